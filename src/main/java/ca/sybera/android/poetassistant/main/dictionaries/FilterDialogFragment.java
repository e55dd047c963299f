/*
 * Shows a text-input dialog, prefilled from the "text" argument, with the tab's message from
 * "message". On OK, the raw text goes to the parent ResultListHeaderFragment, which trims it and
 * treats blank as no filter; cancel changes nothing.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.databinding.InputDialogEditTextBindingImpl;

/**
 * Asks for the filter word of the rhymer or thesaurus, with the tab's message.
 */
public class FilterDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Inflated without a parent because the dialog supplies the container.
        InputDialogEditTextBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.input_dialog_edit_text, null, false);
        // Prefilled with the current filter so it can be edited or cleared.
        binding.edit.setText(args.getString("text"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.filter_title)
                .setMessage(args.getString("message"))
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ((ResultListHeaderFragment) requireParentFragment()).onFilterEntered(binding.edit.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
