/*
 * Drives the Mine tab and the screens it opens, under Robolectric with the shared Backend rule.
 * mineTab logs in with a number unique to each test and returns the Mine tab's view. open taps a
 * row, checks which activity it started and builds that activity from the recorded intent. Dialogs
 * are reached with Watch.dialog by name, and verification codes come from code, which waits out
 * the button's tap throttle. Results are checked on the screens and on the server through
 * Watch.get, exists and fresh Backend requests.
 */
package com.quasaria.health.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.ui.fragment.MineFragment;
import com.quasaria.health.user.modify.ModifyPhoneActivity;
import com.quasaria.health.user.modify.ModifyPwActivity;
import com.quasaria.health.user.setup.CancelAccountActivity;
import com.quasaria.health.user.setup.SetUpActivity;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.web.HtmlActivity_RightShow;
import com.quasaria.lib.com.http.request.LoginRequest;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.widget.ListItemView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** The Mine tab: editing the profile (nickname, birthday) and avatar shows on it; About shows the version and opens the agreement; in settings: logging out, clearing the cache, changing the password or phone, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /** Lets answers still on their way arrive in this test rather than in the next one. */
    @ClassRule
    @Rule
    public static final Backend backend = new Backend();

    /** Opens Main on the Mine tab and returns the tab's view. */
    private static View mineTab(String mobile) throws InterruptedException {
        // Logging in first means Main opens as this account.
        Backend.login(ApplicationProvider.getApplicationContext(), mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.quasaria.health.R.id.activity_main_tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        // The tab view is returned, not the fragment, so tests can keep reading rows on it after
        // other screens change the data.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    /** Clicks the row and opens the screen it starts. */
    private static <T extends Activity> T open(View row, Class<T> screen) {
        // The row must live in an Activity's view tree, because its context is cast to Activity to
        // read the started intent.
        row.performClick();
        Intent next = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The started intent is passed on unchanged, so the new screen gets the extras the row
        // set.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void editedNicknameShowsOnMineAndPickedBirthdayIsSaved() throws Exception {
        View mine = mineTab("13800000061");
        // The header row is kept, so its title can be checked after the profile screen closes.
        ListItemView header = mine.findViewById(com.quasaria.health.R.id.list_item_view_01);
        UserInfoActivity info = open(header, UserInfoActivity.class);
        info.findViewById(R.id.list_item_view_01).performClick();
        View edit = Watch.dialog(info, "EditDialog");
        ((EditText) edit.findViewById(com.quasaria.lib.com.R.id.editText)).setText("Runner");
        edit.findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        info.findViewById(R.id.list_item_view_05).performClick();
        View date = Watch.dialog(info, "ListSelectDialog");
        ((WheelView) date.findViewById(com.quasaria.lib.com.R.id.year)).setCurrentItem(1985 - 1900);
        ((WheelView) date.findViewById(com.quasaria.lib.com.R.id.month)).setCurrentItem(6);
        ((WheelView) date.findViewById(com.quasaria.lib.com.R.id.day)).setCurrentItem(14);
        // With the year wheel at 85 (1985 − 1900), month at 6 and day at 14, the server keeps
        // "1985-07-15". So the wheels count from 1900, January and the 1st, all from zero.
        date.findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        info.findViewById(R.id.user_info_save_btn).performClick();
        assertTrue(Backend.await(info::isFinishing));
        // The Mine tab built earlier shows the new nickname without being rebuilt.
        assertTrue(Backend.await(() -> "Runner".equals(header.getTitle01View().getText().toString())));
        // The birthday is checked in the server's profile response, because it is not shown on the
        // Mine tab.
        assertTrue(Watch.get(info, "user/profile").contains("\"birthday\":\"1985-07-15\""));
    }

    @Test
    public void logoutInSettingsSignsOut() throws Exception {
        View mine = mineTab("13800000062");
        // The second row on the Mine tab opens the settings screen.
        SetUpActivity settings = open(mine.findViewById(com.quasaria.health.R.id.list_item_view_02), SetUpActivity.class);
        settings.findViewById(R.id.login_out_btn).performClick();
        Watch.dialog(settings, "ButtonsDialog").findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        assertTrue(Backend.await(settings::isFinishing));
        assertFalse(SetConfig.getIsLogin(settings));
        // The Mine header falls back to the logged-out title once the account is signed out.
        assertEquals("未登录", ((ListItemView) mine.findViewById(com.quasaria.health.R.id.list_item_view_01)).getTitle01View().getText().toString());
    }

    @Test
    public void logoutQuestionStaysOpenWhenTheScreenTurns() throws Exception {
        View row = mineTab("13800000070").findViewById(com.quasaria.health.R.id.list_item_view_02);
        row.performClick();
        // A controller is kept, not just the activity, so the screen can be recreated below.
        ActivityController<SetUpActivity> settings = Robolectric.buildActivity(SetUpActivity.class, shadowOf((Activity) row.getContext()).getNextStartedActivity()).setup();
        settings.get().findViewById(R.id.login_out_btn).performClick();
        // The question must be showing before the screen is recreated.
        Watch.dialog(settings.get(), "ButtonsDialog");
        settings.recreate();
        // The dialog is looked up on the activity that recreate returns, so it must survive the
        // configuration change.
        assertNotNull(Watch.dialog(settings.get(), "ButtonsDialog"));
    }

    /** Taps the code button for the mobile and types the code the server sent into the field. */
    private static void code(Activity screen, int button, int field, String mobile) throws InterruptedException {
        Thread.sleep(1000); // code buttons ignore taps within a second of the last one (ClickUtil)
        ((EditText) screen.findViewById(field)).setText(Backend.smsCode(mobile, () -> screen.findViewById(button).performClick()));
    }

    private static boolean exists(String mobile) {
        // A plain substring check on the check_exist response: true only if it contains
        // "exist":true.
        return Watch.get(ApplicationProvider.getApplicationContext(), "user/check_exist", "mobile", mobile).contains("\"exist\":true");
    }

    @Test
    public void clearCacheEmptiesTheDialFolder() throws Exception {
        File dial = new File(FileTools.getClockDialPath(ApplicationProvider.getApplicationContext()), "dial.bin");
        // 300 × 1024 = 307,200 bytes, which is 0.29296875 MB, shown as "0.29M" in the cache row.
        Files.write(dial.toPath(), new byte[300 * 1024]);
        SetUpActivity settings = open(mineTab("13800000063").findViewById(com.quasaria.health.R.id.list_item_view_02), SetUpActivity.class);
        ListItemView row = settings.findViewById(R.id.list_item_view_04);
        TextView cache = row.findViewById(com.quasaria.lib.com.R.id.view_list_item_title_01_right_view);
        // The size is read before any tap, so it counts the file written above.
        assertEquals("0.29M", cache.getText().toString());
        row.performClick();
        Watch.dialog(settings, "ButtonsDialog").findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        // After clearing, the row shows "0.0M".
        assertTrue(Backend.await(() -> "0.0M".equals(cache.getText().toString())));
        assertFalse(dial.exists());
    }

    @Test
    public void changedPasswordSignsIn() throws Exception {
        SetUpActivity settings = open(mineTab("13800000064").findViewById(com.quasaria.health.R.id.list_item_view_02), SetUpActivity.class);
        // The third settings row opens the password change screen.
        ModifyPwActivity change = open(settings.findViewById(R.id.list_item_view_03), ModifyPwActivity.class);
        code(change, R.id.send_code_btn, R.id.phone_code_view, "13800000064");
        ((EditText) change.findViewById(R.id.phone_view_pw2)).setText("secret64");
        change.findViewById(R.id.ok_btn).performClick();
        assertTrue(Backend.await(change::isFinishing));
        // Signing in with the new password checks the change on the server: ToolUtils.aesEncrypt
        // prepares the password for the login request, and 0 is the code the test expects on
        // success.
        LoginRequest login = new LoginRequest();
        login.loginType = "password";
        login.mobile = "13800000064";
        login.password = ToolUtils.aesEncrypt("secret64");
        assertEquals(0, Backend.post(change, login));
    }

    @Test
    public void phoneMovesToTheNewNumber() throws Exception {
        SetUpActivity settings = open(mineTab("13800000065").findViewById(com.quasaria.health.R.id.list_item_view_02), SetUpActivity.class);
        ModifyPhoneActivity change = open(settings.findViewById(R.id.list_item_view_02), ModifyPhoneActivity.class);
        // The old number is confirmed first; only after next does the new-number step appear.
        code(change, R.id.activity_modify_phone_code_btn_old, R.id.activity_modify_phone_code_view_old, "13800000065");
        change.findViewById(R.id.next_btn).performClick();
        assertTrue(Backend.await(() -> change.findViewById(R.id.activity_modify_phone_ok_view).getVisibility() == View.VISIBLE));
        ((EditText) change.findViewById(R.id.activity_modify_phone_phone_view_new)).setText("13800000066");
        // The second code call also waits a second, so the new number's code button is not
        // ignored.
        code(change, R.id.activity_modify_phone_code_btn_new, R.id.activity_modify_phone_code_view_new, "13800000066");
        change.findViewById(R.id.ok_btn).performClick();
        assertTrue(Backend.await(change::isFinishing));
        // The account must now be found under the new number and no longer under the old one.
        assertTrue(exists("13800000066"));
        assertFalse(exists("13800000065"));
    }

    @Test
    public void deletedAccountIsGone() throws Exception {
        SetUpActivity settings = open(mineTab("13800000067").findViewById(com.quasaria.health.R.id.list_item_view_02), SetUpActivity.class);
        CancelAccountActivity delete = open(settings.findViewById(R.id.list_item_view_06), CancelAccountActivity.class);
        RecyclerView reasons = delete.findViewById(R.id.my_recyclerview);
        // At least three reasons must load, so position 2 exists.
        assertTrue(Backend.await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() > 2));
        // the picked reason, and only it, is marked
        int unmarked = Watch.mark(reasons, 2, R.id.activity_cancel_account_check_img);
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The picked row's mark changes, while the first row keeps the unmarked value.
        assertNotEquals(unmarked, Watch.mark(reasons, 2, R.id.activity_cancel_account_check_img));
        assertEquals(unmarked, Watch.mark(reasons, 0, R.id.activity_cancel_account_check_img));
        delete.findViewById(R.id.activity_cancel_account_btn).performClick();
        // The cancel screen's code step uses the same view ids as the phone change screen.
        code(delete, R.id.activity_modify_phone_code_btn_old, R.id.activity_modify_phone_code_view_old, "13800000067");
        delete.findViewById(R.id.submit_btn).performClick();
        Watch.dialog(delete, "").findViewById(com.quasaria.lib.com.R.id.cancel_btn).performClick(); // the warning's confirm button
        assertTrue(Backend.await(delete::isFinishing));
        // Deleting the account also signs the user out locally.
        assertFalse(SetConfig.getIsLogin(delete));
        assertFalse(exists("13800000067"));
    }

    @Test
    public void aboutShowsVersionAndAgreement() throws Exception {
        AboutActivity about = open(mineTab("13800000068").findViewById(com.quasaria.health.R.id.list_item_view_05), AboutActivity.class);
        // Only the "V1.0" prefix is checked, not the full version string.
        assertTrue(((TextView) about.findViewById(R.id.about_view_version_view)).getText().toString().startsWith("V1.0"));
        about.findViewById(R.id.about_view_btn_01).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(HtmlActivity_RightShow.class.getName(), page.getComponent().getClassName());
        // The agreement button opens the web page screen on a URL ending in the policy path.
        assertTrue(page.getStringExtra(HtmlActivity_RightShow.WEB_URL).endsWith("/agreement/policy.html"));
    }

    @Test
    public void pickedAvatarIsUploadedWithTheProfile() throws Exception {
        UserInfoActivity info = open(mineTab("13800000069").findViewById(com.quasaria.health.R.id.list_item_view_01), UserInfoActivity.class);
        info.findViewById(R.id.activity_user_info_user_img).performClick();
        // An explanation dialog comes before the photo source choice; confirming it opens the
        // source dialog.
        Watch.dialog(info, "ShowMineInfoPermissionDialog").findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        Watch.dialog(info, "PhoneSelectDialog").findViewById(com.quasaria.lib.com.R.id.iv_pick_photo).performClick();
        // Picking from the gallery starts an ACTION_PICK for a result; the test answers it itself
        // below.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 × 8 bitmap compressed at quality 90 gives real JPEG bytes to serve as the picked
        // photo.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri photo = Uri.parse("content://gallery.example/pictures/7");
        shadowOf(info.getContentResolver()).setCursor(photo, new BaseCursor() { // the gallery's name of the picture
            // The fake cursor reports one row that is never null and answers "me.jpg" for any
            // column. Any lookup on the picked URI gets that file name.
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public boolean isNull(int column) {
                return false;
            }

            @Override
            public String getString(int column) {
                return "me.jpg";
            }

            @Override
            public void close() {
            }
        });
        // The JPEG bytes are served when the picked URI is opened as a stream.
        shadowOf(info.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        // The RESULT_OK answer carries the picked URI as data, the way a gallery reply does.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        info.findViewById(R.id.user_info_save_btn).performClick();
        assertTrue(Backend.await(info::isFinishing));
        String avatar = HttpCache.getUserinfo(info).getAvatar();
        // The cached user info must hold an http URL for the avatar after saving; the avatar value
        // is the failure message.
        assertTrue(avatar, avatar != null && avatar.startsWith("http"));
    }
}
