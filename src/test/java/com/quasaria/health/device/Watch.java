package com.quasaria.health.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.health.s1.S1ConnectCallBack;
import com.quasaria.health.s1.S1ScanManagement;
import com.quasaria.health.s1.S1UpLoadManagement;
import com.quasaria.health.s1.S1WatchManagement;
import com.quasaria.health.s1.sync.S1SyncManagement;
import com.quasaria.watchs.WatchManagement;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yanzhenjie.kalle.Params;

import org.robolectric.Robolectric;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Test helper for the device screens: the next screen, a backend query, and a bound simulated S1 watch. */
public final class Watch {
    /** An upload callback that adds each progress step to progress, and -1 for a failure. */
    public static UpLoadCallBack recording(List<Integer> progress) {
        return new UpLoadCallBack() {
            @Override
            public void onProgress(int pre) {
                progress.add(pre);
            }

            @Override
            public void initFinish() {
            }

            @Override
            public void failAction(String errorMsg) {
                progress.add(-1);
            }
        };
    }

    /** Taps [day] on a month page of the calendar widget (weeks from Monday). */
    public static void tapDay(View month, LocalDate day) {
        LocalDate first = day.withDayOfMonth(1);
        int cell = first.getDayOfWeek() - 1 + day.getDayOfMonth() - 1, rows = (first.getDayOfWeek() - 1 + first.dayOfMonth().getMaximumValue() + 6) / 7;
        tap(month, (cell % 7 + 0.5f) * month.getWidth() / 7, (cell / 7 + 0.5f) * month.getHeight() / rows);
    }

    /** A finger's tap at (x, y) in the view. */
    public static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The view of the dialog shown under the tag. */
    public static View dialog(FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** The colour of the check mark (a picture, view [id]) in the list's row at the position, laid out. */
    public static int mark(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ImageView check = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return ((BitmapDrawable) check.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** Starts the screen that the activity opened last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The backend's answer (code:data) to a GET of the path with name/value pairs. */
    public static String get(Context context, String path, Object... query) {
        AtomicReference<String> answer = new AtomicReference<>();
        HttpTools.httpGet(context, new HttpBaseRequest() {
            @Override
            public String getUrl() {
                return path;
            }

            @Override
            public String getTag() {
                return path;
            }

            @Override
            public Params getParams() {
                Params.Builder b = Params.newBuilder();
                for (int i = 0; i < query.length; i += 2) b.add((String) query[i], query[i + 1]);
                return b.build();
            }
        }, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                answer.set(code + ":" + data);
            }
        });
        try {
            assertTrue(Backend.await(() -> answer.get() != null));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return answer.get();
    }

    /**
     * A new phone: the S1 and PriteZo drivers' singletons, the watch SDK and the event bus, which would keep an earlier test's Application and screens, start again,
     * Bluetooth is on, and the user has allowed it, location, contacts and camera.
     */
    public static void allow(Context context) {
        try {
            // the event bus too: screens of earlier tests stay registered, and its main-thread queue may be stuck
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field sdk = com.quasaria.lib.com.pritezo.FcSDKHolder.class.getDeclaredField("instance");
            sdk.setAccessible(true);
            sdk.set(null, null);
            for (Class<?> c : new Class<?>[]{S1WatchManagement.class, S1ScanManagement.class, S1UpLoadManagement.class,
                    S1SyncManagement.class, WatchManagement.class, UteBleClient.class, com.quasaria.health.pritezo.PriteZoWatchManagement.class}) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c
                            || f.getName().equals("watchBase") || f.getName().equals("isSyncing")) {
                        f.setAccessible(true);
                        f.set(null, f.getType() == boolean.class ? (Object) false : null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        DeviceAction.setConnectFailStatus();
        S1ConnectCallBack.connectCount = 0;
        com.quasaria.health.pritezo.PriteZoConnectTools.connectCount = 0;
        shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        shadowOf(context.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter()).setEnabled(true);
    }

    /** Signs a user in and binds the simulated S1 watch through WatchManagement; waits until its first sync is uploaded. */
    public static void bound(Context context, String mobile) throws InterruptedException {
        bound(context, mobile, "SWS001");
    }

    /** Signs a user in and binds a simulated PriteZo watch (R1) through WatchManagement; returns it after its first sync is uploaded. */
    public static SimulatedWatch priteZo(Context context, String mobile) throws InterruptedException {
        SimulatedWatch sim = SimulatedWatch.place("SKYWORTH Watch R1", "C0:11:22:33:44:" + mobile.substring(mobile.length() - 2));
        java.util.Calendar morning = java.util.Calendar.getInstance();
        morning.set(java.util.Calendar.HOUR_OF_DAY, 0);
        morning.set(java.util.Calendar.MINUTE, 10);
        sim.addRecords(3, morning.getTimeInMillis(), 10, new int[]{2}, new int[]{72});
        bound(context, mobile, "SWR001");
        return sim;
    }

    private static void bound(Context context, String mobile, String type) throws InterruptedException {
        allow(context);
        Backend.login(context, mobile);
        List<BleDevices> found = new ArrayList<>();
        WatchManagement.getInstance().startLeScan(type, new SearchDeviceCallBack() {
            @Override
            public void onScanning(BleDevices device) {
            }

            @Override
            public void onFinish(List<BleDevices> list) {
                found.addAll(list);
            }
        });
        assertTrue(Backend.await(() -> !found.isEmpty()));
        WatchManagement.getInstance().bind(found.get(0));
        assertTrue(Backend.await(DeviceAction::isConnectSuc));
        java.time.LocalDate today = java.time.LocalDate.now();
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing() && get(context, "device/log_heart_rate", "year", today.getYear(),
                "month", today.getMonthValue(), "day", today.getDayOfMonth(), "queryType", "day").contains("rateVal")));
    }
}
