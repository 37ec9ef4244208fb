/*
 * Holds the app's shared link strings as mutable static fields, plus a connectivity check. Other
 * screens read the strings to build share and view intents. SecondActivity calls
 * isNetworkAvailable to decide whether to request a banner ad or hide the banner area.
 */
package dev.mobile.wallpaperstwice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConfig {

    public static String appUrl = "https://play.google.com/store/apps/details?id=dev.mobile.wallpaperstwice";
    public static String privacyPolicyUrl = "http://privacypolicy.example";
    public static String facebookUrl = "https://www.facebook.com/ExamplePage";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";

    /**
     * Returns true when at least one network entry whose type name is WIFI or MOBILE, ignoring
     * case, reports connected. Entries with any other type name never count.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo[] allNetworkInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getAllNetworkInfo();

        // These act as flags. Each is set to 1 once a matching connected entry is seen and is
        // never reset, so the order of entries does not matter.
        int wifiConnected = 0;
        int mobileConnected = 0;

        for (NetworkInfo networkInfo : allNetworkInfo) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")
                    && networkInfo.isConnected()) {
                wifiConnected = 1;
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")
                    && networkInfo.isConnected()) {
                mobileConnected = 1;
            }
        }

        if (wifiConnected == 0 && mobileConnected == 0) {
            return false;
        } else {
            return true;
        }
    }

}
