/*
 * Shows a three-state confirmation screen for a scanned QR code. It reads the ticket string from
 * the launching intent, and when the user confirms, it posts a ConfirmAuthRequest and switches to
 * a success or failure panel based on the result code. The three panels are included layouts whose
 * visibility changeUI toggles. mCurrentStatus records which panel is showing, so the shared back
 * arrow can route correctly: back to scanning from the confirm and fail states, and to the main
 * screen from success. Every exit path finishes this activity.
 */
package com.quasaria.health.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityConfirmQrcodeBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.ConfirmAuthRequest;
import com.quasaria.lib.com.tools.ToastUtil;

import androidx.annotation.Nullable;

public class ConfirmQrcodeActivity extends BaseActivity {

    private ActivityConfirmQrcodeBinding mBinding;

    /**
     * Confirm ignores taps only while this equals the empty string; initData overwrites it with
     * the intent extra.
     */
    private String ticket = "";

    ConstraintLayout confirmLayout;
    ConstraintLayout successLayout;
    ConstraintLayout failLayout;

    ImageView btnBack;

    /**
     * Panel states passed to changeUI; mCurrentStatus always holds one of them once initView has
     * run.
     */
    private final int STATUS_CONFIRM = 0;
    private final int STATUS_SUCCESS = 1;
    private final int STATUS_FAIL = 2;

    private int mCurrentStatus = STATUS_CONFIRM;

    /**
     * Makes exactly one of the three panels visible and records the choice in mCurrentStatus,
     * which the back arrow reads; any other value leaves both the panels and the status unchanged.
     */
    private void changeUI(int position) {
        switch (position) {
            case STATUS_CONFIRM:
                mCurrentStatus = STATUS_CONFIRM;
                confirmLayout.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                failLayout.setVisibility(View.GONE);
                break;
            case STATUS_SUCCESS:
                mCurrentStatus = STATUS_SUCCESS;
                confirmLayout.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failLayout.setVisibility(View.GONE);
                break;
            case STATUS_FAIL:
                mCurrentStatus = STATUS_FAIL;
                confirmLayout.setVisibility(View.GONE);
                successLayout.setVisibility(View.GONE);
                failLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Finishing after starting the scanner keeps this screen off the back stack, so returning from
     * the scanner does not show it again.
     */
    private void goScan() {
        startActivity(new Intent(ConfirmQrcodeActivity.this, ScanQCodeActivity.class));
        finish();
    }

    /**
     * The main screen is started with FLAG_ACTIVITY_NEW_TASK, and this screen then finishes.
     */
    private void goMain() {
        Intent intent = new Intent(ConfirmQrcodeActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflating and setting the content before super.onCreate means mBinding already exists
        // for anything the base class does during onCreate.
        mBinding = ActivityConfirmQrcodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_qrcode;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {


        // Each included panel exposes its root through a nested binding; the roots are kept in
        // fields because changeUI and the click handlers below use them.
        confirmLayout = mBinding.layoutConfirm.layoutConfirm;
        successLayout = mBinding.layoutSuccess.layoutSuccess;
        failLayout = mBinding.layoutFail.layoutFail;
        btnBack = mBinding.btnQrcodeBack;

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();

        // Forces the confirm panel regardless of what the layout XML makes visible.
        changeUI(STATUS_CONFIRM);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing depends on the panel currently shown: from confirm or fail it returns to
                // the scanner, and from success it goes to the main screen.
                switch (mCurrentStatus) {
                    case STATUS_CONFIRM:
                    case STATUS_FAIL:
                        goScan();
                        break;
                    case STATUS_SUCCESS:
                        goMain();
                        break;
                }
            }
        });

        // Cancel only finishes; unlike the back arrow, it reopens neither the scanner nor the main
        // screen.
        confirmLayout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        confirmLayout.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty ticket sends nothing and shows no dialog, so there is nothing to hide.
                if ("".equals(ticket)) {
                    return;
                }

                // The callback hides this dialog first, whatever the result code is.
                showLoadingDialog();

                ConfirmAuthRequest request = new ConfirmAuthRequest();

                request.ticket = ticket;

                HttpTools.httpPost(ConfirmQrcodeActivity.this, request, new HttpBaseCallBack() {
                    @Override
                    public void setResult(int resultType, String msg) {

                        hideLoadingDialog();

                        // 0 means success. Any other code toasts the message with the code
                        // appended and moves to the fail panel; for example, message "M" with code
                        // 10505 shows "M: 10505".
                        if (resultType == 0) {
                            changeUI(STATUS_SUCCESS);
                        } else if (10505 == resultType) {
                            ToastUtil.showShort(ConfirmQrcodeActivity.this, msg + ": " + resultType);
                            changeUI(STATUS_FAIL);
                        } else {
                            ToastUtil.showShort(ConfirmQrcodeActivity.this, msg + ": " + resultType);
                            changeUI(STATUS_FAIL);
                        }

                    }
                });
            }
        });

        successLayout.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });

        // Retry reopens the scanner, the same thing the back arrow does on this panel.
        failLayout.findViewById(R.id.btn_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goScan();
            }
        });

        failLayout.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });

    }

    @Override
    public void initData() {
        // Reads the ticket that the launching intent carries under qrcode_ticket.
        ticket = getIntent().getStringExtra("qrcode_ticket");
    }
}
