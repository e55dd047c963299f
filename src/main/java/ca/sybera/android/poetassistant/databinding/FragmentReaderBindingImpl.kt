/*
 * Binds the reader screen's views to a ReaderViewModel and routes its two clicks to the fragment
 * held by a ButtonListener. Changes to the view model's observables arrive through onFieldChange,
 * which only sets bits in mDirtyFlags. requestRebind later runs executeBindings, which takes and
 * clears those bits under the lock and pushes only the affected values into the views. The edit
 * text is bound both ways: its text watcher writes edits into poem, and a changed poem is written
 * back into the view. Clicks reach _internalCallbackOnClick with the id given to each
 * OnClickListener, 1 for play and 2 for the word count.
 */
package ca.sybera.android.poetassistant.databinding

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Selection
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.DialogFragment

import ca.sybera.android.poetassistant.BR
import ca.sybera.android.poetassistant.R
import ca.sybera.android.poetassistant.Tts
import ca.sybera.android.poetassistant.TtsState.TtsStatus
import ca.sybera.android.poetassistant.generated.callback.OnClickListener
import ca.sybera.android.poetassistant.generated.callback.OnClickListener.Listener
import ca.sybera.android.poetassistant.main.dictionaries.HelpDialogFragment
import ca.sybera.android.poetassistant.main.reader.ReaderFragmentImpl
import ca.sybera.android.poetassistant.main.reader.ReaderFragmentImpl.ButtonListener
import ca.sybera.android.poetassistant.main.reader.ReaderViewModel
import ca.sybera.android.poetassistant.widget.CABEditText

import com.google.android.material.button.MaterialButton

// Dirty flag bits: 0x1 poem, 0x2 word count text, 0x4 play button enabled,
// 0x10 view model, 0x20 initial binding of listeners.
class FragmentReaderBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    ViewDataBinding(null, root, 3), Listener {

    /**
     * Five views are mapped: indices 0 to 3 are found by their binding tags, and reader_content
     * has only an id, so it is found through sViewsWithIds at index 4.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))

    /**
     * Set bit 0x8 when assigned, but no mask in executeBindings tests that bit, so the listener is
     * read only when a click happens.
     */
    @JvmField var mButtonListener: ButtonListener? = null
    @JvmField var mViewModel: ReaderViewModel? = null
    @JvmField val btnPlay: MaterialButton = bindings[1] as MaterialButton
    @JvmField val readerContent: ConstraintLayout = bindings[4] as ConstraintLayout
    @JvmField val readerWordCount: TextView = bindings[3] as TextView
    @JvmField val tvText: CABEditText = bindings[2] as CABEditText
    /**
     * Installed as the edit text's change listener, so each edit pushes the text into poem. The
     * resulting poem change marks 0x1 and sets the text back, which TextViewBindingAdapter.setText
     * skips when the text is already equal, so the round trip does not loop.
     */
    @JvmField val tvTextandroidTextAttrChanged = InverseBindingListener {
        // Writes the edited text back into the view model's poem.
        mViewModel?.poem?.set(tvText.text.toString())
    }
    /**
     * Starts with every bit set until init replaces it with 0x20.
     */
    @JvmField var mDirtyFlags: Long = -1L
    @JvmField val mCallback5: OnClickListener
    @JvmField val mCallback4: OnClickListener

    init {
        // Clears the binding tags that mapBindings used to find these views.
        this.btnPlay.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        this.readerWordCount.setTag(null)
        this.tvText.setTag(null)
        setRootTag(root)
        // listeners
        mCallback5 = OnClickListener(this, 2)
        mCallback4 = OnClickListener(this, 1)
        // 0x20 alone passes every mask in executeBindings, so the first pass reads all three
        // observables and attaches the listeners.
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * sourceId is the id given to each OnClickListener in init.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // Play button: stop speaking, or speak the selection (or the whole text)
                val buttonListener = this.mButtonListener ?: return
                val fragmentImpl: ReaderFragmentImpl = buttonListener.fragment
                val text: CharSequence = fragmentImpl.mBinding.tvText.text ?: return
                val viewModel = fragmentImpl.mViewModel
                val tts: Tts = viewModel.mTts
                val ttsState = tts.mTtsLiveData.value
                // Runs before the status check, so pressing play while speech is in progress
                // always stops it rather than starting again.
                if (tts.isReady()) {
                    val textToSpeech: TextToSpeech = tts.mTextToSpeech!!
                    if (textToSpeech.isSpeaking) {
                        textToSpeech.stop()
                        return
                    }
                }
                // Setting true then false lets observers see the error on every press and leaves
                // the value false, ready for the next error.
                if (ttsState == null || ttsState.currentStatus != TtsStatus.INITIALIZED) {
                    viewModel.ttsError.value = true
                    viewModel.ttsError.value = false
                    return
                }
                if (!TextUtils.isEmpty(text)) {
                    // Selection offsets can come in either order, so they are sorted, and -1 (no
                    // selection) becomes 0.
                    var selectionStart = minOf(Selection.getSelectionStart(text), Selection.getSelectionEnd(text))
                    var selectionEnd = maxOf(Selection.getSelectionStart(text), Selection.getSelectionEnd(text))
                    if (selectionStart == -1) {
                        selectionStart = 0
                    }
                    if (selectionEnd == -1) {
                        selectionEnd = 0
                    }
                    // A cursor sitting at the very end restarts from 0. For "hello world" (length
                    // 11) with the cursor at 11, start is 0 and end is 11, so the whole text is
                    // spoken.
                    val start = if (selectionStart != text.length) selectionStart else 0
                    // An empty or blank-only selection runs to the end of the text. With the
                    // cursor at 6 in "hello world", start and end are both 6, so end becomes 11
                    // and "world" is spoken.
                    val end = if (start == selectionEnd ||
                        text.subSequence(start, selectionEnd).toString().trim().isEmpty()
                    ) text.length else selectionEnd
                    val selectedText = text.toString().substring(start, end)
                    // If the chosen range holds only whitespace, the full text is spoken instead.
                    tts.speak(if (TextUtils.isEmpty(selectedText.trim())) text.toString() else selectedText)
                    return
                }
                // Reached only when the edit text is empty, and falls back to the view model's
                // poem.
                val poem = viewModel.poem.get()
                if (poem != null) {
                    tts.speak(poem)
                }
            }
            2 -> {
                // Word count: show the help dialog
                val buttonListener = this.mButtonListener ?: return
                val childFragmentManager = buttonListener.fragment.childFragmentManager
                val fragment: DialogFragment = HelpDialogFragment()
                // The dialog reads its title and message from these two resource ids.
                val bundle = Bundle(2)
                bundle.putInt("extra_title", R.string.word_count_help_title)
                bundle.putInt("extra_message", R.string.word_count_help_message)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "dialog")
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are taken and cleared under the lock, so a change that lands during this pass
        // marks the flags again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelPlayButtonEnabled: Boolean = false
        var viewModelWordCountText: String? = null
        val viewModelWordCountTextViewVISIBLEViewGONE: Int
        val viewModelPoem: String?
        val viewModel: ReaderViewModel? = mViewModel

