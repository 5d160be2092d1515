/*
 * Shows the exercise settings screen under the title "运动设置" ("exercise settings"). The voice
 * switch shows or hides a group of sub-items, and the rate switch does the same for the heart-rate
 * row. Tapping the play-time row or the heart-rate row opens a ListSelectDialog with a fixed list
 * of choices. Each list is built again on every tap.
 */
package com.quasaria.health.sport;

import android.view.View;
import android.widget.RelativeLayout;

import com.quasaria.lib.com.base.ContentTitleBaseActivity;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.widget.ListSelectDialog;
import com.quasaria.lib.com.widget.SwitchButton;

import java.util.LinkedList;
import java.util.List;

public class SportSetActivity extends ContentTitleBaseActivity {

    private SwitchButton voiceSwitch;
    private SwitchButton rateSwitch;
    private RelativeLayout playTimeView;
    private RelativeLayout heartView;
    /**
     * Container of the options that depend on the voice switch; shown while it is checked, gone
     * while it is not.
     */
    private View subItemView;

    @Override
    public int getTitleContentLayoutId() {
        return R.layout.activity_sport_set;
    }

    @Override
    public String getTopTitle() {
        return "运动设置";
    }

    @Override
    public void initView() {
        super.initView();
        subItemView = findViewById(R.id.activity_sport_set_sub_items);
        playTimeView = findViewById(R.id.activity_sport_set_play_time_ll);
        heartView = findViewById(R.id.activity_sport_set_play_heart_view);
        voiceSwitch = findViewById(R.id.activity_sport_set_voice_switch);
        rateSwitch = findViewById(R.id.activity_sport_set_rate_switch);
        voiceSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Visibility changes only when the switch reports a change, so the layout sets
                // what shows on first display.
                subItemView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        rateSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Heart-rate row follows the rate switch in the same way the sub-items follow the
                // voice switch.
                heartView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        playTimeView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Interval choices in minutes: 5, 10, 15, 30 and 60, passed as strings with the
                // unit label "分钟" ("minutes").
                List<String> dataList = new LinkedList<>();
                dataList.add("" + 5);
                dataList.add("" + 10);
                dataList.add("" + 15);
                dataList.add("" + 30);
                dataList.add("" + 60);
                ListSelectDialog dialog = new ListSelectDialog(dataList, "分钟", 1, new ListSelectDialog.ListSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int index, String name, String position) {

                    }
                });
                // A fixed tag of "ListSelectDialog" is used for both dialogs on this screen.
                dialog.show(getSupportFragmentManager(), "ListSelectDialog");
            }
        });

        heartView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Heart-rate choices from 100 to 200 in steps of 10, eleven entries in all, passed
                // with an empty unit label.
                List<String> dataList = new LinkedList<>();
                dataList.add("" + 100);
                dataList.add("" + 110);
                dataList.add("" + 120);
                dataList.add("" + 130);
                dataList.add("" + 140);
                dataList.add("" + 150);
                dataList.add("" + 160);
                dataList.add("" + 170);
                dataList.add("" + 180);
                dataList.add("" + 190);
                dataList.add("" + 200);
                ListSelectDialog dialog = new ListSelectDialog(dataList, "", 5, new ListSelectDialog.ListSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int index, String name, String position) {

                    }
                });
                dialog.show(getSupportFragmentManager(), "ListSelectDialog");
            }
        });
    }
}
