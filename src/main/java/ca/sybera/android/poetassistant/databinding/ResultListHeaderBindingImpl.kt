/*
 * Keeps a result-list header's views in step with a ResultListHeaderViewModel and routes its
 * button clicks to either the view model or a ResultListHeaderFragment. Setters and observable
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and touches only the views whose inputs changed. The view model's observable
 * fields are registered under local slots 0 to 4, so their changes come back through
 * onFieldChange. Checkbox and filter-text edits flow back into the view model through
 * InverseListener, while clicks either open dialogs from the fragment or start a web search,
 * speech or filter clear from the view model.
 */
package ca.sybera.android.poetassistant.databinding

import android.app.Application
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter.setText
import androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher
import androidx.fragment.app.DialogFragment
import ca.sybera.android.poetassistant.BR
import ca.sybera.android.poetassistant.R
import ca.sybera.android.poetassistant.generated.callback.OnClickListener
import ca.sybera.android.poetassistant.main.Tab
import ca.sybera.android.poetassistant.main.dictionaries.ConfirmDialogFragment
import ca.sybera.android.poetassistant.main.dictionaries.FilterDialogFragment
import ca.sybera.android.poetassistant.main.dictionaries.HelpDialogFragment
import ca.sybera.android.poetassistant.main.dictionaries.ResultListHeaderFragment
import ca.sybera.android.poetassistant.main.dictionaries.ResultListHeaderViewModel

/**
 * The 5 passed to the superclass is the number of local observable slots, matching the ids 0 to 4
 * used by updateRegistration and onFieldChange.
 */
