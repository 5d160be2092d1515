/*
 * Gzips a string into a file and reads it back as text, and packs a folder tree into one zip
 * archive. zipFolder opens the archive stream and walks the tree through the recursive zipFiles,
 * which writes one entry per file. OosManagement uses zipFolder to bundle the log directory before
 * uploading it.
 */
package com.quasaria.lib.com.oos;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    public static void compress(String string, String arcFile) throws IOException {
        // A null or empty string creates no file at all.
        if (string != null && string.length() > 0) {
            FileOutputStream out = new FileOutputStream(arcFile);
            try {
                OutputStream gzipOut = new GZIPOutputStream(out);
                gzipOut.write(string.getBytes("utf-8"));
                // Closing the gzip stream writes its trailer; the finally block still closes the
                // file stream if writing fails.
                gzipOut.close();
            } finally {
                out.close();
            }
        }
    }


    public static String unCompress(Context context, String arcProductPath) {
        try {
            //本地测试是否存在该数据
            File file = new File(arcProductPath);
            if (!file.exists()) {
                // A missing file returns this fixed message text rather than null; read or decode
                // errors return null.
                return "文件不存在";
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            FileInputStream fois = new FileInputStream(arcProductPath);
            InputStream in = null;
            try {
                in = new GZIPInputStream(fois);
                byte[] buf = new byte[256];
                int len;
                // Reads in 256-byte chunks until read returns -1, holding the whole text in memory
                // before decoding it as UTF-8.
                while ((len = in.read(buf)) >= 0) {
                    baos.write(buf, 0, len);
                }
                return baos.toString("utf-8");
            } finally {
                if (in != null) in.close();
                fois.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param folderPath 需要压缩的文件夹路径
     * @param desPath    压缩后的保存路径，包含文件名
     */
    public static void zipFolder(String folderPath, String desPath) {
        try {
            ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream(desPath));
            try {
                File file = new File(folderPath);

                Log.e("quasaria", "需要压缩的路径---> " + folderPath + " ---压缩后的保存---> " + desPath);
                // Starts from the folder's parent so the root name is passed separately; entries
                // get bare file names, so logs/a.txt and logs/sub/b.txt become a.txt and b.txt.
                zipFiles(file.getParent() + File.separator, file.getName(), outputStream);

                // finish writes the zip's central directory before close; any error is logged and
                // swallowed, which can leave a partial archive.
                outputStream.finish();
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            Log.e("quasaria", "日志压缩报错---> " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static void zipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null)
            return;
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            // The entry name is only the file's own name, not its folder path.
            ZipEntry zipEntry = new ZipEntry(fileString);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(zipEntry);

                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
            } finally {
                inputStream.close();
            }

            zipOutputSteam.closeEntry();
        } else {
            //文件夹
            String fileList[] = file.list();
            //没有子文件和压缩
            if (fileList.length <= 0) {
                // An empty folder is kept as an entry ending in the separator, named by the folder
                // alone.
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }

            //子文件和递归
            for (int i = 0; i < fileList.length; i++) {
                // Children are visited depth first; the disk path is built with "/", while entry
                // names stay flat.
                zipFiles(folderString + fileString + "/", fileList[i], zipOutputSteam);
            }
        }
    }

}
