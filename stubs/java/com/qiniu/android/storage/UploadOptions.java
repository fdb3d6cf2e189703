// Stand-in for qiniu-android-sdk's UploadOptions (the served 7.5.2 lacks the Configuration members
// the app calls, so the whole upload part is stood in for). The app passes null.
package com.qiniu.android.storage;

/** Per-upload options; none are used. */
public final class UploadOptions {
}
