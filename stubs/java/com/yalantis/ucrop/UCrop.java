/*
 * Stand-in for the uCrop image cropper (com.yalantis.ucrop, not served): builds the crop intent
 * for UCropActivity, which cuts the picture to the asked aspect ratio and size. Only the members
 * the custom dial screens call.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The cropper's screen switches; the stand-in keeps them but shows no controls. */
    public static class Options {
        /**
         * Each switch is kept under its method's one-letter key, which UCropActivity here never
         * reads, so none changes the crop, unlike the library, whose crop screen acts on its
         * options.
         */
        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        public void k(boolean hideBottomControls) {
            bundle.putBoolean("k", hideBottomControls);
        }

        public void H(boolean freeStyleCrop) {
            bundle.putBoolean("H", freeStyleCrop);
        }

        public void I(boolean showCropGrid) {
            bundle.putBoolean("I", showCropGrid);
        }

        public void A(boolean showCropFrame) {
            bundle.putBoolean("A", showCropFrame);
        }
    }
}
