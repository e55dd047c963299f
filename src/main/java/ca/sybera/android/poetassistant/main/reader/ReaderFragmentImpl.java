/*
 * Shows the reader: it binds the fragment_reader layout to a ReaderViewModel scoped to this
 * fragment, gives the binding a button listener that points back here, shows a toast when the
 * model reports a text-to-speech error, and adds an export menu item while the view is resumed.
 * The export reads the poem from the binding's text view and hands it to PoemAudioExport.
 */
package ca.sybera.android.poetassistant.main.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import ca.sybera.android.poetassistant.PoemAudioExport;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.databinding.FragmentReaderBindingImpl;

/**
 * The reader: the poem, its word count, the play button and the poem's audio export.
 */
public class ReaderFragmentImpl extends Fragment {
    public FragmentReaderBindingImpl mBinding;
    public ReaderViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A factory of this activity's application: the shared default one keeps the first it saw.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(ReaderViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reader, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setButtonListener(new ButtonListener(this));
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed;
        // ttsError starts false, so only a true value shows a toast.
        mViewModel.ttsError.observe(getViewLifecycleOwner(), isError -> {
            if (isError) Toast.makeText(requireContext(), R.string.tts_error, Toast.LENGTH_LONG).show();
        });
        // Tied to the view lifecycle at RESUMED, so the item shows only while the reader is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_reader, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() != R.id.action_poem_audio_export) return false;
                new PoemAudioExport(requireActivity()).export(mBinding.tvText.getText().toString());
                return true;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return mBinding.getRoot();
    }

    /**
     * The listener of the reader's buttons: the binding reaches the fragment through it.
     */
    public static final class ButtonListener {
        public final ReaderFragmentImpl fragment;

        public ButtonListener(ReaderFragmentImpl fragment) {
            this.fragment = fragment;
        }
    }
}
