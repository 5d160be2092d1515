/*
 * Runs the phone-number login screen, which signs the user in with an SMS code or through WeChat
 * or QQ via ThirdLoginManagement. initView collects the views from the binding, registers the
 * click handlers and creates the third-party manager, and initData builds the linked privacy text
 * and the input watchers. Every login path first asks for privacy consent when the checkbox is
 * unchecked, and then runs the same action once the user accepts. The server reply decides the
 * next screen: GenderActivity, MainActivity or BindMobileNumberActivity. A static reference to the
 * live instance lets other screens close this one through close().
 */
package com.quasaria.health.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityLoginBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.register.BindMobileNumberActivity;
import com.quasaria.health.register.GenderActivity;
import com.quasaria.health.share.ThirdLoginManagement;
import com.quasaria.health.share.bean.ShareCompleteBean;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.event.LoginReBindEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.PhoneUtil;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.lib.com.widget.AgreementTextClick;
import com.quasaria.lib.com.widget.CountdownView;
import com.quasaria.lib.com.widget.PolicyTextClick;
import com.quasaria.lib.com.widget.PromptDialog;

import org.greenrobot.eventbus.EventBus;

import androidx.annotation.NonNull;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
    /**
     * Created in initView and used by the WeChat and QQ buttons. onActivityResult forwards results
     * to it, so it must exist before any activity result arrives.
     */
    public ThirdLoginManagement thirdLoginManagement;
    AppCompatButton btnRegisterCommit;
    TextView text86;
    View viewLine;
    AppCompatEditText etLoginPhone;
    ImageView imageCancel;
    AppCompatEditText etLoginCode;
    CountdownView cvRegisterCountdown;
    CheckBox checkboxLogin;
    TextView textPrivacy;

    ImageView imageWechat;
    ImageView imageQq;
    TextView textPassLogin;
    NestedScrollView svRegistered;
    /**
     * Set in initView and cleared in onDestroy, so it holds an instance only while that instance
     * is alive.
     */
    private static LoginActivity activity;
    private ActivityLoginBinding binding;

    /**
     * Does nothing when no instance is registered, for example after onDestroy has cleared the
     * reference.
     */
    public static void close() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        // initView reads every view from binding, so binding must be assigned before initView
        // runs.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        text86 = binding.text86;
        viewLine = binding.viewLine;
        etLoginPhone = binding.etLoginPhone;
        imageCancel = binding.imageCancel;
        etLoginCode = binding.etLoginCode;
        cvRegisterCountdown = binding.cvRegisterCountdown;
        checkboxLogin = binding.checkboxLogin;
        textPrivacy = binding.textPrivacy;
        btnRegisterCommit = binding.btnRegisterCommit;
        imageWechat = binding.imageWechat;
        imageQq = binding.imageQq;
        textPassLogin = binding.textPassLogin;
        svRegistered = binding.svRegistered;
        // Registers this instance so that close() can finish it from elsewhere.
        activity = this;
        // Lets the layout draw under a transparent status bar; the stable-layout flag keeps insets
        // from changing when the system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setLeftIcon(R.mipmap.icon_close);
        initListener();
        // The manager drives the loading dialog through showDialog and disMissDialog, and passes
        // the third-party profile to onComplete for the server login.
        thirdLoginManagement = new ThirdLoginManagement(this, new ThirdLoginManagement.ThirdLoginManagementCallBack() {
            @Override
            public void disMissDialog() {
                hideLoadingDialog();
            }

            @Override
            public void onComplete(ShareCompleteBean shareCompleteBean) {
                // Both the fail and the response paths close the loading dialog, so it never stays
                // on screen after the request ends.
                DataRequestHelpClass.getThird_partyLoginData(LoginActivity.this, shareCompleteBean, new RequestCallBack<Boolean>() {
                    @Override
                    public void onFail(Boolean data) {
                        disMissDialog();
                    }

                    @Override
                    public void onResponse(Boolean data) {
                        disMissDialog();
                        // On true the user goes to the main screen and this one finishes. On false
                        // the profile is handed to the bind-phone screen, and this screen stays
                        // open underneath.
                        if (data) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            LoginActivity.this.finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, BindMobileNumberActivity.class);
                            intent.putExtra("name", shareCompleteBean.name);
                            intent.putExtra("avatar", shareCompleteBean.avatar);
                            intent.putExtra("wxOpenid", shareCompleteBean.wxOpenid);
                            intent.putExtra("qqOpenid", shareCompleteBean.qqOpenid);
                            intent.putExtra("loginType", shareCompleteBean.loginType);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void showDialog() {
                showLoadingDialog();
            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {
        // Without LinkMovementMethod, the clickable spans added below would not receive touches.
        textPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder text = new SpannableStringBuilder(textPrivacy.getText());
        // Character ranges are fixed: 7 up to 13 and 14 up to 20, end exclusive. The string
        // resource must keep the agreement and policy words at exactly these positions. A text
        // shorter than 20 characters makes setSpan throw IndexOutOfBoundsException.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#2DC84D")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AgreementTextClick(this, "https://files.example/agreement/policy.html"), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#2DC84D")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new PolicyTextClick(this, "https://files.example/agreement/privacy.html"), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textPrivacy.setText(text);

        // Both watchers only re-evaluate the login button: the phone watcher does it in
        // onTextChanged and the code watcher in afterTextChanged.
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshLoginBtn();
            }
        });

        // A tap on the privacy text outside its links toggles the checkbox as if it were tapped
        // directly. This also routes through onClick.
        textPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textPrivacy.getSelectionStart() == -1 && textPrivacy.getSelectionEnd() == -1) {
                    checkboxLogin.performClick();
                }
            }
        });
    }

    /**
     * Every button except the root view goes through onClick, which branches on the view id. A tap
     * on the empty root area hides the soft keyboard.
     */
    private void initListener() {
        cvRegisterCountdown.setOnClickListener(this);
        checkboxLogin.setOnClickListener(this);
        btnRegisterCommit.setOnClickListener(this);
        imageCancel.setOnClickListener(this);
        imageWechat.setOnClickListener(this);
        imageQq.setOnClickListener(this);
        textPassLogin.setOnClickListener(this);
        findViewById(R.id.login_root_view).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                SoftKeyboardUtil.hideSoftKeyboard(LoginActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in order: empty phone, then phone format, then network. The first failure
        // shows its toast and returns, so the SMS request is sent only when all three pass.
        if (id == R.id.cv_register_countdown) {
            String phone = etLoginPhone.getText().toString().trim();
            if (WatchUtils.isEmpty(phone)) {
                ToastUtil.showShort(LoginActivity.this, getString(R.string.common_phone_input_hint));
                return;
            }

            if (!PhoneUtil.isMobileNO(phone)) {
                ToastUtil.showShort(LoginActivity.this, getString(R.string.common_phone_input_error));
                return;
            }


            if (!NetUtil.isNetworkAvailable(LoginActivity.this)) {
                ToastUtil.showShort(LoginActivity.this, getString(R.string.net_error));
                return;
            }

            getShortMessage(phone);
        } else if (id == R.id.checkbox_login) {
            boolean checked = checkboxLogin.isChecked();
        } else if (id == R.id.btn_register_commit) {
            // When consent is missing, the dialog's confirm button ticks the checkbox and then
            // calls loginAction. Cancel leaves everything as it was. The return stops the login
            // from also running right away.
            boolean checked = checkboxLogin.isChecked();
            if (!checked) {
                //同意隐私
                showAgreementDialog(new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        loginAction();
                    }
                });
                return;
            }
            loginAction();

        } else if (id == R.id.image_cancel) {
            // Clearing the field fires the phone watcher, which disables the login button again.
            etLoginPhone.setText("");
        } else if (id == R.id.image_wechat) {
            //微信登录
            boolean checked = checkboxLogin.isChecked();
            // Same consent gate as the phone login, but accepting starts the WeChat login.
            if (!checked) {
                showAgreementDialog(new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        thirdLoginManagement.loginWithWeiXin();
                    }
                });
                return;
            }
            thirdLoginManagement.loginWithWeiXin();
        } else if (id == R.id.image_qq) {
            //QQ登录
            boolean checkboxChecked = checkboxLogin.isChecked();
            // Same consent gate, here followed by the QQ login.
            if (!checkboxChecked) {
                showAgreementDialog(new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        thirdLoginManagement.loginWithQq();
                    }
                });
                return;
            }

            thirdLoginManagement.loginWithQq();
        } else if (id == R.id.text_pass_login) {
            // The password screen opens on top of this one, which stays in the back stack.
            Intent intent = new Intent(this, PasswordLoginActivity.class);
            startActivity(intent);
        }
    }

    private void getShortMessage(String phone) {
        // The countdown view is passed along with the request. The callback closes the loading
        // dialog whatever result code and message come back.
        DeviceActions.getSms(LoginActivity.this, phone, cvRegisterCountdown, new HttpBaseCallBack() {
            @Override
            public void setResult(int i, String s) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Checks the trimmed phone number (empty, then format) and then the trimmed code, stopping at
     * the first failure with a toast. These checks matter because refreshLoginBtn tests the raw,
     * untrimmed lengths.
     */
    private void loginAction() {
        String phone = etLoginPhone.getText().toString().trim();
        if (WatchUtils.isEmpty(phone)) {
            ToastUtil.showShort(LoginActivity.this, getString(R.string.common_phone_input_hint));
            return;
        }

        if (!PhoneUtil.isMobileNO(phone)) {
            ToastUtil.showShort(LoginActivity.this, getString(R.string.common_phone_input_error));
            return;
        }

        String code = etLoginCode.getText().toString().trim();
        if (WatchUtils.isEmpty(code)) {
            ToastUtil.showShort(LoginActivity.this, getString(R.string.common_code_input_hint));
            return;
        }

        // The dialog is shown before the request is sent; SubmitData's callbacks close it on both
        // success and failure.
        showLoadingDialog("加速登录中", true);
        SubmitData(phone, code);
    }

    private void SubmitData(String telephone, String code) {
        // Passes an empty string and the type "phone" along with the number and code to the shared
        // login request.
        DataRequestHelpClass.getPhoneLoginData(this, telephone, code, "", "phone", new RequestCallBack<Boolean>() {
            @Override
            public void onFail(Boolean data) {
                hideLoadingDialog();
            }

            @Override
            public void onResponse(Boolean data) {
                hideLoadingDialog();
                // Any response marks the user as logged in before the branch. onFail leaves the
                // login flag unchanged.
                SetConfig.setIsLogin(LoginActivity.this, true);
                // On true the gender screen opens and this screen stays underneath. On false a
                // LoginReBindEvent is posted, then the main screen opens and this one finishes.
                if (data) {
                    Intent intent = new Intent(LoginActivity.this, GenderActivity.class);
                    startActivity(intent);
                } else {
                    EventBus.getDefault().post(new LoginReBindEvent());
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout id reported to the base class; onCreate sets the content from the binding itself.
        return R.layout.activity_login;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the third-party manager so that replies from the login flows it
        // starts reach it.
        thirdLoginManagement.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Clears the static reference before teardown, so a later close() does nothing.
        activity = null;
        super.onDestroy();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The close icon leads to the main screen rather than just going back.
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        this.finish();
    }

    /**
     * 输入验证码且手机号满 11 位时才启用登录按钮
     */
    private void refreshLoginBtn() {
        String code = etLoginCode.getText().toString();

        String Phone = etLoginPhone.getText().toString();
        // Example: phone "13800000000" (11 characters) with code "5" enables the button; a
        // 10-character phone or an empty code disables it. The lengths are measured before
        // trimming.
        if (code.length() > 0 && Phone.length() == 11) {
            btnRegisterCommit.setEnabled(true);
        } else {
            btnRegisterCommit.setEnabled(false);
        }

    }

    /**
     * Builds a fresh dialog on each call. Because it cannot be cancelled, it closes only through
     * its two buttons.
     */
    public void showAgreementDialog(ComBaseCallBack<Boolean> callBack) {
        PromptDialog promptDialog = new PromptDialog(this, 0, getString(R.string.privacy_title),
                this.getString(com.quasaria.lib.com.R.string.dialog_privacy_tips),
                this.getString(com.quasaria.lib.com.R.string.not_agree),
                this.getString(com.quasaria.lib.com.R.string.agree));
        promptDialog.setCancelable(false);
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                promptDialog.dismiss();
                // The checkbox is ticked before the callback runs, so a later login does not ask
                // for consent again. The callback may be null, in which case confirming only
                // records consent.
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
}
