/*
 * Drives the one-day screen against the backend that the class rule starts. A signed-in user's
 * step record for yesterday is uploaded, and then the screen's date picker, step target dialog and
 * overflow menu are exercised through Robolectric. Each screen that a click opens is fetched with
 * Watch.next and driven directly. The picker's result is handed back by hand, because Robolectric
 * does not deliver it on its own.
 */
package com.quasaria.health.home.day;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.bean.upload.UploadStepModel;
import com.quasaria.lib.com.http.request.devices.PostStepDataRequest;

import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The one-day screen: a day picked in the month calendar is shown, a new step target is kept, and "more" opens the data explanation. */
@RunWith(RobolectricTestRunner.class)
public class OneDayTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void calendarPickAndTarget() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Signs in by SMS code and stores the token before anything is sent to the backend.
        Backend.login(context, "13800000091");
        // Yesterday is used, so the day tapped in the month calendar is a past day whose record is
        // uploaded here.
        LocalDate day = new LocalDate().minusDays(1);
        PostStepDataRequest steps = new PostStepDataRequest();
        UploadStepModel record = new UploadStepModel();
        record.collectDate = day.toString();
        record.totalSteps = 2222;
        steps.items.add(record);
        // Backend.post runs the main looper until the answer arrives; 0 is the code this test
        // takes as a stored upload.
        assertEquals(0, Backend.post(context, steps));

        OneDayActivity oneDay = Robolectric.buildActivity(OneDayActivity.class).setup().get();
        oneDay.findViewById(R.id.text_date_select).performClick();
        CalendarSelectActivity pick = (CalendarSelectActivity) Watch.next(oneDay);
        View month = pick.findViewById(R.id.monthCalendar);
        Watch.tapDay(month, day);
        assertTrue(pick.isFinishing());
        // Robolectric does not route an activity result back by itself, so the picker's result
        // code and intent are handed to the one-day screen here, as if it had returned.
        shadowOf(oneDay).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The heading is built from unpadded integers, so a single-digit month or day appears
        // without a leading zero, each followed by 年, 月 or 日.
        assertEquals(day.getYear() + "年" + day.getMonthOfYear() + "月" + day.getDayOfMonth() + "日",
                ((TextView) oneDay.findViewById(R.id.text_date_select)).getText().toString());
        TextView stepsShown = oneDay.findViewById(R.id.fragment_home_step_02);
        // The step count is shown only after a backend answer, so the looper runs until the
        // uploaded 2222 appears, or Backend.await gives up after about ten seconds and returns
        // false.
        assertTrue(Backend.await(() -> "2222".equals(stepsShown.getText().toString())));

        // More → targets → 10000 steps
        oneDay.getTitleBar().getRightView().performClick();
        // The overflow menu is a PopupWindow, not an activity, so it is found as the latest popup
        // that the shadow application recorded.
        PopupWindow menu = shadowOf(oneDay.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.dialog_one_day_set_target_view).performClick();
        TargetSetActivity target = (TargetSetActivity) Watch.next(oneDay);
        target.stepView.performClick();
        // DialogFragment.show commits a fragment transaction that runs only once the main looper
        // is idled; without this the lookup by tag finds nothing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) target.getSupportFragmentManager().findFragmentByTag("ListSelectDialog");
        ((WheelView) dialog.getView().findViewById(com.quasaria.lib.com.R.id.wheel_view)).setCurrentItem(9);
        dialog.getView().findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        assertEquals("10000步", target.stepTextView.getText().toString());
    }

    @Test
    public void moreOpensDataExplanation() {
        OneDayActivity oneDay = Robolectric.buildActivity(OneDayActivity.class).setup().get();
        oneDay.getTitleBar().getRightView().performClick();
        TextView entry = shadowOf(oneDay.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_one_day_set_know_view);
        entry.performClick();
        DataExplainActivity explain = (DataExplainActivity) Watch.next(oneDay);
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view on the explanation screen carries the step-data text.
        explain.getWindow().getDecorView().findViewsWithText(shown, explain.getString(R.string.step_data_explain), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        // its title bar names it as the menu did
        explain.getTitleBar().findViewsWithText(shown, entry.getText(), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, shown.size());
    }
}
