package com.quasaria.health.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.card.emotion.EmotionActivity;
import com.quasaria.health.card.heart.HeartRateActivity;
import com.quasaria.health.device.Watch;
import com.quasaria.health.home.day.OneDayActivity;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.bean.upload.UploadStepModel;
import com.quasaria.lib.com.http.request.devices.PostStepDataRequest;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.watchs.WatchManagement;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home with a bound watch: the cards show today's data, a pull syncs the watch and reloads them, a card opens its screen, the day card the one-day screen, and Home scrolls to the last card, which opens by a tap. */
@RunWith(RobolectricTestRunner.class)
// a phone screen, on which Home's grid starts above the bottom edge
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class HomeTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void cardsShowTodayAndPullSyncs() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000071");
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        PostStepDataRequest steps = new PostStepDataRequest();
        UploadStepModel day = new UploadStepModel();
        day.collectDate = TimeFormatUtils.getCurrentDate1();
        day.totalSteps = 1;
        steps.items.add(day);
        assertEquals(0, Backend.post(context, steps));

        // the phone's Bluetooth and location are on, as a pull to sync needs
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TextView stepText = home.dayHealthCard.stopTextNow;
        assertTrue(Backend.await(() -> "1".equals(stepText.getText().toString())));
        assertEquals(5, home.recyclerView.getAdapter().getItemCount());
        TextView heartDate = home.recyclerView.getChildAt(0).findViewById(com.quasaria.lib.com.R.id.date_text_view);
        assertTrue(Backend.await(() -> heartDate.getText().toString().endsWith(TimeFormatUtils.getCurrentDay() + "日")));

        // the pull syncs the watch, whose upload replaces the step count, then reloads the card
        home.refreshLayout.autoRefresh();
        assertTrue(Backend.await(() -> !"1".equals(stepText.getText().toString())));

        home.recyclerView.getChildAt(0).findViewById(R.id.root_view).performClick();
        assertEquals(HeartRateActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // a tap on the day card reaches its container, which opens the one-day screen
        View dayCard = home.mBinding.rlDayHealthCardView;
        Watch.tap(dayCard, dayCard.getWidth() / 2f, dayCard.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OneDayActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Home scrolls down to the last card, Emotion, and a tap on it there opens its screen
        ScrollView scroll = home.mBinding.homeScrollView;
        View emotion = home.recyclerView.getChildAt(4);
        int[] card = new int[2], view = new int[2];
        emotion.getLocationInWindow(card);
        scroll.getLocationInWindow(view);
        scroll.scrollBy(0, card[1] - view[1]);
        Rect shown = new Rect();
        assertTrue(emotion.getGlobalVisibleRect(shown) && shown.height() == emotion.getHeight());
        Watch.tap(scroll, shown.exactCenterX() - view[0], shown.exactCenterY() - view[1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EmotionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

