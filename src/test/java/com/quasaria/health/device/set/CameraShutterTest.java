package com.quasaria.health.device.set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.device.Watch;
import com.quasaria.lib.com.event.OnCameraOptEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Remote shutter: the camera screen follows the watch's camera keys; the exit key closes it. */
@RunWith(RobolectricTestRunner.class)
public class CameraShutterTest {
    @Test
    public void watchKeysDriveTheCamera() {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.allow(context);
        Activity camera = Robolectric.buildActivity(CameraTestActivity.class).setup().get();
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_TAKE_PHONE));
        assertFalse(camera.isFinishing());
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_EXIT_CAMERA));
        assertTrue(camera.isFinishing());
    }
}
