package com.quasaria.lib.com.tools;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

/**
 * The app's folders (under its external files folder, or its files folder when there is none):
 * log/ for the daily logs and crash files, comm/ for shared files (the log zip), photo/,
 * clock_dial/, sport_push/, and cache/&lt;name&gt;/ (ota, apk, customize).
 */
public class FileTools {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    private static File getRoot(Context context) {
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static String getDir(Context context, String name) {
        File dir = new File(getRoot(context), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getFileLogDir() {
        return getDir(CommonUtil.getApplication(), "log");
    }

    public static File getFileLog(String fileName) throws IOException {
        File file = new File(getFileLogDir(), fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /** Appends the text to the file in UTF-8. */
    public static void writeInFileByfb(String text, File file) {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** A new empty file of that name in comm/ (an old one is replaced); null if it can't be made. */
    public static File getCommFile(String fileName) {
        File file = new File(getDir(CommonUtil.getApplication(), "comm"), fileName);
        try {
            if (file.exists()) {
                file.delete();
            }
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** A file of that name in photo/ (not created). */
    public static File getFile(String fileName) {
        return new File(getDir(CommonUtil.getApplication(), "photo"), fileName);
    }

    public static String getClockDialPath(Context context) {
        return getDir(context, "clock_dial");
    }

    public static String getSportPushPath(Context context) {
        return getDir(context, "sport_push");
    }

    public static String getOtaCacheCommPath() {
        return getAppCacheCommPath("ota");
    }

    public static String getAppCacheCommPath(String name) {
        return getDir(CommonUtil.getApplication(), "cache/" + name);
    }

    /** Writes the bitmap as JPEG; false when it can't be written. */
    public static boolean saveFile(File file, Bitmap bitmap) {
        if (file == null || bitmap == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the picture into the phone's gallery; its content address, or null. */
    public static String savePhotoForSystem(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return uri.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The size of the file or folder at path in the given unit (SIZETYPE_*). */
    public static double getFileOrFilesSize(String path, int sizeType) {
        return FormetFileSize(getSize(new File(path)), sizeType);
    }

    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** Bytes in the given unit (SIZETYPE_*), two decimal places. */
    public static double FormetFileSize(long size, int sizeType) {
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = size / 1024.0;
                break;
            case SIZETYPE_MB:
                value = size / 1048576.0;
                break;
            case SIZETYPE_GB:
                value = size / 1073741824.0;
                break;
            default:
                value = size;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Empties the downloaded dials and the cache folders. */
    public static void deleteAppCache(Context context) {
        deleteChildren(new File(getClockDialPath(context)));
        deleteChildren(new File(getRoot(context), "cache"));
        deleteChildren(context.getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
