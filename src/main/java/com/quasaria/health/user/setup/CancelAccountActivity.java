/*
 * Walks the user through deleting their account in two panels, switched by the isStep01 flag: one
 * shows logoff reasons loaded from the server, the other takes an SMS code sent to the cached
 * mobile number. The back key returns from the second panel to the first before it leaves the
 * screen. Submitting needs a non-blank code and a confirmation in a dialog. It then posts the
 * reason at the adapter's selected index together with the code. On success it runs
 * SetUpActivity's shared logout routine and closes.
 */
package com.quasaria.health.user.setup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.user.action.DeviceActions;
import com.quasaria.health.user.adapter.CancelAccountAdapter;
import com.quasaria.health.user.databinding.ActivityCancelAccountBinding;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.LogOffReasonBean;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.LogOffReasonRequest;
import com.quasaria.lib.com.http.request.LogOffRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.lib.com.widget.CountdownView;

import java.util.LinkedList;
import java.util.List;

public class CancelAccountActivity extends BaseActivity {

    View stepView01;
    View stepView02;
    FontMediumView phoneOldEdit;
    EditText codeOldEdit;
    CountdownView sendOldCodeBtn;
    Button submitBtn;

    private ActivityCancelAccountBinding mBinding;
    /**
     * Filled only in getDataList's success branch and handed to the adapter, so the adapter's
     * selectIndex is a position in this list.
     */
    private final List<LogOffReasonBean> reasonBeanList = new LinkedList<>();
    /**
     * Assigned in the same branch that refills reasonBeanList, so a non-empty list means the
     * adapter is already set, which submitAction relies on.
     */
    private CancelAccountAdapter adapter;
    /**
     * Raw mobile number from the cached user, used as the SMS target; the label shows the separate
     * display form instead.
     */
    private String oldPhone;


