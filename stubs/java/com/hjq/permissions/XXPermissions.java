/*
 * Stand-in for the XXPermissions runtime-permission helper (com.hjq.permissions, JitPack only):
 * with(context).permission(...).request(callback) asks Android for the permissions not yet
 * granted, through a hidden fragment of the calling activity, and reports the outcome; the two
 * goto* helpers open the app's settings page.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * Every name goes to the plain runtime request; XXPermissions itself sends special permissions
     * such as the overlay one to their own settings pages instead.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                denied.add(name);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.asked = permissions;
            fragment.pending = denied;
            fragment.callback = callback;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else {
            callback.onDenied(denied, false);
        }
    }

    /** Opens the app's details page in the system settings. */
    public static void gotoPermissionSettings(Context context, List<String> permissions) {
        // The permission list is ignored, so every call opens the app details page; XXPermissions
        // itself can open a page suited to a special permission.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoAppPermissionSettings(Context context, String[] permissions) {
        gotoPermissionSettings(context, Arrays.asList(permissions));
    }

    /** Asks for the pending permissions once and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1025;
        List<String> asked;
        List<String> pending;
        OnPermissionCallback callback;

        @Override
        public void onResume() {
            super.onResume();
            if (pending != null && !pending.isEmpty()) {
                requestPermissions(pending.toArray(new String[0]), REQUEST_CODE);
                pending = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String name : asked) {
                if (ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(name);
                } else {
                    denied.add(name);
                    never |= !shouldShowRequestPermissionRationale(name);
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            remove();
            if (!granted.isEmpty()) {
                answer.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                answer.onDenied(denied, never);
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
