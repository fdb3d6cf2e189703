// Stand-in for qiniu-android-sdk's UpCompletionHandler (the served 7.5.2 lacks the Configuration
// members the app calls, so the whole upload part is stood in for).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Called on the main thread when an upload ends. */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
