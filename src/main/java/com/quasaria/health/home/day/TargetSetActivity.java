/*
 * Lets the user pick daily step, calorie and distance goals from fixed lists shown in
 * ListSelectDialog popups. Each dialog reloads the stored TargetBean and marks the current value.
 * On a pick, it writes the changed field back through UserConfig.setTarget and calls refreshView.
 * refreshView re-reads the saved goals into the three labels. Only when a device is bound and
 * connected does it also push them to the watch through PriteZoWatchManagement. Distance is stored
 * as the picked kilometre label times 1000 and shown divided by 1000.
 */
package com.quasaria.health.home.day;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityTargetSetBinding;
import com.quasaria.health.pritezo.PriteZoWatchManagement;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.TargetBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.widget.ListSelectDialog;

import java.util.LinkedList;
import java.util.List;

public class TargetSetActivity extends BaseActivity {
    public ActivityTargetSetBinding mbinding;
    public LinearLayout stepView;
    public LinearLayout caloriesView;
    public LinearLayout distanceView;
    public TextView stepTextView;
    public TextView caloriesTextView;
    public TextView distanceTextView;
    public TitleBar titleBar;

    /**
     * Reads the goals again from UserConfig instead of relying on targetBean, so the labels show
     * what was actually saved. It needs the text views assigned in initView.
     */
    private void refreshView() {
        targetBean = UserConfig.getTarget(this);
        stepTextView.setText(targetBean.step + "步");
        caloriesTextView.setText(targetBean.calories + "千卡");
        distanceTextView.setText((targetBean.distance / 1000) + "公里");
        if (DeviceCache.getIsBind(this) && DeviceAction.isConnectSuc()) {
            // Without a bound and connected device the goals are only saved locally. Distance is
            // sent as distance / 1000 * 100000 and calories as calories * 1000, so goals of 5000
            // and 300 are sent as 500000 and 300000.
            PriteZoWatchManagement.getInstance(this).setSportTarget(targetBean.step, targetBean.distance / 1000 * 100000, targetBean.calories * 1000);
        }
    }

    private void stepDialog() {
        targetBean = UserConfig.getTarget(this);
        List<String> strList = new LinkedList<>();
        for (int i = 1; i <= 10; i++) {
            strList.add(i * 1000 + "");
        }
        strList.add("15000");
        strList.add("20000");
        strList.add("25000");
        strList.add("30000");
        strList.add("35000");
        strList.add("40000");
        strList.add("50000");
        // Index 7 is the "8000" entry, used when the saved step goal is not one of the 17 options.
        // The options have no duplicates, so at most one index matches.
        int selectItem = 7;
        for (int i = 0; i < strList.size(); i++) {
            if (MathTools.strToInt(strList.get(i)) == targetBean.step) {
                selectItem = i;
            }
        }
        ListSelectDialog listSelectDialog = new ListSelectDialog(strList, "步", selectItem, new ListSelectDialog.ListSelectDialogCallBack() {
            @Override
            public void onClickItem(int position, String text, String utc) {
                // The callback edits the targetBean loaded when this dialog opened, so the other
                // saved fields are written back unchanged.
                targetBean.step = MathTools.strToInt(text);
                UserConfig.setTarget(TargetSetActivity.this, targetBean);
                refreshView();
            }
        });
        listSelectDialog.show(getSupportFragmentManager(), "ListSelectDialog");
    }

    /**
     * Shared by refreshView and the three dialogs, and each of them replaces it with a fresh
     * UserConfig read before use.
     */
    private TargetBean targetBean;

    private void caloriesDialog() {
        targetBean = UserConfig.getTarget(this);
        List<String> strList = new LinkedList<>();
        // Options run from 100 to 1000 in steps of 100. Index 2 ("300") is the default when the
        // saved goal is not among them.
        int selectItem = 2;
        for (int i = 1; i <= 10; i++) {
            strList.add(i * 100 + "");
            if (i * 100 == targetBean.calories) {
                selectItem = i - 1;
            }
        }
        ListSelectDialog listSelectDialog = new ListSelectDialog(strList, "千卡", selectItem, new ListSelectDialog.ListSelectDialogCallBack() {
            @Override
            public void onClickItem(int position, String text, String utc) {
                targetBean.calories = MathTools.strToInt(text);
                UserConfig.setTarget(TargetSetActivity.this, targetBean);
                refreshView();
            }
        });
        listSelectDialog.show(getSupportFragmentManager(), "ListSelectDialog");
    }

    private void distanceDialog() {
        targetBean = UserConfig.getTarget(this);
        List<String> strList = new LinkedList<>();
        // Labels are whole kilometres 1 to 10 but are compared against the saved goal as i * 1000.
        // Index 2 ("3") is the fallback.
        int selectItem = 2;
        for (int i = 1; i <= 10; i++) {
            strList.add(i + "");
            if ((i * 1000) == targetBean.distance) {
                selectItem = i - 1;
            }
        }
        ListSelectDialog listSelectDialog = new ListSelectDialog(strList, "公里", selectItem, new ListSelectDialog.ListSelectDialogCallBack() {
            @Override
            public void onClickItem(int position, String text, String utc) {
                // Converts the picked label back to the stored scale, so "4" is saved as 4000,
                // which matches the i * 1000 comparison when the dialog reopens.
                targetBean.distance = MathTools.strToInt(text) * 1000;
                UserConfig.setTarget(TargetSetActivity.this, targetBean);
                refreshView();
            }
        });
        listSelectDialog.show(getSupportFragmentManager(), "ListSelectDialog");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_target_set;
    }

    @Override
    public void initData() {
        // refreshView uses the text views set in initView, so initView must have run before this.
        refreshView();
        stepView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepDialog();
            }
        });

        caloriesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caloriesDialog();
            }
        });
        distanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distanceDialog();
            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        stepView = mbinding.activityTargetSetStepView;
        caloriesView = mbinding.activityTargetSetCaloriesView;
        distanceView = mbinding.activityTargetSetDistanceView;
        stepTextView = mbinding.activityTargetSetStepText;
        caloriesTextView = mbinding.activityTargetSetCaloriesText;
        distanceTextView = mbinding.activityTargetSetDistanceText;
        titleBar = mbinding.titleBar;
        setThemeBarColor(R.color.gary_f8);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView reads every view from mbinding, so the binding is inflated and set as content
        // here, ahead of super.onCreate.
        mbinding = ActivityTargetSetBinding.inflate(getLayoutInflater());
        setContentView(mbinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
