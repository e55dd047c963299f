/*
 * Starts MainActivity under Robolectric on a 411 by 891 dp screen and prints a text picture of it.
 * The picture holds the title, each tab with an asterisk when it is selected, and then every
 * visible text in the view tree.
 */
package ca.sybera.android.poetassistant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.sybera.android.poetassistant.main.MainActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start under Robolectric, its host here: launches the application and MainActivity
 * and prints what the main screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    @Test
    public void start() {
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // tabs and views exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder screen = new StringBuilder("Main screen of ").append(activity.getTitle()).append('\n');
        TabLayout tabs = activity.mBinding.tabs;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            screen.append(tab.isSelected() ? "[tab*] " : "[tab] ")
                    .append(tab.getText() != null ? tab.getText() : tab.getContentDescription()).append('\n');
        }
        print(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    private static void print(View view, StringBuilder screen) {
        // An invisible or gone view is skipped along with all its children. A text view with empty
        // text shows its hint instead, and an empty result prints nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) screen.append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
