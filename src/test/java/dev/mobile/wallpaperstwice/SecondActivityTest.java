/*
 * Robolectric tests of the category hub: its nine rows, its star and settings buttons, and whether
 * the banner shows for a given network. connectOnly also serves HomeActivityTest; it rewrites the
 * connectivity shadow's entries for Wi-Fi, mobile and Ethernet on each call, so the last call
 * alone decides what is connected.
 */
package dev.mobile.wallpaperstwice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /**
     * Pops the intent started by the click; null if the click started none.
     */
    private Intent click(SecondActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsCategory() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        int[] rows = {R.id.linCategory1, R.id.linCategory2, R.id.linCategory3, R.id.linCategory4,
                R.id.linCategory5, R.id.linCategory6, R.id.linCategory7, R.id.linCategory8, R.id.linCategory9};
        // Row i, counted from 0, must pass patternkey i + 1, so linCategory1 sends 1 and
        // linCategory9 sends 9.
        for (int i = 0; i < rows.length; i++) {
            Intent home = click(activity, rows[i]);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(i + 1, home.getIntExtra("patternkey", 0));
        }
    }

    @Test
    public void starButtonGoesBackToTheWelcomeScreen() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        ImageButton star = activity.findViewById(R.id.imgBtnBack_setting);
        // The button under this id must show the star drawable.
        assertEquals(R.drawable.star, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(FirstActivity.class.getName(),
                click(activity, R.id.imgBtnBack_setting).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsButtonOpensSettings() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        assertEquals(SettingsActivity.class.getName(),
                click(activity, R.id.imgBtnSetting).getComponent().getClassName());
    }

    /**
     * Names the host's Wi-Fi, mobile and Ethernet networks as a device names them (Robolectric's own
     * have no name), with only connectedType connected.
     */
    static void connectOnly(int connectedType) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        String[] names = {"WIFI", "MOBILE", "ETHERNET"};
        for (int i = 0; i < types.length; i++) {
            boolean connected = types[i] == connectedType;
            // Arguments are the detailed state, type, subtype 0, available true and connected, so
            // only connectedType reports CONNECTED.
            NetworkInfo network = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, types[i], 0, true, connected);
            // mTypeName is the field getTypeName returns; reflection reaches the private field
            // directly.
            ReflectionHelpers.setField(network, "mTypeName", names[i]);
            shadowOf(connectivity).setNetworkInfo(types[i], network);
        }
    }

    @Test
    public void bannerShowsOnlyWithWifiOrMobileConnected() {
        connectOnly(ConnectivityManager.TYPE_ETHERNET);
        // Ethernet alone, though connected, must leave the banner GONE.
        assertEquals(View.GONE, Robolectric.setupActivity(SecondActivity.class)
                .findViewById(R.id.linBannerAD).getVisibility());

        // A fresh activity is set up after each connectOnly call, so each sees the state just set.
        connectOnly(ConnectivityManager.TYPE_WIFI);
        assertEquals(View.VISIBLE, Robolectric.setupActivity(SecondActivity.class)
                .findViewById(R.id.linBannerAD).getVisibility());
    }
}
