// Stand-in for qiniu-android-sdk's Configuration: the served 7.5.2 lacks
// Builder.resumeUploadVersion and RESUME_UPLOAD_VERSION_V2, which the app calls.
package com.qiniu.android.storage;

/** Upload settings; only the resume upload version is kept. */
public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V1 = 0;
    public static final int RESUME_UPLOAD_VERSION_V2 = 1;

    public final int resumeUploadVersion;

    private Configuration(Builder builder) {
        resumeUploadVersion = builder.resumeUploadVersion;
    }

    public static final class Builder {
        private int resumeUploadVersion = RESUME_UPLOAD_VERSION_V1;

        public Builder resumeUploadVersion(int version) {
            resumeUploadVersion = version;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
