/*
 * Loads the dial categories for the current device model and lists them in a vertical list;
 * tapping a category opens ClockDialListActivity with that category's name and id. onCreateView
 * inflates the binding and calls initView, which sets up the list and click handler and then sends
 * the request. A successful response replaces mOnlineDialList, the same list the adapter holds, so
 * item positions map straight onto it. A null or failed response, or a null body, leaves the list
 * unchanged, and with no network a toast is shown and no request is sent.
 */
package com.quasaria.health.clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.OnlineDialModel;
import com.quasaria.health.databinding.FragmentOnlineDialBinding;
import com.quasaria.health.ui.adapter.OnlineDialAdapter;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.DialStoreRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OnlineDialFragment extends BaseFragment {
    private static final String TAG = "OnlineDialFragment";
    RecyclerView recycleDial;

    private FragmentOnlineDialBinding mBinding;
    private OnlineDialAdapter mOnlineDialAdapter;
    private final List<OnlineDialModel> mOnlineDialList = new ArrayList<>();

    /**
     * 获取设备表盘分类列表接口
     */
    private void getOnlineDialData() {
        if (!NetUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showShort(getContext(), getString(R.string.net_error));
            return;
        }

        DialStoreRequest request = new DialStoreRequest();
        // The categories depend on the device type stored in DeviceCache, not on its address.
        request.model = DeviceCache.getDeviceType(getContext());
        HttpTools.httpGet(getActivity(), request, new SimpleCallback<List<OnlineDialModel>>() {
            @Override
            public void onResponse(SimpleResponse<List<OnlineDialModel>, String> response) {
                Logger.i("OnlineDialFragment 获取设备表盘分类返回：", response);
                // Both a non-null response and isSucceed() are required, and a null succeed() body
                // is skipped as well, so the list only changes on real data.
                if (response != null && response.isSucceed()) {
                    if (response.succeed() != null) {
                        List<OnlineDialModel> dataList = response.succeed();

                        // Clearing before adding replaces the list instead of appending, so
                        // calling this method again does not duplicate categories.
                        mOnlineDialList.clear();
                        mOnlineDialList.addAll(dataList);
                        mOnlineDialAdapter.setData(mOnlineDialList);
                        mOnlineDialAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initItemClickListener() {
        mOnlineDialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                FragmentActivity lifecycleActivity = getActivity();
                // The check only applies when hosted by ClockDialActivity; any other host always
                // navigates.
                if (lifecycleActivity != null && lifecycleActivity instanceof ClockDialActivity) {
                    // 弹出连接提示弹窗时不跳转
                    if (((ClockDialActivity) lifecycleActivity).isShowConnectWarnDialog()) {
                        return;
                    }
                }
                // Positions index mOnlineDialList directly, because the adapter was given this
                // same list in initView.
                OnlineDialModel dialItemModel = mOnlineDialList.get(itemPosition);
                Intent intent = new Intent(getContext(), ClockDialListActivity.class);
                intent.putExtra("name", dialItemModel.getCateName());
                intent.putExtra("categoryId", dialItemModel.getCategoryId());
                startActivity(intent);
            }
        });
    }

    public static OnlineDialFragment newInstance() {
        return new OnlineDialFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_dial;
    }

    @Override
    public void initView() {
        // 列表初始化
        mBinding.recycleDial.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring on updates.
        mBinding.recycleDial.setHasFixedSize(true);
        mBinding.recycleDial.setFocusable(false);
        LinearLayoutManager ll = new LinearLayoutManager(getContext());
        mBinding.recycleDial.setLayoutManager(ll);
        mOnlineDialAdapter = new OnlineDialAdapter(getContext());
        mOnlineDialAdapter.setData(mOnlineDialList);
        mBinding.recycleDial.setAdapter(mOnlineDialAdapter);
        // The listener is set before the request, so items are clickable as soon as the response
        // fills the list.
        initItemClickListener();
        getOnlineDialData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOnlineDialBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the binding reference when the fragment is destroyed.
        mBinding = null;
        super.onDestroy();
    }
}
