package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Power station: authorise the solar account, view its station's data, and cancel the authorisation. */
@RunWith(RobolectricTestRunner.class)
public class PowerStationTest {
    @Test
    public void authoriseViewAndCancel() throws Exception {
        BackendServer server = Backend.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Backend.login(context, "13800000068");
            ActivityController<SkyWorthPVAuthorizeActivity> authorize = Robolectric.buildActivity(SkyWorthPVAuthorizeActivity.class).setup();
            authorize.get().findViewById(R.id.rl_agree).performClick();
            authorize.get().findViewById(R.id.tv_authorize).performClick();
            // the solar app comes back with the account it authorised
            authorize.newIntent(new Intent().putExtra("pvCode", "PV1001"));
            assertTrue(Backend.await(authorize.get()::isFinishing));

            Activity details = Watch.next(authorize.get());
            assertTrue(Backend.await(() -> details.findViewById(R.id.stationData).getVisibility() == View.VISIBLE));
            assertTrue(Watch.get(context, "pv/station_list").contains("ST-1001-1"));

            FragmentActivity cancel = Robolectric.buildActivity(PVAuthorizeCancelActivity.class).setup().get();
            cancel.findViewById(R.id.btn_cancel).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            DialogFragment ask = (DialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("CancelPVTipsDialog");
            ask.getDialog().findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
            assertTrue(Backend.await(cancel::isFinishing));
            assertEquals("0:[]", Watch.get(context, "pv/station_list"));
        } finally {
            server.stop();
        }
    }
}
