/*
 * Changes the account's bound mobile number in two stages on one screen. The first stage shows the
 * cached number, sends an SMS code to it and checks the entered code with a VerifyCodeRequest.
 * Only a result code of 0 hides that stage and shows the second. The second stage takes a new
 * 11-character number and its own SMS code and sends a BindPhoneRequest; on success the cached
 * number is updated and the screen closes. oldPhone is read once from HttpCache in initView and is
 * used by both stages: it is the number verified first and the one a new number must differ from.
 */
package com.quasaria.health.user.modify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quasaria.health.user.R;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.user.databinding.ActivityModifyPhoneBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.BindPhoneRequest;
import com.quasaria.lib.com.http.request.VerifyCodeRequest;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToastUtils;
import com.quasaria.lib.com.widget.CountdownView;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseActivity {
    /**
     * Assigned in onCreate; every method here reaches the views through this binding.
     */
    private ActivityModifyPhoneBinding mBinding;
    /**
     * Unmasked number from the cached user; it is sent with the first-stage code and compared
     * against the new number.
     */
    private String oldPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned and set as content before super.onCreate, so any override
        // reached from the base class during that call sees a non-null mBinding.
        mBinding = ActivityModifyPhoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColor(R.color.white);
        UserModel userModel = HttpCache.getUserinfo(this);
        oldPhone = userModel.getMobile();
        // Only the masked form from getShowMobile is displayed; the full number stays in oldPhone.
        mBinding.activityModifyPhonePhoneViewOld.setText("使用手机" + userModel.getShowMobile() + "验证");
        // Each watcher acts only in afterTextChanged, re-evaluating its stage's button after every
        // edit, including a paste or a deletion.
        mBinding.activityModifyPhoneCodeViewOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setNextBtnStatus();
            }
        });
        mBinding.activityModifyPhonePhoneViewNew.addTextChangedListener(new TextWatcher() {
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
        mBinding.activityModifyPhoneCodeViewNew.addTextChangedListener(new TextWatcher() {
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

        // Next is already gated by setNextBtnStatus, but the trimmed code is checked again here;
        // whitespace-only input such as "  " trims to empty and sends nothing.
        mBinding.nextBtn.setOnClickListener(v -> {
            String code = mBinding.activityModifyPhoneCodeViewOld.getText().toString().trim();
            if (StringUtil.isNullStr(code)) {
                return;
            }
            verifyCodeRequest(oldPhone, code);
        });

        mBinding.activityModifyPhoneCodeBtnOld.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                getSms(oldPhone, mBinding.activityModifyPhoneCodeBtnOld);
            }
        });

        // The new number is compared with oldPhone before any SMS is requested, so no code is sent
        // to the number that is already bound.
        mBinding.activityModifyPhoneCodeBtnNew.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                String phone = mBinding.activityModifyPhonePhoneViewNew.getText().toString().trim();
                if (oldPhone.equalsIgnoreCase(phone)) {
                    ToastUtil.showShort(ModifyPhoneActivity.this, "不能绑定相同的手机号");
                    return;
                }
                getSms(phone, mBinding.activityModifyPhoneCodeBtnNew);
            }
        });

        mBinding.okBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                String phone = mBinding.activityModifyPhonePhoneViewNew.getText().toString().trim();
                String code = mBinding.activityModifyPhoneCodeViewNew.getText().toString().trim();

                // The same check is repeated here because the new-number field can still be edited
                // after its code was requested.
                if (oldPhone.equalsIgnoreCase(phone)) {
                    ToastUtil.showShort(ModifyPhoneActivity.this, "不能绑定相同的手机号");
                    return;
                }
                modifyPhoneRequest(phone, code);
            }
        });
    }

    /**
     * Watchers fire only on edits, so the initial button states are set explicitly here, and
     * setViewStatus(true) starts on the old-number stage.
     */
    @Override
    public void initData() {
        setNextBtnStatus();
        setViewStatus(true);
        setOkBtnStatus();
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    private void getSms(String phone, CountdownView countdownView) {
        // The loading dialog is hidden in the callback whatever the result code; a failure is not
        // toasted here.
        showLoadingDialog();
        DeviceActions.getSms(this, phone, countdownView, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * 判断旧手机验证码是否可用
     *
     * @param phone
     * @param code
     */
    private void verifyCodeRequest(String phone, String code) {
        showLoadingDialog();
        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.mobile = phone;
        verifyCodeRequest.code = code;
        HttpTools.httpPost(this, verifyCodeRequest, new HttpBaseCallBack() {
            // Inside this callback, code is the server result code and shadows the
            // verification-code argument. 0 moves to the new-number stage; any other value shows
            // the server message and keeps the first stage so the user can retry.
            @Override
            public void setResult(int code, String msg) {
                hideLoadingDialog();
                if (code == 0) {
                    setViewStatus(false);
                } else {
                    ToastUtil.showShort(ModifyPhoneActivity.this, msg);
                }
            }
        });
    }

    /**
     * 设置下一步按钮状态
     */
    private void setNextBtnStatus() {
        String code = mBinding.activityModifyPhoneCodeViewOld.getText().toString().trim();
        // The trimmed length decides: empty disables the button and greys it, and one or more
        // characters enables it with the green background.
        if (code.length() <= 0) {
            mBinding.nextBtn.setEnabled(false);
            mBinding.nextBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.grey_btn_bg_02);
        } else {
            mBinding.nextBtn.setEnabled(true);
            mBinding.nextBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.green_btn_bg);
        }
    }

    /**
     * 控制显示哪个View
     *
     * @param isShow true 显示验证旧手机的
     */
    private void setViewStatus(boolean isShow) {
        // The two stage containers are toggled together here, so one is shown and the other is
        // gone.
        if (isShow) {
            mBinding.activityModifyPhoneCodeView.setVisibility(View.VISIBLE);
            mBinding.activityModifyPhoneOkView.setVisibility(View.GONE);
        } else {
            mBinding.activityModifyPhoneCodeView.setVisibility(View.GONE);
            mBinding.activityModifyPhoneOkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定新手机请求
     */
    private void modifyPhoneRequest(String phone, String code) {
        showLoadingDialog();
        BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
        bindPhoneRequest.mobile = phone;
        bindPhoneRequest.code = code;
        HttpTools.httpPost(this, bindPhoneRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                hideLoadingDialog();
                if (code == 0) {
                    // The local cache gets the new number only after the server returns 0, before
                    // the confirmation toast and finish.
                    HttpCache.modifyPhone(ModifyPhoneActivity.this, phone);
                    ToastUtils.show(ModifyPhoneActivity.this, getString(R.string.modify_suc));
                    finish();
                } else {
                    ToastUtil.showShort(ModifyPhoneActivity.this, msg);
                }
            }
        });
    }

    private void setOkBtnStatus() {
        String phone = mBinding.activityModifyPhonePhoneViewNew.getText().toString().trim();
        int phoneSize = phone.length();
        String code = mBinding.activityModifyPhoneCodeViewNew.getText().toString().trim();
        int codeSize = code.length();
        // Requires exactly 11 characters after trimming and a non-empty code. A 10-digit entry
        // like 1380013800 keeps OK disabled, while 13800138000 with code 1234 enables it. Length
        // is the only format check on the number.
        if (phoneSize != 11 || codeSize <= 0) {
            mBinding.okBtn.setEnabled(false);
            mBinding.okBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.grey_btn_bg_02);
        } else {
            mBinding.okBtn.setEnabled(true);
            mBinding.okBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.green_btn_bg);
        }
    }
}
