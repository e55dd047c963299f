/*
 * Binds the main screen layout and configures its tab area from the tab_text boolean resource.
 * Views with ids occupy slots 3 to 7 of the array from mapBindings. Slots 1 and 2, which have no
 * id entry, hold the title strip and the tabs, and the constructor clears their tags. When flag
 * 0x1 is dirty, executeBindings hides the title strip if tab_text is true and shows it otherwise,
 * and makes the tabs scrollable if tab_text is true and fixed otherwise. No variables or observed
 * fields exist, so only construction or invalidateAll causes this work.
 */
package ca.sybera.android.poetassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import ca.sybera.android.poetassistant.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.search_suggestions_list, 7);
    }

    // views
    public final AppBarLayout appBarLayout;
    public final PagerTitleStrip pagerTitleStrip;
    public final RecyclerView searchSuggestionsList;
    public final SearchView searchView;
    public final TabLayout tabs;
    public final SearchBar toolbar;
    public final ViewPager viewPager;

    public ActivityMainBindingImpl(View root) {
        // 8 slots: the root at 0, the title strip and tabs at 1 and 2, and the five ids at 3 to 7.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.pagerTitleStrip = (PagerTitleStrip) bindings[1];
        this.searchSuggestionsList = (RecyclerView) bindings[7];
        this.searchView = (SearchView) bindings[6];
        this.tabs = (TabLayout) bindings[2];
        this.toolbar = (SearchBar) bindings[5];
        this.viewPager = (ViewPager) bindings[3];
        // Overwritten a few lines later by the full-refresh flag.
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.pagerTitleStrip.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // invalidate all
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a refresh requested during this pass sets
        // fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            boolean pagerTitleStripTabText = this.pagerTitleStrip.getResources().getBoolean(R.bool.tab_text);
            boolean tabsTabText = this.tabs.getResources().getBoolean(R.bool.tab_text);
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= pagerTitleStripTabText ? 0x4L : 0x2L;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= tabsTabText ? 0x10L : 0x8L;
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // the title strip is only shown when the tabs show no text
            this.pagerTitleStrip.setVisibility(
                    this.pagerTitleStrip.getResources().getBoolean(R.bool.tab_text) ? View.GONE : View.VISIBLE);
            // Example: if tab_text is true, the strip is GONE and the tabs scroll; if false, the
            // strip is VISIBLE and the tabs are fixed.
            this.tabs.setTabMode(
                    !this.tabs.getResources().getBoolean(R.bool.tab_text) ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit exists, so assigning it both marks everything dirty
                // and drops nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
