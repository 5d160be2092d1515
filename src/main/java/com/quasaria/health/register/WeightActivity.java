/*
 * Lets the user pick a body weight from a picker during registration and stores it in the cached
 * user model. initData loads the cached model and works out a starting weight and picker position,
 * and the picker listener keeps mWeight in step with the selection. Going back saves and finishes.
 * Going forward, or pressing the title bar's left button, saves and uploads the user info, and on
 * success closes every open activity and opens MainActivity.
 */
package com.quasaria.health.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.bean.item.Item_height;
import com.quasaria.health.databinding.ActivityWeightBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.health.widget.PickerView.PickerView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.tools.ActivityTools;

public class WeightActivity extends BaseActivity {

    AppCompatButton btnPreviousStep;
    AppCompatButton btnNextStep;
    PickerView pickerViewWeight;

    private ActivityWeightBinding mBinding;
    /**
     * Positions are computed as weight minus 30, so index 0 is taken to stand for 30.
     */
    private int mSelectPosition; // 选中的position
    private UserModel mUserModel;
    /**
     * Kept apart from mUserModel and written into it only by saveUserInfo.
     */
    private int mWeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityWeightBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mUserModel = SetConfig.getUserinfo(this);
        if (mUserModel == null) {
           mUserModel = new UserModel();
        }
        initWeightData();
        initWeightPicker();
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColorWhite();
        setLeftIcon(R.mipmap.icon_arrow_left);
        initClickListener();
    }

    private void initWeightData() {
        // A weight of 0 is treated as unset and replaced by a gender default: gender 1 gets 60 at
        // position 30 and any other value gets 50 at position 20, while a stored 72 gives position
        // 42.
        if (mUserModel.getWeight() == 0) {
            // 性别 1 男
            if (mUserModel.getGender() == 1) {
                mSelectPosition = 30;
                mWeight = 60;
            } else {
                mSelectPosition = 20;
                mWeight = 50;
            }
        } else {
            mWeight = mUserModel.getWeight();
            mSelectPosition = mWeight - 30;
        }
    }

    private void initWeightPicker() {
        mBinding.pickerViewWeight.setItems(Item_height.sampleItems(), null);
        mBinding.pickerViewWeight.setSelectedItemPosition(mSelectPosition);
        mBinding.pickerViewWeight.setOnSelectedItemChangedListener((adapter, position, pos) -> {
            // The selected item's text is parsed as an integer, so every item in the list must be
            // plain digits.
            mWeight = Integer.parseInt(adapter.getAdapter().getText(pos));
        });
    }

    private void initClickListener() {
        mBinding.btnPreviousStep.setOnClickListener(v -> {
            saveUserInfo();
            finish();
        });
        mBinding.btnNextStep.setOnClickListener(v -> submitUserData());
    }

    private void submitUserData() {
        saveUserInfo();
        DataRequestHelpClass.UpdateUserInfo(this, new RequestCallBack<Boolean>() {
            @Override
            public void onFail(Boolean response) {
            }

            @Override
            public void onResponse(Boolean response) {
                // Only a true response moves on; a false response or onFail leaves the user on
                // this screen with no message.
                if (response) {
                    ActivityTools.getInstance().closeAll();
                    startActivity(new Intent(WeightActivity.this, MainActivity.class));
                }
            }
        });
    }

    private void saveUserInfo(){
        // Saving is skipped while mUserModel is null.
        if(mUserModel != null){
            // The whole model is written back to the cache, not just the weight.
            mUserModel.setWeight(mWeight);
            SetConfig.setUserinfo(this,mUserModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the cache, keeping the model built in initData when nothing is cached.
        UserModel cached = SetConfig.getUserinfo(this);
        // mWeight is not reloaded, so the next save writes the picker value over the cached
        // weight.
        if (cached != null) {
            mUserModel = cached;
        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The title bar's left button saves and uploads like the next-step button instead of
        // simply going back.
        submitUserData();
    }
}
