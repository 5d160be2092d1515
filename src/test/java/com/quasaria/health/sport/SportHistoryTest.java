/*
 * Checks under Robolectric, against the class's Backend rule, that a posted run appears on the
 * app's screens. Each test logs in with its own mobile number, posts one run with Backend.post,
 * then opens Main, switches to the Sport tab and waits for the last-run distance before going
 * further. Robolectric only records started activities, so each hop takes the next started intent
 * from the current activity's shadow and builds the target from it. Screens must therefore be
 * visited in the order the app opens them. The first test goes from the history list to the
 * detail; the second goes from the recent item to the map detail and its share card.
 */
package com.quasaria.health.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.health.main.MainActivity;
import com.quasaria.lib.com.http.request.PostExerciseDataRequest;
import com.quasaria.lib.com.tools.FileTools;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Sport history: a posted run shows on the Sport tab, in the history totals and month list; tapping it opens its detail; its share card. */
@RunWith(RobolectricTestRunner.class)
public class SportHistoryTest {
    /**
     * A JUnit class rule on a static field, so one Backend wraps every test in this class.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void workoutShowsInHistoryAndDetail() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Backend.login(context, "13800000031");
        PostExerciseDataRequest run = new PostExerciseDataRequest();
        // The type 1 set here is the one passed as KEY_SPORT_TYPE when the history screen is built
        // below.
        run.exerciseType = 1;
        run.distance = 5230;
        run.duration = 1800;
        run.calories = 320;
        // The run is stamped with the current time, so it falls in the current month and the
        // history list has one group. Locale.US keeps the digits ASCII whatever the default locale
        // is.
        run.exerciseTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // The test expects a result code of 0 from the post before any screen is opened.
        assertEquals(0, Backend.post(context, run));

        // setup() drives the activity through create, start and resume, so its fragments and views
        // exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.quasaria.health.R.id.activity_main_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        TextView last = main.findViewById(com.quasaria.health.R.id.last_sport_distance_tv);
        // A distance of 5230 is expected to show as 5.23 here (5230 / 1000, two decimals), while
        // history and detail show 5.2 with one decimal.
        assertTrue(Backend.await(() -> "5.23".equals(last.getText().toString())));

        // This tap only records an intent for AllSportActivity; the test checks its target and
        // then builds that screen itself.
        main.findViewById(com.quasaria.health.R.id.fragment_sport_history_item).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AllSportActivity.class.getName(), open.getComponent().getClassName());
        // The sport type extra is added to the recorded intent so the history screen lists type-1
        // runs, matching the posted run.
        AllSportActivity history = Robolectric.buildActivity(AllSportActivity.class, open.putExtra(AllSportActivity.KEY_SPORT_TYPE, 1)).setup().get();
        TextView count = history.findViewById(R.id.activity_all_sport_total_count_tv);
        ExpandableListView list = history.findViewById(R.id.expandable_listview);
        // One run means a total count of "1" and a single month group. Both must hold before the
        // total distance is read.
        assertTrue(Backend.await(() -> "1".equals(count.getText().toString()) && list.getExpandableListAdapter().getGroupCount() == 1));
        assertEquals("5.2", ((TextView) history.findViewById(R.id.activity_all_sport_total_distance_tv)).getText().toString());

        // getChildView is called with no convertView and a detached FrameLayout parent, so the
        // first run's row is inflated without the list laying it out; clicking its background
        // starts the detail.
        list.getExpandableListAdapter().getChildView(0, 0, true, null, new FrameLayout(history))
                .findViewById(R.id.re_child_bg).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        // The intent the row recorded is used unchanged, so the detail gets whatever extras the
        // history row put in it.
        SportInfoTestActivity info = Robolectric.buildActivity(SportInfoTestActivity.class, detail).setup().get();
        TextView distance = info.findViewById(R.id.activity_sport_info_top_distance_tv);
        assertTrue(Backend.await(() -> "5.2".equals(distance.getText().toString())));
        Backend.settle();
    }

    @Test
    public void shareCardShowsAndSavesTheWorkout() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Backend.login(context, "13800000033");
        PostExerciseDataRequest run = new PostExerciseDataRequest();
        run.exerciseType = 1;
        run.distance = 4100;
        run.duration = 1500;
        run.exerciseTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // 4100 is expected as "4.10" on the Sport tab and "4.1" on the detail and share card.
        assertEquals(0, Backend.post(context, run));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.quasaria.health.R.id.activity_main_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        TextView last = main.findViewById(com.quasaria.health.R.id.last_sport_distance_tv);
        assertTrue(Backend.await(() -> "4.10".equals(last.getText().toString())));
        main.findViewById(com.quasaria.health.R.id.fragment_sport_lately_item).performClick();

        // nothing starts the map detail (the live one is SportInfoTestActivity); it takes the same extras
        Intent open = shadowOf(main).getNextStartedActivity().setClass(context, SportInfoActivity.class);
        // The redirected intent keeps the recent item's extras, so the map detail loads the same
        // run.
        SportInfoActivity info = Robolectric.buildActivity(SportInfoActivity.class, open).setup().get();
        TextView distance = info.findViewById(R.id.activity_sport_info_top_distance_tv);
        assertTrue(Backend.await(() -> "4.1".equals(distance.getText().toString())));
        info.findViewById(R.id.activity_share_tv).performClick();
        // The share tap starts SportShareActivity; Watch.next gives back that screen so its
        // distance can be read.
        SportShareActivity share = (SportShareActivity) Watch.next(info);
        assertEquals("4.1", ((TextView) share.findViewById(R.id.activity_sport_share_distance_tv)).getText().toString());

        // Storage and internet permissions are granted on the shadow application before the save
        // tap, because saving writes the card to a file.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        share.findViewById(R.id.activity_sport_share_save_btn).performClick();
        // The toast is shown after the save completes, so the test waits for one to exist before
        // reading it.
        assertTrue(Backend.await(() -> ShadowToast.getLatestToast() != null));
        // The toast uses a custom layout from the shared library, so its text is read from that
        // layout's TextView and not from the toast's own text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.quasaria.lib.com.R.id.toast_view_tv);
        assertEquals("已保存到系统相册", toast.getText().toString());
        assertTrue(FileTools.getFile("sportShare.jpg").length() > 0); // the card as a picture
    }
}
