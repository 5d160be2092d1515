/*
 * Shows and edits the automatic heart-rate and high-rate alarm settings, and pushes each change to
 * the watch. initView loads the stored model. IsVisibility then redraws the rows and switches from
 * that model and calls saveData, so opening the screen already sends the model through
 * open24HourRate. The two switch listeners and the list dialog all write into the same model and
 * end by sending it. The alarm choices are a fixed list of strings, and the first three characters
 * of the chosen one are parsed back into the rate.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityHeartRateSettingBinding;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.HeartRateSettingModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.widget.ListSelectDialog;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

public class HeartRateSettingActivity extends BaseDeviceActivity {

    private HeartRateSettingModel heartRateSettingModel;
    FontMediumView textAutomaticHeartRate;
    SwitchButton switchButtonAutomaticHeartRate;
    TextView textMsg;
    RelativeLayout reAutomaticHeartRateState;
    FontMediumView textMaxAlarmHeartRate;
    SwitchButton switchButtonMaxAlarmHeartRate;
    RelativeLayout reMaxAlarmHeartRateState;
    LinearLayout liHeartRateWarning;
    TextView textSelectWarningValue;

    private ActivityHeartRateSettingBinding mBinding;
    private List<String> mList = new ArrayList();

    /**
     * Index into mList of the chosen alarm value. It preselects that row in the dialog and is
     * stored through setRate_select.
     */
    private int select;


    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_setting;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        heartRateSettingModel = SetConfig.getHeartRateSetting(this);
        select = heartRateSettingModel.getRate_select();
        IsVisibility();
        mList = new ArrayList();
        // Builds nine entries, 100 to 180 in steps of 10, so every string starts with a
        // three-digit number that onClickItem cuts back out.
        for (int i = 100; i < 181; ) {
            mList.add(i + "次/分钟");
            i += 10;
        }
    }

    private void IsVisibility() {
        if (heartRateSettingModel.isHighestRateOpen())
            mBinding.liHeartRateWarning.setVisibility(View.VISIBLE);
        else
            mBinding.liHeartRateWarning.setVisibility(View.GONE);

        // With automatic measurement off, the warning row is hidden even when the high-rate alarm
        // is on. For example, isOpen false with isHighestRateOpen true ends with both rows gone.
        if (heartRateSettingModel.isOpen()) {
            mBinding.reMaxAlarmHeartRateState.setVisibility(View.VISIBLE);

        } else {
            mBinding.reMaxAlarmHeartRateState.setVisibility(View.GONE);
            mBinding.liHeartRateWarning.setVisibility(View.GONE);
        }

        mBinding.switchButtonAutomaticHeartRate.setChecked(heartRateSettingModel.isOpen());
        mBinding.switchButtonMaxAlarmHeartRate.setChecked(heartRateSettingModel.isHighestRateOpen());
        mBinding.textSelectWarningValue.setText(heartRateSettingModel.getHighestRate() + "次/分钟");
        saveData();
    }

    @Override
    public void initData() {
        mBinding.switchButtonAutomaticHeartRate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                heartRateSettingModel.setOpen(isChecked);
                IsVisibility();
            }
        });

        mBinding.switchButtonMaxAlarmHeartRate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                heartRateSettingModel.setHighestRateOpen(isChecked);
                IsVisibility();
            }
        });
        mBinding.textSelectWarningValueView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                ListSelectDialog mListSelectDialog = new ListSelectDialog(mList, select, new ListSelectDialog.ListSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int id, String name, String extend) {
                        // id is a position in mList. For id 3 the string starts with 130, so
                        // substring(0, 3) gives 130, which becomes the highest rate, and id is
                        // kept as the saved selection.
                        select = id;
                        String s = mList.get(id);
                        int max_rate = Integer.valueOf(s.substring(0, 3));
                        heartRateSettingModel.setRate_select(select);
                        heartRateSettingModel.setHighestRate(max_rate);
                        mBinding.textSelectWarningValue.setText(mList.get(id));
                        saveData();
                    }
                });
                mListSelectDialog.show(getSupportFragmentManager(), "ListSelectDialog");
            }
        });
    }


    private void saveData() {
        // Copies the switch into the model before sending, so the model's open flag matches what
        // the screen shows at the moment it is sent.
        heartRateSettingModel.setOpen(mBinding.switchButtonAutomaticHeartRate.isChecked());
        WatchManagement.getInstance().open24HourRate(heartRateSettingModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created and set as content before super.onCreate, so mBinding is already
        // assigned when any code reached from the base onCreate uses it.
        mBinding = ActivityHeartRateSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
