/*
 * Follows a fresh start: the launcher activity named by the package manager's launch intent is
 * built, it must start PrivacyActivity, and that screen, once location is granted and its OK
 * button clicked, must start LoginActivity and store agree_privacy as true. Each hop waits on the
 * started-activity queue of the previous screen.
 */
package com.quasaria.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.app.AppApplication;
import com.quasaria.health.login.Backend;
import com.quasaria.health.login.LoginActivity;
import com.quasaria.health.ui.activity.PrivacyActivity;
import com.quasaria.lib.com.tools.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A fresh install starts at the manifest's launcher, which shows the privacy terms; agreeing leads to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Polls until the activity has started another one, then takes that intent off the queue, so
     * the next call sees only later starts; the test fails if the wait gives up.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        assertTrue(Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newUserAgreesToPrivacyThenLogsIn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Robolectric creates the manifest's application, so the context must be the
        // AppApplication instance.
        assertTrue(context == AppApplication.INSTANCE);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent's component, so the test follows whatever launcher the
        // manifest declares.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        Intent privacy = next(splash);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        shadowOf(AppApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // the watch SDK then asks for location updates
        screen.findViewById(R.id.ok_btn).performClick();

        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());
        // Agreeing must also persist the choice through SPUtil.
        assertEquals(Boolean.TRUE, SPUtil.getValue(context, "agree_privacy", Boolean.class));
    }
}
