/*
 * Shows the header row above a tab's results and shares its view model with the parent result-list
 * fragment. Its tab decides which buttons are visible, and it receives answers from the filter and
 * confirmation dialogs: a filter updates the shared filter field, which the parent pushes to the
 * list, and a confirmed clear empties the favorites.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.databinding.ResultListHeaderBindingImpl;
import ca.sybera.android.poetassistant.main.Tab;

/**
 * The header of a result list: the query with its star, play and web search buttons, the filter
 * of the rhymer and thesaurus, the pattern help and the favorites' delete button. Its binding
 * calls it for the dialogs.
 */
public class ResultListHeaderFragment extends Fragment {
    private static final String EXTRA_TAB = "tab";
    public Tab mTab;
    public ResultListHeaderViewModel mViewModel;
    public ResultListHeaderBindingImpl mBinding;

    public static ResultListHeaderFragment newInstance(Tab tab) {
        ResultListHeaderFragment fragment = new ResultListHeaderFragment();
        Bundle args = new Bundle(1);
        args.putString(EXTRA_TAB, tab.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTab = Tab.valueOf(requireArguments().getString(EXTRA_TAB));
        // Same store and default key as the parent's own lookup, so this gets the instance the
        // parent already created.
        mViewModel = new ViewModelProvider(requireParentFragment()).get(ResultListHeaderViewModel.class);
        // Pattern and Favorites headers have no single matched word to select.
        mViewModel.isMatchedWordSelectable.set(mTab != Tab.PATTERN && mTab != Tab.FAVORITES);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.result_list_header, container, false);
        mBinding.setViewModel(mViewModel);
        // The layout's buttons call back into this fragment, for example to open the dialogs.
        mBinding.setButtonListener(this);
        boolean isWordTab = mTab == Tab.RHYMER || mTab == Tab.THESAURUS || mTab == Tab.DICTIONARY;
        // For example, RHYMER shows filter, star, play and web search; PATTERN shows only help;
        // FAVORITES shows only delete.
        show(mBinding.btnFilter, mTab == Tab.RHYMER || mTab == Tab.THESAURUS);
        show(mBinding.btnHelp, mTab == Tab.PATTERN);
        show(mBinding.btnDelete, mTab == Tab.FAVORITES);
        show(mBinding.btnStarQuery, isWordTab);
        show(mBinding.btnPlay, isWordTab);
        show(mBinding.btnWebSearch, isWordTab);
        return mBinding.getRoot();
    }

    /**
     * GONE rather than INVISIBLE so hidden buttons take no space.
     */
    private static void show(View view, boolean isShown) {
        view.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * The filter dialog's answer.
     */
    public void onFilterEntered(String filter) {
        // Blank or all-space input clears the filter. For example, "  ve " is stored as "ve", and
        // "   " becomes null.
        mViewModel.filter.set(filter.trim().isEmpty() ? null : filter.trim());
    }

    /**
     * The confirmation dialog's positive answer.
     */
    public void onConfirmed(int actionId) {
        // Any other action id is ignored.
        if (actionId == ConfirmDialogFragment.ACTION_CLEAR_FAVORITES) {
            mViewModel.mFavorites.clear();
        }
    }
}
