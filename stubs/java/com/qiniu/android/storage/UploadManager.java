// Stand-in for qiniu-android-sdk's UploadManager (the served 7.5.2 lacks the Configuration members
// the app calls). It posts the file to the storage stand-in, whose address is the system property
// "qiniu.upload.url" (default: the stand-in server of res/values/config.xml server_url).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Uploads files under a key with a token, one background thread per upload. */
public final class UploadManager {
    public UploadManager(Configuration configuration) {
    }

    /** Uploads [file] as [key]; [handler] gets the outcome on the main thread. */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject response = null;
            try {
                String url = System.getProperty("qiniu.upload.url", "http://127.0.0.1:18086/upload")
                    + "?token=" + URLEncoder.encode(token, "UTF-8") + "&key=" + URLEncoder.encode(key, "UTF-8");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(Files.readAllBytes(file.toPath()));
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        stream.transferTo(body);
                    }
                }
                response = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
                boolean ok = status == 200 && response.optInt("code") == 200;
                info = new ResponseInfo(status, ok ? null : response.optString("msg"));
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            ResponseInfo result = info;
            JSONObject answer = response;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, answer));
        }).start();
    }
}
