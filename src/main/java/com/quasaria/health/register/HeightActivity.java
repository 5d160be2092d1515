/*
 * Lets the user choose a height in a picker and stores it in the cached UserModel. initData loads
 * or creates the model and derives a default height and picker position from it. The listener then
 * keeps mHeight equal to the number shown in the selected row. Previous and next both save, then
 * either finish or open WeightActivity, and the left title icon also uploads the profile.
 */
package com.quasaria.health.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.bean.item.Item_height;
import com.quasaria.health.databinding.ActivityHeightBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.health.widget.PickerView.PickerView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.tools.ActivityTools;

public class HeightActivity extends BaseActivity {
    PickerView pickerViewHeight;
    AppCompatButton btnPreviousStep;
    AppCompatButton btnNextStep;

    private ActivityHeightBinding mBinding;
    private int mSelectPosition;//选中 身高的位置
    private int mHeight;//身高
    private UserModel mUserModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityHeightBinding.inflate(getLayoutInflater());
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
        if (mUserModel==null){
            mUserModel=new UserModel();
        }
        initHeightData();
        initHeightPicker();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_height;
    }

    @Override
    public void initView() {
        setThemeBarColorWhite();
        setLeftIcon(R.mipmap.icon_arrow_left);
        initClickListener();
    }

    private void initHeightData() {
        // A height of 0 counts as unset: gender 1 defaults to 170 cm and any other gender to 165
        // cm.
        if (mUserModel.getHeight()==0){
            if (mUserModel.getGender()==1){
                mSelectPosition=140;
                mHeight=170;
            }else {
                mSelectPosition=135;
                mHeight=165;
            }
        }else {
            mHeight=mUserModel.getHeight();
            // The row index is height minus 30, matching the defaults above (170 at row 140, 165
            // at row 135). A stored 175 selects row 145.
            mSelectPosition=mHeight-30;
        }
    }

    private void initHeightPicker() {
        mBinding.pickerViewHeight.setItems(Item_height.sampleItems(), null);
        mBinding.pickerViewHeight.setSelectedItemPosition(mSelectPosition);
        mBinding.pickerViewHeight.setOnSelectedItemChangedListener((item, relativeDiff, position) -> {
            // Takes the height from the row's text rather than from the index, so it does not
            // depend on the offset used to position the picker. The text must parse as an integer.
            mHeight=Integer.parseInt(item.getAdapter().getText(position));
        });
    }

    private void initClickListener() {
        //上一步
        mBinding.btnPreviousStep.setOnClickListener(view -> {
            // Both buttons save first, so going back or forward keeps the chosen height in the
            // cache.
            saveUserInfo();
            finish();
        });
        mBinding.btnNextStep.setOnClickListener(view -> {
            saveUserInfo();
            startActivity(new Intent(HeightActivity.this,WeightActivity.class));
        });
    }

    private void saveUserInfo(){
        // mUserModel is checked in case nothing has been loaded yet.
        if(mUserModel!=null){
            mUserModel.setHeight(mHeight);
            SetConfig.setUserinfo(this,mUserModel);
        }
    }
    @Override
    public void onLeftClick(TitleBar titleBar) {
        saveUserInfo();
        // After the local save, a true response closes all tracked activities and opens
        // MainActivity, and onFail does nothing.
        DataRequestHelpClass.UpdateUserInfo(this, new RequestCallBack<Boolean>() {
            @Override
            public void onFail(Boolean result) {

            }

            @Override
            public void onResponse(Boolean result) {
                if(result){
                    ActivityTools.getInstance().closeAll();
                    startActivity(new Intent(HeightActivity.this, MainActivity.class));
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        //更新本地的用户信息
        UserModel storedUser=SetConfig.getUserinfo(HeightActivity.this);
        if (storedUser!=null){
            mUserModel=storedUser;
        }
    }
}
