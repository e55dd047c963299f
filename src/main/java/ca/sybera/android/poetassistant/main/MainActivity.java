/*
 * Hosts the main screen: a search bar with remembered suggestions over a view pager holding one
 * page per Tab, in Tab's declared order. Searches and incoming intents are routed to each tab's
 * ResultListViewModel, held by this activity, so a tab can get a word even when its page was never
 * created; the pager is then moved to the relevant tab. The Tab ordinal is used as the pager
 * position, the TabLayout index and the ViewModel lookup, so all three must stay in step.
 */
package ca.sybera.android.poetassistant.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.about.AboutActivity;
import ca.sybera.android.poetassistant.databinding.ActivityMainBindingImpl;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListViewModel;
import ca.sybera.android.poetassistant.main.dictionaries.rt.PatternLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.search.Suggestions;
import ca.sybera.android.poetassistant.main.reader.ReaderFragmentImpl;
import ca.sybera.android.poetassistant.settings.SettingsActivity;
import ca.sybera.android.poetassistant.wotd.WotdBroadcastReceiver;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the search bar, and a tab for each Tab over a view pager.
 */
public class MainActivity extends AppCompatActivity {
    public static final String EXTRA_WORD = "word";
    /**
     * Public so other classes can reach the toolbar, pager and search view.
     */
    public ActivityMainBindingImpl mBinding;
    /**
     * Shared suggestion store: typing asks it for matches, submitting adds to it, and its LiveData
     * drives the suggestion list.
     */
    private Suggestions mSuggestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSuggestions = SingletonCImpl.from(this).providesSuggestionsProvider.get();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(mBinding.toolbar);
        mBinding.viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        if (!getResources().getBoolean(R.bool.tab_text)) {
            // The tabs show icons; the pager title strip names the current tab.
            for (Tab tab : Tab.values()) {
                // setupWithViewPager created one tab per pager page in Tab order, so the ordinal
                // gives the matching TabLayout tab.
                TabLayout.Tab tabView = mBinding.tabs.getTabAt(tab.ordinal());
                tabView.setIcon(tab.iconResource).setText(null).setContentDescription(tab.titleResource);
            }
        }
        // Any editor action (not only "search") submits the text; returning true consumes the
        // event.
        mBinding.searchView.getEditText().setOnEditorActionListener((view, actionId, event) -> {
            onSearchSubmitted(view.getText().toString());
            return true;
        });
        SuggestionsAdapter suggestionsAdapter = new SuggestionsAdapter();
        mBinding.searchSuggestionsList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchSuggestionsList.setAdapter(suggestionsAdapter);
        // The suggestion list follows the store's LiveData while this activity is started.
        mSuggestions.getSuggestions().observe(this, suggestionsAdapter::setSuggestions);
        mBinding.searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit asks for suggestions matching the whole current text; results arrive
                // through the observer above.
                mSuggestions.findSuggestions(s.toString());
            }
        });
        // Only on first creation: after recreation the intent was already handled, and the per-tab
        // view models still hold their queries. The Word of the Day permission is likewise
        // requested only then.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
            if (SingletonCImpl.from(this).providesSettingsPrefsProvider.get().isWotdEnabled()) {
                WotdBroadcastReceiver.requestPermission(this);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // A word extra opens the dictionary on it; intents without one leave the screen as it is.
        String word = intent.getStringExtra(EXTRA_WORD);
        if (word != null) {
            onWordClick(Tab.DICTIONARY, word);
        }
    }

    /**
     * The search view's submit: hides it, and searches a query that isn't blank.
     */
    public void onSearchSubmitted(String query) {
        mBinding.searchView.hide();
        // Blank input only closes the search view. The suggestion is stored as typed, while the
        // search uses the trimmed text.
        if (!query.trim().isEmpty()) {
            mSuggestions.addSuggestion(query);
            search(query.trim());
        }
    }

    /**
     * Shows the query's results: a pattern in the pattern tab, a word in the rhymer, thesaurus and
     * dictionary tabs.
     */
    public void search(String query) {
        // The toolbar shows the query whichever tab ends up handling it.
        mBinding.toolbar.setText(query);
        // Patterns go only to the pattern tab; the word tabs keep their previous results.
        if (PatternLiveData.isPattern(query)) {
            onWordClick(Tab.PATTERN, query);
            return;
        }
        // All three word tabs are queried at once, so switching among them shows the same word
        // without another search.
        for (Tab tab : new Tab[]{Tab.RHYMER, Tab.THESAURUS, Tab.DICTIONARY}) {
            ResultListViewModel.get(this, tab).query(query);
        }
        // Stays on the current tab when it is already a word tab (ordinal 0 to 2). From any later
        // tab, such as PATTERN (4), it jumps to RHYMER (0).
        if (mBinding.viewPager.getCurrentItem() > Tab.DICTIONARY.ordinal()) {
            mBinding.viewPager.setCurrentItem(Tab.RHYMER.ordinal());
        }
    }

    /**
     * Opens the tab on the word.
     */
    public void onWordClick(Tab tab, String word) {
        // The query is set before the page changes, so the page shows the new word when it
        // appears.
        ResultListViewModel.get(this, tab).query(word);
        mBinding.viewPager.setCurrentItem(tab.ordinal());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fragmentManager) {
            // Only the visible page is moved to the resumed state; the neighbouring pages kept by
            // the pager stay merely started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Position is the Tab ordinal. READER gets its own fragment; every other tab gets a
            // result list for that tab.
            Tab tab = Tab.values()[position];
            return tab == Tab.READER ? new ReaderFragmentImpl() : ResultListFragment.newInstance(tab);
        }

        @Override
        public int getCount() {
            return Tab.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from Tab. The pager title strip shows them when the tabs show only
            // icons.
            return getString(Tab.values()[position].titleResource);
        }
    }

    /**
     * The earlier searched words that match what is typed; picking one searches it.
     */
    private final class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so the list can be drawn before the store's first emission.
         */
        private List<String> mSuggestionList = new ArrayList<>();

        void setSuggestions(List<String> suggestions) {
            // The list is replaced wholesale and every row is redrawn.
            mSuggestionList = suggestions;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform's one-line item layout has a TextView as its root, which the bind step
            // casts to.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String suggestion = mSuggestionList.get(position);
            ((TextView) holder.itemView).setText(suggestion);
            // Picking a suggestion goes through the same path as typing it and pressing enter: the
            // search view hides, the suggestion is stored again and searched.
            holder.itemView.setOnClickListener(view -> onSearchSubmitted(suggestion));
        }

        @Override
        public int getItemCount() {
            return mSuggestionList.size();
        }
    }
}
