/*
 * Shows the privacy consent screen and routes the user on from it. initView finds the text view
 * and wires the two buttons. initData, which needs the view initView found, turns two fixed
 * character ranges of that text into coloured clickable links. Agreeing calls ShareTools.agree;
 * its callback gets the FcSDKHolder instance, stores agree_privacy as true, opens LoginActivity,
 * sets the first-enter flag and finishes. Refusing only finishes.
 */
package com.quasaria.health.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.app.AppApplication;
import com.quasaria.health.login.LoginActivity;
import com.quasaria.health.share.ShareTools;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.pritezo.FcSDKHolder;
import com.quasaria.lib.com.widget.AgreementTextClick;
import com.quasaria.lib.com.widget.PolicyTextClick;

public class PrivacyActivity extends BaseActivity {

    private TextView privacyTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData() {
        // Without LinkMovementMethod, the click spans added below would not receive taps.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder = new SpannableStringBuilder(privacyTv.getText());
        // The offsets 21–31 and 33–42 are character positions in the layout's text, so they must
        // move whenever that string changes. EXCLUSIVE_EXCLUSIVE keeps a span from growing when
        // text is inserted at its edges.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2DC84D")), 21, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AgreementTextClick(this,"https://files.wellness.example/agreement/policy.html"),21, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2DC84D")), 33, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PolicyTextClick(this,"https://files.wellness.example/agreement/privacy.html"),33, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyTv.setText(builder);

    }

    @Override
    public void initView() {
        setThemeBarColorDefault();
        privacyTv = findViewById(R.id.privacy_text);

        findViewById(R.id.ok_btn).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                ShareTools.agree(getApplicationContext(), new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean obj) {
                        // Runs only once agree calls back; the Boolean passed in is not examined,
                        // so reaching onResult is enough to continue.
                        FcSDKHolder.getInstance(AppApplication.INSTANCE);
                        SPUtil.setValue(PrivacyActivity.this, "agree_privacy", Boolean.TRUE);
                        Intent intent = new Intent(PrivacyActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // Set after LoginActivity is started but before finish, so the flag is
                        // stored while this activity is still alive.
                        SetConfig.setIsFirstEnter(PrivacyActivity.this,true);
                        finish();

                    }
                });
            }
        });

        findViewById(R.id.refuse_btn).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Refusing writes nothing, so agree_privacy stays as it was.
                finish();
            }
        });
    }
}
