/*
 * Robolectric tests of the settings screen: the toolbar acts as the action bar, the version text
 * is shown, each row starts its share or view intent, and the back button finishes. A fresh
 * activity is built per test from the field, and click pops the intent each press started.
 */
package dev.mobile.wallpaperstwice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toolbarIsTheActionBarAndVersionIsShown() {
        // A title set through the support action bar appearing on toolbarmain proves the toolbar
        // was installed as that bar.
        activity.getSupportActionBar().setTitle("Settings screen");
        assertEquals("Settings screen", ((Toolbar) activity.findViewById(R.id.toolbarmain)).getTitle().toString());
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.txtVersionDisplay)).getText().toString());
    }

    @Test
    public void rowsShareRateAndOpenStorePages() {
        Intent share = click(R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is a fixed prefix, a space and AppConfig.appUrl.
        assertEquals("Winx Wallpapers " + AppConfig.appUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(AppConfig.appUrl, click(R.id.relwritereview).getDataString());
        assertEquals(AppConfig.developerUrl, click(R.id.relMoreApps).getDataString());
        // The promotion row views a fixed store page rather than an AppConfig link.
        Intent promo = click(R.id.linPhotoCreatorSettings);
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=dev.ccc.wwww", promo.getDataString());
    }

    @Test
    public void backButtonFinishes() {
        activity.findViewById(R.id.imgBtnBack_setting).performClick();
        assertTrue(activity.isFinishing());
    }
}
