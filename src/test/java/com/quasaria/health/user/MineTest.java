package com.quasaria.health.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.login.Backend;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.ui.fragment.MineFragment;
import com.quasaria.health.user.setup.SetUpActivity;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.widget.ListItemView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The Mine tab: editing the profile shows on it, and logging out in settings signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    /** Lets answers still on their way arrive in this test rather than in the next one. */
    @After
    public void drain() throws InterruptedException {
        Backend.settle();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens Main on the Mine tab and returns the tab's view. */
    private static View mineTab(String mobile) throws InterruptedException {
        Backend.login(ApplicationProvider.getApplicationContext(), mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.quasaria.health.R.id.activity_main_tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    /** Clicks the row and opens the screen it starts. */
    private static <T extends Activity> T open(View row, Class<T> screen) {
        row.performClick();
        Intent next = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Clicks OK in the dialog shown under the tag. */
    private static View dialog(FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    @Test
    public void editedNicknameShowsOnMine() throws Exception {
        View mine = mineTab("13800000061");
        ListItemView header = mine.findViewById(com.quasaria.health.R.id.list_item_view_01);
        UserInfoActivity info = open(header, UserInfoActivity.class);
        info.findViewById(R.id.list_item_view_01).performClick();
        View edit = dialog(info, "EditDialog");
        ((EditText) edit.findViewById(com.quasaria.lib.com.R.id.editText)).setText("Runner");
        edit.findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        info.findViewById(R.id.user_info_save_btn).performClick();
        assertTrue(Backend.await(info::isFinishing));
        assertTrue(Backend.await(() -> "Runner".equals(header.getTitle01View().getText().toString())));
    }

    @Test
    public void logoutInSettingsSignsOut() throws Exception {
        View mine = mineTab("13800000062");
        SetUpActivity settings = open(mine.findViewById(com.quasaria.health.R.id.list_item_view_02), SetUpActivity.class);
        settings.findViewById(R.id.login_out_btn).performClick();
        dialog(settings, "ButtonsDialog").findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        assertTrue(Backend.await(settings::isFinishing));
        assertFalse(SetConfig.getIsLogin(settings));
        assertEquals("未登录", ((ListItemView) mine.findViewById(com.quasaria.health.R.id.list_item_view_01)).getTitle01View().getText().toString());
    }
}
