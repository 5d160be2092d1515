/*
 * Fetches a year of sleep records from the server and shows them in an expandable list, one group
 * per returned entry and one child per item. initView builds the list and starts the request. The
 * callback swaps the new list into both the groupList field and the adapter. The child click
 * listener later reads that same field to pick the tapped item and opens SleepListDetailsActivity
 * with it.
 */
package com.quasaria.health.card.sleep;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.SleepListDataModel;
import com.quasaria.health.databinding.ActivitySleepListBinding;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.sleep.LogSleepDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class SleepListActivity extends BaseActivity {

    /**
     * Replaced as a whole when a non-empty response arrives, so that click positions index the
     * same list the adapter shows.
     */
    private List<SleepListDataModel> groupList;
    private FontBoldView tvHeader;
    private SleepListAdapter listAdapter;
    private ActivitySleepListBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleep_list;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate so that mBinding exists before any hook the
        // base class may run during creation; initView and initData both dereference it.
        mBinding = ActivitySleepListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // An empty list goes to the adapter before the adapter is attached, because the adapter's
        // counts dereference its list.
        groupList = new ArrayList<>();

        View inflate = View.inflate(this, R.layout.listview_header_layout, null);
        tvHeader = inflate.findViewById(R.id.tv_header);
        tvHeader.setText(R.string.all_data);
        listAdapter = new SleepListAdapter(this);
        listAdapter.setData(groupList);
        mBinding.expandableListview.setAdapter(listAdapter);
        mBinding.expandableListview.addHeaderView(inflate);

        querySleepData(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        mBinding.expandableListview.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, id) -> {
            SleepListDataModel.ItemsDTO item = groupList.get(groupPosition).getItems().get(childPosition);
            Intent intent = new Intent(SleepListActivity.this, SleepListDetailsActivity.class);
            // The item travels as a Serializable extra under the key that SleepListDetailsActivity
            // reads back.
            intent.putExtra("SleepListDataModel", item);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Returning true marks the click as handled.
            return true;
        });

    }

    public void querySleepData(Context context){
        // 先检查网络状态
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }


        LogSleepDataRequest sleepListDataRequest = new LogSleepDataRequest();
        sleepListDataRequest.year = TimeFormatUtils.getCurrentYear();
        sleepListDataRequest.month = TimeFormatUtils.getCurrentMonth();
        sleepListDataRequest.day = TimeFormatUtils.getCurrentDay();
        // Asks for a whole year of data anchored on today's date.
        sleepListDataRequest.queryType = "year";

        HttpTools.httpGet(this, sleepListDataRequest, new SimpleCallback<List<SleepListDataModel>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(SimpleResponse<List<SleepListDataModel>, String> response) {
                Logger.i("睡眠列表数据---返回--->", response);
                // A missing response, a failed one or one with a null body returns here and leaves
                // the adapter's current list in place.
                if (response == null || !response.isSucceed() || response.succeed() == null) {
                    return;
                }
                groupList = response.succeed();
                // An empty result returns before the adapter is updated.
                if (groupList.isEmpty()){
                    return;
                }
                listAdapter.setData(groupList);
                listAdapter.notifyDataSetChanged();
            }
        });
    }

}
