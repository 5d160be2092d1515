/*
 * Static guide screen that sets its title from a string resource and closes itself when the OK
 * button is tapped; initData does no work.
 */
package com.quasaria.health.car;

import android.view.View;

import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.CustomClickListener;

public class CarKeyGuideActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_car_key_guide;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.car_cw_guide));

        View textView = findViewById(R.id.ok_btn);
        // CustomClickListener routes the tap to onSingleClick, which closes the guide.
        textView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
