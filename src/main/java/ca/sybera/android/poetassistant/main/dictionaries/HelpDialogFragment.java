package ca.sybera.android.poetassistant.main.dictionaries;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shows a help text: the title and message string ids come in the arguments.
 */
public class HelpDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getInt("extra_title"))
                .setMessage(args.getInt("extra_message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
