/*
 * Lets the user revoke an authorization: the cancel button opens a confirmation dialog, and that
 * dialog's callback sends a cancel request to the server. Only on response code 0 is the local
 * binding removed through the watch management singleton, after which the app opens MainActivity
 * and this screen finishes. Any other code changes nothing and shows a failure toast.
 */
package com.quasaria.health.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityPvAuthorizeCancelBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.pritezo.PriteZoWatchManagement;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.CancelSkyWorthPVRequest;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.CancelPVTipsDialog;

public class PVAuthorizeCancelActivity extends BaseActivity {

    private static final String TAG = "PVAuthorizeCancelActivity";

    Button btnCancel;

    public ActivityPvAuthorizeCancelBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pv_authorize_cancel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Boolean passed to onResult is not checked; any call of this callback sends
                // the cancel request.
                CancelPVTipsDialog dialog = new CancelPVTipsDialog("确定取消授权吗？", new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean bo) {
                        cancelBindInformation();
                    }
                });
                dialog.show(getSupportFragmentManager(), "CancelPVTipsDialog");
            }
        });
    }

    /**
     * The request is sent with no fields set; the loading dialog is hidden before the code is
     * checked, so it also closes on failure.
     */
    private void cancelBindInformation() {
        showLoadingDialog();
        CancelSkyWorthPVRequest request = new CancelSkyWorthPVRequest();
        HttpTools.httpPost(PVAuthorizeCancelActivity.this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                hideLoadingDialog();
                if (code == 0) {
                    ToastUtil.showShort(PVAuthorizeCancelActivity.this, "取消授权成功");
                    // The local unbind runs only after the server returns code 0, so a failed
                    // request leaves the local binding in place.
                    PriteZoWatchManagement.getInstance(PVAuthorizeCancelActivity.this).unbindSkyWorthPV();

                    Intent intent = new Intent(PVAuthorizeCancelActivity.this, com.quasaria.health.main.MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showShort(PVAuthorizeCancelActivity.this, "取消授权失败");
                }
            }
        });
    }

    /**
     * The binding is inflated and set as content before super.onCreate, so mBinding is already
     * assigned when base-class setup starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //初始化binding
        mBinding = ActivityPvAuthorizeCancelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

}
