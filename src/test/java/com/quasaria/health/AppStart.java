package com.quasaria.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import com.quasaria.health.login.Backend;

/**
 * Starts the app under Robolectric as a phone would, against the backend stand-in: the Application from the
 * manifest, then the manifest's launcher, following each screen it opens to the first one that stays (for a new
 * user, the privacy terms). Prints each screen's visible texts and writes a PNG of it to target/screens/. With
 * -Dstart.all=true it goes on: agree (login opens), start again (the main screen) and open each of the four tabs.
 * Run by the README's start command (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("quasaria.base_url", "http://127.0.0.1:" + server.port() + "/");
        Activity activity = launch();
        if (Boolean.getBoolean("start.all")) {
            // Agree to the terms (which opens login), then start the app again: the launcher now opens the main
            // screen, whose four tabs are shown one by one.
            activity.findViewById(R.id.ok_btn).performClick();
            Activity privacy = activity;
            Backend.await(() -> shadowOf(privacy).peekNextStartedActivity() != null);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            show(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get(), "");
            activity = launch();
            ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.activity_main_tab_layout)).getChildAt(0);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                show(activity, "-tab" + (i + 1));
            }
        }
        server.stop();
    }

    /** Starts the manifest's launcher and follows the screens it opens to the first one that stays. */
    static Activity launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 5; hop++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
            show(activity, "");
        }
        return activity;
    }

    /** Prints the visible texts of the screen and writes a PNG of it. */
    static void show(Activity activity, String suffix) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen " + activity.getClass().getName() + suffix + ", texts:");
        for (String text : texts) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + suffix + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
