/*
 * Robolectric tests that send requests through HttpTools to the Backend rule's server and wait on
 * the main looper for the callbacks. The call helper wraps a plain callback, checks that it runs
 * on the main thread, and returns its code and data as a pair. The tests cover the SMS-then-login
 * sequence whose token carries to later requests, a failure answer, a typed callback that receives
 * a parsed list, and the firmware check followed by a file download.
 */
package com.quasaria.lib.com.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.FirmwareUpdateBean;
import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.DownBaseCallBack;
import com.quasaria.lib.com.http.request.LoginRequest;
import com.quasaria.lib.com.http.request.QueryUserInfoRequest;
import com.quasaria.lib.com.http.request.SendSmsRequest;
import com.quasaria.lib.com.http.request.devices.GetDeviceListRequest;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.lib.com.tools.GsonUtil;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Requests through HttpTools to the backend stand-in, answered on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpToolsTest {

    @ClassRule
    public static final Backend backend = new Backend();
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        CommonUtil.setContext(context);
    }

    /** Runs the main looper until the callback has set the reference. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s. Returns null on timeout, so the caller's assertion
        // or unboxing then fails.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    /**
     * Sends the request as POST or GET and returns {code, data} from the callback.
     */
    private Object[] call(boolean post, HttpBaseRequest request) throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        HttpBaseCallBack callBack = new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                // Callbacks must arrive on the main thread.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                result.set(new Object[]{code, data});
            }
        };
        if (post) HttpTools.httpPost(context, request, callBack);
        else HttpTools.httpGet(context, request, callBack);
        return await(result);
    }

    @Test
    public void loginTokenIsSentWithLaterRequests() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The server prints the SMS code to standard output, so output is captured to read it.
        // Autoflush makes each print reach the buffer at once.
        System.setOut(new PrintStream(printed, true));
        SendSmsRequest sms = new SendSmsRequest();
        sms.mobile = "13800000001";
        try {
            assertEquals(0, call(true, sms)[0]);
        } finally {
            // Restored in finally so a failed call does not leave standard output redirected.
            System.setOut(out);
        }
        // Takes the digits printed after this number; they are used as the login code.
        Matcher matcher = Pattern.compile("SMS code for 13800000001: (\\d+)").matcher(printed.toString());
        assertTrue(matcher.find());

        LoginRequest login = new LoginRequest();
        login.loginType = "phone";
        login.mobile = "13800000001";
        login.code = matcher.group(1);
        Object[] answer = call(true, login);
        assertEquals(0, answer[0]);
        // Storing the login answer is what makes the next request carry the token.
        HttpCache.setLoginToken(context, GsonUtil.gsonToBean((String) answer[1], LoginResponseBean.class));

        Object[] profile = call(false, new QueryUserInfoRequest());
        assertEquals(0, profile[0]);
        // On failure the message shows the whole profile answer.
        assertTrue((String) profile[1], ((String) profile[1]).contains("13800000001"));
    }

    @Test
    public void failureGivesServerCodeAndMessage() throws Exception {
        // An empty login bean leaves no token, so the server answers with 10401 and "please log
        // in".
        HttpCache.setLoginToken(context, new LoginResponseBean());
        Object[] answer = call(false, new QueryUserInfoRequest());
        assertEquals(10401, answer[0]);
        assertEquals("please log in", answer[1]);
    }

    @Test
    public void typedCallbackGetsParsedList() throws Exception {
        AtomicReference<SimpleResponse<List<DeviceListModel>, String>> result = new AtomicReference<>();
        HttpTools.httpGet(context, new GetDeviceListRequest(), new SimpleCallback<List<DeviceListModel>>() {
            @Override
            public void onResponse(SimpleResponse<List<DeviceListModel>, String> response) {
                result.set(response);
            }
        });
        SimpleResponse<List<DeviceListModel>, String> response = await(result);
        assertTrue(response.isSucceed());
        assertFalse(response.succeed().isEmpty());
        // The typed callback hands back model objects, not raw JSON maps.
        assertTrue(response.succeed().get(0) instanceof DeviceListModel);
    }

    @Test
    public void firmwareCheckComparesVersionsAndDownloads() throws Exception {
        AtomicReference<Boolean> unsynced = new AtomicReference<>();
        DeviceAction.isNewUpLoad(context, unsynced::set);
        // With no device type or firmware version stored yet, the check reports false.
        assertEquals(Boolean.FALSE, await(unsynced));

        DeviceCache.setDeviceType(context, "SWS001");
        DeviceCache.setFirmwareVersion(context, "V104");
        AtomicReference<Boolean> newer = new AtomicReference<>();
        DeviceAction.isNewUpLoad(context, newer::set);
        // V104 is lower than the server's release, so an update is reported.
        assertTrue(await(newer));

        DeviceCache.setFirmwareVersion(context, "V106");
        AtomicReference<Boolean> older = new AtomicReference<>();
        DeviceAction.isNewUpLoad(context, older::set);
        // V106 is above it, so none is reported.
        assertFalse(await(older));

        AtomicReference<Object[]> check = new AtomicReference<>();
        DeviceAction.checkUpLoad(context, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                check.set(new Object[]{code, data});
            }
        });
        // The check's data carries the file URL and size used for the download below.
        FirmwareUpdateBean bean = GsonUtil.gsonToBean((String) await(check)[1], FirmwareUpdateBean.class);
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<Integer> progress = new AtomicReference<>();
        File dir = new File(context.getCacheDir(), "ota");
        HttpTools.downFile(context, bean.fileUrl, dir.getPath(), "fw.bin", new DownBaseCallBack() {
            @Override
            public void onDownException(String msg) {
                // A failure also sets the reference, so the wait ends at once and the path
                // assertion shows the message.
                path.set("failed: " + msg);
            }

            @Override
            public void onDownProgress(int per) {
                progress.set(per);
            }

            @Override
            public void onDownFinish(String file) {
                path.set(file);
            }
        });
        assertEquals(new File(dir, "fw.bin").getAbsolutePath(), await(path));
        assertEquals(Integer.valueOf(100), progress.get());
        // The downloaded file must be exactly as long as the size the check reported.
        assertEquals(bean.fileSize, new File(path.get()).length());
    }
}
