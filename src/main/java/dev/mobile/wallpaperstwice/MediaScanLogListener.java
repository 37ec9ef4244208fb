/*
 * Receives MediaScannerConnection scan results and only writes the scanned path and the returned
 * URI to the verbose log under HomeActivity.TAG. It changes no state.
 */
package dev.mobile.wallpaperstwice;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanLogListener implements MediaScannerConnection.OnScanCompletedListener {
    final HomeActivity activity;

    MediaScanLogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }
}
