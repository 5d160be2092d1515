/*
 * Writes each line to the Android log at its priority while enabled is set. While fileOutput is
 * also set, it appends the line with a millisecond timestamp and its tag to sdk.log in the agent
 * SDK's path. debug writes at DEBUG and log of a throwable writes its stack trace at ERROR; every
 * other method writes at INFO.
 */
package logging;

import android.util.Log;

import com.alibaba.aliagentsdk.ZaltaVoSdk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The agent SDK's log: lines go to the Android log while enabled, and also to sdk.log in the SDK's
 * folder while fileOutput is set.
 */
public final class Logger2 {
    public static volatile boolean enabled = true;
    public static volatile boolean fileOutput;

    private Logger2() {
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void print(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void log(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void log(String message) {
        write(Log.INFO, "Logger2", message);
    }

    public static void log(Throwable t) {
        write(Log.ERROR, "Logger2", Log.getStackTraceString(t));
    }

    private static void write(int priority, String tag, String message) {
        if (!enabled) {
            return;
        }
        Log.println(priority, tag, String.valueOf(message));
        if (fileOutput) {
            // Appends under the class lock so lines from several threads do not interleave in the
            // file; the file is opened and closed for each line.
            synchronized (Logger2.class) {
                try (FileWriter out = new FileWriter(new File(ZaltaVoSdk.getInstance().getSdkPath(), "sdk.log"), true)) {
                    out.write(System.currentTimeMillis() + " " + tag + ": " + message + "\n");
                } catch (IOException e) {
                    // A failed file write is only reported to the Android log, where the line was
                    // already written.
                    Log.w("Logger2", "log file: " + e.getMessage());
                }
            }
        }
    }
}
