/*
 * Runs device-requested HTTP calls away from the caller: handleRequest builds one task that
 * fetches and replies, posting it to the WorkThread's Handler once WorkThread.start has run, where
 * tasks run one at a time; otherwise each task gets its own thread.
 */
package transfer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ble.BleMsgManager;
import logging.Logger2;
import utils.ByteUtil;

/**
 * Makes the HTTP requests the device asks for (command 0x43) on its own thread and answers each
 * under the request's frame id: [1][HTTP status, 2][response body]; status 0 when the request failed.
 */
public final class DataManager {
    public static DataManager instance;

    public Context context;
    public WorkThread workThread;
    private Handler workHandler;

    public final class WorkThread extends HandlerThread {
        public WorkThread() {
            super("DataManager");
        }

        @Override
        public synchronized void start() {
            super.start();
            // getLooper waits until the started thread has prepared its looper, so the Handler
            // must be built after super.start.
            workHandler = new Handler(getLooper());
        }
    }

    public void handleRequest(HttpRequestBean request) {
        Runnable work = () -> {
            // Defaults sent when the request fails: status 0 and an empty body; an exception after
            // getResponseCode keeps the real status with an empty body.
            int status = 0;
            byte[] body = new byte[0];
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod(request.method);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if ("POST".equals(request.method)) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.body);
                    }
                }
                status = connection.getResponseCode();
                // From 400 up the body comes from the error stream, which may be null; the loop's
                // null check then leaves the body empty.
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    body = bytes.toByteArray();
                }
                connection.disconnect();
            } catch (IOException | RuntimeException e) {
                Logger2.info("DataManager", "request " + request + ": " + e);
            }
            // Header byte 1, then the status in two big-endian bytes: 404 gives 01 01 94.
            byte[] head = ByteUtil.concat(new byte[]{1}, ByteUtil.intToBytes(status, 2));
            BleMsgManager.getInstance().sendResponse(0x43, request.requestId, ByteUtil.concat(head, body));
        };
        if (workHandler != null) {
            workHandler.post(work);
        } else {
            new Thread(work, "DataManager").start();
        }
    }
}
