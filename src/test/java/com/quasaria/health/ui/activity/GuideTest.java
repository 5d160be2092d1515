/*
 * Checks the first-run path from the launcher under Robolectric. launch builds SplashActivity from
 * the package's launch intent and reports which activity it starts next. With only the privacy
 * agreement stored, the splash starts the guide. Completing the guide starts Main, finishes the
 * guide and stores the first-enter flag, so a second launch goes straight to Main.
 */
package com.quasaria.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.main.MainActivity;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.tools.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user who agreed to the terms but never entered the app is shown the guide once; completing it opens Main. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * The package's launch intent is passed to the splash, so it starts as if from the launcher;
     * the name of the next recorded activity is returned.
     */
    private static String launch(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void guideShownOnceThenMain() {
        Context context = ApplicationProvider.getApplicationContext();
        // Only the agreement flag is stored, so the splash still sees a user who has not entered
        // the app.
        SPUtil.setValue(context, "agree_privacy", Boolean.TRUE);
        assertEquals(GuideActivity.class.getName(), launch(context));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The guide's pager has three pages.
        assertEquals(3, guide.vpGuidePager.getAdapter().getItemCount());
        guide.findViewById(R.id.btn_guide_complete).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Completing the guide sets the value read by getIsFirstEnter, which the second launch
        // depends on.
        assertTrue(SetConfig.getIsFirstEnter(context));

        assertEquals(MainActivity.class.getName(), launch(context));
    }
}
