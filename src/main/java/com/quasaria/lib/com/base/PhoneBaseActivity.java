/*
 * Lets a screen obtain a picture through another activity and hand it back as a local file path.
 * showPhoneSelectDialog sends each dialog choice to openCamera, openPhoneAlbum or showBigImgByUrl,
 * and the first two launch an activity for a result. onActivityResult then turns the returned
 * result into a path for the subclass's onPhoneResult. A camera picture is read from mCameraFile,
 * which openCamera sets before launching. A gallery picture comes back as a content URI and is
 * copied into the cache directory first. Cancelled or failed results produce no onPhoneResult
 * call.
 */
package com.quasaria.lib.com.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.widget.PhoneSelectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen that picks a picture: the bottom dialog offers the camera, the album and a look at the
 * current picture; the picked picture is copied into the cache and handed to onPhoneResult as a
 * file path.
 */
public abstract class PhoneBaseActivity extends BaseActivity {

    /**
     * onActivityResult tells the two picture sources apart by these codes; a subclass that starts
     * other activities for a result must use different codes, or their results would be taken for
     * pictures.
     */
    public static final int REQUEST_TAKE_PHOTO = 2001;
    public static final int REQUEST_PICK_PHOTO = 2002;

    /**
     * Written by openCamera just before the camera starts and read when REQUEST_TAKE_PHOTO returns
     * OK; the picture is taken from this file, not from the result intent.
     */
    private File mCameraFile;

    /** The picked picture's file path. */
    public abstract void onPhoneResult(String path);

    public void showPhoneSelectDialog() {
        // The dialog is shown through the fragment manager under a fixed tag, and each callback
        // only forwards to this activity's method of the same purpose, so subclasses change
        // behaviour by overriding those methods.
        new PhoneSelectDialog(new PhoneSelectDialog.PhoneSelectDialogCallBack() {
            @Override
            public void takePhone() {
                openCamera();
            }

            @Override
            public void selectPhone() {
                openPhoneAlbum(new ArrayList<>());
            }

            @Override
            public void showBigPic() {
                showBigImgByUrl();
            }
        }).show(getSupportFragmentManager(), "PhoneSelectDialog");
    }

    /** Opens the phone's gallery to pick one picture; list holds the pictures already picked. */
    public void openPhoneAlbum(List<String> list) {
        // ACTION_PICK over the external images collection, narrowed to image types; the chosen
        // item returns as a content URI in the result's data, which onActivityResult copies.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /** Takes a picture into the app's photo folder, shared through the app's file provider. */
    public void openCamera() {
        // The millisecond timestamp gives each shot its own file name, so a new photo does not
        // overwrite an earlier one.
        mCameraFile = FileTools.getFile("photo_" + System.currentTimeMillis() + ".jpg");
        // FileProvider.getUriForFile throws unless a provider with this authority is configured
        // with a path that covers the file; the camera receives this content URI, and the write
        // grant lets it write the file through it.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /** Shows the current picture full size; screens that have one override this. */
    public void showBigImgByUrl() {
    }

    /** Copies the picture behind uri into the cache folder; its path, or null. */
    public String uriToCacheFile(Context context, Uri uri) throws Exception {
        String name = "pick_" + System.currentTimeMillis() + ".jpg";
        // Only the display name is read from the provider; if the cursor is empty or the column is
        // absent, the timestamped fallback name is kept.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getName keeps only the last path segment, so the copy is always placed
                    // directly in the cache directory.
                    name = new File(cursor.getString(index)).getName();
                }
            }
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null when the provider gives no stream; the method then
            // returns null and onActivityResult calls nothing.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB blocks until read returns -1; the try-with-resources closes both
            // streams, also when an exception is thrown.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file.getAbsolutePath();
    }

    /** Shows the pictures full size, starting at position. */
    public void openPreview(ArrayList<LocalMedia> list, int position) {
        PictureSelector.create(this).openPreview().setImageEngine(new GlideEngine())
                .isHidePreviewDownload(true).startActivityPreview(position, false, list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first so fragments and other result handlers still receive the result; any
        // code other than RESULT_OK, such as a cancel, stops here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The camera branch needs no intent data, only mCameraFile; the gallery branch needs
        // data.getData(), and a copy failure is only logged, giving no callback.
        if (requestCode == REQUEST_TAKE_PHOTO && mCameraFile != null) {
            onPhoneResult(mCameraFile.getAbsolutePath());
        } else if (requestCode == REQUEST_PICK_PHOTO && data != null && data.getData() != null) {
            try {
                String path = uriToCacheFile(this, data.getData());
                if (path != null) {
                    onPhoneResult(path);
                }
            } catch (Exception e) {
                Logger.e("图片读取失败---> " + e.getMessage());
            }
        }
    }

    /** Loads the preview's pictures with Glide. */
    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override makes Glide decode the image at maxWidth by maxHeight instead of the source
            // size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming apply to every Glide request tied to this context, not only
            // those of the preview.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
