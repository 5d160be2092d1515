/*
 * Lets the signed-in user set a new password after confirming an SMS code sent to the cached
 * mobile number. initData loads the user from HttpCache into mUserModel, which the send-code and
 * OK listeners registered in initView read only when clicked. The OK button is enabled once the
 * new password has at least PW_MIN_SIZE characters and a code is entered. The click re-checks
 * these rules before modifyPw posts a SetPasswordRequest, and a 0 result updates the cache and
 * closes the screen. A checkbox switches the password field between hidden and visible input.
 */
package com.quasaria.health.user.modify;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.quasaria.health.user.R;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.user.databinding.ActivityModifyPwBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.SetPasswordRequest;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToastUtils;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.widget.CountdownView;

/**
 * 修改密码
 */
public class ModifyPwActivity extends BaseActivity {
    /**
     * Used by setOkBtnStatus and by the OK click check; the toast text at the click spells out the
     * number separately, so both have to change together.
     */
    public static final int PW_MIN_SIZE = 6;
    LinearLayout rootView;
    AppCompatEditText phoneEdit;
    EditText pwEdit;
    CheckBox checkBox;
    EditText codeEdit;
    CountdownView sendCodeBtn;
    Button okBtn;

    private ActivityModifyPwBinding mBinding;
    /**
     * Assigned in initData; its mobile number is the target of both the SMS code and the password
     * request.
     */
    private UserModel mUserModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned and set as content before super.onCreate, so any override
        // reached from the base class during that call sees a non-null mBinding.
        mBinding = ActivityModifyPwBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pw;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColor(R.color.white);
        // Tapping the background hides the soft keyboard.
        mBinding.rootView.setOnClickListener(v -> {
            SoftKeyboardUtil.hideSoftKeyboard(ModifyPwActivity.this);
        });
        mBinding.phoneViewPw2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setOkBtnStatus();
            }
        });
        mBinding.phoneCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setOkBtnStatus();
            }
        });
        mBinding.sendCodeBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Always uses the cached account number; the masked text shown in etPhone is never
                // sent.
                getSms(mUserModel.getMobile());
            }
        });
        // Any toggle re-applies the input type from the checkbox's current state.
        mBinding.checkboxVisibility.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setPwStatus();
        });
        mBinding.okBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                String phone = mUserModel.getMobile();
                String code = mBinding.phoneCodeView.getText().toString().trim();
                String pw = mBinding.phoneViewPw2.getText().toString().trim();
                // An empty cached number aborts without a message. The checks that follow each
                // show a toast and stop, in order: missing code, missing password, then a short
                // password.
                if (StringUtil.isNullStr(phone)) {
                    return;
                }
                if (StringUtil.isNullStr(code)) {
                    ToastUtils.show(ModifyPwActivity.this, "请输入验证码");
                    return;
                }
                if (StringUtil.isNullStr(pw)) {
                    ToastUtils.show(ModifyPwActivity.this, "请输入新密码");
                    return;
                }
                // For example, "abc12" has 5 characters and stops here.
                if (pw.length() < PW_MIN_SIZE) {
                    ToastUtils.show(ModifyPwActivity.this, "密码至少6位");
                    return;
                }
                modifyPw(phone, code, pw);
            }
        });
    }

    @Override
    public void initData() {
        mUserModel = HttpCache.getUserinfo(ModifyPwActivity.this);
        // Only the masked number is displayed; the full number stays in mUserModel.
        mBinding.etPhone.setText(mUserModel.getShowMobile());
        // Applies the initial input type and button state, since the listeners run only on later
        // changes.
        setPwStatus();
        setOkBtnStatus();
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    private void getSms(String phone) {
        showLoadingDialog();
        // Passes the send button itself to DeviceActions.getSms; the dialog is hidden whatever the
        // result.
        DeviceActions.getSms(this, phone, mBinding.sendCodeBtn, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * 修改密码请求
     *
     * @param phone
     * @param code
     * @param pw
     */
    private void modifyPw(String phone, String code, String pw) {
        showLoadingDialog();
        SetPasswordRequest pwRequest = new SetPasswordRequest();
        pwRequest.mobile = phone;
        pwRequest.code = code;
        // The trimmed password goes through ToolUtils.aesEncrypt before it is set, while the phone
        // and code are assigned as given.
        pwRequest.password = ToolUtils.aesEncrypt(pw);
        HttpTools.httpPost(this, pwRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                hideLoadingDialog();
                // 0 is success: the cache is updated, the confirmation is shown and the screen
                // closes. Any other code shows the server message and keeps the input.
                if (code == 0) {
                    HttpCache.modifyPw(ModifyPwActivity.this);
                    ToastUtils.show(ModifyPwActivity.this, getString(R.string.modify_suc));
                    finish();
                } else {
                    ToastUtil.showShort(ModifyPwActivity.this, msg);
                }
            }
        });
    }

    private void setOkBtnStatus() {
        String pw = mBinding.phoneViewPw2.getText().toString().trim();
        int pwSize = pw.length();
        String code = mBinding.phoneCodeView.getText().toString().trim();
        int codeSize = code.length();
        // Both inputs are trimmed, so spaces do not count: " 12345 " has 5 characters and keeps OK
        // disabled, while "123456" with any non-empty code enables it.
        if (pwSize < PW_MIN_SIZE || codeSize <= 0) {
            mBinding.okBtn.setEnabled(false);
            mBinding.okBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.grey_btn_bg_02);
        } else {
            mBinding.okBtn.setEnabled(true);
            mBinding.okBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.green_btn_bg);
        }
    }

    /**
     * 设置密码是否可见
     */
    private void setPwStatus() {
        if (mBinding.checkboxVisibility.isChecked()) {
            // The visible-password variation shows the characters and the password variation masks
            // them; both keep TYPE_CLASS_TEXT.
            mBinding.phoneViewPw2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mBinding.phoneViewPw2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text;
        // with "abc123" it goes to position 6.
        EditText etPw2 = mBinding.phoneViewPw2;
        etPw2.setSelection(etPw2.getText().length());
    }
}
