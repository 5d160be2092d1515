/*
 * Consent screen for linking a PV code. The authorize button only hands off through
 * SystemUtil.jumperToGuangfu once the agree row is toggled on; otherwise it shows a toast. A later
 * intent delivered to onNewIntent with a "pvCode" extra stores that code in preferences and posts
 * it to the server. On a zero state the details screen opens with the same code and this screen
 * closes.
 */
package com.quasaria.health.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivitySkyWorthPvBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.BindSkyWorthPVUserRequest;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.web.HtmlActivity_RightShow;

public class SkyWorthPVAuthorizeActivity extends BaseActivity {
    private static final String TAG = "SkyWorthPVAuthorizeActivity";
    private static final String PV_CODE = "SkyWorthPVCode";

    TextView tvAuthorize;
    ImageView ivAgree;
    RelativeLayout rlAgree;
    TextView tvPrivacyPolicy;

    private ActivitySkyWorthPvBinding mBinding;
    /**
     * Mirrors ivAgree's selected state and is the only gate on the authorize button.
     */
    private boolean selected = false;

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sky_worth_pv;
    }

    @Override
    public void initView() {

        // Both views start unselected, so authorizing is blocked until the user agrees.
        mBinding.ivAgree.setSelected(false);
        mBinding.tvAuthorize.setSelected(false);

        mBinding.rlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value is computed from ivAgree's current state, which keeps the flag,
                // the icon and the button in step.
                selected = !mBinding.ivAgree.isSelected();
                mBinding.ivAgree.setSelected(selected);
                mBinding.tvAuthorize.setSelected(selected);
            }
        });

        mBinding.tvAuthorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected) {
                    //跳转去授权
                    SystemUtil.jumperToGuangfu(SkyWorthPVAuthorizeActivity.this);
                } else {
                    ToastUtil.showShort(SkyWorthPVAuthorizeActivity.this, "请阅读并同意个人信息隐私政策");
                }
            }
        });

        mBinding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SkyWorthPVAuthorizeActivity.this, HtmlActivity_RightShow.class);
                intent.putExtra("webUrl", "https://www.solar.example/protocol/selfInfo.html");
                // The page title comes from a string resource in the library module, not from this
                // app's resources.
                intent.putExtra("title", getString(com.quasaria.lib.com.R.string.skv_worth_pv_policy));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so mBinding already
        // exists if the base class calls initView from there.
        mBinding = ActivitySkyWorthPvBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the screen.
        setIntent(intent);
        // An intent without "pvCode" is only logged.
        if (intent != null && intent.getStringExtra("pvCode") != null) {
            //绑定功率调用接口
            String pvCode = intent.getStringExtra("pvCode");
            // The code is saved before the request is sent, so it stays stored even if binding
            // fails.
            SPUtil.setValue(this, PV_CODE, pvCode);
            setUserBindPV(pvCode);
        } else {
            Log.e(TAG, "pvCode is null");
        }
    }

    private void setUserBindPV(String pvCode) {

        // The callback hides this loading dialog for every state before it checks the result.
        showLoadingDialog();
        BindSkyWorthPVUserRequest request = new BindSkyWorthPVUserRequest();
        request.pvCode = pvCode;

        HttpTools.httpPost(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int state, String info) {
                hideLoadingDialog();
                // Only state 0 counts as success. Any other state is just logged, and the screen
                // stays open.
                if (state == 0) {
                    Intent intent = new Intent(SkyWorthPVAuthorizeActivity.this, PowerStationDetailsActivity.class);
                    // The same pvCode that was bound is forwarded to the details screen.
                    intent.putExtra("pvCode", pvCode);
                    startActivity(intent);
                    finish();
                } else {
                    Log.e(TAG, "pvCode bind fail");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }
}
