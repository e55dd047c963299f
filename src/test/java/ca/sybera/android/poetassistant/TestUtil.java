/*
 * Drives Robolectric's paused main looper so that posted work and live-data updates run, either
 * once or repeatedly until a condition holds. Other helpers switch MainActivity's pager to a tab,
 * lay out its list at a fixed size so that rows are created, and read one text per row.
 * savedStateOwner reaches into a Hilt activity's component manager.
 */
package ca.sybera.android.poetassistant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListFragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Waits for the app's background work, and finds a tab's page and rows.
 */
public final class TestUtil {
    private TestUtil() {
    }

    public static void idle() {
        // Runs every task already due on the main looper; in a paused-looper test, posted
        // callbacks never run without this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, while the database work goes on in the
     * background.
     */
    public static void waitFor(BooleanSupplier condition) {
        // There are at most 500 rounds of idling plus a 10 ms sleep, so at least five seconds pass
        // before the test fails. The sleep gives background threads time to post their results.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out");
    }

    /**
     * The activity whose saved state the Hilt activity's retained component holds.
     */
    public static Object savedStateOwner(Activity activity) {
        ActivityComponentManager manager = (ActivityComponentManager) ((GeneratedComponentManagerHolder) activity).componentManager();
        // The holder keeps its extras in a private field, which is read here by reflection.
        CreationExtras extras = ReflectionHelpers.getField(manager.getSavedStateHandleHolder(), "extras");
        return extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY);
    }

    /**
     * Shows the tab and returns its page.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(MainActivity activity, Tab tab) {
        activity.mBinding.viewPager.setCurrentItem(tab.ordinal());
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // && binds tighter than ||, so a result page matches on its own tab, while READER
            // matches the first page that is not a result list.
            if (fragment instanceof ResultListFragment && ((ResultListFragment<?>) fragment).mTab == tab
                    || tab == Tab.READER && !(fragment instanceof ResultListFragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("No page for " + tab);
    }

    /**
     * The tab's rows, laid out.
     */
    public static RecyclerView rows(MainActivity activity, Tab tab) {
        RecyclerView list = TestUtil.<ResultListFragment<?>>page(activity, tab).mBinding.recyclerView;
        // A list that was never laid out has no children. A fixed size of 1080 by 20000 px makes
        // it create and lay out a child for every row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * The first text of each row.
     */
    public static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(firstText(list.getChildAt(i)));
        }
        return texts;
    }

    private static String firstText(View view) {
        // The search is depth-first. CompoundButton extends TextView, so check boxes and toggles
        // are skipped to reach the row's label, and the result is null when no such text exists.
        if (view instanceof TextView && !(view instanceof android.widget.CompoundButton)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
