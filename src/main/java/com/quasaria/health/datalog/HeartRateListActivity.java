/*
 * Lists all records of one metric, grouped by month, in an expandable list under an all-data
 * header. initView reads status (default 1), creates the adapter over an empty groupList and
 * starts the query. QueryHeartRateData sends a year query anchored on today's date and hands the
 * returned month groups to the adapter. After each setData, the activity and the adapter hold the
 * same groupList reference, and the child click listener reads it to find the tapped item. A child
 * click opens HeartRateDayActivity for that item's date, with the same status.
 */
package com.quasaria.health.datalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityHeartRateListBinding;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.LogDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表
 * 心率
 * 血氧
 * 压力
 * 情绪
 */
public class HeartRateListActivity extends BaseActivity {

    ExpandableListView expandableListview;

    private ActivityHeartRateListBinding mBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding is set before super.onCreate because initView and initData both use it.
        mBinding = ActivityHeartRateListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        super.onCreate(savedInstanceState);
    }

    private HeartRateListAdapter heartRateListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_list;
    }

    private FontBoldView tv_header;

    @Override
    public void initLayout() {
        initSoftKeyboard();

    }

    private int status;

    @Override
    public void initView() {
        status = getIntent().getIntExtra("status", 1);
        groupList = new ArrayList<>();
        View headerView = View.inflate(this, R.layout.listview_header_layout, null);
        tv_header = headerView.findViewById(R.id.tv_header);
        tv_header.setText(R.string.all_data);
        // The adapter starts with the empty groupList, so it has a list to measure before the
        // response arrives.
        heartRateListAdapter = new HeartRateListAdapter(HeartRateListActivity.this, status);
        heartRateListAdapter.setData(groupList);
        mBinding.expandableListview.setAdapter(heartRateListAdapter);
        mBinding.expandableListview.addHeaderView(headerView);
        QueryHeartRateData(this);
    }

    private List<ListDataModel> groupList;

    public void QueryHeartRateData(Context context) {

        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        LogDataRequest logDataRequest = new LogDataRequest(status);
        logDataRequest.year = TimeFormatUtils.getCurrentYear();
        logDataRequest.month = TimeFormatUtils.getCurrentMonth();
        logDataRequest.day = TimeFormatUtils.getCurrentDay();
        // queryType year is sent with today's year, month and day as the date fields; the response
        // is a list of month groups, each holding its items.
        logDataRequest.queryType = "year";

        HttpTools.httpGet(HeartRateListActivity.this, logDataRequest, new SimpleCallback<List<ListDataModel>>() {
            @Override
            public void onResponse(SimpleResponse<List<ListDataModel>, String> response) {
                if (response != null && response.isSucceed() && response.succeed() != null) {
                    Logger.i("http---查询健康数据---返回---> ", new Gson().toJson(response));
                    // groupList is replaced here, and the same list is passed to setData. This
                    // keeps the click listener and the adapter indexing identical data, and
                    // setData also triggers the redraw.
                    groupList = response.succeed();
                    if (groupList == null) {
                        groupList = new ArrayList<>();
                    }
                    heartRateListAdapter.setData(groupList);

                } else {

                    // A failed or empty response keeps whatever groups are already shown and only
                    // adds the network error toast.
                    ToastUtil.showShort(context, context.getString(R.string.net_error));
                }
            }

        });

    }

    @Override
    public void initData() {
        mBinding.expandableListview.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            //子项被点击时的回调
            ListDataModel.ItemsDTO itemsDTO =groupList.get(groupPosition).getItems().get(childPosition);
            // The listener receives group and child indices rather than flat list positions, so no
            // header offset is subtracted.
            String collectTime = itemsDTO.getCollectTime();
            // The item's collectTime is split into year, month and day. These become the extras
            // HeartRateDayActivity uses for both its header and its day query.
            int interceptYear = TimeFormatUtils.getInterceptYear(collectTime);
            int interceptMonth = TimeFormatUtils.getInterceptMonth(collectTime);
            int interceptDay = TimeFormatUtils.getInterceptDay(collectTime);
            Intent intent = new Intent(HeartRateListActivity.this, HeartRateDayActivity.class);
            intent.putExtra("status",status);
            intent.putExtra("year",interceptYear);
            intent.putExtra("month",interceptMonth);
            intent.putExtra("day",interceptDay);
            startActivity(intent);

            // Returning true marks the click as handled.
            return true;
        });


    }

}
