/*
 * Shows the about screen: the app version (with a "_debug" suffix in debug builds), a website
 * link, a phone link, and two buttons that open the user agreement and privacy policy in an in-app
 * web view. Views are reached through a view binding inflated in onCreate.
 */
package com.quasaria.health.user;

import android.os.Bundle;
import android.widget.TextView;

import com.quasaria.health.user.databinding.ActivityAboutBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.tools.ApiTools;
import com.quasaria.lib.com.tools.HtmlTools;
import com.quasaria.lib.com.tools.PhoneTools;

public class AboutActivity extends BaseActivity {

    TextView versionTextView;
    TextView wwwView;
    TextView phoneView;
    TextView btn01;
    TextView btn02;

    /**
     * Assigned in onCreate before super.onCreate; initData dereferences it and fails if run
     * earlier.
     */
    private ActivityAboutBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        if (Constant.isIsDebug()) {
            // Example: version name "1.2.0" shows as "V1.2.0_debug" when Constant.isIsDebug() is
            // true, else "V1.2.0".
            mBinding.aboutViewVersionView.setText("V" + ApiTools.getVersionName(this) + "_debug");
        } else {
            mBinding.aboutViewVersionView.setText("V" + ApiTools.getVersionName(this));
        }

        mBinding.aboutViewWwwView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The link's own displayed text is used as the address, so changing the label
                // changes where it opens.
                HtmlTools.openBrowser(AboutActivity.this, mBinding.aboutViewWwwView.getText().toString());
            }
        });

        mBinding.aboutViewPhoneView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The dial target is likewise read from the view's text.
                PhoneTools.goToCallView(AboutActivity.this, mBinding.aboutViewPhoneView.getText().toString());
            }
        });

        mBinding.aboutViewBtn01.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                HtmlTools.gotoWebView(AboutActivity.this, getString(R.string.user_agreement),"https://files.vendor.example/agreement/policy.html");
            }
        });
        mBinding.aboutViewBtn02.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                HtmlTools.gotoWebView(AboutActivity.this, getString(R.string.privacy_policy),"https://files.vendor.example/agreement/privacy.html");
            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColor(R.color.white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding and content view are set before super.onCreate, so they exist if the base class
        // calls the init hooks from its onCreate.
        mBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
