/*
 * Shows the dials that belong to the connected device, fetched page by page from the server using
 * the device address, in a three-column grid. Pull-to-refresh and an incoming OnRefreshClockEvent
 * both clear the list, reset mPage to 1 and reload. Pull-up increments mPage and appends the next
 * page. mDialList is shared by the adapter, the click handler and the network callback, and mPage
 * is rolled back when a load-more fails so the same page is requested again. Tapping an item opens
 * ClockDialUploadActivity, unless the host ClockDialActivity is showing its connection warning.
 */
package com.quasaria.health.clock;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.MyClockDialModel;
import com.quasaria.health.databinding.FragmentMyClockDialBinding;
import com.quasaria.health.ui.adapter.ClockDialAdapter;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.event.OnRefreshClockEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.UserDialsRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyClockDialFragment extends BaseFragment {
    private static final String TAG = "MyClockDialFragment";
    private FragmentMyClockDialBinding mBinding;
    private final List<MyClockDialModel> mDialList = new ArrayList<>();
    /**
     * Starts at 1 and goes up by one per load-more; it is reset to 1 by refresh and by the refresh
     * event.
     */
    private int mPage = 1; // 当前页码
    private final int mPageSize = 20; // 分页大小
    private ClockDialAdapter mClockDialAdapter;

    /**
     * 获取我的表盘数据
     *
     * @param isRefresh true: 刷新   false: 上拉加载
     */
    private void getMyClockDial(boolean isRefresh) {
        // With no network the request is skipped, a toast is shown and the spinner is stopped.
        if (!NetUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showShort(getContext(), getString(R.string.net_error));
            mBinding.swiperefreshOnlineDial.finishRefresh();
            mBinding.swiperefreshOnlineDial.finishLoadMore();
            // A load-more has already incremented mPage, so this undoes it; for example, page 2
            // loaded, pull-up makes 3, no network brings it back to 2, and the next pull-up asks
            // for 3 again.
            if (!isRefresh) {
                mPage--;
            }
            return;
        }
        UserDialsRequest request = new UserDialsRequest();
        request.mac = DeviceCache.getDeviceAddress(getContext());
        request.page = mPage;
        request.pageSize = mPageSize;
        HttpTools.httpGet(getContext(), request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                // The response can arrive after onDestroy has nulled the binding, so the result is
                // dropped rather than touching views that no longer exist.
                if (mBinding == null) {
                    return;
                }
                mBinding.swiperefreshOnlineDial.finishRefresh();
                mBinding.swiperefreshOnlineDial.finishLoadMore();
                Log.e("setResult", "setResult code=" + code);
                Log.e("setResult", "data=" + result);
                // Success needs both code 0 and a non-empty body; anything else goes to the else
                // branch and the body is shown as a toast.
                if (code == 0 && StringUtil.isNotNullStr(result)) {
                    List<MyClockDialModel> dataList = GsonUtil.parserJsonToArrayBeans(result, MyClockDialModel.class);
                    // Pages are appended, not replaced; the refresh paths clear mDialList before
                    // calling here, so page 1 starts from an empty list.
                    mDialList.addAll(dataList);
                    mClockDialAdapter.setData(mDialList);
                    mClockDialAdapter.notifyDataSetChanged();

                    // The empty-state text is only updated on a refresh, so a load-more that
                    // returns no rows leaves it as it was.
                    if (isRefresh) {
                        // 没数据提示
                        mBinding.textNoData.setVisibility(mDialList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                } else {
                    // Same rollback as the no-network case, so a failed page can be retried by
                    // pulling up again.
                    if (!isRefresh) {
                        mPage--;
                    }
                    ToastUtil.showShort(MyClockDialFragment.this.getContext(), result);
                }
            }
        });
    }

    private void initItemClickListener() {
        mClockDialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                FragmentActivity lifecycleActivity = getActivity();
                if (lifecycleActivity != null && lifecycleActivity instanceof ClockDialActivity) {
                    // 弹出连接提示弹窗时不跳转
                    if (((ClockDialActivity) lifecycleActivity).isShowConnectWarnDialog()) {
                        return;
                    }
                }
                // itemPosition indexes mDialList directly, which works because the adapter was
                // given this same list.
                MyClockDialModel dialItem = mDialList.get(itemPosition);
                Intent intent = new Intent(getContext(), ClockDialUploadActivity.class);
                intent.putExtra("dialName", dialItem.getDialName());
                intent.putExtra("dialImage", dialItem.getDialImage());
                intent.putExtra("dialFile", dialItem.getDialFile());
                intent.putExtra("dialNo", dialItem.getDialNo());
                startActivity(intent);
            }
        });
    }

    private void initRefreshListener() {
        mBinding.swiperefreshOnlineDial.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.i("MyClockDialFragment 下拉刷新");
                // 重置数据
                mDialList.clear();
                // Notified right after clearing so the grid does not show old rows while the new
                // request is pending.
                mClockDialAdapter.notifyDataSetChanged();
                mPage = 1;
                getMyClockDial(true);
            }
        });
        mBinding.swiperefreshOnlineDial.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.i("MyClockDialFragment 上拉加载更多");
                mPage++;
                getMyClockDial(false);
            }
        });
    }

    public static MyClockDialFragment newInstance() {
        return new MyClockDialFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_clock_dial;
    }

    @Override
    public void initView() {
        initRefreshListener();
        // 列表初始化
        GridLayoutManager gl = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mBinding.recycleDialList.setLayoutManager(gl);
        mClockDialAdapter = new ClockDialAdapter(getContext());
        mClockDialAdapter.setData(mDialList);
        mBinding.recycleDialList.setAdapter(mClockDialAdapter);

        // The first load goes through the refresh path with mPage still 1, so the empty-state text
        // is set from its result.
        getMyClockDial(true);
        // This must follow the adapter creation above, because it attaches the listener to
        // mClockDialAdapter.
        initItemClickListener();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initView, which reads mBinding to set up the list and
        // listeners.
        mBinding = FragmentMyClockDialBinding.inflate(inflater, container, false);

        // The guard avoids registering twice when the view is created again for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Nulling the binding makes late network callbacks return early.
        mBinding = null;
        super.onDestroy();
    }

    /**
     * 收到表盘刷新通知后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshClockEvent(OnRefreshClockEvent event) {
        // Reloads the same way as pull-to-refresh: clear, notify, reset to page 1, then fetch.
        Logger.i("MyClockDialFragment 收到表盘刷新通知");
        // 重置数据
        mDialList.clear();
        mClockDialAdapter.notifyDataSetChanged();
        mPage = 1;
        getMyClockDial(true);
    }
}
