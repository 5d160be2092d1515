/*
 * Shows the stored alarms and opens AlarmInfoActivity to add or edit one. The list is reloaded
 * from SetConfig on every resume and on each OnRefreshConfigEvent delivered on the main thread.
 * The adapter is created once over the same list instance and afterwards only notified. Adding is
 * refused once the count reaches the watch's supportAlarmMaxCount.
 */
package com.quasaria.health.device.set;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.device.adapter.AlarmListAdapter;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.DeviceAlarmModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.OnRefreshConfigEvent;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmSetActivity extends BaseDeviceActivity {

    private AlarmListAdapter adapter;

    private WatchFunctionBean functionBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_set;
    }

    @Override
    public void initView() {
        // The registration check keeps a repeated initView from registering twice. The matching
        // unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView = findViewById(R.id.activity_alarm_set_recyclerview);
        functionBean = WatchManagement.getInstance().getFunctionBean();
        findViewById(R.id.activity_alarm_set_add_btn).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // For example, with a maximum of 4 and four stored alarms, a toast naming 4 is
                // shown and the editor does not open.
                if (list.size() >= functionBean.supportAlarmMaxCount) {
                    String tips = String.format(getString(R.string.alarm_max_count), "" + functionBean.supportAlarmMaxCount);
                    ToastUtil.showShort(AlarmSetActivity.this, tips);
                    return;
                }
                Intent intent = new Intent(AlarmSetActivity.this, AlarmInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConfigEvent(OnRefreshConfigEvent event) {
        Logger.i(BaseActivity.TAG + "收到---配置刷新---通知---> ", event);
        setAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        setAdapter();
    }

    /**
     * Shared with the adapter. setAdapter clears and refills this same instance rather than
     * replacing it, so the adapter always sees current data.
     */
    private List<DeviceAlarmModel> list = new LinkedList<>();
    private RecyclerView recyclerView;

    /**
     * The first call builds the adapter and layout manager. Later calls only reload the list and
     * notify the adapter.
     */
    private void setAdapter() {
        list.clear();
        List<DeviceAlarmModel> allList = SetConfig.getDeviceAlarmList(this);
        list.addAll(allList);
        if (adapter == null) {
            adapter = new AlarmListAdapter(this, list, new ComBaseCallBack<DeviceAlarmModel>() {
                @Override
                public void onResult(DeviceAlarmModel data) {
                    Intent intent = new Intent(AlarmSetActivity.this, AlarmInfoActivity.class);
                    // Passing the tapped alarm opens the editor in edit mode.
                    intent.putExtra(AlarmInfoActivity.KEY_DEVICE_ALARM_BEAN, data);
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.notifyDataSetChanged();
        }
    }


}
