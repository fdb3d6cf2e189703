// Stand-in for grantor's PermissionListener (com.github.dfqin:grantor), whose published build needs the pre-AndroidX support library.
package com.github.dfqin.grantor;

/** Told the outcome of PermissionsUtil.requestPermission. */
public interface PermissionListener {
    /** All asked permissions are held. */
    void permissionGranted(String[] permission);

    /** Some were refused; these are the refused ones. */
    void permissionDenied(String[] permission);
}
