/*
 * Checks and requests runtime permissions for one activity. The request code CAMERA_SERVICE_CODE
 * ties checkAndRequestPermissions to onRequestPermissionResult. That method expects the activity's
 * result to be forwarded so that a camera refusal can show an explanation and ask again.
 */
package com.cydelio.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for a runtime permission and, after a refusal, explains why it is needed.
 */
public class PermissionManager {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final int CAMERA_SERVICE_CODE = 101;

    private Activity activity;

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isPermissionAllowed(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void checkAndRequestPermissions(String permission, int requestCode) {
        // Requests a single permission, so only grantResults[0] matters when the result comes
        // back.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * After a refusal of the camera, a dialog says what it is for; its button runs askAgain.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults,
                                          final Runnable askAgain, Activity activity) {
        // An empty grantResults, as when the request is interrupted, counts as a refusal; other
        // request codes are ignored.
        if (requestCode == CAMERA_SERVICE_CODE
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            // Built on the activity passed in, not the field. It can't be cancelled, so the only
            // way out is OK, which runs askAgain.
            new AlertDialog.Builder(activity)
                    .setMessage("The camera is needed to scan the store's QR codes.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            askAgain.run();
                        }
                    })
                    .show();
        }
    }
}
