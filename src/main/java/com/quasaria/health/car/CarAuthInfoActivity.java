/*
 * Shows the current car authorization: its start time, links to the user agreement and privacy
 * policy pages, and a button that revokes authorization. initView binds the views and listeners,
 * then calls getAuthInfo, whose callback fills in the start time and shows the revoke button only
 * when authorization is reported. Revoking first asks for confirmation in CancelBindDialog, then
 * shows a loading dialog while CarActions.cancelAuthorize runs, and closes the screen when it
 * succeeds.
 */
package com.quasaria.health.car;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quasaria.health.car.action.CarActions;
import com.quasaria.health.car.dialog.CancelBindDialog;
import com.quasaria.health.car.dialog.CarDialogCallBack;
import com.quasaria.health.car.request.response.HasAuthorizeBean;
import com.quasaria.lib.com.base.ContentTitleBaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.web.HtmlActivity_RightShow;

public class CarAuthInfoActivity extends ContentTitleBaseActivity {


    private TextView startTimeTv;
    private TextView userAgreementTv;
    private TextView privacyPolicyTv;
    private Button okBtn;

    /**
     * Writes to startTimeTv and okBtn, so it must run only after initView has found those views.
     */
    private void getAuthInfo() {
        CarActions.hasAuthorize(this, new ComBaseCallBack<HasAuthorizeBean>() {
            @Override
            public void onResult(HasAuthorizeBean bean) {
                // A null bean is handled the same way as an unauthorized one.
                if (bean != null && bean.hasAuthorize) {
                    startTimeTv.setText(bean.getAuthorizeTimeShow());
                    okBtn.setVisibility(View.VISIBLE);
                } else {
                    startTimeTv.setText("");
                    // INVISIBLE rather than GONE keeps the button's space in the layout, so the
                    // screen does not shift when the button appears.
                    okBtn.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int getTitleContentLayoutId() {
        return R.layout.activity_car_auth_info;
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.auth_info);
    }
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        okBtn = findViewById(R.id.ok_btn);
        startTimeTv = findViewById(R.id.activity_car_auth_start_time_tv);
        userAgreementTv = findViewById(R.id.activity_car_auth_info_user_agreement);
        privacyPolicyTv = findViewById(R.id.activity_car_auth_info_privacy_policy);
        userAgreementTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

                // Each link opens HtmlActivity_RightShow with the page address under the "webUrl"
                // extra and a localized title under the "title" extra.
                Intent intent = new Intent(CarAuthInfoActivity.this, HtmlActivity_RightShow.class);
                intent.putExtra("webUrl", "https://tsp.vendor.example/protocol/ui/#/user_agreement");
                intent.putExtra("title", getString(com.quasaria.lib.com.R.string.agreement));
                startActivity(intent);
            }
        });
        privacyPolicyTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(CarAuthInfoActivity.this, HtmlActivity_RightShow.class);
                intent.putExtra("webUrl", "https://tsp.vendor.example/protocol/ui/#/privacy_agreement");
                intent.putExtra("title", getString(com.quasaria.lib.com.R.string.policy));
                startActivity(intent);

            }
        });
        okBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                CancelBindDialog cancelBindDialog = new CancelBindDialog("是否解除所有授权关系?", new CarDialogCallBack<Boolean>() {
                    @Override
                    public void onDismissAction() {

                    }

                    @Override
                    public void onClickAction(Boolean data) {
                        // The loading dialog is hidden in the callback whatever the result, and
                        // the screen finishes only when revocation returns true; on false the user
                        // stays on this screen.
                        showLoadingDialog();
                        CarActions.cancelAuthorize(CarAuthInfoActivity.this, new ComBaseCallBack<Boolean>() {
                            @Override
                            public void onResult(Boolean result) {
                                hideLoadingDialog();
                                if(result){
                                   finish();
                                }
                            }
                        });
                    }
                });
                cancelBindDialog.show(getSupportFragmentManager(),"CancelBindDialog");
            }
        });

        // Runs last, so the views and listeners above are in place before the result arrives.
        getAuthInfo();

    }
}
