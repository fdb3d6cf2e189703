// Stand-in for grantor's PermissionActivity (com.github.dfqin:grantor), whose published build needs the pre-AndroidX support library.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Transparent page that asks the system for the permissions, reports to the listener, then closes. */
public class PermissionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PermissionsUtil.EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] asked = getIntent().getStringArrayExtra(PermissionsUtil.EXTRA_PERMISSIONS);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // No answer (the request was dismissed) counts as a refusal of all.
        if (permissions.length == 0) {
            denied.addAll(Arrays.asList(asked));
        }
        PermissionListener listener = PermissionsUtil.take(getIntent().getIntExtra(PermissionsUtil.EXTRA_KEY, 0));
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.permissionGranted(asked);
            } else {
                listener.permissionDenied(denied.toArray(new String[0]));
            }
        }
        finish();
    }
}
