package com.quasaria.health.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quasaria.health.databinding.ActivitySplashBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.tools.SPUtil;

/**
 * Launcher: shows the splash layout (SplashTheme, set in the manifest), then sends a user who has not yet agreed
 * to the privacy terms to PrivacyActivity, one who has but never entered the app (the first-enter flag that
 * PrivacyActivity and GuideActivity set) to GuideActivity, and any other to MainActivity.
 */
public class SplashActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        boolean agreed = Boolean.TRUE.equals(SPUtil.getValue(this, "agree_privacy", Boolean.class));
        startActivity(new Intent(this, !agreed ? PrivacyActivity.class
                : SetConfig.getIsFirstEnter(this) ? MainActivity.class : GuideActivity.class));
        finish();
    }
}
