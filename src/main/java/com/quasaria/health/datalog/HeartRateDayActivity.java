/*
 * Shows one day's readings of a chosen metric in a list, under a header naming that date. The
 * starting intent carries status (default 1) plus year, month and day. initView reads status and
 * builds the header, and initData starts the fetch and wires item clicks. QueryHeartRateData sends
 * a day query for those date fields; on success it replaces list and binds a new
 * HeartRateDayAdapter over it. Tapping a row passes that record's id and the same status to
 * HeartRateDayDetailsActivity.
 */
package com.quasaria.health.datalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.quasaria.health.R;
import com.quasaria.health.bean.model.HeartRateDayModel;
import com.quasaria.health.databinding.ActivityHeartRateDayBinding;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.LogDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率、血氧日数据界面
 */
public class HeartRateDayActivity extends BaseActivity {


    ListView listviewHeartRateDay;

    private ActivityHeartRateDayBinding mBinding;



    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        // initView and initData both dereference mBinding, so it is assigned before super.onCreate
        // runs rather than after it.
        mBinding = ActivityHeartRateDayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    private List<HeartRateDayModel> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_day;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    private int status ;
    @Override
    public void initView() {

        // status selects the metric for the request, the adapter and the details screen; a missing
        // extra falls back to 1, the heart-rate branch.
        status = getIntent().getIntExtra("status",1);
        View headerView = View.inflate(this, R.layout.listview_header_layout, null);
        FontBoldView tvHeader = headerView.findViewById(R.id.tv_header);
        // Missing date extras default to 0, so the header would read 0年0月0日数据.
        tvHeader.setText(getIntent().getIntExtra("year",0)+"年"+
            getIntent().getIntExtra("month",0)+"月"+getIntent().getIntExtra("day",0)+"日数据");
        mBinding.listviewHeartRateDay.addHeaderView(headerView);


    }

    @Override
    public void initData() {
        // The empty list stands in until the response arrives; no adapter is set before then, so
        // only the header can be clicked, and that click returns early.
        list = new ArrayList<>();

        QueryHeartRateData(HeartRateDayActivity.this);

        mBinding.listviewHeartRateDay.setOnItemClickListener((parent, view, position, id) -> {
            // position 0 is the header view
            if (position < 1) {
                return;
            }
            Intent intent = new Intent(HeartRateDayActivity.this, HeartRateDayDetailsActivity.class);
            // Row positions are shifted by one for the header, so the row at position 3 maps to
            // list index 2.
            intent.putExtra("id", list.get(position - 1).getId());
            intent.putExtra("status",status);
            startActivity(intent);
        });
    }



    public void QueryHeartRateData(Context context) {

        // With no network the user gets a toast and no request is sent, so the list stays empty.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        LogDataRequest logDataRequest = new LogDataRequest(status);
        logDataRequest.year = getIntent().getIntExtra("year",0);
        logDataRequest.month = getIntent().getIntExtra("month",0);
        logDataRequest.day = getIntent().getIntExtra("day",0);
        // queryType day limits the query to the single date given in year, month and day.
        logDataRequest.queryType = "day";

        HttpTools.httpGet(HeartRateDayActivity.this,logDataRequest, new SimpleCallback<List<HeartRateDayModel>>() {
            @Override
            public void onResponse(SimpleResponse<List<HeartRateDayModel>, String> response) {
                if (response != null && response.isSucceed() && response.succeed() != null) {
                    Logger.i("查询所有数据年月日---22222---返回-->", new Gson().toJson(response));
                    // list is replaced by the response rather than filled, so the click listener,
                    // which reads this field, indexes the same data the new adapter shows.
                    list = response.succeed();
                    HeartRateDayAdapter heartRateDayAdapter = new HeartRateDayAdapter(HeartRateDayActivity.this, status,list, R.layout.heart_rate_day_item);
                    mBinding.listviewHeartRateDay.setAdapter(heartRateDayAdapter);

                } else {
                    // Any failure, including a null response or a null body, shows the generic
                    // network error toast.
                    ToastUtil.showShort(context, context.getString(R.string.net_error));
                }
            }

        }) ;

    }


}
