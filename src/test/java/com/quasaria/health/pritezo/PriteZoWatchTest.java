/*
 * Runs one long scenario against the simulated watch. Records and today's totals are first loaded
 * into it, and then the app's watch manager scans for the watch and binds it. The test then checks
 * that synced data reached the backend, and that settings, contacts, firmware, a dial,
 * notifications and a find request arrive on the watch. Finally it checks that a dropped link is
 * restored and that unbinding resets the watch. SDK events are collected by an EventBus
 * subscriber, and backend records are read back through a small GET request.
 */
package com.quasaria.health.pritezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.ContactsModel;
import com.quasaria.lib.com.bean.MessageSendBean;
import com.quasaria.lib.com.bean.PhoneFindDeviceBean;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnCameraOptEvent;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.tools.CommonUtil;
import com.yanzhenjie.kalle.Params;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import device.settings.ActivityWindow;

/** The PriteZo watch through the SDK and the simulated watch: find, bind, sync to the backend, a setting, camera key. */
@RunWith(RobolectricTestRunner.class)
public class PriteZoWatchTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** A log of the user's records on the backend: today's (heart rate) or this year's (sleep). */
    static class Log extends HttpBaseRequest {
        /**
         * Relative path of the log endpoint; it is both the request URL and the switch for the
         * query type.
         */
        final String url;

        Log(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getTag() {
            return "Log";
        }

        @Override
        public Params getParams() {
            // Queries by the current date. Calendar.MONTH counts from 0, hence the +1. A URL
            // containing "sleep" asks for the whole year and any other URL asks for the day, so
            // "device/log_sleep_data" is sent with queryType year.
            Calendar c = Calendar.getInstance();
            return Params.newBuilder().add("year", c.get(Calendar.YEAR)).add("month", c.get(Calendar.MONTH) + 1)
                    .add("day", c.get(Calendar.DAY_OF_MONTH)).add("queryType", url.contains("sleep") ? "year" : "day").build();
        }
    }

    public static class Events {
        final List<Integer> camera = new ArrayList<>();
        final List<Integer> sync = new ArrayList<>();

        @Subscribe
        public void on(OnSyncDataEvent event) {
            sync.add(event.status);
        }

        @Subscribe
        public void on(OnCameraOptEvent event) {
            camera.add(event.optType);
        }
    }

    /**
     * Returns the answer as "code:data" so callers can search code and body in one string; the
     * result is null if no answer arrives before Backend.await gives up.
     */
    private static String log(Context context, String url) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        HttpTools.httpGet(context, new Log(url), new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                answer.set(code + ":" + data);
            }
        });
        Backend.await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void findBindSyncSettingAndCamera() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Marks Robolectric's default Bluetooth adapter as enabled before any scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CommonUtil.setContext(context);
        Backend.login(context, "13800000088");
        // Sets the login flag held in HttpCache, beside the SetConfig flag that Backend.login
        // sets.
        HttpCache.setIsLogin(context, true);
        SimulatedWatch sim = SimulatedWatch.place("SKYWORTH Watch R1", "C0:11:22:33:44:55");
        // Records start at 00:10 today; only hour and minute are reset, so seconds and
        // milliseconds keep the current clock's values.
        Calendar morning = Calendar.getInstance();
        morning.set(Calendar.HOUR_OF_DAY, 0);
        morning.set(Calendar.MINUTE, 10);
        sim.addRecords(3, morning.getTimeInMillis(), 10, new int[]{2}, new int[]{72}, new int[]{75});
        sim.addRecords(4, morning.getTimeInMillis(), 10, new int[]{2}, new int[]{97});
        sim.addRecords(2, morning.getTimeInMillis(), 60, new int[]{1, 2}, new int[]{1, 60}, new int[]{2, 60});
        // a 600 s run (type 5) of 1500 steps over 1200 m
        sim.addRecords(16, morning.getTimeInMillis(), 0, new int[]{2, 2, 2, 2, 2, 2}, new int[]{5, 600, 1500, 1200, 9000, 0});
        sim.addRecords(1, morning.getTimeInMillis(), 60, new int[]{2, 2, 2, 1}, new int[]{500, 12, 80, 1});
        sim.setToday(1200, 80000, 73, System.currentTimeMillis());
        PriteZoWatchManagement watch = PriteZoWatchManagement.getInstance(context);

        // scan: the simulated watch is found by its model and typed R1
        List<BleDevices> found = new ArrayList<>();
        // Found devices are collected only when the scan finishes, so the wait below ends with the
        // whole list.
        watch.startLeScan("SWR001", new SearchDeviceCallBack() {
            @Override
            public void onScanning(BleDevices device) {
            }

            @Override
            public void onFinish(List<BleDevices> deviceList) {
                found.addAll(deviceList);
            }
        });
        assertTrue(Backend.await(() -> !found.isEmpty()));
        assertEquals("SWR001", found.get(0).deviceType);

        // bind: logs in on the watch, initialises it, then syncs and uploads
        Events events = new Events();
        // Registered before binding so the first sync's event is not missed.
        EventBus.getDefault().register(events);
        watch.bind(found.get(0));
        // Binding completes asynchronously, so the connection, the cached battery and the sync
        // result are each awaited in turn.
        assertTrue(Backend.await(DeviceAction::isConnectSuc));
        assertTrue(sim.bound);
        assertTrue(Backend.await(() -> DeviceCache.getELECTRICITY(context) == sim.battery));
        assertTrue(Backend.await(() -> events.sync.contains(OnSyncDataEvent.SYNC_SUC)));
        // The backend reads confirm the upload: the heart-rate log holds 75, the sleep log a deep
        // duration of 60, and the exercise log the run's 1200.
        assertTrue(log(context, "device/log_heart_rate").contains("75"));
        assertTrue(log(context, "device/log_sleep_data").contains("\"deepSleepDuration\":60"));
        assertTrue(log(context, "sport/query_exercise_log").contains("1200"));

        // a setting reaches the watch as sent
        SedentaryReminderModel sit = new SedentaryReminderModel();
        sit.setOpen(true);
        sit.setPeriod(45);
        watch.setLongSit(sit);
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x27)));
        // The raw setting stored under that key is parsed with ActivityWindow, whose interval must
        // equal the 45 sent.
        assertEquals(45, new ActivityWindow(sim.settings.get(0x27)).getInterval());

        // camera key on the watch reaches the app as an event
        Thread.sleep(1100);
        sim.press(7, 1);
        assertTrue(Backend.await(() -> !events.camera.isEmpty()));
        // The key press's second argument, 1, must arrive as the event's optType.
        assertEquals(1, (int) events.camera.get(0));
        assertNotNull(watch.getVersion().getFirmwareVersion());

        // contacts and firmware: both reach the watch whole, with progress to 100
        List<Integer> progress = new ArrayList<>();
        UpLoadCallBack callBack = Watch.recording(progress);
        // One contact is sent; the callback must reach 100 and the watch's contacts must include
        // the name.
        watch.syncContactsToDevice(Collections.singletonList(new ContactsModel("1", "Ann", "10086")), callBack);
        assertTrue(Backend.await(() -> progress.contains(100)));
        assertTrue(sim.contacts.toString().contains("Ann"));
        // A 1000-byte file of zeros, used later as the dial image.
        File image = new File(context.getCacheDir(), "R1_V2.bin");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[1000]);
        }
        // firmware: a 1024-byte header (whole length at 24) and its body go over the OTA service
        byte[] firmware = new byte[2024];
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 7);
        // The length is stored little-endian in bytes 24 to 27: 0xE8 + 0x07 × 256 = 232 + 1792 =
        // 2024, the array's own length.
        firmware[24] = (byte) 0xE8;
        firmware[25] = 0x07;
        firmware[26] = firmware[27] = 0;
        File ota = new File(context.getCacheDir(), "R1_V3.bin");
        try (FileOutputStream out = new FileOutputStream(ota)) {
            out.write(firmware);
        }
        // Cleared so that the 100 left over from the contacts does not end the wait at once.
        progress.clear();
        // initOtaParam sets the progress callback before startOta runs.
        watch.initOtaParam(callBack);
        watch.startOta(ota.getAbsolutePath());
        // Waiting for 100 or -1 ends early on failure; the byte comparison after it decides the
        // outcome.
        assertTrue(Backend.await(() -> progress.contains(100) || progress.contains(-1)));
        assertTrue(java.util.Arrays.equals(firmware, sim.firmware));
        // The link must be back up after the update before the dial is sent.
        assertTrue(Backend.await(DeviceAction::isConnectSuc));

        // a dial goes to the watch and reports success (status 5)
        List<Integer> dial = new ArrayList<>();
        watch.sendWatchFace(image.getAbsolutePath(), new WatchFaceCallBack() {
            @Override
            public void onProgress(int pre) {
            }

            @Override
            public void onStatus(int status) {
                dial.add(status);
            }
        });
        assertTrue(Backend.await(() -> !dial.isEmpty()));
        // The first status reported must be 5, and the watch's transfer under key 2 must hold all
        // 1000 bytes of the dial file.
        assertEquals(5, (int) dial.get(0));
        assertEquals(1000, sim.transfers.get(2).size());

        // a phone notification is shown, the watch rings when looked for, power stations reach it
        long posted = System.currentTimeMillis();
        watch.sendNotification(new MessageSendBean(2, "Lunch at noon", posted));
        assertTrue(Backend.await(() -> sim.shown.contains("Lunch at noon")));
        // the same message posted again a minute later is shown again
        watch.sendNotification(new MessageSendBean(2, "Lunch at noon", posted + 60_000));
        // The same text posted a minute later must be shown again; lastIndexOf beyond indexOf
        // proves there are two entries.
        assertTrue(Backend.await(() -> sim.shown.lastIndexOf("Lunch at noon") > sim.shown.indexOf("Lunch at noon")));
        PhoneFindDeviceBean find = new PhoneFindDeviceBean();
        find.isOpen = true;
        watch.phoneFindDevice(find);
        // A single find request must count exactly once on the watch.
        assertTrue(Backend.await(() -> sim.findCount == 1));
        watch.setTestSKYWorthPVData("PV1", true, "Roof", 1500, 20L, 3.5f, 10f, true, true);
        assertTrue(Backend.await(() -> sim.settings.containsKey(0xAB)));
        // The setting must arrive under its key with 1 as its first byte.
        assertEquals(1, sim.settings.get(0xAB)[0]);

        // firmware again, the watch refuses the third data frame for low battery: the update
        // fails, and the next one goes on from the bytes the watch holds
        sim.firmware = null;
        sim.otaRefuseAfter = 2;
        progress.clear();
        watch.startOta(ota.getAbsolutePath());
        assertTrue(Backend.await(() -> progress.contains(-1)));
        // Lets the failed update's remaining answers arrive before the retry starts.
        Backend.settle();
        watch.startOta(ota.getAbsolutePath());
        assertTrue(Backend.await(() -> progress.contains(100)));
        assertTrue(java.util.Arrays.equals(firmware, sim.firmware));
        assertEquals(2, sim.otaHeadSyncs);

        // the watch drops the link: the SDK logs in again by itself, then syncs
        int synced = Collections.frequency(events.sync, OnSyncDataEvent.SYNC_SUC);
        sim.disconnect();
        // The drop must be seen first; otherwise the connected check below could pass on the old
        // link.
        assertTrue(Backend.await(() -> !DeviceAction.isConnectSuc()));
        assertTrue(Backend.await(() -> sim.isConnected() && DeviceAction.isConnectSuc()));
        assertTrue(Backend.await(() -> Collections.frequency(events.sync, OnSyncDataEvent.SYNC_SUC) > synced));

        // unbind: the watch is reset and the link closed
        watch.unBind();
        // Unbinding must both close the link and clear the watch's bound flag.
        assertTrue(Backend.await(() -> !sim.isConnected() && !sim.bound));
        // Unregisters the subscriber so later events stop landing in these lists.
        EventBus.getDefault().unregister(events);
    }
}
