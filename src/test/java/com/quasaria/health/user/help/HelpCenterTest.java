package com.quasaria.health.user.help;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.quasaria.health.user.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Help centre: the columns come from the backend and become tabs and pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("quasaria.base_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void columnsBecomeTabsAndPages() throws Exception {
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        CommonTabLayout tabs = activity.findViewById(R.id.activity_tab_layout);
        ViewPager pager = activity.findViewById(R.id.activity_view_page);
        for (int i = 0; i < 100 && pager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tabs.getTabCount() > 0);
        assertTrue(pager.getAdapter().getCount() == tabs.getTabCount());
    }
}
