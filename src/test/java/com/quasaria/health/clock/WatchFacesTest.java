package com.quasaria.health.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Watch faces: a market dial is downloaded and sent to the watch, and then shows under my dials. */
@RunWith(RobolectricTestRunner.class)
public class WatchFacesTest {
    static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void marketDialIsSentAndKept() throws Exception {
        BackendServer server = Backend.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Watch.bound(context, "13800000067");
            UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

            Intent classic = new Intent(context, ClockDialListActivity.class).putExtra("name", "Classic").putExtra("categoryId", 1);
            Activity market = Robolectric.buildActivity(ClockDialListActivity.class, classic).setup().get();
            RecyclerView dials = market.findViewById(R.id.recycle_dial_list);
            assertTrue(Backend.await(() -> dials.getAdapter().getItemCount() > 0));
            layOut(dials);
            dials.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_clock_dial_item).performClick();

            Activity upload = Watch.next(market);
            String dialNo = upload.getIntent().getStringExtra("dialNo");
            upload.findViewById(R.id.text_submit).performClick();
            assertTrue(Backend.await(() -> sim.watchFacesReceived == 1));
            assertTrue(Backend.await(() -> Watch.get(context, "user/dials").contains(dialNo)));

            Activity tabs = Robolectric.buildActivity(ClockDialActivity.class).setup().get();
            RecyclerView mine = tabs.findViewById(R.id.recycle_dial_list);
            assertTrue(Backend.await(() -> mine.getAdapter().getItemCount() == 1));
        } finally {
            server.stop();
        }
    }
}
