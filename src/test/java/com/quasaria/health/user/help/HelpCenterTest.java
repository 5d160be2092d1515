/*
 * Robolectric tests for the help centre screen against a Backend rule with its default data. One
 * test waits until the columns fetched from the backend have filled the pager, then compares the
 * tab and page counts. The other starts search from the centre, builds the search activity from
 * the intent the centre fired, and waits for the title search to return exactly one article.
 */
package com.quasaria.health.user.help;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.quasaria.health.login.Backend;
import com.quasaria.health.user.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help centre: the columns come from the backend and become tabs and pages; search finds articles by title. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {
    /**
     * No data file is given here, so the backend serves its default content.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void columnsBecomeTabsAndPages() throws Exception {
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        CommonTabLayout tabs = activity.findViewById(R.id.activity_tab_layout);
        ViewPager pager = activity.findViewById(R.id.activity_view_page);
        // Polls for at most 100 rounds of 50 ms, about 5 s. Each round idles the main looper so
        // answers posted to it can run, and the loop stops as soon as the adapter is set.
        for (int i = 0; i < 100 && pager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tabs.getTabCount() > 0);
        // Each tab has a page, so the counts must be equal.
        assertTrue(pager.getAdapter().getCount() == tabs.getTabCount());
    }

    @Test
    public void searchFindsArticlesByTitle() throws Exception {
        HelpCenterActivity center = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        ViewPager pager = center.findViewById(R.id.activity_view_page);
        assertTrue(Backend.await(() -> pager.getAdapter() != null)); // the columns' answer lands in this test
        center.findViewById(R.id.view_search_item_btn).performClick();
        // The search activity is built from the very intent the centre started, so whatever the
        // centre put in it reaches the search screen.
        Intent next = shadowOf(center).getNextStartedActivity();
        HelpCenterSearchActivity search = Robolectric.buildActivity(HelpCenterSearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.view_search_item_edit_text)).setText("password");
        search.findViewById(R.id.view_search_item_btn).performClick();
        RecyclerView results = search.findViewById(R.id.recycle_view);
        // With the backend's data, the title search for "password" returns exactly one article.
        assertTrue(Backend.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1));
    }
}
