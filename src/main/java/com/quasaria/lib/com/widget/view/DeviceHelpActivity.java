/*
 * Help screen that gives ContentTitleBaseActivity a layout and a fixed title, then fills two text
 * views, each with a colored lead string followed by plain text.
 */
package com.quasaria.lib.com.widget.view;

import android.text.Html;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.base.ContentTitleBaseActivity;

public class DeviceHelpActivity extends ContentTitleBaseActivity {


    private TextView textView01;
    private TextView textView02;

    @Override
    public int getTitleContentLayoutId() {
        return R.layout.activity_device_help;
    }


    @Override
    public String getTopTitle() {
        return "连接帮助";
    }

    @Override
    public void initView() {
        super.initView();

        textView01 = findViewById(R.id.activity_device_help_text_01);
        textView02 = findViewById(R.id.activity_device_help_text_02);
        String str01 = getString(R.string.device_help_01);
        String str02 = getString(R.string.device_help_02);
        // Html.fromHtml parses the font tag, so only str01 takes the color; any markup inside the
        // resource strings is interpreted as HTML too.
        textView01.setText(Html.fromHtml("<font color = '#2DC84D'>" + str01 + "</font>" + str02));
        String str03 = getString(R.string.device_help_07);
        String str04 = getString(R.string.device_help_08);
        // Same pattern for the second view, pairing device_help_07 with device_help_08.
        textView02.setText(Html.fromHtml("<font color = '#2DC84D'>" + str03 + "</font>" + str04));
    }
}
