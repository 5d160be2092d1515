/*
 * Checks that hiding a card on the sort screen shrinks the Home grid. A HomeFragment is hosted in
 * a bare activity and starts with five cards. The sort screen's shown and hidden lists are then
 * driven, and the Home count is checked after the sort screen pauses.
 */
package com.quasaria.health.home.sort;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.home.HomeFragment;
import com.quasaria.health.login.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sorting cards: a card moved out of the shown list leaves the Home grid when the screen is left. */
@RunWith(RobolectricTestRunner.class)
public class SortCardTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void hiddenCardLeavesHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000095");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow adds the fragment at once, so its recycler view exists for the count below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        assertEquals(5, home.recyclerView.getAdapter().getItemCount());

        ActivityController<SortCardActivity> sort = Robolectric.buildActivity(SortCardActivity.class).setup();
        RecyclerView shown = sort.get().findViewById(R.id.recycle_content_check), hidden = sort.get().findViewById(R.id.recycle_content_un_check);
        assertEquals(5, shown.getAdapter().getItemCount());
        // only the emotion card (the last) can be hidden
        shown.getChildAt(4).findViewById(R.id.apadter_sort_card_check_arrar).performClick();
        assertEquals(4, shown.getAdapter().getItemCount());
        assertEquals(1, hidden.getAdapter().getItemCount());
        // Pausing the sort screen plays the part of leaving it; the Home grid is checked only
        // after this.
        sort.pause();
        assertEquals(4, home.recyclerView.getAdapter().getItemCount());
    }
}
