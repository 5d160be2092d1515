/*
 * Shows the signed-in user's most recent exercise record above a grid of four sport cards, and
 * keeps that record current. initView binds the views, registers with EventBus and wires the
 * refresh, scroll and click listeners, then builds the card grid and calls queryHistoryList.
 * queryHistoryList asks the server for one record and passes it to setLastSportView, which fills
 * the panel and stores it in itemSport for the record's click handler. Login, upload and
 * sync-finished events run the query again, and logout clears the panel. The EventBus registration
 * made in initView is removed in onDestroy.
 */
package com.quasaria.health.sport;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quasaria.health.databinding.FragmentSportBinding;
import com.quasaria.health.sport.adapter.SportCardApadter;
import com.quasaria.health.sport.bean.SportBean;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.bean.QueryExerciseLogBean;
import com.quasaria.lib.com.bean.QueryExerciseLogBeanItemSport;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.event.OnLoginEvent;
import com.quasaria.lib.com.event.OnOutLoginEvent;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.event.sport.OnSportUpLoadEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.QueryExerciseLogRequestTest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.RefreshHeaderView;
import com.quasaria.lib.com.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportFragment extends BaseFragment {
    private static final String TAG = "SportFragment";
    
    /**
     * Set only when setLastSportView gets a non-null item and cleared on logout, so it holds the
     * record the panel is showing.
     */
    private QueryExerciseLogBeanItemSport itemSport;//最近一条运动item bean
    /**
     * True whenever the scroll view is away from its top; setTopTitleViewStatus reads it to choose
     * the title bar state.
     */
    private boolean isShowBarBg;//是否显示 标题bar背景
    private SportCardApadter apadter;
    public FragmentSportBinding mBinding;
    public SmartRefreshLayout refreshLayout;
    public RefreshHeaderView headerView;//自定义下拉刷新 动画
    public ScrollView scrollView;
    public LinearLayout topTitleView;//头部标题栏控件
    public LinearLayout latelyView;//最近 多个控件布局

    public TextView historyView;//历史 控件tv
    public RecyclerView recyclerView;


    public ImageView last_sport_icon_img;//最近一次运动 图标
    public FontMediumView last_sport_name_tv;//最近一次运动名称
    public TextView last_sport_date_tv;//最近一次运动 时间
    public FontMediumView last_sport_distance_tv;//最近一次运动 距离
    public FontMediumView last_sport_duration_tv;//最近一次运动 时长
    public FontMediumView last_sport_calories_tv;//最近一次运动 卡路里
    public FontMediumView last_sport_rate_tv;//最近一次运动 心率

    public View emptyView;//空数据提示视图
    public View dataView;//最近运动视图

    @Override
    public int getLayoutId() {
        return com.quasaria.health.R.layout.fragment_sport;
    }

    @Override
    public void initView() {
        mBinding = FragmentSportBinding.bind(mContentView);
        // This registration lets the four @Subscribe methods below receive events until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        refreshLayout = mBinding.swipeRefresh;
        topTitleView = mBinding.topTitleView;
        scrollView = mBinding.homeScrollView;
        latelyView = mBinding.fragmentSportLatelyItem;
        recyclerView = mBinding.recycleContent;
        historyView = mBinding.fragmentSportHistoryItem;
        headerView = mBinding.refreshHeaderView;

        // Unlike the other last-sport views, the icon is looked up with findViewById inside
        // latelyView instead of through the binding.
        last_sport_icon_img = latelyView.findViewById(com.quasaria.health.R.id.last_sport_icon_img);
        last_sport_name_tv = mBinding.fragmentSportLatelyItemDataView.lastSportNameTv;
        last_sport_date_tv = mBinding.fragmentSportLatelyItemDataView.lastSportDateTv;
        last_sport_distance_tv = mBinding.fragmentSportLatelyItemDataView.lastSportDistanceTv;
        last_sport_duration_tv = mBinding.fragmentSportLatelyItemDataView.lastSportDurationTv;
        last_sport_calories_tv = mBinding.fragmentSportLatelyItemDataView.lastSportCaloriesTv;
        last_sport_rate_tv = mBinding.fragmentSportLatelyItemDataView.lastSportRateTv;

        emptyView = mBinding.fragmentSportLatelyItemEmptyView;//空数据显示视图
        dataView = mBinding.fragmentSportLatelyItemDataView.fragmentSportLatelyItemDataView;//有数据显示视图

        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        // The spacing decoration is added only while the list has no children, because
        // RecyclerView sums the offsets of every decoration added and a second one would double
        // the gap.
        if (recyclerView.getChildCount() == 0) {
            //卡片间距
            recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dip2px(getActivity(), 6)));
        }

        // Only pull-down refresh is used, so loading more at the bottom is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Logger.i("SportFragment---下拉刷新了---> ");
                // queryHistoryList ends the refresh animation itself on both its logged-out path
                // and its response path.
                queryHistoryList();
            }
        });

        //滚动时根据位置切换标题栏显示状态
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only the exact top position (x 0, y 0 or less) hides the bar, so scrollY 1
                // already shows it.
                if (scrollX == 0 && scrollY <= 0) {
                    isShowBarBg = false;
                } else {
                    isShowBarBg = true;
                }
                setTopTitleViewStatus();
            }
        });
        //历史 标题按钮点击
        historyView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Stops here when DataRequestHelpClass.IS_Login returns false, so the history
                // screen opens only for a logged-in user.
                if (!DataRequestHelpClass.IS_Login(getActivity())) return;
                startActivity(new Intent(getActivity(), AllSportActivity.class));
            }
        });
        //最近一次运动 记录item布局点击
        latelyView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (!DataRequestHelpClass.IS_Login(getActivity())) return;
                // itemSport is null before the first successful query and after logout, and the
                // click then does nothing.
                if (itemSport == null) return;

                Intent intent = new Intent(getActivity(), SportInfoTestActivity.class);
                // The record that the panel currently shows is handed to the detail screen as an
                // intent extra.
                intent.putExtra("key_sport_item_bean", itemSport);
                startActivity(intent);
            }
        });
        //加载数据
        setAdapter();
        queryHistoryList();
    }
    
    //订阅事件----->运动数据上传服务器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSportUpLoadEvent(OnSportUpLoadEvent event) {
        //加载运动列表数据
        queryHistoryList();
    }

    //订阅事件----->同步手环数据完成通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSyncFinishEvent(OnSyncDataEvent event) {
        Logger.i("SportFragment---收到---数据同步通知---> " + event.status);
        // Only a finished sync, whether it succeeded or failed, triggers a reload; any other
        // status returns without a request.
        if (!event.isSuc() && !event.isFail()) return;
        //加载运动列表数据
        queryHistoryList();
    }

    //订阅事件----->登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLoginEvent(OnLoginEvent event) {
        if (event == null) return;
        Logger.i("SportFragment---收到登录通知----");
        queryHistoryList();
    }

    //订阅事件----->退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOutLoginEvent(OnOutLoginEvent event) {
        if (event == null) return;
        Logger.i("SportFragment---收到退出登录通知----");
        // Both the stored record and the panel are reset, so a later click on the panel does
        // nothing until the next successful query.
        itemSport = null;
        setLastSportView(null);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The refresh header animation runs only while the fragment is resumed; onResume starts it
        // again.
        headerView.stopSyncAnim();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        headerView.startSyncAnim();
    }

    //重写 沉浸式状态栏背景
    @Override
    public void setImmersionBarBg() {
        // Re-applies the bar colour and title visibility that match the current scroll position.
        Logger.i("SportFragment--->切换状态栏颜色--->" + isShowBarBg);
        setTopTitleViewStatus();
    }

    //设置 标题控件 显示状态与颜色
    private void setTopTitleViewStatus() {
        // Scroll and status-bar callbacks can arrive when the fragment is detached or before
        // initView has set topTitleView, and these checks make the call do nothing then.
        if (getActivity() == null) return;
        if (!isAdded()) return;
        if (topTitleView == null) return;
        if (isShowBarBg) {
            setThemeBarColorWhite();
            topTitleView.setVisibility(View.VISIBLE);
        } else {
            topTitleView.setVisibility(View.GONE);
            setThemeBarColorDefault();
        }
    }

    //请求最近一条历史记录
    private void queryHistoryList() {
        // When logged out, no request is made, the refresh ends after 100 ms and the panel stays
        // as it is.
        if (!HttpCache.getIsLogin(getContext())) {
            refreshLayout.finishRefresh(100);
            return;
        }
        QueryExerciseLogRequestTest request = new QueryExerciseLogRequestTest();
        // pageSize 1 limits the reply to a single record; exerciseType 0 and isTimeNull are sent
        // exactly as set here.
        request.exerciseType = 0;
        request.pageSize = 1;//请求一条数据
        request.isTimeNull = true;
        HttpTools.httpGet(getActivity(), request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                // 停止刷新
                refreshLayout.finishRefresh(1000);
                if (code == 0) {
                    List<QueryExerciseLogBean> list = GsonUtil.parserJsonToArrayBeans(data, QueryExerciseLogBean.class);
                    QueryExerciseLogBeanItemSport item;
                    // A non-zero code or an empty list leaves the panel unchanged; otherwise the
                    // first item of the first entry's record becomes the shown record.
                    if (list.size() > 0) {
                        item = list.get(0).record.items.get(0);
                        setLastSportView(item);
                    }
                }
            }
        });
    }

    //设置最近一次运动记录视图
    private void setLastSportView(QueryExerciseLogBeanItemSport item) {
        // A null item shows the empty view; dataView becomes INVISIBLE, not GONE, so it keeps its
        // space in the layout.
        if (item != null) {
            emptyView.setVisibility(View.INVISIBLE);
            dataView.setVisibility(View.VISIBLE);
            itemSport = item;
            //运动类型图标
            last_sport_icon_img.setImageResource(SportType.getSportIcon(item.exerciseType));
            last_sport_name_tv.setText(SportType.getSportName(item.exerciseType));
            last_sport_date_tv.setText(item.getFormatDateTime01());
            // Distance is divided by 1000 before formatting, so a stored 5230 is passed to format2
            // as 5.23.
            last_sport_distance_tv.setText(MathTools.format2(item.distance / 1000f) + "");
            last_sport_duration_tv.setText(DateTimeUtil.getSpeed(item.duration));
            last_sport_calories_tv.setText(item.calories + "");
            // An average heart rate of 0 is shown as "--" instead of a number.
            last_sport_rate_tv.setText(item.avgHeartRate == 0 ? "--" : (item.avgHeartRate + ""));
            //按卡路里统计的运动 不显示距离
            if (SportType.isCalorie(item.exerciseType, item.distance)) {
                mContentView.findViewById(com.quasaria.health.R.id.fragment_sport_last_item_distance_tv).setVisibility(View.GONE);
            } else {
                mContentView.findViewById(com.quasaria.health.R.id.fragment_sport_last_item_distance_tv).setVisibility(View.VISIBLE);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.INVISIBLE);
        }
    }

    //设置recycleview控件 数据加载
    private void setAdapter() {
        // The grid always holds four cards with the fixed types 1 to 4; tapping one opens
        // AllSportActivity with that card's sportType, while the history button opens it with no
        // type extra.
        List<SportBean> list = new ArrayList<>();
        list.add(new SportBean(1));
        list.add(new SportBean(2));
        list.add(new SportBean(3));
        list.add(new SportBean(4));
        apadter = new SportCardApadter(getActivity(), list, new ComBaseCallBack<SportBean>() {
            @Override
            public void onResult(SportBean s) {
                if (!DataRequestHelpClass.IS_Login(getActivity())) return;
                //根据 type 请求不同 列表数据跳到AllSportActivity界面
                Intent intent = new Intent(getActivity(), AllSportActivity.class);
                intent.putExtra("key_sport_type", s.sportType);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(apadter);
        // The four cards are laid out in two columns, so they form two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
    }
}
