package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.tools.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Women's health: switching the cycle on with its defaults saves it, and the calendar shows today as a period day. */
@RunWith(RobolectricTestRunner.class)
public class WomenHealthTest {
    @Test
    public void cycleIsSavedAndTodayIsPeriod() throws Exception {
        BackendServer server = Backend.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Backend.login(context, "13800000070");
            Activity setup = Robolectric.buildActivity(WomenHealthActivity.class).setup().get();
            ((CompoundButton) setup.findViewById(R.id.s_openWomenHealth)).setChecked(true);
            setup.findViewById(R.id.btn_confirm).performClick();
            assertTrue(setup.isFinishing());
            assertEquals("28", SPUtil.getValue(context, WomenHealthActivity.WOMEN_MENSTRUAL_CIRCUMFERENCE, String.class));

            Activity calendar = Watch.next(setup);
            assertTrue(calendar instanceof WomenHealthDetailsActivity);
            assertEquals("“月经期”", ((TextView) calendar.findViewById(R.id.tv_dayType)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
