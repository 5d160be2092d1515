package utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of a file, as the map page checks a download. */
public final class Md5Utils {
    private Md5Utils() {
    }

    /** Lower-case hex, or null when the file can't be read. */
    public static String getFileMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            return ByteUtil.bytesToHex(digest.digest()).toLowerCase();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
