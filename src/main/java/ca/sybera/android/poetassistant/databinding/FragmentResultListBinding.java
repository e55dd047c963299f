/*
 * Binds the result-list fragment layout to typed view fields and wires four header buttons to one
 * HeaderButtonListener. A static inflate or bind call builds the instance. The constructor maps
 * the view tree into an array, copies each slot into a field and marks every binding dirty.
 * Setting the listener sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object's lock, then points each button at a reusable nested
 * adapter that forwards the click to the current listener.
 */
package ca.sybera.android.poetassistant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ca.sybera.android.poetassistant.R;

public class FragmentResultListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot of the bindings array the constructor reads. Slots 5 to 12
        // are found by id here, while slots 0 to 4 are found through their binding tags, which is
        // why only those views get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_header, 5);
        sViewsWithIds.put(R.id.tv_list_header, 6);
        sViewsWithIds.put(R.id.filter, 7);
        sViewsWithIds.put(R.id.tv_filter_label, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.divider, 10);
        // These two use platform ids, so a lookup by android.R.id.empty or android.R.id.list
        // reaches the same views held in the empty and list fields.
        sViewsWithIds.put(android.R.id.empty, 11);
        sViewsWithIds.put(android.R.id.list, 12);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView btnClear;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton btnFilter;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton btnPlay;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton btnWebSearch;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    public final android.widget.LinearLayout filter;
    @NonNull
    public final android.widget.ListView list;
    @NonNull
    public final android.widget.LinearLayout listHeader;
    /**
     * Slot 0 of the mapped array, the layout's root; it stays private, and callers reach it
     * through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final android.widget.TextView tvFilterLabel;
    @NonNull
    public final android.widget.TextView tvListHeader;
    // variables
    @Nullable
    private ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener mHeaderButtonListener;
    /**
     * The adapters are created on first use and kept, so every rebind reuses the same object per
     * button and only swaps the listener it forwards to.
     */
    @Nullable
    private FilterClearClickListener mFilterClearClickListener;
    @Nullable
    private WebSearchClickListener mWebSearchClickListener;
    @Nullable
    private PlayClickListener mPlayClickListener;
    @Nullable
    private FilterClickListener mFilterClickListener;
    // dirty flags: 0x1 = listener changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 given to super is the number of observable fields watched, which matches onFieldChange
     * never reporting a change. mapBindings needs length 13 so that slots 0 through 12, all read
     * below, exist.
     */
    public FragmentResultListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnClear = (android.support.v7.widget.AppCompatImageView) bindings[4];
        // Drops the binding marker tag that mapBindings used to find this button.
        this.btnClear.setTag(null);
        this.btnFilter = (android.support.v7.widget.AppCompatImageButton) bindings[1];
        this.btnFilter.setTag(null);
        this.btnPlay = (android.support.v7.widget.AppCompatImageButton) bindings[3];
        this.btnPlay.setTag(null);
        this.btnWebSearch = (android.support.v7.widget.AppCompatImageButton) bindings[2];
        this.btnWebSearch.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.empty = (android.widget.TextView) bindings[11];
        this.filter = (android.widget.LinearLayout) bindings[7];
        this.list = (android.widget.ListView) bindings[12];
        this.listHeader = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFilter = (android.widget.TextView) bindings[9];
        this.tvFilterLabel = (android.widget.TextView) bindings[8];
        this.tvListHeader = (android.widget.TextView) bindings[6];
        // Links the root view back to this binding so DataBindingUtil.getBinding on that view
        // returns this object.
        setRootTag(root);
        // Called only after every field is assigned, so the first executeBindings pass can reach
        // all views. It sets the full-rebind bit and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 becomes exactly 0x2, which still passes
                // the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 2, so generic callers can tell this layout has no such
     * variable. A non-null object of the wrong type makes the cast throw ClassCastException, while
     * null passes through to the setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                case 2 :
                    setHeaderButtonListener((ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener) variable);
                    break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set under the lock. A concurrent executeBindings
     * therefore either reads the new listener or leaves the bit for another pass. Null is
     * accepted, and the next rebind then removes all four click listeners.
     */
    public void setHeaderButtonListener(@Nullable ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener HeaderButtonListener) {
        this.mHeaderButtonListener = HeaderButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener getHeaderButtonListener() {
        return mHeaderButtonListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets a fresh bit and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener javaUtilFunctionConsumerHeaderButtonListenerOnFilterClearButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = null;
        // Read once into a local, so all four adapters get the same listener even if the field
        // changes during the pass.
        ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener headerButtonListener = mHeaderButtonListener;
        android.view.View.OnClickListener javaUtilFunctionConsumerHeaderButtonListenerOnWebSearchButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = null;
        android.view.View.OnClickListener javaUtilFunctionConsumerHeaderButtonListenerOnPlayButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = null;
        android.view.View.OnClickListener javaUtilFunctionConsumerHeaderButtonListenerOnFilterButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = null;

        // Worked case: after the constructor the flags are 0x2, and a later
        // setHeaderButtonListener ORs in 0x1, giving 0x3. Either value ANDed with 0x3 is nonzero,
        // so the adapters are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener every local stays null, and the block below then clears
                // each button's click listener.
                if (headerButtonListener != null) {
                    // For a non-null listener setValue returns the adapter itself. The ternary
                    // creates the adapter on first use and retargets the existing one afterward.
                    javaUtilFunctionConsumerHeaderButtonListenerOnFilterClearButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = (((mFilterClearClickListener == null) ? (mFilterClearClickListener = new FilterClearClickListener()) : mFilterClearClickListener).setValue(headerButtonListener));
                    javaUtilFunctionConsumerHeaderButtonListenerOnWebSearchButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = (((mWebSearchClickListener == null) ? (mWebSearchClickListener = new WebSearchClickListener()) : mWebSearchClickListener).setValue(headerButtonListener));
                    javaUtilFunctionConsumerHeaderButtonListenerOnPlayButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = (((mPlayClickListener == null) ? (mPlayClickListener = new PlayClickListener()) : mPlayClickListener).setValue(headerButtonListener));
                    javaUtilFunctionConsumerHeaderButtonListenerOnFilterButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = (((mFilterClickListener == null) ? (mFilterClickListener = new FilterClickListener()) : mFilterClickListener).setValue(headerButtonListener));
                }
        }
        // Uses the same mask as the block above, so the buttons are updated in exactly the passes
        // where the adapters were prepared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnClear.setOnClickListener(javaUtilFunctionConsumerHeaderButtonListenerOnFilterClearButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull);
            this.btnFilter.setOnClickListener(javaUtilFunctionConsumerHeaderButtonListenerOnFilterButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull);
            this.btnPlay.setOnClickListener(javaUtilFunctionConsumerHeaderButtonListenerOnPlayButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull);
            this.btnWebSearch.setOnClickListener(javaUtilFunctionConsumerHeaderButtonListenerOnWebSearchButtonClickedAndroidxAnnotationNonNullViewJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class FilterClearClickListener implements android.view.View.OnClickListener{
        /**
         * The listener clicks are forwarded to; each setValue call replaces it.
         */
        private ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value;
        /**
         * Returns null for a null listener, leaving nothing to attach, and otherwise returns this
         * instance so it can be passed straight to setOnClickListener.
         */
        public FilterClearClickListener setValue(ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. The adapter is only attached after setValue
            // received a non-null listener.
            this.value.onFilterClearButtonClicked(arg0);
        }
    }
    /**
     * Same pattern as the clear adapter, but it forwards to onWebSearchButtonClicked.
     */
    public static class WebSearchClickListener implements android.view.View.OnClickListener{
        private ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value;
        public WebSearchClickListener setValue(ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWebSearchButtonClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onPlayButtonClicked.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value;
        public PlayClickListener setValue(ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayButtonClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onFilterButtonClicked.
     */
    public static class FilterClickListener implements android.view.View.OnClickListener{
        private ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value;
        public FilterClickListener setValue(ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment.HeaderButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilterButtonClicked(arg0);
        }
    }
    /**
     * Uses DataBindingUtil's default component. root and attachToRoot have their LayoutInflater
     * meaning.
     */
    @NonNull
    public static FragmentResultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it associates with that
        // layout, cast to this type.
        return android.databinding.DataBindingUtil.<FragmentResultListBinding>inflate(inflater, ca.sybera.android.poetassistant.R.layout.fragment_result_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResultListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root-tag
        // check still applies.
        return bind(inflater.inflate(ca.sybera.android.poetassistant.R.layout.fragment_result_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentResultListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from another layout, or one whose tag was
        // replaced, throws RuntimeException rather than being mapped into the wrong fields.
        if (!"layout/fragment_result_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentResultListBinding(bindingComponent, view);
    }
}