        // 0x37 joins 0x20, 0x10, 0x4, 0x2 and 0x1. A new view model (0x10) or the initial pass
        // (0x20) refreshes all three values, while a single field change refreshes only its own
        // view.
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                // read viewModel.poem
                val poem: ObservableField<String>? = viewModel?.poem
                // Re-registers local field 0 on the current view model's poem, so a replaced view
                // model is observed in place of the old one.
                updateRegistration(0, poem)
                viewModelPoem = poem?.get()
            } else {
                viewModelPoem = null
            }

            if ((dirtyFlags and 0x32L) != 0L) {
                // read viewModel.wordCountText
                val wordCountText: ObservableField<String>? = viewModel?.wordCountText
                updateRegistration(1, wordCountText)
                viewModelWordCountText = wordCountText?.get()
                val viewModelWordCountTextNotNull = viewModelWordCountText != null
                if (viewModelWordCountTextNotNull) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                // A null word count hides the TextView rather than showing empty text.
                viewModelWordCountTextViewVISIBLEViewGONE = if (viewModelWordCountTextNotNull) View.VISIBLE else View.GONE
            } else {
                // This 0 is never applied, because the visibility is set only under the same 0x32
                // mask.
                viewModelWordCountTextViewVISIBLEViewGONE = 0
                viewModelWordCountText = null
            }

            if ((dirtyFlags and 0x34L) != 0L) {
                // read viewModel.playButtonEnabled
                val playButtonEnabled: ObservableBoolean? = viewModel?.playButtonEnabled
                updateRegistration(2, playButtonEnabled)
                if (playButtonEnabled != null) {
                    viewModelPlayButtonEnabled = playButtonEnabled.get()
                }
            }
        } else {
            viewModelWordCountTextViewVISIBLEViewGONE = 0
            viewModelPoem = null
        }
        // Listeners and the text watcher are attached only on the initial pass or after
        // invalidateAll, never on a field change.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.btnPlay.setOnClickListener(mCallback4)
            this.readerWordCount.setOnClickListener(mCallback5)
            TextViewBindingAdapter.setTextWatcher(this.tvText, null, null, null, tvTextandroidTextAttrChanged)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            this.btnPlay.setEnabled(viewModelPlayButtonEnabled)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.readerWordCount, viewModelWordCountText)
            this.readerWordCount.setVisibility(viewModelWordCountTextViewVISIBLEViewGONE)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.tvText, viewModelPoem)
        }
    }

    /**
     * Any non-zero bit counts as pending, including 0x8, even though that bit alone updates no
     * view.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true to tell onFieldChange that the change was handled and a rebind is needed.
     */
    fun onChangeViewModelPoem(fieldId: Int): Boolean {
        // BR._all as the fieldId means the whole observable changed, and only that marks the poem
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelWordCountText(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * localFieldId matches the slot used in updateRegistration: 0 poem, 1 wordCountText, 2
     * playButtonEnabled. Notices for other property ids are ignored and return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPoem(fieldId)
            1 -> return onChangeViewModelWordCountText(fieldId)
            2 -> if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Notifies listeners of the variable change, then schedules a pass in which 0x10 refreshes all
     * three observed values.
     */
    fun setViewModel(viewModel: ReaderViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        requestRebind()
    }

    fun setButtonListener(buttonListener: ButtonListener?) {
        this.mButtonListener = buttonListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.buttonListener)
        requestRebind()
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller knows it was not
     * applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> setViewModel(variable as ReaderViewModel?)
            BR.buttonListener -> setButtonListener(variable as ButtonListener?)
            else -> return false
        }
        return true
    }

    /**
     * 0x20 passes every mask, so this rereads all values and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Maps view ids to binding indices for views found by id rather than by tag.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.reader_content, 4)
        }
    }
}
