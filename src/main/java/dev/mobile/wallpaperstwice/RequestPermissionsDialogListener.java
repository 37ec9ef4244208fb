/*
 * When its dialog button is pressed, asks the system for the permissions given at construction by
 * calling HomeActivity.requestPermissions.
 */
package dev.mobile.wallpaperstwice;

import android.content.DialogInterface;

import java.util.List;

// requests the given permissions
class RequestPermissionsDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final List permissions;

    RequestPermissionsDialogListener(HomeActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each element must be a String, or toArray throws ArrayStoreException. The system passes
        // 3 back as the request code.
        activity.requestPermissions((String[]) permissions.toArray(new String[permissions.size()]),
                3);
    }
}
