/*
 * Lists the main screen's tabs with their title string and icon. The declaration order is the
 * pager order, and ordinals are used as page and TabLayout positions, so reordering constants
 * moves pages.
 */
package ca.sybera.android.poetassistant.main;

import ca.sybera.android.poetassistant.R;

/**
 * The tabs of the main screen, in their order.
 */
public enum Tab {
    RHYMER(R.string.tab_rhymer, R.drawable.ic_rhymer),
    THESAURUS(R.string.tab_thesaurus, R.drawable.ic_thesaurus),
    DICTIONARY(R.string.tab_dictionary, R.drawable.ic_dictionary),
    READER(R.string.tab_reader, R.drawable.ic_reader),
    PATTERN(R.string.tab_pattern, R.drawable.ic_pattern),
    FAVORITES(R.string.tab_favorites, R.drawable.ic_favorites),
    WOTD(R.string.tab_wotd, R.drawable.ic_wotd);

    /**
     * Used as the page title, and as the content description when tabs show only icons.
     */
    public final int titleResource;
    public final int iconResource;

    Tab(int titleResource, int iconResource) {
        this.titleResource = titleResource;
        this.iconResource = iconResource;
    }
}
