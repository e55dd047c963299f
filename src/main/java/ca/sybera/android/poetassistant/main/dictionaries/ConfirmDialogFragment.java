/*
 * Shows a yes/cancel dialog whose message, positive label and action id come from the arguments.
 * Only the positive button reports the action id to the parent fragment, which must be a
 * ResultListHeaderFragment; cancel just dismisses.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks before an action; only the positive answer hands the action on to the header.
 */
public class ConfirmDialogFragment extends DialogFragment {
    /**
     * Action id passed under "action_id" and checked by ResultListHeaderFragment.onConfirmed.
     */
    public static final int ACTION_CLEAR_FAVORITES = 1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("positive_action"), (dialog, which) ->
                        ((ResultListHeaderFragment) requireParentFragment()).onConfirmed(args.getInt("action_id")))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
