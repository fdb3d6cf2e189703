// Stand-in for Matisse's MatisseActivity (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CropSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks images through the system's picker, crops each as the CropSpec says into a file of the
 * app, and returns those files' Uris under Matisse.EXTRA_RESULT_SELECTION.
 */
public class MatisseActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra(Matisse.EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, getIntent().getStringArrayExtra(Matisse.EXTRA_MIME_TYPES))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(Matisse.EXTRA_MAX, 1) > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<Uri> result = new ArrayList<>();
        int max = getIntent().getIntExtra(Matisse.EXTRA_MAX, 1);
        for (Uri uri : picked) {
            // Picks beyond EXTRA_MAX are silently dropped here, whereas Matisse's own grid does
            // not let the user select more than the maximum.
            File file = result.size() < max ? save(uri, result.size()) : null;
            if (file != null) {
                // The result holds file Uris of JPEG copies in filesDir, not the picked items' own
                // content Uris that Matisse returns.
                result.add(Uri.fromFile(file));
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    /** Writes the (cropped) image to filesDir; null when it cannot be read as an image. */
    private File save(Uri uri, int index) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            CropSpec spec = (CropSpec) getIntent().getSerializableExtra(Matisse.EXTRA_CROP);
            if (spec != null) {
                bitmap = crop(bitmap, spec);
            }
            File file = new File(getFilesDir(), "matisse_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The focus area, shrunk to fit if the image is smaller, from the centre, scaled to the output size. */
    private static Bitmap crop(Bitmap b, CropSpec spec) {
        int fw = spec.focusWidth > 0 ? spec.focusWidth : b.getWidth();
        int fh = spec.focusHeight > 0 ? spec.focusHeight : b.getHeight();
        float s = Math.min(1f, Math.min(b.getWidth() / (float) fw, b.getHeight() / (float) fh));
        int w = Math.max(1, Math.round(fw * s));
        int h = Math.max(1, Math.round(fh * s));
        Bitmap area = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
        return Bitmap.createScaledBitmap(area, spec.outPutX > 0 ? spec.outPutX : w, spec.outPutY > 0 ? spec.outPutY : h, true);
    }
}
