/*
 * Stand-in for uCrop's crop screen: cuts the centre of the input picture to the asked aspect
 * ratio, scales it down to the maximum size, writes it as JPEG to the output uri and returns it.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream is = getContentResolver().openInputStream(source);
             OutputStream os = getContentResolver().openOutputStream(output)) {
            Bitmap src = BitmapFactory.decodeStream(is);
            float ratio = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
            int w = src.getWidth(), h = src.getHeight();
            if (ratio > 0) {
                if (w > h * ratio) w = Math.round(h * ratio);
                else h = Math.round(w / ratio);
            }
            Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxW > 0 && maxH > 0 && (w > maxW || h > maxH)) {
                float scale = Math.min(maxW / (float) w, maxH / (float) h);
                cut = Bitmap.createScaledBitmap(cut, Math.round(w * scale), Math.round(h * scale), true);
            }
            cut.compress(Bitmap.CompressFormat.JPEG, 90, os);
            // Only the output uri comes back; the library adds the crop's ratio, size and offset.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            // Failure gives RESULT_CANCELED, where the library returns its own error code and the
            // throwable.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
