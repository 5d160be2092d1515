package com.quasaria.health.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.LoginRequest;
import com.quasaria.lib.com.http.request.SendSmsRequest;
import com.quasaria.lib.com.tools.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import backend.BackendServer;

/**
 * Test helper: the backend stand-in, the SMS code it prints, and a signed-in user. As a test class's
 * {@code @ClassRule} it runs the stand-in for the class (with the data file, if one is given); as its
 * {@code @Rule} as well, it lets the answers still on their way after each test arrive there.
 */
public final class Backend implements TestRule {
    private final java.io.File data;
    private BackendServer server;

    public Backend() {
        this(null);
    }

    public Backend(java.io.File data) {
        this.data = data;
    }

    /** A backend whose data file starts as the JSON given (lenient: single quotes will do). */
    public static Backend withData(String json) {
        return new Backend(dataFile(json));
    }

    /** A new data file for the backend that holds the JSON given. */
    public static java.io.File dataFile(String json) {
        java.io.File data = new java.io.File(System.getProperty("java.io.tmpdir"), "backend-" + System.nanoTime() + ".json");
        try {
            java.nio.file.Files.write(data.toPath(), json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return data;
    }

    public int port() {
        return server.port();
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                if (!description.isSuite()) {
                    base.evaluate();
                    settle();
                    return;
                }
                if (data != null) System.setProperty("quasaria.backend.data", data.getPath());
                server = start();
                try {
                    base.evaluate();
                } finally {
                    server.stop();
                    System.clearProperty("quasaria.backend.data");
                }
            }
        };
    }

    public static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("quasaria.base_url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Lets answers to requests already sent arrive (half a second). */
    public static void settle() throws InterruptedException {
        await(new BooleanSupplier() {
            int rounds;

            @Override
            public boolean getAsBoolean() {
                return ++rounds > 25;
            }
        });
    }

    /** Runs the action, which asks for an SMS code, and returns the code the server printed. */
    public static String smsCode(String mobile, Runnable action) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Pattern pattern = Pattern.compile("SMS code for " + mobile + ": (\\d+)");
        try {
            action.run();
            await(() -> pattern.matcher(printed.toString()).find());
        } finally {
            System.setOut(out);
        }
        Matcher m = pattern.matcher(printed.toString());
        return m.find() ? m.group(1) : null;
    }

    /** Sends the request through HttpTools and returns the answer's code. */
    public static int post(Context context, HttpBaseRequest request) throws InterruptedException {
        AtomicReference<Integer> answer = new AtomicReference<>();
        HttpTools.httpPost(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                answer.set(code);
            }
        });
        await(() -> answer.get() != null);
        return answer.get();
    }

    /** Signs the mobile number in by SMS code and keeps the token as the app does. */
    public static void login(Context context, String mobile) throws InterruptedException {
        SendSmsRequest sms = new SendSmsRequest();
        sms.mobile = mobile;
        LoginRequest login = new LoginRequest();
        login.loginType = "phone";
        login.mobile = mobile;
        login.code = smsCode(mobile, () -> HttpTools.httpPost(context, sms, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
            }
        }));
        AtomicReference<String> token = new AtomicReference<>();
        HttpTools.httpPost(context, login, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                token.set(data);
            }
        });
        await(() -> token.get() != null);
        HttpCache.setLoginToken(context, GsonUtil.gsonToBean(token.get(), LoginResponseBean.class));
        SetConfig.setIsLogin(context, true);
    }
}