class ResultListHeaderBindingImpl(
    root: View
) : ViewDataBinding(null, root, 5), OnClickListener.Listener {
    /**
     * Set through setButtonListener; each rebind that covers bit 0x20 copies it into the cached
     * OnClickListenerImpl objects below.
     */
    @JvmField
    var mButtonListener: ResultListHeaderFragment? = null
    /**
     * Cached click listeners are created on first need and reused across rebinds, so later rebinds
     * only refresh their value.
     */
    @JvmField
    var mButtonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    @JvmField
    var mButtonListenerOnFilterButtonClickedAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    @JvmField
    var mButtonListenerOnHelpButtonClickedAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    /**
     * Set through setViewModel. While null, a rebind hides the header and the filter row, shows
     * empty texts and leaves the star unchecked.
     */
    @JvmField
    var mViewModel: ResultListHeaderViewModel? = null

    // views
    @JvmField
    val mboundView8: LinearLayout

    /**
     * Any nonzero bit, including the initial 0x80, means executeBindings still has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Bit 0x40 makes the next executeBindings re-read every view-model field, since every
     * view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) includes it.
     */
    fun setViewModel(viewModel: ResultListHeaderViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration in executeBindings. Only whole-object notices (BR._all) mark a bit and
     * return true; any other fieldId is ignored and yields false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelFilter(fieldId)
            1 -> return onChangeViewModelIsMatchedWordSelectable(fieldId)
            2 -> return onChangeViewModelShowHeader(fieldId)
            3 -> return onChangeViewModelIsFavorite(fieldId)
            4 -> {
                // viewModel.query changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x1 limits the next rebind to the filter text and the visibility of mboundView8.
     */
    fun onChangeViewModelFilter(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 refreshes only whether the tvListHeader text is selectable.
     */
    fun onChangeViewModelIsMatchedWordSelectable(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 refreshes only the visibility of listHeader.
     */
    fun onChangeViewModelShowHeader(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 refreshes only the checked state of btnStarQuery.
     */
    fun onChangeViewModelIsFavorite(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Works in two passes: first it reads the view-model values selected by the dirty bits, then
     * it applies them to the views. Bit 0x80 is in every mask, so the first bind and invalidateAll
     * refresh everything.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val buttonListener = mButtonListener
        var viewModelIsMatchedWordSelectableBoolean = false
        var viewModelIsFavoriteBoolean = false
        var buttonListenerOnHelpButtonClickedAndroidViewViewOnClickListener: OnClickListenerImpl? =
            null
        var buttonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener: OnClickListenerImpl? =
            null
        var buttonListenerOnFilterButtonClickedAndroidViewViewOnClickListener: OnClickListenerImpl? =
            null
        var viewModelFilterGet: String? = null
        var androidTextTextUtilsIsEmptyViewModelFilterInt = 0
        var viewModelShowHeaderInt = 0
        var viewModelQueryGet: String? = null
        val viewModel = mViewModel
        // 0xa0 is a button-listener change (0x20) or a full rebind (0x80).
        if (dirtyFlags and 0xa0L != 0L) {
            // With no button listener the three locals stay null, so the buttons get null
            // listeners and their clicks do nothing.
            if (buttonListener != null) {
                // read buttonListener::onHelpButtonClicked
                buttonListenerOnHelpButtonClickedAndroidViewViewOnClickListener =
                    mButtonListenerOnHelpButtonClickedAndroidViewViewOnClickListener
                // Each listener is created once per binding with its case number (0 help, 1 delete
                // favorites, 2 filter); later rebinds only swap its value.
                if (buttonListenerOnHelpButtonClickedAndroidViewViewOnClickListener == null) {
                    buttonListenerOnHelpButtonClickedAndroidViewViewOnClickListener =
                        OnClickListenerImpl(0)
                    mButtonListenerOnHelpButtonClickedAndroidViewViewOnClickListener =
                        buttonListenerOnHelpButtonClickedAndroidViewViewOnClickListener
                }
                buttonListenerOnHelpButtonClickedAndroidViewViewOnClickListener.value = buttonListener
                // read buttonListener::onDeleteFavoritesButtonClicked
                buttonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener =
                    mButtonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener
                if (buttonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener == null) {
                    buttonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener =
                        OnClickListenerImpl(1)
                    mButtonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener =
                        buttonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener
                }
                buttonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener.value = buttonListener
                // read buttonListener::onFilterButtonClicked
                buttonListenerOnFilterButtonClickedAndroidViewViewOnClickListener =
                    mButtonListenerOnFilterButtonClickedAndroidViewViewOnClickListener
                if (buttonListenerOnFilterButtonClickedAndroidViewViewOnClickListener == null) {
                    buttonListenerOnFilterButtonClickedAndroidViewViewOnClickListener =
                        OnClickListenerImpl(2)
                    mButtonListenerOnFilterButtonClickedAndroidViewViewOnClickListener =
                        buttonListenerOnFilterButtonClickedAndroidViewViewOnClickListener
                }
                buttonListenerOnFilterButtonClickedAndroidViewViewOnClickListener.value = buttonListener
            }
        }
        // 0xdf covers every view-model bit plus 0x40 and 0x80, so it skips only a change to the
        // button listener alone.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                // read viewModel.filter
                val viewModelFilter = if (viewModel != null) viewModel.filter else null
                // Registering on every pass keeps slot 0 watching the current view model's filter,
                // so swapping view models moves the watch to the new observable.
                updateRegistration(0, viewModelFilter)
                // read viewModel.filter.get()
                viewModelFilterGet = viewModelFilter?.get()
                // read android.text.TextUtils.isEmpty(viewModel.filter)
                val androidTextTextUtilsIsEmptyViewModelFilter =
                    TextUtils.isEmpty(viewModelFilterGet)
                if (dirtyFlags and 0xc1L != 0L) {
                    if (androidTextTextUtilsIsEmptyViewModelFilter) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                // Example: a filter of null or "" gives GONE for the filter row, while "ab" gives
                // VISIBLE.
                androidTextTextUtilsIsEmptyViewModelFilterInt =
                    if (androidTextTextUtilsIsEmptyViewModelFilter) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0xc2L != 0L) {
                // read viewModel.isMatchedWordSelectable
                val viewModelIsMatchedWordSelectable =
                    if (viewModel != null) viewModel.isMatchedWordSelectable else null
                updateRegistration(1, viewModelIsMatchedWordSelectable)
                // read viewModel.isMatchedWordSelectable.get()
                val viewModelIsMatchedWordSelectableGet = viewModelIsMatchedWordSelectable?.get()
                // read safeUnbox(viewModel.isMatchedWordSelectable.get())
                viewModelIsMatchedWordSelectableBoolean = viewModelIsMatchedWordSelectableGet ?: false
            }
            if (dirtyFlags and 0xc4L != 0L) {
                // read viewModel.showHeader
                val viewModelShowHeader = if (viewModel != null) viewModel.showHeader else null
                updateRegistration(2, viewModelShowHeader)
                // read viewModel.showHeader.get()
                val viewModelShowHeaderGet = viewModelShowHeader?.get() ?: false
                if (dirtyFlags and 0xc4L != 0L) {
                    if (viewModelShowHeaderGet) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // Example: showHeader true shows listHeader, while false or a null view model
                // gives GONE, which also removes its space from the layout.
                viewModelShowHeaderInt = if (viewModelShowHeaderGet) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0xc8L != 0L) {
                // read viewModel.isFavorite
                val viewModelIsFavorite = if (viewModel != null) viewModel.isFavorite else null
                updateRegistration(3, viewModelIsFavorite)
                // read viewModel.isFavorite.get()
                viewModelIsFavoriteBoolean = viewModelIsFavorite?.get() ?: false
            }
            if (dirtyFlags and 0xd0L != 0L) {
                // read viewModel.query
                val viewModelQuery = if (viewModel != null) viewModel.query else null
                updateRegistration(4, viewModelQuery)
                // read viewModel.query.get()
                viewModelQueryGet = viewModelQuery?.get()
            }
        }
        // batch finished
        if (dirtyFlags and 0xa0L != 0L) {
            // api target 1
            btnDelete.setOnClickListener(
                buttonListenerOnDeleteFavoritesButtonClickedAndroidViewViewOnClickListener
            )
            btnFilter.setOnClickListener(
                buttonListenerOnFilterButtonClickedAndroidViewViewOnClickListener
            )
            btnHelp.setOnClickListener(buttonListenerOnHelpButtonClickedAndroidViewViewOnClickListener)
        }
        // Runs only on the first bind or after invalidateAll, because these listeners depend on
        // neither variable. The inverse listeners make user edits to btnStarQuery and tvFilter
        // write back into the view model.
        if (dirtyFlags and 0x80L != 0L) {
            // api target 1
            btnClear.setOnClickListener(mCallback3)
            btnPlay.setOnClickListener(mCallback2)
            // Passes null for the checked-change listener and attaches only the inverse listener.
            CompoundButtonBindingAdapter.setListeners(
                btnStarQuery, null, btnStarQueryandroidCheckedAttrChanged
            )
            btnWebSearch.setOnClickListener(mCallback1)
            // Text changes in tvFilter call tvFilterandroidTextAttrChanged, which copies the text
            // into viewModel.filter.
            setTextWatcher(tvFilter, null, null, null, tvFilterandroidTextAttrChanged)
        }
        // Comparing first avoids a redundant setChecked, which would fire the checked-change path
        // and echo the value back into isFavorite.
        if (dirtyFlags and 0xc8L != 0L) {
            // api target 1
            if (btnStarQuery.isChecked() != viewModelIsFavoriteBoolean) {
                btnStarQuery.setChecked(viewModelIsFavoriteBoolean)
            }
        }
        if (dirtyFlags and 0xc4L != 0L) {
            // api target 1
            listHeader.visibility = viewModelShowHeaderInt
        }
        // setText from TextViewBindingAdapter leaves the view alone when the text is unchanged,
        // which keeps the text watcher from bouncing the same value back into the filter.
        if (dirtyFlags and 0xc1L != 0L) {
            // api target 1
            mboundView8.visibility = androidTextTextUtilsIsEmptyViewModelFilterInt
            setText(tvFilter, viewModelFilterGet)
        }
        // setTextIsSelectable exists only from Honeycomb on, hence the version check.
        if (dirtyFlags and 0xc2L != 0L) {
            // api target 1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                tvListHeader.setTextIsSelectable(viewModelIsMatchedWordSelectableBoolean)
            }
        }
        // The query becomes the header text, and a null query shows empty text.
        if (dirtyFlags and 0xd0L != 0L) {
            // api target 1
            setText(tvListHeader, viewModelQueryGet)
        }
    }

    /**
     * One class serves three buttons: classId picks the action, and value is the fragment whose
     * child fragment manager hosts the dialog. executeBindings assigns value before the listener
     * is attached to a view.
     */
    class OnClickListenerImpl(private val classId: Int) : View.OnClickListener {
        @JvmField
        var value: ResultListHeaderFragment? = null

        override fun onClick(view: View) {
            when (classId) {
                // Help opens a HelpDialogFragment with the pattern-help title and message resource
                // ids.
                0 -> {
                    val fragment = value!!
                    val childFragmentManager = fragment.childFragmentManager
                    val dialog: DialogFragment = HelpDialogFragment()
                    val args = Bundle(2)
                    args.putInt("extra_title", R.string.pattern_help_title)
                    args.putInt("extra_message", R.string.pattern_help_message)
                    dialog.arguments = args
                    dialog.show(childFragmentManager, "dialog")
                }
                // Delete favorites opens a ConfirmDialogFragment, passing ACTION_CLEAR_FAVORITES
                // as the action id along with the resolved message and positive-button label.
                1 -> {
                    val fragment = value!!
                    val message = fragment.getString(R.string.action_clear_favorites)
                    val positiveAction = fragment.getString(R.string.action_clear)
                    val fm = fragment.childFragmentManager
                    val dialogFragment: DialogFragment = ConfirmDialogFragment()
                    val args = Bundle(3)
                    args.putInt("action_id", ConfirmDialogFragment.ACTION_CLEAR_FAVORITES)
                    args.putString("message", message)
                    args.putString("positive_action", positiveAction)
                    dialogFragment.arguments = args
                    dialogFragment.show(fm, "dialog")
                }
                else -> {
                    // read src.getContext()
                    val fragment = value!!
                    val context = fragment.getContext()
                    // getContext is null while the fragment is not attached, and in that case the
                    // click is dropped.
                    if (context != null) {
                        // read src.tab
                        val tab = fragment.mTab
                        // read src.viewModel
                        val viewModel = fragment.mViewModel
                        // read src.viewModel.filter.get()
                        val viewModelFilterGet = viewModel.filter.get()
                        var message: String? = null
                        // Example: on the RHYMER tab the dialog shows the rhymer filter message;
                        // every other tab gets the thesaurus message.
                        when (tab) {
                            Tab.RHYMER -> message =
                                context.getString(R.string.filter_rhymer_message)
                            else -> message = context.getString(R.string.filter_thesaurus_message)
                        }
                        val filterDialogFragment: DialogFragment = FilterDialogFragment()
                        val args = Bundle(2)
                        args.putString("message", message)
                        // The dialog starts with the current filter text, which may be null.
                        args.putString("text", viewModelFilterGet)
                        filterDialogFragment.arguments = args
                        val fm = fragment.childFragmentManager
                        filterDialogFragment.show(fm, "dialog")
                    }
                }
            }
        }
    }

    /**
     * Writes view edits back to the view model. classId 0 copies the checkbox state to isFavorite,
     * and any other id copies the tvFilter text to filter; with no view model the edit is dropped.
     */
    private class InverseListener(
        private val impl: ResultListHeaderBindingImpl,
        private val classId: Int
    ) : InverseBindingListener {
        override fun onChange() {
            when (classId) {
                0
                -> {
                    // read frontend.isChecked()
                    val callbackArg_0 = impl.btnStarQuery.isChecked()
                    // read src.viewModel
                    val viewModel = impl.mViewModel
                    if (viewModel != null) {
                        // read src.viewModel.isFavorite
                        val viewModelIsFavorite = viewModel.isFavorite
                        if (viewModelIsFavorite != null) {
                            viewModelIsFavorite.set(callbackArg_0)
                        }
                    }
                }
                else -> {
                    // read frontend.getText().toString()
                    val callbackArg_0 = impl.tvFilter.getText().toString()
                    // read src.viewModel
                    val viewModel = impl.mViewModel
                    if (viewModel != null) {
                        // read src.viewModel.filter
                        val viewModelFilter = viewModel.filter
                        if (viewModelFilter != null) {
                            viewModelFilter.set(callbackArg_0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Filled in the init block by index from the views found by mapBindings.
     */
    @JvmField
    val listHeader: LinearLayout
    @JvmField
    val tvListHeader: TextView
    @JvmField
    val tvFilterLabel: TextView
    @JvmField
    val tvFilter: TextView
    @JvmField
    val btnHelp: androidx.appcompat.widget.AppCompatImageButton
    @JvmField
    val btnStarQuery: CheckBox
    @JvmField
    val btnFilter: androidx.appcompat.widget.AppCompatImageButton
    @JvmField
    val btnWebSearch: androidx.appcompat.widget.AppCompatImageButton
    @JvmField
    val btnPlay: androidx.appcompat.widget.AppCompatImageButton
    @JvmField
    val btnClear: androidx.appcompat.widget.AppCompatImageView
    @JvmField
    val btnDelete: androidx.appcompat.widget.AppCompatImageButton

    // callbacks
    @JvmField
    val mCallback2: OnClickListener
    /**
     * The ids 1, 2 and 3 given to these listeners match the web-search, play and clear cases of
     * _internalCallbackOnClick.
     */
    @JvmField
    val mCallback3: OnClickListener
    @JvmField
    val mCallback1: OnClickListener

    // inverse binding listeners
    @JvmField
    val btnStarQueryandroidCheckedAttrChanged: InverseBindingListener = InverseListener(this, 0)
    /**
     * classId 1 takes the else branch of InverseListener, so this listener copies the tvFilter
     * text.
     */
    @JvmField
    val tvFilterandroidTextAttrChanged: InverseBindingListener = InverseListener(this, 1)

    /**
     * Starts with every bit set; the init block then narrows it to 0x80, the full-rebind bit.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Looks up the layout's 12 views by index. tvFilterLabel is reached by its id through
     * sViewsWithIds, while every other view has its tag cleared after lookup.
     */
    init {
        val bindings = ViewDataBinding.mapBindings(
            null,
            root,
            12,
            null,
            sViewsWithIds
        )
        listHeader = bindings[0] as LinearLayout
        listHeader.setTag(null)
        btnStarQuery = bindings[2] as CheckBox
        btnStarQuery.setTag(null)
        btnFilter = bindings[5] as AppCompatImageButton
        btnFilter.setTag(null)
        btnDelete = bindings[4] as AppCompatImageButton
        btnDelete.setTag(null)
        tvListHeader = bindings[1] as TextView
        tvListHeader.setTag(null)
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)
        tvFilterLabel = bindings[11] as TextView
        tvFilter = bindings[9] as TextView
        tvFilter.setTag(null)
        btnHelp = bindings[3] as AppCompatImageButton
        btnHelp.setTag(null)
        btnWebSearch = bindings[6] as AppCompatImageButton
        btnWebSearch.setTag(null)
        btnPlay = bindings[7] as AppCompatImageButton
        btnPlay.setTag(null)
        btnClear = bindings[10] as AppCompatImageView
        btnClear.setTag(null)
        setRootTag(root)
        // listeners
        mCallback2 = OnClickListener(this, 2)
        mCallback3 = OnClickListener(this, 3)
        mCallback1 = OnClickListener(this, 1)
        // Schedules the first full bind, replacing the field's initial -1 with 0x80.
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Bit 0x20 refreshes only the three fragment-backed click listeners (mask 0xa0).
     */
    fun setButtonListener(buttonListener: ResultListHeaderFragment?) {
        mButtonListener = buttonListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.buttonListener)
        super.requestRebind()
    }

    /**
     * Returns false for variable ids this layout does not declare, so callers can tell that the
     * variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> setViewModel(variable as ResultListHeaderViewModel?)
            BR.buttonListener -> setButtonListener(variable as ResultListHeaderFragment?)
            else -> return false
        }
        return true
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, because 0x80 alone already selects every branch of
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Handles clicks from mCallback1 to mCallback3. Each case does nothing while mViewModel or the
     * value it needs is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // read src.viewModel
                val viewModel = mViewModel
                if (viewModel != null) {
                    // read src.viewModel.query
                    val viewModelQuery = viewModel.query
                    val viewModelQueryGet = viewModelQuery.get()
                    if (viewModelQueryGet != null) {
                        // The application context is not an activity, which is why the chooser
                        // below needs FLAG_ACTIVITY_NEW_TASK before it can be started.
                        val context: Context = viewModel.getApplication<Application>()
                        // read Intent.ACTION_WEB_SEARCH
                        var intent = Intent(Intent.ACTION_WEB_SEARCH)
                        intent.putExtra(SearchManager.QUERY, viewModelQueryGet)
                        val pm = context.packageManager
                        // read android.os.Build.VERSION.SDK_INT
                        // read Build.VERSION_CODES.TIRAMISU
                        var resolveInfos: List<ResolveInfo>
                        // From Tiramisu on, query flags are passed as ResolveInfoFlags, while
                        // older releases take a plain int; both calls ask with no flags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            resolveInfos = pm.queryIntentActivities(
                                intent, PackageManager.ResolveInfoFlags.of(0)
                            )
                        } else {
                            resolveInfos = pm.queryIntentActivities(intent, 0)
                        }
                        // Fall back to sharing the text when no app can do a web search
                        if (resolveInfos.isEmpty()) {
                            // Example: if no activity handles ACTION_WEB_SEARCH, the query "moon"
                            // is sent as plain text through ACTION_SEND instead.
                            intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_TEXT, viewModelQueryGet)
                        }
                        // The chooser title is the web-search string formatted with the query.
                        val chooser = Intent.createChooser(
                            intent,
                            context.getString(R.string.action_web_search, viewModelQueryGet)
                        )
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(chooser)
                    }
                }
            }
            2 -> {
                // read src.viewModel
                val viewModel = mViewModel
                if (viewModel != null) {
                    // read src.viewModel.query
                    val viewModelQueryGet = viewModel.query.get()
                    if (viewModelQueryGet != null) {
                        // Speaks the current query through the view model's mTts.
                        viewModel.mTts.speak(viewModelQueryGet)
                    }
                }
            }
            // Setting the filter to null notifies slot 0, so the next rebind hides the filter row
            // and empties tvFilter.
            3 -> {
                // read src.viewModel
                val viewModel = mViewModel
                if (viewModel != null) {
                    // read src.viewModel.filter
                    viewModel.filter.set(null)
                }
            }
        }
    }

    /**
     * Maps the filter label's view id to binding index 11 for mapBindings. It is filled once when
     * the class loads, before any instance is created.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_filter_label, 11)
        }
    }
}
