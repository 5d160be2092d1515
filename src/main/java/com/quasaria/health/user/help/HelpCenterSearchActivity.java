/*
 * A help-article search screen: a non-empty query from the search button loads page 1 through
 * HelpCenterActions.getArticleSearchList, and pulling up to load more appends the following pages.
 * Both paths fill the one list that HelpItemAdapter also holds, then notify the adapter and toggle
 * the empty-state text. setMoreView compares the pages loaded so far with the server's total to
 * decide whether load-more stays on. Tapping a result fetches that article's detail and opens its
 * HTML content in a web view. initView must run before any search, because setAdapter creates the
 * adapter that the fetch callbacks notify.
 */
package com.quasaria.health.user.help;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.quasaria.health.user.R;
import com.quasaria.health.user.action.HelpCenterActions;
import com.quasaria.health.user.bean.help.response.ArticleDetailBean;
import com.quasaria.health.user.bean.help.response.ArticleListBean;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.HtmlTools;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.widget.MyRecyclerView02;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

public class HelpCenterSearchActivity extends BaseActivity {
    /**
     * Bound to the main looper so the delayed keyboard-show in initView runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public MyRecyclerView02 recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ScrollView scrollView;

    private HelpItemAdapter adapter;
    private TextView emptyView;

    private EditText editText;
    private TextView searchBtn;

    /**
     * The same instance is handed to HelpItemAdapter in setAdapter, so every fetch changes it in
     * place and then notifies the adapter; reassigning it would leave the adapter showing a stale
     * list.
     */
    private List<ArticleListBean.ArticleListItemBean> list = new LinkedList<>();

    /**
     * 1-based number of the last page requested: a new search resets it to 1, loadNextPage
     * increments it, and a null next-page response rolls it back.
     */
    private int page = 1;
    private final int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center_search;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(com.quasaria.lib.com.R.string.help_center);

        recyclerView = (MyRecyclerView02) findViewById(R.id.recycle_view);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        editText = (EditText) findViewById(R.id.view_search_item_edit_text);
        searchBtn = (TextView) findViewById(R.id.view_search_item_btn);
        emptyView = (TextView) findViewById(R.id.activity_help_center_search_empty_view);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipeRefresh);
        // Pull-to-refresh stays off, and load-more starts off until setMoreView finds that more
        // results exist.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.i(TAG + "---上拉加载更多---> ");
                loadNextPage();
            }
        });

        // Scrolling the results hides the keyboard so it does not cover them.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                SoftKeyboardUtil.hideSoftKeyboard(HelpCenterSearchActivity.this);
            }
        });

        searchBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                SoftKeyboardUtil.hideSoftKeyboard(HelpCenterSearchActivity.this);

                String str = editText.getText().toString();
                // A blank query does nothing and the previous results stay on screen.
                if (StringUtil.isNullStr(str)) {
                    return;
                }

                getSearchList(str);
            }
        });

        editText.requestFocus();
        setAdapter();

        // The input method is shown 400 ms later through the main-looper handler rather than
        // straight after requestFocus.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtil.showInputMethod(HelpCenterSearchActivity.this, editText);
            }
        }, 400);
    }

    /**
     * Requests the next page for whatever the field holds now and appends the results rather than
     * replacing them.
     */
    public void loadNextPage() {
        String str = editText.getText().toString();
        if (StringUtil.isNullStr(str)) {
            // The load-more footer is closed even though no request is made, so it does not keep
            // spinning.
            refreshLayout.finishLoadMore();
            return;
        }

        // The increment comes before the request, so after a first search (page 1) this asks for
        // page 2.
        page++;
        Logger.i("加载下一页---> " + page);

        HelpCenterActions.getArticleSearchList(this, page, pageSize, str, new ComBaseCallBack<ArticleListBean>() {
            @Override
            public void onResult(ArticleListBean bean) {
                if (bean != null && bean.list != null && bean.list.size() > 0) {
                    list.addAll(bean.list);
                }
                if (bean != null) {
                    setMoreView(bean.total);
                } else {
                    // Undoing the increment lets the next pull retry the same page; setMoreView is
                    // skipped in this branch, so the footer is closed here.
                    page--;
                    refreshLayout.finishLoadMore();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                refreshView();
            }
        });
    }


    /**
     * Starts a new search from page 1; the old results are cleared only when the response arrives,
     * so they stay visible while it loads.
     */
    private void getSearchList(String str) {
        page = 1;
        HelpCenterActions.getArticleSearchList(this, page, pageSize, str, new ComBaseCallBack<ArticleListBean>() {
            @Override
            public void onResult(ArticleListBean bean) {
                list.clear();
                if (bean != null && bean.list != null && bean.list.size() > 0) {
                    list.addAll(bean.list);
                }

                if (bean != null) {
                    setMoreView(bean.total);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                refreshView();
            }
        });
    }

    /**
     * The empty-state text is visible exactly when the shared list holds no items.
     */
    private void refreshView() {
        if (list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the shared list and binds it to a new adapter whose row taps hide the keyboard and
     * open that article by id.
     */
    private void setAdapter() {
        list.clear();

        adapter = new HelpItemAdapter(this, list, new ComBaseCallBack<ArticleListBean.ArticleListItemBean>() {
            @Override
            public void onResult(ArticleListBean.ArticleListItemBean bean) {
                SoftKeyboardUtil.hideSoftKeyboard(HelpCenterSearchActivity.this);
                getInfo(bean.id);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshView();
    }


    /**
     * Loads one article's detail and opens its title and HTML content in a web view; a null result
     * or empty content opens nothing.
     */
    private void getInfo(int id) {
        HelpCenterActions.getArticleDetail(this, id, new ComBaseCallBack<ArticleDetailBean>() {
            @Override
            public void onResult(ArticleDetailBean bean) {
                if (bean != null && StringUtil.isNotNullStr(bean.content)) {
                    HtmlTools.gotoWebViewByLoadData(HelpCenterSearchActivity.this, bean.title, bean.content);
                }
            }
        });
    }

    /**
     * With pageSize 20 and total 45: page 2 gives 40 < 45, so load-more stays on; page 3 gives 60
     * ≥ 45, so it turns off; a total of 0 always turns it off.
     */
    private void setMoreView(int total) {
        // more pages remain while the loaded pages cover fewer items than the total
        boolean loadMore = page * pageSize < total;

        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(loadMore);
    }

}
