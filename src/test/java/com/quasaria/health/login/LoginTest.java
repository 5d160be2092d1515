/*
 * Runs the sign-in screens against the backend rule by typing into their fields and clicking their
 * buttons. Each started intent is followed into the next activity, which is built with Robolectric
 * from that intent. SMS codes are taken from what the backend prints while the code button is
 * clicked. clickStarts waits for and consumes the next started intent, and phoneAndCode fills in a
 * phone number and a fresh code. Each test uses a different mobile number.
 */
package com.quasaria.health.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.register.BindMobileNumberActivity;
import com.quasaria.health.register.BirthdayActivity;
import com.quasaria.health.register.GenderActivity;
import com.quasaria.health.register.HeightActivity;
import com.quasaria.health.register.RegisterActivity;
import com.quasaria.health.register.ResetPassActivity;
import com.quasaria.health.register.WeightActivity;
import com.quasaria.health.widget.PickerView.PickerView;
import com.quasaria.lib.com.cache.SetConfig;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Signing in: SMS code (a new user runs the profile wizard), password set by reset, registration, and WeChat with phone binding. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Replaces the field's whole text; the cast fails if the id is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and returns the screen that the activity starts next. */
    private static Intent clickStarts(Activity activity, int id, Class<?> expected) throws InterruptedException {
        activity.findViewById(id).performClick();
        // The next screen may start only after a backend answer, so the test first waits with
        // peek, which leaves the intent queued, then takes it with getNextStartedActivity so later
        // checks see only newer starts.
        assertTrue(Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The class name is compared because the caller builds the next activity from this same
        // intent, which is returned for that.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Fills phone and SMS code on a sign-in form whose code button is cv_register_countdown. */
    private static void phoneAndCode(Activity activity, int phoneId, int codeId, String mobile) throws InterruptedException {
        type(activity, phoneId, mobile);
        Thread.sleep(1000); // the code button ignores taps within a second of the last one (ClickUtil)
        // smsCode redirects System.out while the button is clicked and returns the digits printed
        // for this mobile, or null if none appear in time.
        type(activity, codeId, Backend.smsCode(mobile, () -> activity.findViewById(R.id.cv_register_countdown).performClick()));
    }

    @Test
    public void smsLoginOfNewUserRunsWizardToMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This number is not signed in beforehand, and the commit below is expected to open the
        // profile wizard rather than the main screen.
        phoneAndCode(login, R.id.et_login_phone, R.id.et_login_code, "13800000041");
        ((CheckBox) login.findViewById(R.id.checkbox_login)).setChecked(true);
        Intent next = clickStarts(login, R.id.btn_register_commit, GenderActivity.class);
        Class<?>[] steps = {GenderActivity.class, BirthdayActivity.class, HeightActivity.class, WeightActivity.class, MainActivity.class};
        // Four steps are each built from the previous intent; each Next click must start steps[i +
        // 1], ending with MainActivity after WeightActivity.
        for (int i = 0; i < 4; i++) {
            Activity step = Robolectric.buildActivity(steps[i].asSubclass(Activity.class), next).setup().get();
            if (step instanceof BirthdayActivity) {
                // a year picked, the title bar's arrow saves it and opens the main screen
                ((PickerView) ((ViewGroup) step.findViewById(R.id.datePickerView)).getChildAt(0)).selectItem(0);
                ((BirthdayActivity) step).getTitleBar().getLeftView().performClick();
                // Taking this intent consumes it, so the Next click below is checked on its own
                // start.
                assertTrue(Backend.await(() -> shadowOf(step).peekNextStartedActivity() != null));
                assertEquals(MainActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
                // Picking item 0 of the first picker column is expected to store a birthday in
                // 1900.
                assertTrue(SetConfig.getUserinfo(step).getBirthday().startsWith("1900-"));
            }
            next = clickStarts(step, R.id.btn_next_step, steps[i + 1]);
        }
        // After the wizard, the stored user info must hold a positive weight from the weight step.
        assertTrue(SetConfig.getUserinfo(ApplicationProvider.getApplicationContext()).getWeight() > 0);
    }

    @Test
    public void wrongCodeIsRefusedAndKnownUserGoesStraightToMain() throws Exception {
        // Signing this number in first makes the user known, so the correct code later goes
        // straight to MainActivity.
        Backend.login(ApplicationProvider.getApplicationContext(), "13800000044");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        phoneAndCode(login, R.id.et_login_phone, R.id.et_login_code, "13800000044");
        String code = ((EditText) login.findViewById(R.id.et_login_code)).getText().toString();
        // The wrong code always differs from the real one: 111111 if the real code is 000000, and
        // 000000 otherwise.
        type(login, R.id.et_login_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.checkbox_login)).setChecked(true);
        // Clears earlier toasts so that the wait below sees only the refusal's toast.
        ShadowToast.reset();
        login.findViewById(R.id.btn_register_commit).performClick();
        assertTrue(Backend.await(() -> ShadowToast.getLatestToast() != null));
        // The refused attempt must not have started any screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        type(login, R.id.et_login_code, code);
        clickStarts(login, R.id.btn_register_commit, MainActivity.class);
    }

    @Test
    public void passwordSetByResetLogsIn() throws Exception {
        // The reset works on an existing account, so the number is signed in by SMS first.
        Backend.login(ApplicationProvider.getApplicationContext(), "13800000042");
        PasswordLoginActivity forgot = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        forgot.getTitleBar().getRightView().performClick(); // "forgot password"
        Intent resetIntent = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ResetPassActivity.class.getName(), resetIntent.getComponent().getClassName());
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, resetIntent).setup().get();
        phoneAndCode(reset, R.id.et_login_phone, R.id.et_login_code, "13800000042");
        type(reset, R.id.et_login_pass, "secret42");
        reset.findViewById(R.id.btn_register_commit).performClick();
        // The reset screen finishing is taken as the new password having been accepted.
        assertTrue(Backend.await(reset::isFinishing));

        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, "13800000042");
        // A password other than the one just set, which must be refused.
        type(login, R.id.et_login_pass, "secret24");
        ((CheckBox) login.findViewById(R.id.checkbox_login)).setChecked(true);
        ShadowToast.reset();
        login.findViewById(R.id.btn_register_commit).performClick();
        assertTrue(Backend.await(() -> ShadowToast.getLatestToast() != null));
        assertNull(shadowOf(login).getNextStartedActivity());
        type(login, R.id.et_login_pass, "secret42");
        // The password set by the reset now opens the main screen.
        clickStarts(login, R.id.btn_register_commit, MainActivity.class);
    }

    @Test
    public void registerBySmsCodeOpensMain() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        phoneAndCode(register, R.id.et_register_phone, R.id.et_register_code, "13800000043");
        // A fresh number registered by SMS code goes straight to the main screen.
        clickStarts(register, R.id.btn_register_commit, MainActivity.class);
    }

    @Test
    public void weChatAccountIsBoundToPhoneThenSignsInAlone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox_login)).setChecked(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Robolectric's package manager now reports this package as installed before the WeChat
        // button is tapped.
        shadowOf(login.getPackageManager()).installPackage(weChat);
        // the WeChat account that the sign-in gives is bound to no phone yet
        BindMobileNumberActivity bind = Robolectric.buildActivity(BindMobileNumberActivity.class, clickStarts(login, R.id.image_wechat, BindMobileNumberActivity.class)).setup().get();
        phoneAndCode(bind, R.id.et_login_phone, R.id.et_login_code, "13800000045");
        // Binding a phone to the new account starts the profile wizard at GenderActivity.
        clickStarts(bind, R.id.btn_register_commit, GenderActivity.class);

        // A second tap on the same login screen, with the account now bound, goes straight to the
        // main screen.
        clickStarts(login, R.id.image_wechat, MainActivity.class);
    }
}
