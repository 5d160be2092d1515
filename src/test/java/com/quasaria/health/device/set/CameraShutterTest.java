package com.quasaria.health.device.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.device.Watch;
import com.quasaria.lib.com.event.OnCameraOptEvent;
import com.quasaria.lib.com.tools.FileTools;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Remote shutter: the camera screens follow the watch's camera keys; the exit key closes them. */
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

    @Test
    public void watchShutterKeySavesAPhoto() {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.allow(context);
        Activity camera = Robolectric.buildActivity(OptCameraActivity.class).setup().get();
        File photos = FileTools.getFile("x").getParentFile();
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_TAKE_PHONE));
        String[] saved = photos.list((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(new File(photos, saved[0]).length() > 0);
        EventBus.getDefault().post(new OnCameraOptEvent(OnCameraOptEvent.OPT_TYPE_EXIT_CAMERA));
        assertTrue(camera.isFinishing());
    }
}
