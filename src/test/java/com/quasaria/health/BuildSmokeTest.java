package com.quasaria.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import androidx.test.core.app.ApplicationProvider;
import com.quasaria.health.app.AppApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void applicationStartsFromTheManifest() {
        assertEquals(35, Build.VERSION.SDK_INT);
        assertTrue(ApplicationProvider.getApplicationContext() instanceof AppApplication);
        assertTrue(AppApplication.INSTANCE != null);
    }
}
