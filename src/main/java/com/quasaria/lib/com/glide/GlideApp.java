/*
 * Static facade over Glide. Each with overload forwards to the matching Glide.with call and casts
 * the result to GlideRequests. The remaining methods pass straight through to Glide for the
 * singleton, for initialization and teardown, and for photo cache directories. The class keeps no
 * state of its own; all state lives in Glide's global instance.
 */
package com.quasaria.lib.com.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import g.NonNull;
import g.Nullable;
import g.RestrictTo;

import java.io.File;

public final class GlideApp {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast succeeds only if Glide's request manager for this context is a GlideRequests;
        // otherwise it throws ClassCastException, and every with overload shares that rule.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated()
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        // Takes the platform android.app.Fragment rather than the AndroidX one, so the overloads
        // resolve by parameter type.
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    @SuppressLint("VisibleForTests")
    @RestrictTo
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds Glide's global instance from the given builder, so it must run before the first
        // Glide.get or with call for its options to apply.
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @RestrictTo
    public static void tearDown() {
        // Releases the global Glide instance; a later get or with builds a new one.
        Glide.tearDown();
    }

    @SuppressLint("VisibleForTests")
    @Deprecated()
    @RestrictTo
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @RestrictTo
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        // Returns Glide's singleton, creating it from the registered module on first use.
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Annotated nullable: a null result means Glide could not provide a cache directory, so
        // callers must check before using it.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Private constructor prevents instantiation; the class is used only through its static
     * methods.
     */
    private GlideApp() {
        super();
    }
}
