/*
 * Lists help articles for one column, twenty per request, optionally narrowed to one device, and
 * opens a tapped article's content in a web view. The host activity calls onRefreshView, which
 * restarts at page 1 and replaces the list. loadNextPage appends the next page when the user pulls
 * up, and setMoreView enables load-more only while the requested rows are fewer than the reported
 * total. A row click first fetches the article detail by id, so nothing opens until that response
 * arrives, and nothing opens at all if the detail is empty.
 */
package com.quasaria.health.user.help;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.user.R;
import com.quasaria.health.user.action.HelpCenterActions;
import com.quasaria.health.user.bean.help.response.ArticleDetailBean;
import com.quasaria.health.user.bean.help.response.ArticleListBean;
import com.quasaria.health.user.bean.help.response.ColumnListBean;
import com.quasaria.health.user.bean.help.response.HelpDeviceListBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.HtmlTools;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.widget.MyRecyclerView02;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class HelpCenterFragment extends HelpCenterBaseFragment {

    /**
     * Set only by HelpCenterDeviceActivity; when it is null, requests send -1 as the device id.
     */
    public HelpDeviceListBean.HelpDeviceListItemBean deviceListItemBean;

    public MyRecyclerView02 recyclerView;
    public ScrollView scrollView;
    public SmartRefreshLayout refreshLayout;

    private HelpItemAdapter adapter;

    /**
     * Shared with the adapter, so it is cleared and appended in place.
     */
    private List<ArticleListBean.ArticleListItemBean> list = new LinkedList<>();


    /**
     * Number of the last page requested, starting at 1; setMoreView multiplies it by pageSize.
     */
    private int page = 1;
    private final int pageSize = 20;


    public HelpCenterFragment() {
        // Both fields end up null here, so the load methods send nothing.
        this(null, null);
    }

    public HelpCenterFragment(ColumnListBean columnListBean, HelpDeviceListBean.HelpDeviceListItemBean deviceListItemBean) {
        super(columnListBean);
        this.deviceListItemBean = deviceListItemBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help_center;
    }

    @Override
    public void initView() {
        recyclerView = (MyRecyclerView02) mContentView.findViewById(R.id.recycle_view);
        scrollView = (ScrollView) mContentView.findViewById(R.id.scroll_view);
        refreshLayout = (SmartRefreshLayout) mContentView.findViewById(R.id.swipeRefresh);
        // Load-more begins disabled; setMoreView turns it on only after a result reports that more
        // rows exist.
        refreshLayout.setEnableRefresh(false);//关闭下拉刷新
        refreshLayout.setEnableLoadMore(false);//关闭上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.i(TAG + "---上拉加载更多---> ");

                loadNextPage();
            }
        });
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
        // Example: with total 30, page 1 gives 20 < 30, so more rows exist; after page 2, 40 < 30
        // is false and load-more turns off.
        boolean hasMore = (page * pageSize) < total;
        // Returns early when the view is not built yet, leaving load-more unchanged.
        if (refreshLayout == null)
            return;
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(hasMore);
    }

    private void setAdapter() {
        list.clear();
        adapter = new HelpItemAdapter(getActivity(), list, new ComBaseCallBack<ArticleListBean.ArticleListItemBean>() {
            @Override
            public void onResult(ArticleListBean.ArticleListItemBean articleListItemBean) {
                // A click only passes the id on; the detail response decides whether anything
                // opens.
                getInfo(articleListItemBean.id);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onRefreshView() {
        if (listBean != null) {
            page = 1;
            // The column key selects the articles; the device id narrows them, or -1 is sent when
            // this page has no device.
            HelpCenterActions.getArticleList(getActivity(), page, pageSize, listBean.colKey, deviceListItemBean != null ? deviceListItemBean.id : -1, new ComBaseCallBack<ArticleListBean>() {
                @Override
                public void onResult(ArticleListBean articleListBean) {
                    // Replaces the list rather than appending to it, so a null or empty response
                    // leaves an empty list.
                    list.clear();
                    if (articleListBean != null && articleListBean.list != null && articleListBean.list.size() > 0) {
                        list.addAll(articleListBean.list);
                    }
                    if (articleListBean != null)
                        setMoreView(articleListBean.total);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 获取详情
     *
     * @param articleId
     */
    private void getInfo(int articleId) {
        HelpCenterActions.getArticleDetail(getActivity(), articleId, new ComBaseCallBack<ArticleDetailBean>() {
            @Override
            public void onResult(ArticleDetailBean articleDetailBean) {
                // Nothing opens when the response is null or its content fails
                // StringUtil.isNotNullStr; otherwise the title and the HTML content go to a web
                // view.
                if (articleDetailBean != null && StringUtil.isNotNullStr(articleDetailBean.content))
                    HtmlTools.gotoWebViewByLoadData(getActivity(), articleDetailBean.title, articleDetailBean.content);
            }
        });
    }

    public void loadNextPage() {
        if (listBean != null) {
            // Advanced before sending so that setMoreView in the callback measures against the
            // page just requested.
            page++;
            Logger.i("加载下一页---> " + page);
            HelpCenterActions.getArticleList(getActivity(), page, pageSize, listBean.colKey, deviceListItemBean != null ? deviceListItemBean.id : -1, new ComBaseCallBack<ArticleListBean>() {
                @Override
                public void onResult(ArticleListBean articleListBean) {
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
