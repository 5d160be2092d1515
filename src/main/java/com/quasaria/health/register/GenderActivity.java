/*
 * Lets the user choose a gender on a picker and stores it in the cached UserModel before moving on
 * to BirthdayActivity. Picker position 0 stands for gender value 1 and position 1 for value 0,
 * mapped both ways in initData and the change listener. When no profile is cached, saving builds
 * one with a default birthday, height and weight. The left title icon saves, uploads the profile
 * and opens the main screen on success.
 */
package com.quasaria.health.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.bean.item.Item_gender;
import com.quasaria.health.databinding.ActivityGenderBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.health.widget.PickerView.PickerView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.tools.ActivityTools;

public class GenderActivity extends BaseActivity {
    PickerView pickerViewGender;
    AppCompatButton btnNextStep;

    private ActivityGenderBinding mBinding;
    private int mSelectPosition;//选中 性别的位置
    private int mGender;//性别
    private UserModel mUserModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityGenderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {
        mUserModel=SetConfig.getUserinfo(this);
        if(mUserModel==null){
            mSelectPosition=0;
            mGender=1;
        }else {
            mGender=mUserModel.getGender();
            // Maps the stored gender to a position: 0 gives position 1, and any other value gives
            // position 0.
            mSelectPosition=mGender==0?1:0;
        }
        initGenderPicker();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gender;
    }

    @Override
    public void initView() {
        setThemeBarColorWhite();
        setLeftIcon(R.mipmap.icon_arrow_left);
        initClickListener();
    }
    private void initClickListener() {
        mBinding.btnNextStep.setOnClickListener(view -> onClick());
    }

    void onClick() {
        saveUserInfo();
        startActivity(new Intent(GenderActivity.this, BirthdayActivity.class));
    }

    private void initGenderPicker() {
        mBinding.pickerViewGender.setItems(Item_gender.sampleItems(), null);
        mBinding.pickerViewGender.setSelectedItemPosition(mSelectPosition);
        mBinding.pickerViewGender.setOnSelectedItemChangedListener((item, relativeDiff, position) -> {
           // Inverse mapping: position 0 sets gender 1, and any other position sets 0.
           mGender=position==0?1:0;
        });
    }
    private void saveUserInfo(){
        // Runs when no profile is cached, including after onResume read null. The new model gets
        // birthday 1990-01-01 and, for gender 1, height 170 and weight 60, otherwise 165 and 50,
        // so the later steps start from filled-in values.
        if (mUserModel==null){
            mUserModel=new UserModel();
            mUserModel.setBirthday("1990-01-01");
            if (mGender==1){
                mUserModel.setHeight(170);
                mUserModel.setWeight(60);
            }else {
                mUserModel.setHeight(165);
                mUserModel.setWeight(50);
            }
        }
        mUserModel.setGender(mGender);
        SetConfig.setUserinfo(this,mUserModel);
    }
    @Override
    public void onResume() {
        super.onResume();
        //更新本地的用户信息
        mUserModel=SetConfig.getUserinfo(GenderActivity.this);
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Saves before UpdateUserInfo. A true response closes all screens tracked by ActivityTools
        // and starts MainActivity, and a failure is ignored.
        saveUserInfo();
        DataRequestHelpClass.UpdateUserInfo(this, new RequestCallBack<Boolean>() {
            @Override
            public void onFail(Boolean result) {

            }

            @Override
            public void onResponse(Boolean result) {
                if(result){
                    ActivityTools.getInstance().closeAll();
                    startActivity(new Intent(GenderActivity.this, MainActivity.class));
                }
            }
        });
    }

}
