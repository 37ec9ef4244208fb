/*
 * On click, gives AppConfig.privacyPolicyUrl to FirstActivity.openUrl; the address is read when
 * the click happens, not at construction.
 */
package dev.mobile.wallpaperstwice;

import android.view.View;

class FirstOpenLinkListener implements View.OnClickListener {

    final FirstActivity activity;

    /**
     * privacy policy
     */
    FirstOpenLinkListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl(AppConfig.privacyPolicyUrl);
    }
}