    /**
     * True shows the first panel, false the second; onRefreshView applies it.
     */
    private boolean isStep01 = true;

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is set before super.onCreate so mBinding exists if the base class runs the
        // init hooks during its own onCreate.
        mBinding = ActivityCancelAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(bundle);
    }

    private void getDataList() {
        // Without a network it only shows a toast and never opens the loading dialog, so there is
        // nothing to hide.
        if (!NetUtil.isNetworkAvailable(this)) {
            Logger.e("【提示】网络不可用-----");
            ToastUtil.showShort(CancelAccountActivity.this, getString(R.string.net_error));
            return;
        }

        // Hidden in the callback on both the success and the error path.
        showLoadingDialog();

        LogOffReasonRequest logOffReasonRequest = new LogOffReasonRequest();

        HttpTools.httpGet(this, logOffReasonRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messge) {
                hideLoadingDialog();
                // A code of 0 means success, and messge then holds the JSON array of reasons; any
                // other code treats messge as an error text to show.
                if (code == 0) {
                    // Clearing first keeps a repeated load from appending duplicate reasons.
                    reasonBeanList.clear();
                    reasonBeanList.addAll(GsonUtil.parserJsonToArrayBeans(messge, LogOffReasonBean.class));

                    adapter = new CancelAccountAdapter(CancelAccountActivity.this, reasonBeanList);
                    mBinding.myRecyclerview.setAdapter(adapter);
                } else {
                    ToastUtil.showShort(CancelAccountActivity.this, messge);
                }
            }
        });


    }

    private void getSms(String phone, CountdownView view) {
        showLoadingDialog();
        // Whatever the result, the callback only closes the loading dialog; the countdown view is
        // passed through to DeviceActions.
        DeviceActions.getSms(this, phone, view, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messge) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        // On the second panel, back returns to the first panel instead of finishing the activity.
        if (!isStep01) {
            isStep01 = true;
            onRefreshView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return com.quasaria.health.user.R.layout.activity_cancel_account;
    }

    @Override
    public void initData() {

        getDataList();

        onRefreshView();
    }


    private void onRefreshView() {
        if (isStep01) {
            mBinding.activityCancelAccountView01.setVisibility(View.VISIBLE);
            mBinding.activityCancelAccountView02.setVisibility(View.GONE);
        } else {
            mBinding.activityCancelAccountView01.setVisibility(View.GONE);
            mBinding.activityCancelAccountView02.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {

        setThemeBarColor(com.quasaria.health.user.R.color.white);

        // A grid with a span count of 1 lays the reasons out as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mBinding.myRecyclerview.setLayoutManager(manager);

        UserModel user = HttpCache.getUserinfo(this);
        oldPhone = user.getMobile();
        mBinding.activityModifyPhonePhoneViewOld.setText("使用手机" + user.getShowMobile() + "验证");
        // Sets the button once at start, so an empty code field shows it disabled before any
        // typing.
        setNextBtnStatus();
        mBinding.activityModifyPhoneCodeViewOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setNextBtnStatus();
            }
        });

        mBinding.activityModifyPhoneCodeBtnOld.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                getSms(oldPhone, mBinding.activityModifyPhoneCodeBtnOld);
            }
        });

        mBinding.activityCancelAccountBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Only switches panels; nothing is sent until the submit button is used.
                isStep01 = false;
                onRefreshView();
            }
        });

        mBinding.submitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

                String code = mBinding.activityModifyPhoneCodeViewOld.getText().toString().trim();
                // The trimmed code is checked again at click time, and a blank one stops here with
                // a toast.
                if (StringUtil.isNullStr(code)) {
                    ToastUtil.showShort(CancelAccountActivity.this, com.quasaria.health.user.R.string.input_ver_code);
                    return;
                }

                showSubmitDialog();
            }
        });
    }

    /**
     * Enables submit only when the trimmed code is non-empty: "  " gives length 0 and a grey,
     * disabled button, while " 12 " gives "12" and a green, enabled one.
     */
    private void setNextBtnStatus() {
        String code_old = mBinding.activityModifyPhoneCodeViewOld.getText().toString().trim();
        if (code_old.length() > 0) {
            mBinding.submitBtn.setEnabled(true);
            mBinding.submitBtn.setBackgroundResource(R.drawable.green_btn_bg);
        } else {
            mBinding.submitBtn.setEnabled(false);
            mBinding.submitBtn.setBackgroundResource(R.drawable.grey_btn_bg_02);
        }
    }

    private void showSubmitDialog() {
        ButtonsDialog buttonsDialog = new ButtonsDialog(getString(com.quasaria.health.user.R.string.cancel_account_warn_tips), getString(com.quasaria.health.user.R.string.cancel_account_make_sure), getString(R.string.cancel), new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                // If no reasons have loaded, confirming does nothing.
                if (reasonBeanList.isEmpty())
                    return;
                submitAction();
            }
        }, new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean data) {
            }
        });
        buttonsDialog.show(getSupportFragmentManager(), "");
    }


    private void submitAction() {

        // This guard also keeps the adapter access below from running before the adapter exists.
        if (reasonBeanList.isEmpty())
            return;

        showLoadingDialog();

        LogOffRequest logOffRequest = new LogOffRequest();
        // Sends the reasonCode of the entry at the adapter's current selection, not its text.
        logOffRequest.reasonCode = reasonBeanList.get(adapter.selectIndex).reasonCode;

        String code = mBinding.activityModifyPhoneCodeViewOld.getText().toString().trim();
        logOffRequest.code = code;

        HttpTools.httpPost(this, logOffRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messge) {
                hideLoadingDialog();
                if (code == 0) {
                    ToastUtil.showShort(CancelAccountActivity.this, "注销成功");
                    // Clears the session and broadcasts the logout event before this screen
                    // finishes itself.
                    SetUpActivity.loginOutAction(CancelAccountActivity.this);
                    finish();
                } else {
                    ToastUtil.showShort(CancelAccountActivity.this, messge);
                }
            }
        });
    }


}
