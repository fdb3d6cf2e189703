// Stand-in for grantor's PermissionsUtil (com.github.dfqin:grantor), whose published build needs the pre-AndroidX support library.
package com.github.dfqin.grantor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.SparseArray;

/** Checks permissions and asks the system for missing ones through PermissionActivity. */
public final class PermissionsUtil {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_KEY = "key";
    private static final SparseArray<PermissionListener> LISTENERS = new SparseArray<>();
    private static int nextKey = 1;

    private PermissionsUtil() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkPermission(p, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Reports at once when all are held; otherwise opens PermissionActivity, which reports. */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        int key;
        synchronized (LISTENERS) {
            key = nextKey++;
            LISTENERS.put(key, listener);
        }
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_KEY, key);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static PermissionListener take(int key) {
        synchronized (LISTENERS) {
            PermissionListener listener = LISTENERS.get(key);
            LISTENERS.remove(key);
            return listener;
        }
    }
}
