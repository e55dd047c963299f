/*
 * Shows one tab's result list with a header fragment above it. The list data comes from the tab's
 * ResultListViewModel, held by the activity, while the header state lives in a
 * ResultListHeaderViewModel held by this fragment. Query changes flow from the list model into the
 * header, and filter edits flow back from the header into the list model through a property
 * callback. An empty view is shown with text naming the query when there are no results.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.databinding.FragmentResultListBindingImpl;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.DictionaryListAdapter;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter;
import ca.sybera.android.poetassistant.wotd.WotdAdapter;

/**
 * One tab's results under its header, or the empty view when there are none.
 */
public class ResultListFragment<T> extends Fragment {
    private static final String EXTRA_TAB = "tab";
    public Tab mTab;
    public FragmentResultListBindingImpl mBinding;
    public ResultListViewModel<T> mViewModel;
    public ResultListHeaderViewModel mHeaderViewModel;
    /**
     * Pushes each header filter change into the list model. setFilter ignores values equal to the
     * current filter, so echoes of its own updates do nothing.
     */
    private final Observable.OnPropertyChangedCallback mFilterCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            mViewModel.setFilter(mHeaderViewModel.filter.get());
        }
    };

    /**
     * The tab is stored by name so the fragment can be recreated from its arguments.
     */
    public static ResultListFragment<?> newInstance(Tab tab) {
        ResultListFragment<?> fragment = new ResultListFragment<>();
        Bundle args = new Bundle(1);
        args.putString(EXTRA_TAB, tab.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTab = Tab.valueOf(requireArguments().getString(EXTRA_TAB));
        // This is the same instance that MainActivity queries, so searches made before this page
        // existed are shown here.
        mViewModel = ResultListViewModel.get(requireActivity(), mTab);
        // A factory of this activity's application: the shared default one keeps the first it saw.
        mHeaderViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(ResultListHeaderViewModel.class);
        // Registered for the fragment's whole life and removed in onDestroy.
        mHeaderViewModel.filter.addOnPropertyChangedCallback(mFilterCallback);
    }

    @Override
    public void onDestroy() {
        // The header's view model outlives this page when the activity is recreated.
        mHeaderViewModel.filter.removeOnPropertyChangedCallback(mFilterCallback);
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_list, container, false);
        mBinding.setViewModel(mViewModel);
        MainActivity activity = (MainActivity) requireActivity();
        // DICTIONARY and WOTD have their own adapters; every other result tab, such as rhymer,
        // thesaurus, pattern or favorites, uses the RT adapter.
        ResultListAdapter<T> adapter = (ResultListAdapter<T>) (mTab == Tab.DICTIONARY ? new DictionaryListAdapter()
                : mTab == Tab.WOTD ? new WotdAdapter(activity) : new RTListAdapter(activity));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.recyclerView.setAdapter(adapter);
        // Observers are tied to the view's lifecycle, so a page whose view is destroyed but whose
        // fragment is kept stops receiving data.
        mViewModel.data.observe(getViewLifecycleOwner(), entries -> {
            adapter.submitList(entries);
            // Drives the list versus empty-view visibility through the layout binding.
            mViewModel.isDataAvailable.set(!entries.isEmpty());
            // Favorites has no query, so its header, with the delete button, appears only when
            // there is something to delete.
            if (mTab == Tab.FAVORITES) mHeaderViewModel.showHeader.set(!entries.isEmpty());
        });
        // Copies the query into the header. Setting filter here triggers mFilterCallback, which
        // calls setFilter with that same filter and so changes nothing.
        mViewModel.queryParams.observe(getViewLifecycleOwner(), params -> {
            mHeaderViewModel.query.set(params.word);
            mHeaderViewModel.filter.set(params.filter);
            // Other tabs show the header once there is a word; Favorites is handled by the data
            // observer above.
            if (mTab != Tab.FAVORITES) mHeaderViewModel.showHeader.set(params.word != null);
            mBinding.empty.setText(params.word == null ? getString(R.string.empty_list)
                    : getString(R.string.empty_list_with_query, params.word));
        });
        // After recreation the child fragment manager restores the header itself; adding it again
        // would create a duplicate.
        if (getChildFragmentManager().findFragmentById(R.id.result_list_header) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.result_list_header, ResultListHeaderFragment.newInstance(mTab))
                    .commit();
        }
        return mBinding.getRoot();
    }
}
