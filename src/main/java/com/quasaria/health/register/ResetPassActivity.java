/*
 * Drives a password-reset screen where the user enters a phone number, requests an SMS code and
 * submits a new password with that code. A single text watcher keeps the submit button disabled
 * until all three fields pass simple length rules. getVerifyCode and submitResetPassword still run
 * their own checks and show a toast at the first one that fails. The code request first asks the
 * server whether the number is registered and sends the SMS only after that. The submit sends the
 * encrypted password and closes the screen on success, and a layout listener scrolls the form by
 * the keyboard height.
 */
package com.quasaria.health.register;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityResetPassBinding;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.SetPasswordRequest;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.PhoneUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.tools.WatchUtils;

public class ResetPassActivity extends BaseActivity {

    private ActivityResetPassBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned and set as the content view before super.onCreate runs, so the
        // views are in place for whatever the base class does next.
        mBinding = ActivityResetPassBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Starts disabled because every field is empty, and only checkCommitBtnStatus, run by the
        // text watcher, turns it on.
        mBinding.btnRegisterCommit.setEnabled(false);
        initTextWatcher();

    }

    @Override
    public void initLayout() {
        //动态设置布局高度
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        //监听键盘收起
        initKeyboardListener();

        //初始化按钮点击事件
        initClickListener();

    }

    //切换密码可见性
    private void switchPasswordVisibility() {
        if (mBinding.checkboxVisibility.isChecked()) {
            mBinding.etLoginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mBinding.etLoginPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the caret, so it is put back at the end of whatever was
        // typed.
        mBinding.etLoginPass.setSelection(mBinding.etLoginPass.getText().length());
    }



    /**
     * 获取验证码
     *
     */
    private void getVerifyCode() {
        // The checks run in the order empty, format, network, and the first failure shows its
        // toast and stops; submitResetPassword checks the network first instead.
        String phone = mBinding.etLoginPhone.getText().toString().trim();
        if (WatchUtils.isEmpty(phone)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.common_phone_input_hint));
            return;
        }

        if (!PhoneUtil.isMobileNO(phone)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.common_phone_input_error));
            return;
        }

        if (!NetUtil.isNetworkAvailable(ResetPassActivity.this)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.net_error));
            return;
        }
        DeviceActions.checkPhoneExist(ResetPassActivity.this, phone, new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // Only a true result from the existence check leads to the SMS request; for a
                // number the server reports as unregistered nothing further happens here.
                if (result) {
                    // The countdown view is handed over with the phone number, and the callback
                    // only hides the loading dialog, whatever the response tag is.
                    DeviceActions.getSms(ResetPassActivity.this, phone, mBinding.cvRegisterCountdown, new HttpBaseCallBack() {
                        @Override
                        public void setResult(int responseTag, String responseJson) {
                            hideLoadingDialog();
                        }
                    });
                }
            }
        });

    }

    private void initTextWatcher() {
        // One watcher instance serves all three fields, so a change in any of them re-evaluates
        // the whole button state.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCommitBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mBinding.etLoginPhone.addTextChangedListener(textWatcher);
        mBinding.etLoginPass.addTextChangedListener(textWatcher);
        mBinding.etLoginCode.addTextChangedListener(textWatcher);
    }

    private void initClickListener() {
        // Clearing the phone field fires the text watcher, which disables the submit button again.
        mBinding.imageCancel.setOnClickListener(v -> mBinding.etLoginPhone.setText(""));
        mBinding.checkboxVisibility.setOnClickListener(v -> switchPasswordVisibility());
        mBinding.cvRegisterCountdown.setOnClickListener(v -> getVerifyCode());
        mBinding.btnRegisterCommit.setOnClickListener(v -> submitResetPassword());
    }

    //监听键盘动态布局
    private void initKeyboardListener() {
        //监听键盘收起
        mBinding.etLoginCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The observer belongs to the whole view tree, so this runs after every layout
                // pass of the window, not only when the code field changes.
                Rect rect = new Rect();
                //获取当前可视区域
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //获取键盘高度
                int keyboardHeight = getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
                // Keyboard height is the root view height minus the bottom of the visible frame: a
                // 2400 px root with a visible bottom of 1500 px gives 900, and scrolling by that
                // keeps the lower fields in view; with the keyboard hidden the difference falls to
                // about 0 and the scroll resets.
                mBinding.svRegistered.scrollTo(0, keyboardHeight);
            }
        });
    }

    /**
     * 重置密码
     */
    private void submitResetPassword(){
        // Each field is trimmed, so spaces around the password are not sent; password length is
        // not checked here, only by the button rule in checkCommitBtnStatus.
        String phone = mBinding.etLoginPhone.getText().toString().trim();
        String code = mBinding.etLoginCode.getText().toString().trim();
        String pass = mBinding.etLoginPass.getText().toString().trim();

        if (!NetUtil.isNetworkAvailable(ResetPassActivity.this)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.net_error));
            return;
        }

        if (WatchUtils.isEmpty(phone)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.common_phone_input_hint));
            return;
        }

        if (!PhoneUtil.isMobileNO(phone)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.common_phone_input_error));
            return;
        }

        if (WatchUtils.isEmpty(code)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.common_code_input_hint));
            return;
        }

        if (WatchUtils.isEmpty(pass)) {
            ToastUtil.showShort(ResetPassActivity.this, getString(R.string.common_password_input_error));
            return;
        }

        // The dialog appears only after every check passes, so no early return leaves a dialog to
        // hide.
        showLoadingDialog("重置中");
        SetPasswordRequest setPasswordRequest = new SetPasswordRequest();
        setPasswordRequest.mobile = phone;
        setPasswordRequest.code = code;
        // Only the password goes through ToolUtils.aesEncrypt; the phone and code are sent as
        // typed.
        setPasswordRequest.password = ToolUtils.aesEncrypt(pass);
        HttpTools.httpPost(this, setPasswordRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int responseTag, String responseJson) {
                hideLoadingDialog();
                // A response tag of 0 counts as success and closes the screen; any other tag shows
                // responseJson itself as the toast text.
                if (responseTag == 0) {
                    finish();
                } else {
                    ToastUtil.showShort(ResetPassActivity.this, responseJson);
                }
            }
        });
    }

    /**
     * 判断是否可以提交
     *
     */
    private void checkCommitBtnStatus() {
        String phone = mBinding.etLoginPhone.getText().toString().trim();
        String pass = mBinding.etLoginPass.getText().toString().trim();
        String code = mBinding.etLoginCode.getText().toString().trim();

        // Enabled only when the phone has exactly 11 characters, the password at least 6 and the
        // code at least 1, so the password "abc12" (5) keeps it disabled and "abc123" enables it.
        mBinding.btnRegisterCommit.setEnabled(phone.length() == 11 && pass.length() > 5 && code.length() > 0);
    }
}
