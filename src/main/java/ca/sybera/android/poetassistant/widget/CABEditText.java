package ca.sybera.android.poetassistant.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose text selection offers the look-ups of CABTextView.
 */
public class CABEditText extends AppCompatEditText {
    public CABEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomSelectionActionModeCallback(new CABTextView.LookupCallback(this));
    }
}
