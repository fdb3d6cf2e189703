// Stand-in for Matisse (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.CropSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.List;
import java.util.Set;

/**
 * Builds a picker request for MatisseActivity. The stand-in picks through the system's picker and
 * offers no camera, so capture, captureStrategy and showSingleMediaType change nothing.
 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_CROP = "extra_crop";
    public static final String EXTRA_ORIENTATION = "extra_orientation";
    public static final String EXTRA_MAX = "extra_max";

    private final Fragment fragment;
    private String[] mimeTypes = {"image/*"};
    private CropSpec cropSpec;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private int maxSelectable = 1;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    /** The picked images' Uris from a picker result. */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public Matisse choose(Set<MimeType> types) {
        mimeTypes = new String[types.size()];
        int i = 0;
        for (MimeType type : types) {
            mimeTypes[i++] = type.mimeTypeName;
        }
        return this;
    }

    public Matisse capture(boolean enable) {
        return this;
    }

    public Matisse crop(boolean enable, CropSpec spec) {
        cropSpec = enable ? spec : null;
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public Matisse captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public Matisse showSingleMediaType(boolean single) {
        return this;
    }

    /**
     * A value below one is kept as given here, whereas Matisse's maxSelectable throws
     * IllegalArgumentException for it.
     */
    public Matisse maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), MatisseActivity.class)
                .putExtra(EXTRA_MIME_TYPES, mimeTypes).putExtra(EXTRA_CROP, cropSpec)
                .putExtra(EXTRA_ORIENTATION, orientation).putExtra(EXTRA_MAX, maxSelectable);
        fragment.startActivityForResult(intent, requestCode);
    }
}
