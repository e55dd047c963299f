/*
 * Gives text views a selection menu with rhymer, thesaurus and dictionary entries that send the
 * trimmed selection to MainActivity.onWordClick. LookupCallback reads the selection-lookup setting
 * each time a menu opens, maps the tapped item to a Tab, and finds the hosting MainActivity by
 * unwrapping the view's context.
 */
package ca.sybera.android.poetassistant.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;

/**
 * A text view whose text selection offers rhymer, thesaurus and dictionary look-ups of the
 * selected text, while the "selection lookup" setting is on.
 */
public class CABTextView extends AppCompatTextView {
    public CABTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomSelectionActionModeCallback(new LookupCallback(this));
    }

    /**
     * Adds the look-ups to a text view's selection menu.
     */
    public static final class LookupCallback implements ActionMode.Callback {
        private final TextView mTextView;

        public LookupCallback(TextView textView) {
            mTextView = textView;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            Context context = mTextView.getContext();
            // The setting is read once per action mode, so a change takes effect on the next
            // selection. The items are added next to the platform's own, and returning true keeps
            // the platform menu even when the setting is off.
            if (SingletonCImpl.from(context).providesSettingsPrefsProvider.get().isSelectionLookupEnabled()) {
                new MenuInflater(context).inflate(R.menu.menu_lookup, menu);
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            Tab tab = item.getItemId() == R.id.action_lookup_rhymer ? Tab.RHYMER
                    : item.getItemId() == R.id.action_lookup_thesaurus ? Tab.THESAURUS
                    : item.getItemId() == R.id.action_lookup_dictionary ? Tab.DICTIONARY : null;
            // Any other item, such as copy, returns false so that the text view handles it itself.
            if (tab == null) return false;
            // A selection can run backwards, and with no selection both ends are -1. Ends 7 and 3
            // give the range 3 to 7, while -1 and -1 clamp to an empty range that sends nothing.
            int start = Math.min(mTextView.getSelectionStart(), mTextView.getSelectionEnd());
            int end = Math.max(mTextView.getSelectionStart(), mTextView.getSelectionEnd());
            String selection = mTextView.getText().subSequence(Math.max(start, 0), Math.max(end, 0)).toString().trim();
            Context context = mTextView.getContext();
            // A view's context is often a wrapper such as a themed context, so base contexts are
            // walked until the activity or a context that is not a wrapper is reached.
            while (!(context instanceof MainActivity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!selection.isEmpty() && context instanceof MainActivity) {
                ((MainActivity) context).onWordClick(tab, selection);
            }
            // The menu closes after any lookup item, even when nothing was sent.
            if (mode != null) mode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
