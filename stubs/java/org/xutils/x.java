/* Stand-in for xUtils3 (org.xutils), which no registry serves: only the file download the app calls, done with HttpURLConnection. */
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class x {
    private static final HttpManager HTTP = new HttpManager();

    public static HttpManager http() {
        return HTTP;
    }

    public static class HttpManager {
        /** Downloads the URL to the params' file on a worker thread; callbacks run on the main thread. */
        public void get(RequestParams params, Callback.CommonCallback<File> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            Callback.ProgressCallback<File> progress = callback instanceof Callback.ProgressCallback
                    ? (Callback.ProgressCallback<File>) callback : null;
            // Unlike xUtils, whose get returns a Cancelable, this stub gives the caller no handle,
            // so a download cannot be cancelled and onCancelled never runs.
            new Thread(() -> {
                try {
                    if (progress != null) main.post(progress::onStarted);
                    HttpURLConnection connection = (HttpURLConnection) new URL(params.getUri()).openConnection();
                    if (connection.getResponseCode() >= 400) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    long total = connection.getContentLengthLong();
                    // The autoRename flag is ignored here, unlike xUtils, so the file is always
                    // written to the save path exactly as given.
                    File file = new File(params.getSaveFilePath());
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    long done = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            long current = done;
                            if (progress != null) main.post(() -> progress.onLoading(total, current, true));
                        }
                    }
                    main.post(() -> {
                        callback.onSuccess(file);
                        callback.onFinished();
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        callback.onError(e, false);
                        callback.onFinished();
                    });
                }
            }).start();
        }
    }
}
