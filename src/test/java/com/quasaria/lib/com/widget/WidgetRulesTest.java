/*
 * Checks three custom widgets by moving Robolectric's paused main looper forward in fixed steps.
 * The widgets are the countdown button with its 60-second lockout, the switch with its toggle
 * order and change reports, and the chronometer, which must not count time while stopped. Each
 * test attaches its view to the shared activity before starting it.
 */
package com.quasaria.lib.com.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The rules of the send-code button, the switch and the sport timer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Shown in an activity, as on a screen, so that the views' timers run. */
    private <T extends View> T shown(T view) {
        // setContentView replaces the previous content, so only the view passed last is attached.
        activity.setContentView(view);
        return view;
    }

    @Test
    public void countdownDisablesCountsDownAndComesBack() {
        CountdownView view = shown(new CountdownView(activity));
        view.setText("Send");
        view.start();
        assertFalse(view.isEnabled());
        assertEquals("60s", view.getText().toString());

        // Ten seconds of looper time take the label from 60s to 50s, one step per second.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("50s", view.getText().toString());

        // Another 50 s make the full 60 s, after which the original text and the enabled state
        // come back.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertTrue(view.isEnabled());
        assertEquals("Send", view.getText().toString());
    }

    @Test
    public void switchTogglesBeforeTheClickListenerAndReportsEachChange() {
        SwitchButton button = shown(new SwitchButton(activity));
        boolean[] seenInClick = new boolean[1];
        int[] changes = new int[1];
        // The listener records isChecked at click time; true there shows the toggle ran before the
        // listener.
        button.setOnClickListener(v -> seenInClick[0] = button.isChecked());
        button.setOnCheckedChangeListener((view, isChecked) -> changes[0]++);

        button.performClick();
        assertTrue(seenInClick[0]);
        // The click has already checked the button, so this call asks for the state it already
        // has.
        button.setChecked(true);
        button.setChecked(false);
        assertEquals(2, changes[0]);
    }

    @Test
    public void chronometerLeavesThePauseOut() {
        MyChronometer chronometer = shown(new MyChronometer(activity));
        long[] seconds = new long[1];
        chronometer.setCallBack(time -> seconds[0] = time);
        chronometer.startTimer();
        // Running 5 s, stopped 30 s, then running 3 s gives 5 + 3 = 8 counted seconds; the 30 s
        // pause adds nothing.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        chronometer.stopTimer();
        assertFalse(chronometer.isStarted());

        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        chronometer.resumeTimer();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(8, seconds[0]);
        // The text is zero-padded hours, minutes and seconds, so 8 s reads "00:00:08".
        assertEquals("00:00:08", chronometer.getText().toString());
    }
}
