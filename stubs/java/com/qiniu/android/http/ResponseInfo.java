// Stand-in for qiniu-android-sdk's ResponseInfo (the served 7.5.2 lacks the Configuration members
// the app calls, so the whole upload part is stood in for).
package com.qiniu.android.http;

/** The outcome of one upload: HTTP status and the error, null on success. */
public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
