/*
 * Drives a workout from the Sport tab under Robolectric and checks the start screen's settings
 * toggles. The first test grants location permissions, enables the shadow GPS provider, opens
 * Main, binds the first sport card by hand and follows go, countdown and live run. Each next
 * screen is taken with Watch.next from the one before. It then feeds GPS fixes on an advancing
 * main-looper clock, pauses, holds stop and expects the uploaded distance on the Sport tab. The
 * second test opens the start screen directly and toggles the voice and heart-rate switches twice
 * each.
 */
package com.quasaria.health.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.health.main.MainActivity;
import com.quasaria.lib.com.widget.SwitchButton;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A workout from the Sport tab: a card's go icon → start screen → 3-2-1 countdown → live run on GPS fixes → long-press stop uploads it; the start screen's settings. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {
    /**
     * A single Backend shared as a JUnit class rule by both tests here.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    @SuppressWarnings("unchecked")
    public void runIsTrackedAndUploaded() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Backend.login(context, "13800000032");
        // Location permissions are granted before Main is built, so the workout screens can
        // request fixes without prompting.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled on the shadow LocationManager; simulateLocation below feeds
        // fixes through this same manager.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.quasaria.health.R.id.activity_main_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        SportFragment tab = null;
        // The loop keeps the last SportFragment it finds; if there is none, tab stays null and the
        // next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SportFragment) tab = (SportFragment) f;
        RecyclerView cards = tab.mBinding.recycleContent;
        // The adapter's own type parameter is not known here, so it is cast raw to accept a plain
        // ViewHolder for the calls below; the unchecked warning is suppressed on the method.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) cards.getAdapter();
        // View type 0 and position 0 bind the first card by hand, without waiting for layout. The
        // check below shows that this card is sport type 1.
        RecyclerView.ViewHolder run = adapter.createViewHolder(cards, 0);
        adapter.bindViewHolder(run, 0);
        run.itemView.findViewById(R.id.view_sport_card_go).performClick();
        StartSportActivity start = (StartSportActivity) Watch.next(main);
        assertEquals(1, start.getIntent().getIntExtra("key_sport_type", 0));

        start.findViewById(R.id.activity_start_sport_go_tv).performClick();
        CountDownActivity countDown = (CountDownActivity) Watch.next(start);
        // Five seconds of main-looper time takes the 3-2-1 countdown past its end, so it opens the
        // live run screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        SportingActivity sporting = (SportingActivity) Watch.next(countDown);

        // four fixes about 4.4 m apart, northwards
        for (int i = 0; i < 4; i++) {
            // Going north by 0.00004 degrees of latitude per fix is about 0.00004 × 111,320 m ≈
            // 4.45 m. Four fixes make three gaps, about 13.4 m in total.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(22.62 + i * 0.00004);
            fix.setLongitude(114.04);
            // An accuracy of 5 m is set on each fix.
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the client asks for a fix a second
            // The elapsed-realtime stamp is set after the looper has idled, so each fix carries
            // the advanced clock and not a stale one.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
        }
        Backend.settle();

        // the running row shows pause; tapping it brings up the paused row with continue and hold-to-end
        View pause = sporting.findViewById(R.id.sport_pause_btn);
        // isShown with a non-zero width shows the running row is laid out and visible, not only
        // present.
        assertTrue(pause.isShown() && pause.getWidth() > 0);
        pause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View stop = sporting.findViewById(R.id.sport_stop_btn).findViewById(R.id.view_sport_button_bg_view);
        // After pause, the pause button is hidden; the stop button's inner view and the start
        // (continue) button are shown.
        assertTrue(!pause.isShown() && stop.isShown() && stop.getWidth() > 0 && sporting.findViewById(R.id.sport_start_btn).isShown());
        long t = SystemClock.uptimeMillis();
        // Only a down event is sent at (1,1), inside the view, and it is never released. The test
        // then waits for the live screen to finish.
        stop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(Backend.await(sporting::isFinishing));

        TextView last = tab.last_sport_distance_tv;
        // About 13.4 m of track shows as 0.01 on the Sport tab, since 13.4 / 1000 is 0.0134, which
        // gives 0.01 at two decimals.
        assertTrue(Backend.await(() -> "0.01".equals(last.getText().toString())));
    }

    @Test
    public void startScreenOpensWorkoutSettings() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Built with no intent extras, only to reach its settings button.
        StartSportActivity start = Robolectric.buildActivity(StartSportActivity.class).setup().get();
        start.findViewById(R.id.activity_start_sport_set_tv).performClick();
        SportSetActivity settings = (SportSetActivity) Watch.next(start);
        View voiceItems = settings.findViewById(R.id.activity_sport_set_sub_items), heartRow = settings.findViewById(R.id.activity_sport_set_play_heart_view);
        SwitchButton voice = settings.findViewById(R.id.activity_sport_set_voice_switch), heart = settings.findViewById(R.id.activity_sport_set_rate_switch);
        // Two rounds toggle each switch on and off, whatever its start state. Each check ties the
        // visibility of the linked rows to the switch's checked state after the click.
        for (int i = 0; i < 2; i++) {
            voice.performClick();
            assertEquals(voice.isChecked() ? View.VISIBLE : View.GONE, voiceItems.getVisibility());
            heart.performClick();
            assertEquals(heart.isChecked() ? View.VISIBLE : View.GONE, heartRow.getVisibility());
        }
    }
}
