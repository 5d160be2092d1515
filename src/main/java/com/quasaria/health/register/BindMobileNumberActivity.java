/*
 * Collects a mobile number and an SMS code, then posts a login request that also carries profile
 * fields handed over in the launching Intent. Text watchers on both fields keep the commit button
 * enabled only for an 11-character number and a non-empty code, and the countdown view requests
 * the SMS. On success the login result is initialised and the user goes to the gender step for a
 * new account or to the main screen otherwise, and this activity finishes.
 */
package com.quasaria.health.register;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityBindMobileNumberBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.LoginRequest;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.PhoneUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.WatchUtils;

public class BindMobileNumberActivity extends BaseActivity {
    private ActivityBindMobileNumberBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created and set as content before super.onCreate, so mBinding is already
        // assigned when the base class runs its own onCreate logic.
        mBinding = ActivityBindMobileNumberBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {
        // Starts disabled; after this only checkCommitBtnStatus, run from the two text watchers,
        // changes the enabled state.
        mBinding.btnRegisterCommit.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile_number;
    }

    @Override
    public void initView() {
        setLeftIcon(R.mipmap.icon_arrow_left);
        initKeyboardListener();
        initTextWatcher();
        initClickListener();
    }

    private void initKeyboardListener() {
        //键盘弹出的自适应布局
        mBinding.etLoginCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the window's visible frame with the root view height, so the difference
                // grows as the visible bottom shrinks. For example, a root height of 2000 and a
                // visible bottom of 1200 scroll the view to y = 800, and when the bottom returns
                // to 2000 the scroll goes back to 0.
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom);
                mBinding.svRegistered.scrollTo(0, heightDifference);
            }
        });
    }

    /**
     * Enables commit only when the trimmed number has exactly 11 characters and the trimmed code
     * has at least one. It checks length only, so submitBindData still checks the number format.
     */
    private void checkCommitBtnStatus() {
        String phone = mBinding.etLoginPhone.getText().toString().trim();
        String code = mBinding.etLoginCode.getText().toString().trim();
        //验证按钮是否可以点击
        mBinding.btnRegisterCommit.setEnabled(phone.length() == 11 && code.length() > 0);
    }

    private void initTextWatcher() {
        mBinding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit of the number so the button follows the current text.
                checkCommitBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check on code edits, since either field can complete or break the rule.
                checkCommitBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initClickListener() {
        //清空号码
        mBinding.imageCancel.setOnClickListener(view -> mBinding.etLoginPhone.setText(""));
        //获取验证码
        mBinding.cvRegisterCountdown.setOnClickListener(view -> getVerifyCode());
        //提交
        mBinding.btnRegisterCommit.setOnClickListener(view -> submitBindData());
    }

    /**
     * Checks for empty input first, then the mobile format, showing a separate toast for each and
     * sending nothing on failure. getSms receives the countdown view as well as the number. The
     * callback here only hides the loading dialog, whatever code comes back.
     */
    private void getVerifyCode() {
        String phone = mBinding.etLoginPhone.getText().toString().trim();
        if (WatchUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, getString(R.string.common_phone_input_hint));
            return;
        }
        if (!PhoneUtil.isMobileNO(phone)) {
            ToastUtil.showShort(this, getString(R.string.common_phone_input_error));
            return;
        }
        DeviceActions.getSms(BindMobileNumberActivity.this, phone, mBinding.cvRegisterCountdown, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Repeats the number checks and adds an empty-code check before posting. Each check returns
     * early, so no dialog is shown for bad input.
     */
    private void submitBindData() {
        String phone = mBinding.etLoginPhone.getText().toString().trim();
        String code = mBinding.etLoginCode.getText().toString().trim();
        if (WatchUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, getString(R.string.common_phone_input_hint));
            return;
        }
        if (!PhoneUtil.isMobileNO(phone)) {
            ToastUtil.showShort(this, getString(R.string.common_phone_input_error));
            return;
        }
        if (WatchUtils.isEmpty(code)) {
            ToastUtil.showShort(this, getString(R.string.common_code_input_hint));
            return;
        }
        showLoadingDialog("加速登录中", true);
        LoginRequest request = new LoginRequest();
        request.mobile = phone;
        request.code = code;
        // Nickname, avatar, openids and login type come from Intent extras set by the screen that
        // started this one. An extra that was not supplied is read as null.
        request.nickname = getIntent().getStringExtra("name");
        request.avatar = getIntent().getStringExtra("avatar");
        request.wxOpenid = getIntent().getStringExtra("wxOpenid");
        request.qqOpenid = getIntent().getStringExtra("qqOpenid");
        request.loginType = getIntent().getStringExtra("loginType");
        request.clientMode = SystemUtil.getSystemModel();
        request.clientBrand = SystemUtil.getDeviceBrand();
        HttpTools.httpPost(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int status, String result) {
                hideLoadingDialog();
                // Success needs status 0 and a non-empty body. Anything else shows the result text
                // as a toast and keeps this screen open.
                if (status == 0 && result != null && result.length() > 0) {
                    LoginResponseBean bean = GsonUtil.gsonToBean(result, LoginResponseBean.class);
                    DataRequestHelpClass.logInSucInit(BindMobileNumberActivity.this, bean);  //初始化参数
                    // A new account goes to GenderActivity to start the profile steps, and an
                    // existing one goes to MainActivity. In both cases finish then drops this
                    // screen from the back stack.
                    if (bean.newer) {
                        startActivity(new Intent(BindMobileNumberActivity.this, GenderActivity.class));
                    } else {
                        startActivity(new Intent(BindMobileNumberActivity.this, MainActivity.class));
                    }
                    finish();
                } else {
                    ToastUtil.showShort(BindMobileNumberActivity.this, result);
                }
            }
        });
    }

}
