/*
 * Registers an account from a mobile number and an SMS code. initView copies the binding's views
 * into plain fields, which the SMS and submit handlers read, so it must have run before either
 * button can act. The countdown view requests a code once the number passes the empty and format
 * checks. The commit button also needs a non-empty code before Submit posts a RegisterRequest, and
 * a zero result code stores the returned login token and opens the main screen.
 */
package com.quasaria.health.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityRegisterBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.LoginResponseBean;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.RegisterRequest;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.PhoneUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.lib.com.widget.CountdownView;

public class RegisterActivity extends BaseActivity {
    public ActivityRegisterBinding mBinding;

    //注册
    AppCompatTextView tvRegisterTitle;
    AppCompatEditText etRegisterPhone;
    CountdownView cvRegisterCountdown;
    AppCompatEditText etRegisterCode;
    AppCompatEditText etRegisterPassword1;
    AppCompatEditText etRegisterPassword2;
    AppCompatButton btnRegisterCommit;

    /**
     * Reads the fields directly without checks of its own and relies on the commit listener to
     * check them first.
     */
    private void Submit(){
        RegisterRequest request = new RegisterRequest();
        request.code = etRegisterCode.getText().toString().trim();
        request.mobile = etRegisterPhone.getText().toString().trim();
        HttpTools.httpPost(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                if (code == 0) {
                    // The token is stored only when parsing yields a bean, while MainActivity is
                    // started for any zero code, whether or not a bean was parsed.
                    LoginResponseBean bean = GsonUtil.gsonToBean(result, LoginResponseBean.class);
                    if(bean != null) {
                        HttpCache.setLoginToken(RegisterActivity.this,bean);
                    }
                    //跳转
                    Intent intent = new Intent(RegisterActivity.this,MainActivity.class);
                    startActivity(intent);
                } else {
                    // Any non-zero code shows the raw result text.
                    ToastUtil.showShort(RegisterActivity.this, result);
                }
            }
        });
    }
    private void getShortMessage() {
        // Passes the countdown view along with the number. The callback only hides the loading
        // dialog, whatever status comes back.
        DeviceActions.getSms( this, etRegisterPhone.getText().toString().trim(), cvRegisterCountdown,new HttpBaseCallBack() {
            @Override
            public void setResult(int status, String result) {
                hideLoadingDialog();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created and set as content before super.onCreate, so mBinding is assigned
        // before the base class runs its own onCreate logic.
        mBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // These assignments must come before the listeners below fire, since both handlers and
        // Submit use the copied fields rather than mBinding.
        tvRegisterTitle = mBinding.tvRegisterTitle;
        etRegisterPhone = mBinding.etRegisterPhone;
        cvRegisterCountdown = mBinding.cvRegisterCountdown;
        etRegisterCode = mBinding.etRegisterCode;
        etRegisterPassword1 = mBinding.etRegisterPassword1;
        etRegisterPassword2 = mBinding.etRegisterPassword2;
        btnRegisterCommit = mBinding.btnRegisterCommit;

        cvRegisterCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number and a bad format each get their own toast, and only a valid
                // number requests the SMS.
                if (WatchUtils.isEmpty(etRegisterPhone.getText().toString().trim())) {
                    ToastUtil.showShort(RegisterActivity.this, getString(R.string.common_phone_input_hint));
                } else {
                    if (PhoneUtil.isMobileNO(etRegisterPhone.getText().toString().trim())) {
                        getShortMessage();
                    } else {
                        ToastUtil.showShort(RegisterActivity.this, getString(R.string.common_phone_input_error));
                    }
                }
            }
        });

        mBinding.btnRegisterCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order number present, number format, code present. The first
                // failure shows its toast and stops, and only when all three pass is Submit
                // called.
                if (WatchUtils.isEmpty(etRegisterPhone.getText().toString().trim())) {
                    ToastUtil.showShort(RegisterActivity.this, getString(R.string.common_phone_input_hint));
                } else {
                    if (PhoneUtil.isMobileNO(etRegisterPhone.getText().toString().trim())) {
                        if (WatchUtils.isEmpty(etRegisterCode.getText().toString().trim())) {
                            ToastUtil.showShort(RegisterActivity.this, getString(R.string.common_code_input_hint));
                        } else {
                            Submit();
                        }
                    } else {
                        ToastUtil.showShort(RegisterActivity.this, getString(R.string.common_phone_input_error));
                    }
                }
            }
        });
    }

}
