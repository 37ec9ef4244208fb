/*
 * Drives FirstActivity through its buttons and its Back dialog under Robolectric and checks the
 * intents it starts and whether it finishes. click presses a view and pops the next started
 * intent, so each click's intent is read before the next one; pressBackAndClick opens the exit
 * dialog, presses one button and runs the main looper.
 */
package dev.mobile.wallpaperstwice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Every store button is expected to view this one page.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=dev.ccc.wwww";

    /**
     * JUnit makes a new test instance per test, so each test starts from a fresh, unfinished
     * activity.
     */
    private final FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Returns null when nothing was started; callers then fail on getComponent or getAction.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startButtonOpensTheHubAndFinishes() {
        assertEquals(SecondActivity.class.getName(), click(R.id.btnStart).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpapersButtonOpensTheFirstCategoryAndFinishes() {
        Intent home = click(R.id.btnWallpapers);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Without patternkey, HomeActivity falls back to category 1.
        assertFalse(home.hasExtra("patternkey"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeAndPrivacyButtonsViewTheirLinks() {
        int[] storeButtons = {R.id.btnGooglePlay, R.id.btnMarket, R.id.btnOpenStore, R.id.btnPlayStore,
                R.id.btnRate, R.id.btnReview, R.id.btnStore};
        for (int id : storeButtons) {
            Intent view = click(id);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(STORE_LINK, view.getDataString());
        }
        Intent privacy = click(R.id.btnPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(AppConfig.privacyPolicyUrl, privacy.getDataString());
    }

    private AlertDialog pressBackAndClick(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Runs the queued work so the dismissal and the button's listener complete before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeLeavingAndOffersTheStorePage() {
        // Rate is pressed first because it leaves the activity open; Exit then finishes it through
        // a second dialog.
        pressBackAndClick(AlertDialog.BUTTON_NEGATIVE);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppConfig.appUrl, rate.getDataString());
        assertFalse(activity.isFinishing());

        pressBackAndClick(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
