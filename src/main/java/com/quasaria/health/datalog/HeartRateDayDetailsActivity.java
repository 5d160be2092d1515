/*
 * Shows the details of one record: the metric name, its value, the collection time and the device
 * name. The intent carries status (default 1) and the record id (default 0). initLayout creates
 * mBinding and sets it as the content view. initView labels the metric and calls getDataDetails,
 * whose callback fills the remaining views from the parsed LogDataDetailsBean. initLayout must run
 * before initView, because both initView and that callback use mBinding.
 */
package com.quasaria.health.datalog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityHeartRateDayDetailsBinding;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.LogDataDetailsBean;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.LogDataDetailsRequest;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;

/**
 * 心率、血氧日数据详情
 */
public class HeartRateDayDetailsActivity extends BaseActivity {
    FontMediumView textRate;
    FontMediumView textTime;
    FontMediumView textSource;
    FontMediumView textName;

    private ActivityHeartRateDayDetailsBinding mBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_day_details;
    }

    private int status;
    @Override
    public void initLayout() {
        // Here the binding is built in initLayout, not onCreate, so it is null until initLayout
        // has run.
        mBinding = ActivityHeartRateDayDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        Log.e("HeartRateDayDetailsActivity","HeartRateDayDetailsActivity");
        status = getIntent().getIntExtra("status",1);
        // Status values outside 1 to 4 leave the name view as the layout defines it.
        if(status == 1){
            mBinding.textName.setText(com.quasaria.lib.com.R.string.heart_rate);
        } else if(status == 2){
            mBinding.textName.setText(com.quasaria.lib.com.R.string.blood_oxygen);
        }else if(status == 3){
            mBinding.textName.setText(R.string.pressure_value);
        }else if(status == 4){
            mBinding.textName.setText(com.quasaria.lib.com.R.string.emotion);
        }

        getDataDetails(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 0 maps to negative (消极), 1 to normal (正常), and any other value, including 2, to positive
     * (积极). ListDataModel.ItemsDTO reuses this mapping.
     */
    public static  String  getMoodText(int status){
        return status == 0 ? "消极" : (status == 1 ? "正常" : "积极");
    }
    public void  getDataDetails(Context context){
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        LogDataDetailsRequest dataDetailsRequest = new LogDataDetailsRequest(status);
        // A missing id extra sends id 0.
        dataDetailsRequest.id = getIntent().getIntExtra("id",0);

        HttpTools.httpGet(this, dataDetailsRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String json) {
                // Only code 0 with a non-empty body is parsed; otherwise the raw json text becomes
                // the toast message.
                if (code==0 &&  StringUtil.isNotNullStr(json)){
                    LogDataDetailsBean bean = GsonUtil.gsonToBean(json, LogDataDetailsBean.class);
                    if(status ==1){
                        mBinding.textRate.setText(bean.rateVal + getString(R.string.count));
                    }else if(status ==2){
                        mBinding.textRate.setText(bean.oxygenVal + "%");
                    }else if(status ==3){
                        mBinding.textRate.setText(bean.pressureVal + "");
                    }else if(status ==4){
                        mBinding.textRate.setText(getMoodText(bean.moodStatus));
                    }
                    String dateTimeStr = bean.collectTime;
                    // collectTime must be at least 16 characters, or substring throws. The first
                    // 10 characters are treated as the date and characters 10 to 15 as the time.
                    // For a value shaped like yyyy-MM-dd HH:mm:ss, hour becomes " HH:mm", keeping
                    // its leading space.
                    String yearMothDay = dateTimeStr.substring(0,10);
                    String hour = dateTimeStr.substring(10,16);

                    int interceptYear = TimeFormatUtils.getInterceptYear(yearMothDay);
                    int interceptMonth = TimeFormatUtils.getInterceptMonth(yearMothDay);
                    int interceptDay = TimeFormatUtils.getInterceptDay(yearMothDay);

                    // Year, month and day come back as ints, so any leading zeros are dropped. The
                    // time is appended directly, so the only separator is whatever hour carries.
                    mBinding.textTime.setText(interceptYear+"/"+interceptMonth+"/"+interceptDay+hour);

                    mBinding.textSource.setText(bean.deviceName);
                }else {
                    ToastUtil.showShort(context, json);
                }
            }
        }) ;

    }



}
