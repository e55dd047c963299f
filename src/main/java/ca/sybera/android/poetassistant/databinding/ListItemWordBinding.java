/*
 * Binds one word row of a list to typed fields and routes clicks on its dictionary, rhymer and
 * thesaurus icons to a single EntryIconClickListener. The flow is the same as for the result-list
 * binding. inflate or bind checks the root tag and constructs the binding, the constructor maps
 * the views and marks all dirty, and the listener setter sets a bit and requests a rebind.
 * executeBindings then takes the bits under the lock and attaches one reusable forwarding adapter
 * per icon, or clears all three when the listener is null.
 */
package ca.sybera.android.poetassistant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListItemWordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the row layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only text1 is found by id, at slot 4. Slots 0 to 3 are located by their binding tags,
        // which the constructor then clears.
        sViewsWithIds.put(android.R.id.text1, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView btnDictionary;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView btnRhymer;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView btnThesaurus;
    /**
     * Slot 0, the row's root; it is exposed only through getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView text1;
    // variables
    @Nullable
    private ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener mEntryIconClickListener;
    /**
     * Created lazily and kept for the life of the binding, so a recycled row rebinds by
     * retargeting these objects instead of allocating new ones.
     */
    @Nullable
    private DictionaryIconClickListener mDictionaryIconClickListener;
    @Nullable
    private RhymerIconClickListener mRhymerIconClickListener;
    @Nullable
    private ThesaurusIconClickListener mThesaurusIconClickListener;
    // dirty flags: 0x1 = listener changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are tracked, as the 0 passed to super says. The array length of 5
     * covers slots 0 to 4.
     */
    public ListItemWordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDictionary = (android.support.v7.widget.AppCompatImageView) bindings[3];
        // Removes the marker tag that mapBindings used to locate this icon.
        this.btnDictionary.setTag(null);
        this.btnRhymer = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.btnRhymer.setTag(null);
        this.btnThesaurus = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.btnThesaurus.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1 = (android.widget.TextView) bindings[4];
        // Lets DataBindingUtil.getBinding on the row view find this binding, for example when a
        // recycled row is reused.
        setRootTag(root);
        // Must follow all field assignments so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 mask still catches, so the
                // next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is known here, and any other id returns false. A wrong-typed non-null value fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                case 1 :
                    setEntryIconClickListener((ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener) variable);
                    break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * A null listener is allowed, and after the rebind it leaves all three icons without click
     * listeners. Example: flags at 0x2 from the constructor become 0x3 after this call, and either
     * way the next pass rewires the icons.
     */
    public void setEntryIconClickListener(@Nullable ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener EntryIconClickListener) {
        this.mEntryIconClickListener = EntryIconClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id as the case in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener getEntryIconClickListener() {
        return mEntryIconClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset in one locked step, so a setter running after this schedules its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener javaUtilFunctionConsumerEntryIconClickListenerOnDictionaryIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = null;
        // A single read, so all three adapters forward to the same listener within a pass.
        ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener entryIconClickListener = mEntryIconClickListener;
        android.view.View.OnClickListener javaUtilFunctionConsumerEntryIconClickListenerOnThesaurusIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = null;
        android.view.View.OnClickListener javaUtilFunctionConsumerEntryIconClickListenerOnRhymerIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The null check keeps the adapters from ever holding a null target. The locals
                // stay null and the icons are cleared below.
                if (entryIconClickListener != null) {
                    // First use creates the adapter, and later passes reuse it. setValue returns
                    // it only because the listener is non-null here.
                    javaUtilFunctionConsumerEntryIconClickListenerOnDictionaryIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = ((((mDictionaryIconClickListener == null) ? (mDictionaryIconClickListener = new DictionaryIconClickListener()) : mDictionaryIconClickListener).setValue(entryIconClickListener)));
                    javaUtilFunctionConsumerEntryIconClickListenerOnRhymerIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = (((mRhymerIconClickListener == null) ? (mRhymerIconClickListener = new RhymerIconClickListener()) : mRhymerIconClickListener).setValue(entryIconClickListener));
                    javaUtilFunctionConsumerEntryIconClickListenerOnThesaurusIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull = (((mThesaurusIconClickListener == null) ? (mThesaurusIconClickListener = new ThesaurusIconClickListener()) : mThesaurusIconClickListener).setValue(entryIconClickListener));
                }
        }
        // Same mask as above, so the views change only in passes where the adapters were prepared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnDictionary.setOnClickListener(javaUtilFunctionConsumerEntryIconClickListenerOnDictionaryIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull);
            this.btnRhymer.setOnClickListener(javaUtilFunctionConsumerEntryIconClickListenerOnRhymerIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull);
            this.btnThesaurus.setOnClickListener(javaUtilFunctionConsumerEntryIconClickListenerOnThesaurusIconClickedAndroidxAnnotationNonNullViewJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class ThesaurusIconClickListener implements android.view.View.OnClickListener{
        /**
         * The target of each click; setValue swaps it on every rebind.
         */
        private ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener value;
        /**
         * Null in gives null out, so a caller would attach no listener; otherwise it returns this
         * instance.
         */
        public ThesaurusIconClickListener setValue(ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked icon view to the listener.
            this.value.onThesaurusIconClicked(arg0);
        }
    }
    /**
     * Same forwarding pattern, ending in onRhymerIconClicked.
     */
    public static class RhymerIconClickListener implements android.view.View.OnClickListener{
        private ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener value;
        public RhymerIconClickListener setValue(ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRhymerIconClicked(arg0);
        }
    }
    /**
     * Same forwarding pattern, ending in onDictionaryIconClicked.
     */
    public static class DictionaryIconClickListener implements android.view.View.OnClickListener{
        private ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener value;
        public DictionaryIconClickListener setValue(ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDictionaryIconClicked(arg0);
        }
    }
    /**
     * Fills in DataBindingUtil's default component and keeps LayoutInflater's meaning of root and
     * attachToRoot.
     */
    @NonNull
    public static ListItemWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and returns its associated binding, cast to this type.
        return android.databinding.DataBindingUtil.<ListItemWordBinding>inflate(inflater, ca.sybera.android.poetassistant.R.layout.list_item_word, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(ca.sybera.android.poetassistant.R.layout.list_item_word, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemWordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker by throwing RuntimeException, so
        // a view from another layout is never cast into these fields.
        if (!"layout/list_item_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call constructs a new binding around the given view.
        return new ListItemWordBinding(bindingComponent, view);
    }
}
