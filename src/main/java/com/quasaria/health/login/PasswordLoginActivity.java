/*
 * Password login screen: it takes an 11-character phone number and a password, or starts a WeChat
 * or QQ login, and on success opens the main screen. Two text watchers enable the submit button
 * only while both fields hold usable lengths. Every login path first needs the agreement checkbox
 * ticked, and the agreement dialog ticks it and then continues the chosen action. Phone login goes
 * through loginAction and SubmitData. Third-party login goes through ThirdLoginManagement, whose
 * completion callback either enters the app or moves to binding a mobile number.
 */
package com.quasaria.health.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityPasswordLoginBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.register.BindMobileNumberActivity;
import com.quasaria.health.register.ResetPassActivity;
import com.quasaria.health.share.ThirdLoginManagement;
import com.quasaria.health.share.bean.ShareCompleteBean;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.TitleBarAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.tools.PhoneUtil;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.lib.com.widget.AgreementTextClick;
import com.quasaria.lib.com.widget.PolicyTextClick;
import com.quasaria.lib.com.widget.PromptDialog;

public class PasswordLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the inflated views from onCreate until onDestroy clears it; the widget fields below
     * are copied out of it in initView.
     */
    private ActivityPasswordLoginBinding binding;

    private AppCompatEditText etLoginPhone;
    private ImageView imageCancel;
    private AppCompatEditText etLoginPass;
    private CheckBox checkboxLogin;
    private TextView textPrivacy;
    private AppCompatButton btnRegisterCommit;
    private NestedScrollView svRegistered;
    private CheckBox checkboxVisibility;
    private ImageView imageWechat;
    private ImageView imageQq;

    /**
     * Created in initView, so it is null before then. onActivityResult relies on initView having
     * already run.
     */
    public ThirdLoginManagement thirdLoginManagement;

    private TextView textPassLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_login;
    }

    @Override
    public void initData() {
        // substring(0, 20) throws if the localized privacy_tips string is shorter than 20
        // characters, so every translation must be at least that long.
        String textContent = getString(R.string.privacy_tips);
        String textOne = textContent.substring(0, 20);
        //设置点击或其他事件
        textPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textOne);
        // Span ends are exclusive: this colours characters 7 to 12, and the next pair covers 14 to
        // 19, leaving index 13 unstyled between the two links.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2DC84D")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span needs the LinkMovementMethod set above, or taps on the link would not be
        // dispatched to it.
        spannableString.setSpan(new AgreementTextClick(this, "https://files.example/agreement/policy.html"), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2DC84D")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PolicyTextClick(this, "https://files.example/agreement/privacy.html"), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textPrivacy.setText(spannableString);
        textPrivacy.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // A tap that hits a link span leaves a selection on the text, so both ends are -1
                // only for taps on plain text. Those taps toggle the agreement checkbox via
                // performClick, as if the user tapped it directly.
                if (textPrivacy.getSelectionStart() == -1 && textPrivacy.getSelectionEnd() == -1) {
                    checkboxLogin.performClick();
                }
            }
        });
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lengths are untrimmed here, so a password of only spaces enables the button;
                // loginAction trims it and then rejects it. Example: a 10-character phone keeps
                // the button disabled whatever the password holds.
                if (s.length() == 11 && etLoginPass.getText().toString().length() > 0) {
                    btnRegisterCommit.setEnabled(true);
                } else {
                    btnRegisterCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etLoginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the phone watcher, with the roles swapped, so the button state is
                // correct whichever field changes last.
                if (s.length() > 0 && etLoginPhone.getText().toString().length() == 11) {
                    btnRegisterCommit.setEnabled(true);
                } else {
                    btnRegisterCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // Lays content out behind the status bar, which is made transparent on the next line, so
        // the layout itself must pad for it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setLeftIcon(R.mipmap.icon_arrow_left);
        setRightTitle(R.string.forget_password);

        // The fields are assigned before initListener and the login callback, because both
        // reference them.
        etLoginPhone = binding.etLoginPhone;
        imageCancel = binding.imageCancel;
        etLoginPass = binding.etLoginPass;
        checkboxLogin = binding.checkboxLogin;
        textPrivacy = binding.textPrivacy;
        btnRegisterCommit = binding.btnRegisterCommit;
        svRegistered = binding.svRegistered;
        checkboxVisibility = binding.checkboxVisibility;
        imageWechat = binding.imageWechat;
        imageQq = binding.imageQq;
        textPassLogin = binding.textPassLogin;

        initListener();

        // The callback drives the loading dialog for the third-party flow and handles its result.
        thirdLoginManagement = new ThirdLoginManagement(this, new ThirdLoginManagement.ThirdLoginManagementCallBack() {
            @Override
            public void showDialog() {
                showLoadingDialog();
            }

            @Override
            public void disMissDialog() {
                hideLoadingDialog();
            }

            @Override
            public void onComplete(ShareCompleteBean bean) {
                //这边调用第三方登录的接口。
                DataRequestHelpClass.getThird_partyLoginData(PasswordLoginActivity.this, bean, new RequestCallBack<Boolean>() {
                    @Override
                    public void onResponse(Boolean response) {
                        disMissDialog();
                        // true means the third-party account is already usable: open the main
                        // screen and close this screen and LoginActivity. false forwards the
                        // account details to the mobile-binding screen and keeps this screen open.
                        if (response) {
                            startActivity(new Intent(PasswordLoginActivity.this, MainActivity.class));
                            finish();
                            // 关闭Activity
                            LoginActivity.close();
                        } else {
                            Intent intent=new Intent(PasswordLoginActivity.this,BindMobileNumberActivity.class);
                            intent.putExtra("name",bean.name);
                            intent.putExtra("avatar",bean.avatar);
                            intent.putExtra("wxOpenid",bean.wxOpenid);
                            intent.putExtra("qqOpenid",bean.qqOpenid);
                            intent.putExtra("loginType",bean.loginType);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFail(Boolean errorBean) {
                        // A failure only hides the loading dialog, and the user stays on this
                        // screen to retry.
                        disMissDialog();
                    }
                });
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        Intent intent = new Intent(this, ResetPassActivity.class);
        startActivity(intent);
    }

    private void initListener() {
        // Tapping empty space on the root view hides the soft keyboard.
        binding.loginRootView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                SoftKeyboardUtil.hideSoftKeyboard(PasswordLoginActivity.this);
            }
        });
        imageCancel.setOnClickListener(this);
        checkboxVisibility.setOnClickListener(this);
        btnRegisterCommit.setOnClickListener(this);
        imageWechat.setOnClickListener(this);
        imageQq.setOnClickListener(this);
        textPassLogin.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the third-party login flow can receive the answer from the
        // WeChat or QQ screen it launched.
        thirdLoginManagement.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        onClickView(v);
    }

    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.image_cancel) {
            // Clearing the text fires the phone watcher, which disables the submit button again.
            etLoginPhone.setText("");
        } else if (id == R.id.checkbox_visibility) {
            // Switching input type shows or masks the password without clearing what has been
            // typed.
            if (checkboxVisibility.isChecked()) {
                etLoginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etLoginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (id == R.id.btn_register_commit) {
            // With the checkbox unticked, login runs only after the dialog's agree button; "not
            // agree" just closes the dialog and nothing is sent.
            if (!checkboxLogin.isChecked()) {
                showAgreementDialog(new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean bean) {
                        loginAction();
                    }
                });
            } else {
                loginAction();
            }

        } else if (id == R.id.image_wechat) {
            // Same agreement gate as the submit button, applied before starting WeChat login.
            if (!checkboxLogin.isChecked()) {
                showAgreementDialog(new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean bean) {
                        thirdLoginManagement.loginWithWeiXin();
                    }
                });
            } else {
                thirdLoginManagement.loginWithWeiXin();
            }
        } else if (id == R.id.image_qq) {
            // Same agreement gate, applied before starting QQ login.
            if (!checkboxLogin.isChecked()) {
                showAgreementDialog(new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean bean) {
                        thirdLoginManagement.loginWithQq();
                    }
                });
            } else {
                thirdLoginManagement.loginWithQq();
            }
        } else if (id == R.id.text_pass_login) {
            // This screen is not finished, so going back from LoginActivity returns here.
            startActivity(new Intent(PasswordLoginActivity.this, LoginActivity.class));
        }
    }

    /**
     * Checks run in order (phone empty, phone format, password empty), and each failure shows a
     * toast and returns before any loading dialog appears. The password-empty message reuses the
     * code hint string.
     */
    private void loginAction() {
        Log.e("loginAction", "loginAction");
        String phone = etLoginPhone.getText().toString().trim();
        if (WatchUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, getString(R.string.common_phone_input_hint));
            return;
        }
        if (!PhoneUtil.isMobileNO(phone)) {
            ToastUtil.showShort(this, getString(R.string.common_phone_input_error));
            return;
        }
        String password = etLoginPass.getText().toString().trim();
        if (WatchUtils.isEmpty(password)) {
            ToastUtil.showShort(this, getString(R.string.common_code_input_hint));
            return;
        }
        // The loading dialog is hidden by SubmitData's callback on both success and failure.
        showLoadingDialog("加速登录中", true);
        SubmitData(phone, password);
    }

    /**
     * The code parameter carries the password. It is sent with an empty third argument and the
     * literal type "password".
     */
    private void SubmitData(String phone, String code) {
        DataRequestHelpClass.getPhoneLoginData(this, phone, "", code, "password", new RequestCallBack<Boolean>() {
            @Override
            public void onResponse(Boolean response) {
                hideLoadingDialog();
                // true stores the logged-in flag, opens the main screen and closes both this
                // screen and LoginActivity. false shows the not-registered dialog and keeps the
                // entered values.
                if (response) {
                    SetConfig.setIsLogin(PasswordLoginActivity.this,true);
                    Intent intent = new Intent(PasswordLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    // 关闭Activity
                    LoginActivity.close();
                } else {
                    DeviceActions.showNotRegisterDialog(PasswordLoginActivity.this);
                }
            }

            @Override
            public void onFail(Boolean errorBean) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Used by all three login paths. Confirming ticks the checkbox, so later taps skip the dialog,
     * and then runs the given action if it is non-null.
     */
    public void showAgreementDialog(ComBaseCallBack<Boolean> callBack) {
        PromptDialog promptDialog = new PromptDialog(this, 0, getString(R.string.privacy_title), getString(com.quasaria.lib.com.R.string.dialog_privacy_tips), getString(com.quasaria.lib.com.R.string.not_agree), getString(com.quasaria.lib.com.R.string.agree));
        // Not cancelable, so back presses and outside taps cannot dismiss it; one of its two
        // buttons must be chosen.
        promptDialog.setCancelable(false);
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                promptDialog.dismiss();
                checkboxLogin.setChecked(true);
                if (callBack != null) {
                    callBack.onResult(true);
                }
            }
        });
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
    }

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so any base-class setup that reaches
        // initView already finds it non-null.
        binding = ActivityPasswordLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view tree held by this activity after it is destroyed.
        if (binding != null) {
            binding = null;
        }
    }
}
