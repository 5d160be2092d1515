/*
 * Drives the S1 watch driver against a simulated watch and the backend rule. The until helper
 * advances both Robolectric's clock and real time while the asynchronous steps finish. Each test
 * first logs a phone number in by reading the SMS code the backend prints to standard output, so
 * later HTTP calls carry a token. The first test runs scan, bind, sync, a setting, find-phone, car
 * key and firmware update in one sequence, because each step needs the connection made before it.
 * The second checks that readings held back while offline are uploaded by a later sync.
 */
package com.quasaria.watchs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.health.s1.S1WatchManagement;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.event.OnCarKeysEvent;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.LoginRequest;
import com.quasaria.lib.com.http.request.SendSmsRequest;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.lib.com.tools.GsonUtil;
import com.yanzhenjie.kalle.Params;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The S1 driver with the simulated watch: find, bind and sync to the backend, settings, find phone, car key, firmware. */
@RunWith(RobolectricTestRunner.class)
public class S1WatchTest {
    /**
     * Started once for the class; the login, the sync uploads and the heart-rate log queries in
     * both tests all go to it.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Runs the main looper (its clock too) until the condition holds. */
    static void until(BooleanSupplier done, int seconds) throws InterruptedException {
        // Each step idles the main looper for 50 ms and also sleeps 50 ms of wall time, so work
        // posted to the main thread and work on other threads both get to run. The limit is
        // seconds × 20 steps, for example 10 s → 200 steps.
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // If the condition still does not hold when the steps run out, this assertion fails the
        // test.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Sends one request by POST or GET and returns the callback's result as "code:data", waiting
     * up to 10 s for it.
     */
    static String call(Context context, boolean post, HttpBaseRequest request) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        HttpBaseCallBack callBack = new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                // Code and body are joined so one reference holds both and a null check shows
                // whether the answer has come.
                result.set(code + ":" + data);
            }
        };
        if (post) HttpTools.httpPost(context, request, callBack);
        else HttpTools.httpGet(context, request, callBack);
        until(() -> result.get() != null, 10);
        return result.get();
    }

    /** Logs a phone number in on the backend stand-in with the SMS code it prints. */
    static void login(Context context, String mobile) throws InterruptedException {
        // Standard output is swapped for a buffer during the SMS request so the printed code can
        // be read, and the finally block puts the original stream back even if the call throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        SendSmsRequest sms = new SendSmsRequest();
        sms.mobile = mobile;
        try {
            call(context, true, sms);
        } finally {
            System.setOut(out);
        }
        // The code is the run of digits after this number in the captured text; if no such line
        // was printed, find returns false and the test fails.
        Matcher matcher = Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(printed.toString());
        assertTrue(matcher.find());
        LoginRequest login = new LoginRequest();
        login.loginType = "phone";
        login.mobile = mobile;
        login.code = matcher.group(1);
        String answer = call(context, true, login);
        // substring(2) strips the "code:" prefix built by call, which holds only for a
        // one-character code; the rest is parsed as the login response and stored as the token.
        HttpCache.setLoginToken(context, GsonUtil.gsonToBean(answer.substring(2), LoginResponseBean.class));
        HttpCache.setIsLogin(context, true);
    }

    /** The day's heart-rate log on the backend. */
    static class HeartRateLog extends HttpBaseRequest {
        @Override
        public String getUrl() {
            return "device/log_heart_rate";
        }

        @Override
        public String getTag() {
            return "HeartRateLog";
        }

        @Override
        public Params getParams() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            // Calendar.MONTH counts from 0, so 1 is added; the fields name the current date and a
            // day-long query.
            return Params.newBuilder().add("year", c.get(java.util.Calendar.YEAR)).add("month", c.get(java.util.Calendar.MONTH) + 1)
                    .add("day", c.get(java.util.Calendar.DAY_OF_MONTH)).add("queryType", "day").build();
        }
    }

    /**
     * EventBus needs a public subscriber method, which is why the class and its method are public.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(OnCarKeysEvent event) {
            got.add(event);
        }
    }

    /** Counts the syncs that have ended. */
    public static class Syncs {
        /**
         * Written by the EventBus delivery and read by the test thread, so both accessors are
         * synchronized.
         */
        private int ended;

        @Subscribe
        public synchronized void on(OnSyncDataEvent event) {
            // Only events marked finished are counted, so each ended sync adds one, whatever other
            // events it posts.
            if (event.isFinish()) ended++;
        }

        synchronized int synced() {
            return ended;
        }
    }

    @Test
    public void findBindSyncSettingsCarKeyAndFirmware() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        CommonUtil.setContext(context);
        login(context, "13800000077");
        WatchManagement watch = WatchManagement.getInstance();

        // scan: the simulated watch is found by its model
        List<BleDevices> found = scan(watch);
        until(() -> !found.isEmpty(), 10);
        // The first device found must carry the simulated watch's address.
        assertEquals(UteBleClient.SIM_ADDRESS, found.get(0).getAddress());
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

        // bind: connects once the SDK is up, initialises the watch, then syncs and uploads
        until(() -> S1WatchManagement.isIsInitSuc(), 10);
        watch.bind(found.get(0));
        until(DeviceAction::isConnectSuc, 20);
        assertTrue(DeviceCache.getIsBind(context));
        // The cached battery must equal the simulator's battery field and the cached firmware must
        // read "V100", showing that the watch's info was read and stored after connecting.
        until(() -> DeviceCache.getELECTRICITY(context) == sim.battery && "V100".equals(DeviceCache.getFirmwareVersion(context)), 10);
        // Waits until no sync is running and the backend's heart-rate log for today holds a
        // reading; the log is fetched again at every poll step.
        until(() -> !watch.isSyncing() && heartRateLog(context).contains("rateVal"), 30);

        // a setting reaches the watch as sent
        SedentaryReminderModel sit = new SedentaryReminderModel();
        sit.setOpen(true);
        sit.setPeriod(45);
        watch.setLongSit(sit);
        // The open flag arrives as 1 and the period of 45 arrives unchanged as the interval.
        assertEquals(1, sim.sedentary.remindSwitch);
        assertEquals(45, sim.sedentary.remindInterval);

        // find phone: the watch's key rings the phone
        sim.findPhoneFromWatch();
        // Polled through the shadow vibrator, since the ringing starts asynchronously after the
        // watch's request.
        until(() -> shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating(), 5);

        // car key: the watch's answer comes back as an event
        Events events = new Events();
        // Registered before the command is sent, so the answering event cannot be missed.
        EventBus.getDefault().register(events);
        CarBindItemBean car = new CarBindItemBean();
        car.vin = "VIN123";
        watch.sendCarKeysParams(car);
        until(() -> !events.got.isEmpty(), 5);
        assertTrue(((OnCarKeysEvent) events.got.get(0)).isSuc);
        assertFalse(((OnCarKeysEvent) events.got.get(0)).isClearCmd);
        assertEquals(1, sim.commonCommand[0]);

        // firmware: the file goes to the watch with progress to 100
        File image = new File(context.getCacheDir(), "S1_V105.bin");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The image is 4096 zero bytes; the checks cover the progress and the installed file
            // name, not the content.
            out.write(new byte[4096]);
        }
        List<Integer> progress = new ArrayList<>();
        // Watch.recording appends each progress value to the list; the test treats a -1 in it as a
        // failed update.
        watch.initOtaParam(Watch.recording(progress));
        assertTrue(watch.startOta(image.getAbsolutePath()));
        until(() -> progress.contains(100), 10);
        assertFalse(progress.contains(-1));
        // A static field on the DFU adapter, read after the transfer, that names the image
        // installed.
        assertEquals("S1_V105.bin", com.realsil.sdk.dfu.utils.GattDfuAdapter.installedImage);
    }

    @Test
    public void readingsThatWereNotUploadedGoUpOnALaterSync() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.allow(context);
        CommonUtil.setContext(context);
        login(context, "13800000078");
        Syncs syncs = new Syncs();
        // Registered before binding, so the end of the first, offline sync is counted.
        EventBus.getDefault().register(syncs);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Saved here so the same network can be restored after the offline sync.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        WatchManagement watch = WatchManagement.getInstance();

        // the first sync after binding: the phone has no network
        shadowOf(connectivity).setActiveNetworkInfo(null);
        List<BleDevices> found = scan(watch);
        until(() -> !found.isEmpty() && S1WatchManagement.isIsInitSuc(), 10);
        watch.bind(found.get(0));
        // At least one ended sync with the driver idle means the offline sync is over before the
        // network returns.
        until(() -> syncs.synced() >= 1 && !watch.isSyncing(), 30);
        Backend.settle();

        // the network is back: the next sync uploads the watch's readings of all its 24 hours, the oldest too
        shadowOf(connectivity).setActiveNetworkInfo(network);
        watch.syncAllData();
        // The oldest reading is 23 hours back, which falls on the previous day unless the test
        // runs after 23:00; at 10:00 it is yesterday at 11:00, so the query names that date rather
        // than today.
        java.time.LocalDate oldest = java.time.LocalDateTime.now().minusHours(23).toLocalDate();
        until(() -> Watch.get(context, "device/log_heart_rate", "year", oldest.getYear(), "month", oldest.getMonthValue(),
                "day", oldest.getDayOfMonth(), "queryType", "day").contains("rateVal"), 30);
    }

    /** Scans for the simulated watch by its model; the list fills when the scan ends. */
    private static List<BleDevices> scan(WatchManagement watch) {
        // Filled only from onFinish, so it stays empty while the scan runs and callers poll for it
        // to become non-empty.
        List<BleDevices> found = new ArrayList<>();
        watch.startLeScan("SWS001", new SearchDeviceCallBack() {
            @Override
            public void onScanning(BleDevices device) {
            }

            @Override
            public void onFinish(List<BleDevices> deviceList) {
                found.addAll(deviceList);
            }
        });
        return found;
    }

    private static String heartRateLog(Context context) {
        try {
            // InterruptedException is wrapped because this runs inside a BooleanSupplier, which
            // cannot throw checked exceptions.
            return call(context, false, new HeartRateLog());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
