// Stand-in for qiniu-android-sdk's Configuration: the served 7.5.2 lacks
// Builder.resumeUploadVersion and RESUME_UPLOAD_VERSION_V2, which the app calls.
package com.qiniu.android.storage;

/** Upload settings; the stand-in uploads in one piece, so none changes anything. */
public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V2 = 1;

    private Configuration() {
    }

    public static final class Builder {
        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
