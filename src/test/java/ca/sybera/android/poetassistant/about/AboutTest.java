/*
 * Checks the about screen's rows. A link row starts a view intent for its URL, a link that no app
 * can open starts nothing, and a licence row opens LicenseActivity with the licence's title and
 * text.
 */
package ca.sybera.android.poetassistant.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void linkRowOpensItsLink() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.mBinding.tvBugReport.performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(about.getString(R.string.url_bug_report), link.getDataString());
        // With nothing to open it, the store link does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.mBinding.tvRate.performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void licenceRowShowsItsLicence() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.mBinding.tvKotlinLicense.performClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // replayed into a new LicenseActivity.
        ActivityController<LicenseActivity> controller = Robolectric.buildActivity(LicenseActivity.class, shadowOf(about).getNextStartedActivity()).setup();
        LicenseActivity license = controller.get();
        assertEquals("Kotlin", ((TextView) license.findViewById(R.id.license_title)).getText().toString());
        TextView text = license.findViewById(R.id.license_text);
        // The licence text loads after setup, so the test idles until it appears.
        TestUtil.waitFor(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith("Kotlin, Copyright JetBrains"));
        // Rotated, the screen's retained component lets go of the destroyed screen.
        controller.recreate();
        // After recreate, controller.get() is the new activity, so assertSame fails if the holder
        // still points at the old one.
        assertSame(controller.get(), TestUtil.savedStateOwner(controller.get()));
    }
}
