/*
 * Phone-and-code authorization screen for the car feature. initView finds the views, reads the
 * launching Intent and wires every listener, and initData styles the agreement line; initData
 * reads privacyText, so it depends on initView having found it first. Edits to the phone or code
 * field and toggles of the agreement box all funnel into setBtnEnable, which gates the confirm
 * button. The countdown view requests a code through CarActions.sendCode, and the confirm button
 * runs getAuth, which sends phone and code to CarActions.verifyAuthorize and routes on the
 * returned result code.
 */
package com.quasaria.health.car;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasaria.health.car.action.CarActions;
import com.quasaria.health.car.bean.CarBrandBean;
import com.quasaria.health.car.dialog.CancelBindDialog;
import com.quasaria.health.car.dialog.CarDialogCallBack;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToastUtils;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.lib.com.widget.AgreementTextClick;
import com.quasaria.lib.com.widget.CountdownView;
import com.quasaria.lib.com.widget.PolicyTextClick;

/**
 * 这里不输入 验证码是没有法 授权的
 */
public class CarAuthorizeActivity extends BaseActivity {

    private ImageView backBtn;
    private EditText phoneEd;
    private ImageView clearBtn;
    private EditText codeEd;
    private Button okBtn;
    private CountdownView downView;
    private TextView privacyText;
    public static final String PRIVACY_URL = "https://protocol.example/ui/#/privacy_agreement";
    private CheckBox checkBox;
    public static final String AGREE_URL = "https://protocol.example/ui/#/user_agreement";
    /**
     * Filled in initView from the "key_car_item" Intent extra; it stays null when the launching
     * Intent carries no such extra.
     */
    private CarBrandBean brandBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_authorize;
    }

    @Override
    public void initData() {
        // Lets the text view pass taps on to the clickable spans attached below; without it those
        // spans get no clicks.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyText.getText());
        // The fixed offsets assume the text is at least 17 characters long, or setSpan throws. For
        // a 25-character text, the green color covers 11–25, the agreement link 11–17 and the
        // policy link 17–25, while characters 0–10 keep their default color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2DC84D")), 11, privacyText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AgreementTextClick(this, AGREE_URL), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new PolicyTextClick(this, PRIVACY_URL), 17, privacyText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Replaces the plain text with the styled copy, because the spans were added to a builder
        // and not to the view's own text.
        privacyText.setText(spannableStringBuilder);
    }

    @Override
    public void initView() {
        setThemeBarStatusAlpha(0.0f, false);
        brandBean = getIntent().getParcelableExtra("key_car_item");
        backBtn = findViewById(R.id.title_bar_back_btn);
        phoneEd = findViewById(R.id.et_login_phone);
        clearBtn = findViewById(R.id.image_cancel);
        codeEd = findViewById(R.id.et_login_code);
        downView = findViewById(R.id.cv_register_countdown);
        checkBox = findViewById(R.id.checkbox_login);
        privacyText = findViewById(R.id.text_privacy);
        okBtn = findViewById(R.id.btn_register_commit);
        // Tapping the logo opens the key guide screen without leaving this one.
        findViewById(R.id.activity_car_authorize_logo_img).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                startActivity(new Intent(CarAuthorizeActivity.this,CarKeyGuideActivity.class));
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        phoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the phone field re-checks whether confirm may be enabled.
                setBtnEnable();
            }
        });
        codeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same re-check for the code field, so clearing the code disables confirm again.
                setBtnEnable();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Hides the keyboard before re-checking the button, so toggling the box also
                // dismisses any open input.
                SoftKeyboardUtil.hideSoftKeyboard(CarAuthorizeActivity.this);
                setBtnEnable();
            }
        });
        downView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                SoftKeyboardUtil.hideSoftKeyboard(CarAuthorizeActivity.this);
                String phone = phoneEd.getText().toString();
                // An empty phone shows the input hint as a toast and sends no request.
                if (WatchUtils.isEmpty(phone)) {
                    Context context = CarAuthorizeActivity.this;
                    ToastUtil.showShort(context, context.getString(R.string.common_phone_input_hint));
                    return;
                }
                // Only a phone of exactly 11 characters triggers a send; any other non-empty
                // length returns without a request or a message.
                if (phone.length() == 11) {
                    showLoadingDialog();
                    CarActions.sendCode(CarAuthorizeActivity.this, phone, new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            // The loading dialog closes on every result, but the countdown starts
                            // only when the send reports true.
                            hideLoadingDialog();
                            if (aBoolean) {
                                downView.start();
                            }
                        }
                    });
                }
            }
        });
        privacyText.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // A tap outside the link: performClick toggles the box and fires its change
                // listener, so the confirm button is re-evaluated as if the box itself was tapped.
                if (privacyText.getSelectionStart() == -1 && privacyText.getSelectionEnd() == -1) {
                    checkBox.performClick();
                }
            }
        });
        clearBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Setting empty text fires the phone watcher, so confirm is disabled as a side
                // effect of clearing.
                phoneEd.setText("");
            }
        });
        okBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                getAuth();
            }
        });
    }

    /**
     * Reads both fields at tap time; the button is only enabled once setBtnEnable's conditions
     * hold, so the values normally pass that check.
     */
    private void getAuth() {
        String phone = phoneEd.getText().toString();
        String code = codeEd.getText().toString();
        showLoadingDialog("正在获取授权...", true);
        CarActions.verifyAuthorize(this, phone, code, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                hideLoadingDialog();
                // Result 0 counts as success: it opens the vehicle selection list and finishes
                // this screen so Back does not return here.
                if (code == 0) {
                    ToastUtils.show(CarAuthorizeActivity.this, "授权成功");
                    //需要获取车辆列表
                    Intent intent = new Intent(CarAuthorizeActivity.this, CarSelectListActivity.class);
                    startActivity(intent);
                    finish();
                } else if (code == 10503) {
                    ToastUtils.showLong(CarAuthorizeActivity.this, msg);
                } else {
                    // Any other result opens a failure dialog whose action button leads to the key
                    // guide screen; dismissing it does nothing.
                    CancelBindDialog cancelBindDialog = new CancelBindDialog("授权获取失败", "查看帮助", new CarDialogCallBack<Boolean>() {
                        @Override
                        public void onDismissAction() {
                        }

                        @Override
                        public void onClickAction(Boolean value) {
                            startActivity(new Intent(CarAuthorizeActivity.this, CarKeyGuideActivity.class));
                        }
                    });
                    cancelBindDialog.show(getSupportFragmentManager(), "CancelBindDialog");
                }
            }
        });
    }

    /**
     * Confirm is enabled only when the phone has exactly 11 characters, the code is non-empty and
     * the box is checked. Example: "12345678901", code "4", box checked gives enabled; a
     * 10-character phone or an unchecked box gives disabled.
     */
    private void setBtnEnable() {
        final String phone = phoneEd.getText().toString();
        final String code = codeEd.getText().toString();
        int phoneLen = phone.length();
        int codeLen = code.length();
        if (phoneLen == 11 && codeLen > 0 && checkBox.isChecked()) {
            okBtn.setEnabled(true);
        } else {
            okBtn.setEnabled(false);
        }
    }
}
