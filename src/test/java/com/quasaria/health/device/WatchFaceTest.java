package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.clock.ClockDialActivity;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.watchs.WatchManagement;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Watch faces from the Device tab: the market's categories and paged list, download and send to the watch, then my dials. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The list's row at the position, laid out so that it can be tapped. */
    static android.view.View row(RecyclerView list, int position) throws InterruptedException {
        assertTrue(Backend.await(() -> list.getAdapter().getItemCount() > position));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a photo in the dial screen's custom tab and crops it. */
    static void pickAndCrop(Context context, Activity dials) throws Exception {
        java.io.File photo = new java.io.File(context.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        dials.findViewById(R.id.ll_selectedPicture).performClick();
        Intent pick = shadowOf(dials).getNextStartedActivityForResult().intent;
        shadowOf(dials).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Intent crop = shadowOf(dials).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
        shadowOf(dials).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void marketDownloadSendAndMyDials() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000072");
        HttpCache.setIsLogin(context, true);
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        Activity dials = CarKeyTest.open(CarKeyTest.tab(), R.id.text_more);
        assertTrue(dials instanceof ClockDialActivity);

        // the market tab: a category opens its page of dials, a dial its send screen
        row(dials.findViewById(R.id.recycle_dial), 0).findViewById(R.id.text_more).performClick();
        Activity page = Watch.next(dials);
        row(page.findViewById(R.id.recycle_dial_list), 0).findViewById(R.id.image_clock_dial_item).performClick();
        Activity send = Watch.next(page);
        String name = ((TextView) send.findViewById(R.id.text_dial_name)).getText().toString();

        // downloaded from the backend and sent whole to the watch, which then wears it
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();
        send.findViewById(R.id.text_submit).performClick();
        TextView submit = send.findViewById(R.id.text_submit);
        assertTrue(Backend.await(() -> submit.getText().toString().equals(send.getString(R.string.sett_clock_dial))));
        assertEquals(1, sim.watchFacesReceived);
        assertTrue(sim.watchFaceFile.endsWith("dial.bin"));

        // my dials: the one just sent, for this watch
        assertTrue(Backend.await(() -> Watch.get(context, "user/dials", "mac", UteBleClient.SIM_ADDRESS).contains(name)));
        Activity again = Robolectric.buildActivity(ClockDialActivity.class).setup().get();
        RecyclerView mine = again.findViewById(R.id.recycle_dial_list);
        assertTrue(Backend.await(() -> mine.getAdapter().getItemCount() == 1));
    }

    @Test
    public void customDialFromPhoto() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000075");
        HttpCache.setIsLogin(context, true);
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        Activity dials = CarKeyTest.open(CarKeyTest.tab(), R.id.text_more);
        // pick a photo, crop it square, and set it as the dial
        pickAndCrop(context, dials);
        // tap the fifth time colour where it stands in its cell
        RecyclerView colours = dials.findViewById(R.id.rv_colorList);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = colours.findViewHolderForAdapterPosition(4).itemView;
        ImageView swatch = cell.findViewById(R.id.iv_colorBg);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + 16 * context.getResources().getDisplayMetrics().density;
        Watch.tap(colours, x, y);
        shadowOf(Looper.getMainLooper()).idle();
        TextView set = dials.findViewById(R.id.tv_setDial);
        assertTrue(Backend.await(() -> set.getVisibility() == android.view.View.VISIBLE));
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();
        set.performClick();
        assertTrue(Backend.await(() -> sim.watchFacesReceived == 1));
        // the watch's time is in the colour the swatch shows
        assertEquals(Integer.valueOf(((GradientDrawable) swatch.getDrawable()).getColor().getDefaultColor()), WatchFaceUtil.getInstance().fontColor);

        // Bluetooth goes off and the watch drops while the screen is open; back on, the app connects and the dial can be set again
        android.bluetooth.BluetoothAdapter adapter = context.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(false);
        UteBleClient.getUteBleClient().disconnect();
        assertTrue(Backend.await(() -> set.getText().toString().equals(context.getString(R.string.ble_disconnected))));
        shadowOf(adapter).setEnabled(true);
        WatchManagement.getInstance().autoConnect();
        assertTrue(Backend.await(() -> DeviceAction.isConnectSuc() && set.getText().toString().equals("设为表盘")));
        set.performClick();
        assertTrue(Backend.await(() -> sim.watchFacesReceived == 2));
    }
}
