/*
 * Lists devices page by page, twenty per request, and opens HelpCenterDeviceActivity for a tapped
 * device. The host activity calls onRefreshView after adding this fragment; it restarts at page 1
 * and replaces the list. loadNextPage appends the following page when the user pulls up. Both
 * results go through setMoreView, which enables load-more only while the rows fetched so far are
 * fewer than the server's total. The list object is shared with the adapter, so it is changed in
 * place and each change is followed by notifyDataSetChanged.
 */
package com.quasaria.health.user.help;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.user.R;
import com.quasaria.health.user.action.HelpCenterActions;
import com.quasaria.health.user.bean.help.response.ColumnListBean;
import com.quasaria.health.user.bean.help.response.HelpDeviceListBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.widget.MyRecyclerView02;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class HelpCenterDeviceFragment extends HelpCenterBaseFragment {

    public MyRecyclerView02 recyclerView;
    public ScrollView scrollView;
    public SmartRefreshLayout refreshLayout;

    private HelpDeviceItemAdapter adapter;

    /**
     * Handed to the adapter in setAdapter, so it must be mutated rather than replaced.
     */
    private List<HelpDeviceListBean.HelpDeviceListItemBean> list = new LinkedList<>();


    /**
     * One-based number of the last page requested; setMoreView multiplies it by pageSize.
     */
    private int page = 1;
    private final int pageSize = 20;


    /**
     * The no-argument form leaves listBean null, so neither load method sends a request.
     */
    public HelpCenterDeviceFragment() {
        this(null);
    }

    public HelpCenterDeviceFragment(ColumnListBean columnListBean) {
        super(columnListBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help_center_device;
    }

    @Override
    public void initView() {
        recyclerView = (MyRecyclerView02) mContentView.findViewById(R.id.recycle_view);
        scrollView = (ScrollView) mContentView.findViewById(R.id.scroll_view);
        refreshLayout = (SmartRefreshLayout) mContentView.findViewById(R.id.swipeRefresh);
        // Load-more starts off and is enabled by setMoreView once a result shows that more rows
        // exist.
        refreshLayout.setEnableRefresh(false);//关闭下拉刷新
        refreshLayout.setEnableLoadMore(false);//关闭上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.i(TAG + "---上拉加载更多---> ");

                loadNextPage();
            }
        });
        // Any scroll of the page hides the soft keyboard.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                SoftKeyboardUtil.hideSoftKeyboard(getActivity());
            }
        });
        setAdapter();
    }


    /**
     * 检查是否有下一页
     *
     * @param total
     */
    private void setMoreView(int total) {
        // Page 1 with total 45: 20 < 45, so more rows exist; at page 3, 60 < 45 is false, so
        // load-more turns off.
        boolean hasMore = (page * pageSize) < total;
        // Null when a result arrives before initView has run; the update is then skipped.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    private void setAdapter() {
        list.clear();
        // A row click hides the keyboard and opens the device help screen, passing that row's item
        // as the extra.
        adapter = new HelpDeviceItemAdapter(getActivity(), list, new ComBaseCallBack<HelpDeviceListBean.HelpDeviceListItemBean>() {
            @Override
            public void onResult(HelpDeviceListBean.HelpDeviceListItemBean helpDeviceListItemBean) {
                SoftKeyboardUtil.hideSoftKeyboard(getActivity());
                Intent intent = new Intent(getActivity(), HelpCenterDeviceActivity.class);
                intent.putExtra(HelpCenterDeviceActivity.KEY_DEVICE_ITEM_BEAN, helpDeviceListItemBean);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onRefreshView() {
        // The request does not send the column; listBean only decides whether a load happens.
        if (listBean != null) {
            page = 1;
            HelpCenterActions.getDeviceList(getActivity(), page, pageSize, new ComBaseCallBack<HelpDeviceListBean>() {
                @Override
                public void onResult(HelpDeviceListBean articleListBean) {
                    // Cleared even when the response has no rows, so a null or empty result leaves
                    // an empty list.
                    list.clear();
                    if (articleListBean != null && articleListBean.list != null && articleListBean.list.size() > 0) {
                        list.addAll(articleListBean.list);
                    }
                    // A null response leaves the load-more state unchanged.
                    if (articleListBean != null)
                        setMoreView(articleListBean.total);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void loadNextPage() {
        if (listBean != null) {
            // Incremented before the request so that setMoreView in the callback measures against
            // the page just requested.
            page++;
            Logger.i("加载下一页---> " + page);
            HelpCenterActions.getDeviceList(getActivity(), page, pageSize, new ComBaseCallBack<HelpDeviceListBean>() {
                @Override
                public void onResult(HelpDeviceListBean articleListBean) {
                    if (articleListBean != null && articleListBean.list != null && articleListBean.list.size() > 0) {
                        list.addAll(articleListBean.list);
                    }
                    if (articleListBean != null)
                        setMoreView(articleListBean.total);
                    else
                        page--;
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    // Ends the load-more spinner even when the response was null and setMoreView
                    // was skipped.
                    refreshLayout.finishLoadMore();
                }
            });
        }
    }
}
