/*
 * Lets the user pick a birthday and keeps it in the locally cached UserModel as a yyyy-MM-dd
 * string. initData loads the cached model (or a blank one), seeds the picker from its birthday and
 * installs a listener that rewrites mSelectBirthday on every change. The back and next buttons
 * both save the value through SetConfig, and next also opens HeightActivity. The title bar's left
 * icon also pushes the profile to the server and, on success, jumps to the main screen.
 */
package com.quasaria.health.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityBirthdayBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.health.widget.PickerView.DateTimePickerView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.tools.ActivityTools;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class BirthdayActivity extends BaseActivity {
    DateTimePickerView datePickerView;
    AppCompatButton btnPreviousStep;
    AppCompatButton btnNextStep;

    private ActivityBirthdayBinding mBinding;
    private    UserModel mUserModel;
    private String  mSelectBirthday;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityBirthdayBinding.inflate(getLayoutInflater());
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
        mSelectBirthday=mUserModel.getBirthday();
        initDatePicker();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_birthday;
    }

    @Override
    public void initView() {
        setThemeBarColorWhite();
        setLeftIcon(R.mipmap.icon_arrow_left);
        initClickListener();
    }

    private void initDatePicker() {
        //设置可选日期范围
        mBinding.datePickerView.setStartDate(new GregorianCalendar(1900,0,1,0,0,0));
        mBinding.datePickerView.setEndDate(Calendar.getInstance());
        // Only a string of at least 10 characters is parsed, read as yyyy-MM-dd by fixed offsets.
        // The month is reduced by one because GregorianCalendar months start at 0, so "1990-05-17"
        // selects 1990, 4, 17. A null or shorter value sets no selection here.
        if (mSelectBirthday!=null&&mSelectBirthday.length()>=10){
            try {
                int Birthday_year=Integer.parseInt(mSelectBirthday.substring(0,4));
                int Birthday_month=Integer.parseInt(mSelectBirthday.substring(5,7))-1;
                int Birthday_day=Integer.parseInt(mSelectBirthday.substring(8,10));
                mBinding.datePickerView.setSelectedDate(new GregorianCalendar(Birthday_year, Birthday_month, Birthday_day, 0, 0));
            }catch (Exception e){
                mBinding.datePickerView.setSelectedDate(Calendar.getInstance());
            }
        }
        mBinding.datePickerView.setOnSelectedDateChangedListener((calendar)->{
            // Adds the month back and zero-pads month and day, so year 1990, month index 4, day 7
            // gives "1990-05-07". mSelectBirthday keeps the loaded value until the picker changes.
            mSelectBirthday= String.format(Locale.getDefault(),"%d-%02d-%02d", calendar.get(Calendar.YEAR),(calendar.get(Calendar.MONTH) + 1),calendar.get(Calendar.DAY_OF_MONTH));
        });
    }


    private void initClickListener() {
        //上一步
        mBinding.btnPreviousStep.setOnClickListener(view -> {
            saveUserBirthday();
            finish();
        });
        //下一步
        mBinding.btnNextStep.setOnClickListener(view -> {
            saveUserBirthday();
            startActivity(new Intent(BirthdayActivity.this, HeightActivity.class));
        });
    }

    private void saveUserBirthday() {
        // mUserModel is checked in case nothing has been loaded yet.
        if (mUserModel != null && mSelectBirthday != null) {
            //保存
            mUserModel.setBirthday(mSelectBirthday);
            SetConfig.setUserinfo(this, mUserModel);
        }
    }

    private void saveUserInfo(){
        mUserModel.setBirthday(mSelectBirthday);
        SetConfig.setUserinfo(this,mUserModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        //更新本地的用户信息
        UserModel storedUser=SetConfig.getUserinfo(BirthdayActivity.this);
        if (storedUser!=null){
            mUserModel=storedUser;
        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Saves locally before calling UpdateUserInfo. A true response closes every activity
        // tracked by ActivityTools and starts MainActivity, while onFail does nothing.
        saveUserInfo();
        DataRequestHelpClass.UpdateUserInfo(this, new RequestCallBack<Boolean>() {
            @Override
            public void onFail(Boolean result) {

            }

            @Override
            public void onResponse(Boolean result) {
                if(result){
                    ActivityTools.getInstance().closeAll();
                    startActivity(new Intent(BirthdayActivity.this, MainActivity.class));
                }
            }
        });
    }

}
