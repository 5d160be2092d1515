/*
 * Checks that camera-key events from the watch drive the app's camera screens. The first two tests
 * post take-photo and exit-camera events on the default EventBus straight at a camera activity;
 * the photo test also counts the .jpg files it leaves. The third test binds a simulated PriteZo
 * watch and presses its keys while the Device tab is shown. It captures the intent that starts the
 * camera screen and launches that activity itself. It then waits for the watch's camera setting
 * and for a second key to close the screen.
 */
package com.quasaria.health.device.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.device.DeviceFragment;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.event.OnCameraOptEvent;
import com.quasaria.lib.com.tools.FileTools;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/** Remote shutter: the watch's camera key opens the camera screen from the Device tab; the screens follow its keys; the exit key closes them. */
@RunWith(RobolectricTestRunner.class)
public class CameraShutterTest {
    /**
     * One Backend serves every test in this class, because a ClassRule wraps the whole class
     * rather than each test.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void watchKeysDriveTheCamera() {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.allow(context);
        Activity camera = Robolectric.buildActivity(CameraTestActivity.class).setup().get();
        // A take-photo event must leave the screen open; only the exit event posted next may
        // finish it.
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_TAKE_PHONE));
        assertFalse(camera.isFinishing());
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_EXIT_CAMERA));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void watchShutterKeySavesAPhoto() {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.allow(context);
        Activity camera = Robolectric.buildActivity(OptCameraActivity.class).setup().get();
        // Only the parent directory of the returned file is used; the .jpg files in it are counted
        // after the shutter event.
        File photos = FileTools.getFile("x").getParentFile();
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_TAKE_PHONE));
        String[] saved = photos.list((dir, name) -> name.endsWith(".jpg"));
        // Exactly one .jpg is expected, so one shutter event must write one file and no other .jpg
        // may already sit in that directory.
        assertEquals(1, saved.length);
        assertTrue(new File(photos, saved[0]).length() > 0);
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_EXIT_CAMERA));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void watchCameraKeyOpensTheShutterFromTheDeviceTab() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch sim = Watch.priteZo(context, "13800000092");
        // Marks the session as logged in before the Device tab is attached.
        HttpCache.setIsLogin(context, true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views and listeners exist before
        // any watch key is pressed.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceFragment()).commitNow();

        // the watch's camera key opens the shutter screen, which puts the watch in camera mode
        AtomicReference<Intent> opened = new AtomicReference<>();
        // The condition may be evaluated more than once, so each pass presses the key again and
        // drains every started activity.
        assertTrue(Backend.await(() -> {
            sim.press(7, 4);
            // Intents with no component are skipped, and the last explicit intent seen is kept.
            for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) if (i.getComponent() != null) opened.set(i);
            return opened.get() != null;
        }));
        assertEquals(CameraTestActivity.class.getName(), opened.get().getComponent().getClassName());
        // Robolectric only records started activities, so the captured intent is used to build the
        // camera screen by hand.
        Activity camera = Robolectric.buildActivity(CameraTestActivity.class, opened.get()).setup().get();
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x94) && sim.settings.get(0x94)[0] == 1));
        // Each pass presses the second key again until the camera screen reports that it is
        // finishing.
        assertTrue(Backend.await(() -> {
            sim.press(7, 5);
            return camera.isFinishing();
        }));
    }
}
