/*
 * Shows the watch faces of one category in a three-column grid, loaded 20 at a time from the
 * server. The title comes from the "name" intent extra and the category from the "categoryId"
 * extra. Pull-to-refresh resets to page 1 and load-more moves to the next page; both then call
 * getDialListData. On success that method appends the parsed page to mDialList, which the adapter
 * shares, and on failure it rolls mPage back to mLoadedPage. Tapping a face opens the upload
 * screen with that face's name, image, file and number, unless a data sync is running.
 */
package com.quasaria.health.clock;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.MyClockDialModel;
import com.quasaria.health.databinding.ActivityClockDialListBinding;
import com.quasaria.health.ui.adapter.ClockDialAdapter;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.DialCategoryRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.WatchManagement;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClockDialListActivity extends BaseActivity {

    private static final String TAG = "ClockDialListActivity";

    private ClockDialAdapter mClockDialAdapter;
    private ActivityClockDialListBinding mBinding;
    private final List<MyClockDialModel> mDialList = new ArrayList<>();
    /**
     * This is the page to request next. Load-more raises it before fetching, and a failed fetch
     * puts it back to mLoadedPage.
     */
    private int mPage = 1;
    /**
     * Last page that loaded successfully; 0 until the first page arrives.
     */
    private int mLoadedPage = 0;
    private final int mPageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_dial_list;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }



    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("name"));
        // Three columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mBinding.recycleDialList.setLayoutManager(layoutManager);
        mClockDialAdapter = new ClockDialAdapter(this);
        // The adapter is given mDialList itself, and later fetches fill this same list.
        mClockDialAdapter.setData(mDialList);
        mBinding.recycleDialList.setAdapter(mClockDialAdapter);
        // The first page is fetched here. The refresh and click listeners are only attached in
        // initData.
        getDialListData();
    }

    @Override
    public void initData() {
        mBinding.swiperefreshOnlineDial.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.i("ClockDialListActivity 下拉刷新");
                // Going back to page 1 makes the success path clear the list before adding, so a
                // refresh replaces the items instead of duplicating them.
                mPage = 1;
                getDialListData();
            }
        });
        mBinding.swiperefreshOnlineDial.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.i("ClockDialListActivity 上拉加载更多");
                // The page number is raised before the request. Example: after page 2 loads,
                // pulling up asks for page 3; if that fails, mPage returns to 2, so the next pull
                // asks for 3 again.
                mPage++;
                getDialListData();
            }
        });

        mClockDialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // While the watch is syncing, a tap only shows a toast and no upload screen opens.
                if (WatchManagement.getInstance().isSyncing()) {
                    ToastUtil.showShort(ClockDialListActivity.this, getString(R.string.is_sync_data_ing));
                    return;
                }
                // The position indexes straight into mDialList, which is the list the adapter
                // displays.
                MyClockDialModel clockDialModel = mDialList.get(position);
                Intent intent = new Intent(ClockDialListActivity.this, ClockDialUploadActivity.class);
                intent.putExtra("dialName", clockDialModel.getDialName());
                intent.putExtra("dialImage", clockDialModel.getDialImage());
                intent.putExtra("dialFile", clockDialModel.getDialFile());
                intent.putExtra("dialNo",clockDialModel.getDialNo());

                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityClockDialListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    private void getDialListData() {
        // When offline, both spinners are stopped and the page is rolled back. Before any page has
        // loaded, mLoadedPage is 0, so mPage becomes 0; the next load-more then asks for page 1,
        // which clears the list like a fresh load.
        if (!NetUtil.isNetworkAvailable(this)) {
            mBinding.swiperefreshOnlineDial.finishRefresh();
            mBinding.swiperefreshOnlineDial.finishLoadMore();
            mPage = mLoadedPage;
            ToastUtil.showShort(this, getString(R.string.net_error));
            return;
        }
        DialCategoryRequest request = new DialCategoryRequest();
        request.model = DeviceCache.getDeviceType(this);
        // A missing categoryId extra is sent as 0.
        request.categoryId = getIntent().getIntExtra("categoryId", 0);
        request.page = mPage;
        request.pageSize = mPageSize;
        HttpTools.httpGet(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String resultStr) {
                // Both spinners are stopped on every reply, because the code does not track
                // whether a refresh or a load-more started the request.
                mBinding.swiperefreshOnlineDial.finishRefresh();
                mBinding.swiperefreshOnlineDial.finishLoadMore();
                // Success needs both code 0 and a result string for which isNotNullStr returns
                // true. Anything else goes to the rollback branch.
                if (code == 0 && StringUtil.isNotNullStr(resultStr)) {
                    List<MyClockDialModel> dialList = GsonUtil.parserJsonToArrayBeans(resultStr, MyClockDialModel.class);
                    // Appends instead of replacing, so each loaded page extends the grid. Example:
                    // two pages of 20 give 40 items. A reload of page 1 clears first, because
                    // results are appended and would otherwise duplicate.
                    if (mPage == 1) {
                        mDialList.clear();
                    }
                    // The page is recorded as loaded only after a successful parse, so later
                    // failures roll back to it.
                    mLoadedPage = mPage;
                    mDialList.addAll(dialList);
                    mClockDialAdapter.setData(mDialList);
                    mClockDialAdapter.notifyDataSetChanged();
                } else {
                    // The toast shows the raw result string as the error text.
                    mPage = mLoadedPage;
                    ToastUtil.showShort(ClockDialListActivity.this, resultStr);
                }
            }
        });
    }
}
