/*
 * Drives the home tab: it binds the views, registers with EventBus in initView and unregisters in
 * onDestroy, and reacts to connection, login, sorting, sync, binding and Bluetooth events by
 * updating the day card, the login prompt and the card grid. HomeLogic owns the card list and the
 * function flags; whenever it rebuilds the cards, setAdapter wraps its list in a new adapter.
 * Pull-to-refresh chooses between refreshing local views, syncing the watch and reconnecting,
 * based on login, binding and connection state. The connect and sync events then start or close
 * the refresh animation. The scroll position switches the title bar between its default and white
 * styles.
 */
package com.quasaria.health.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quasaria.health.R;
import com.quasaria.health.card.blood.BloodOxygenActivity;
import com.quasaria.health.card.emotion.EmotionActivity;
import com.quasaria.health.card.heart.HeartRateActivity;
import com.quasaria.health.card.pressure.PressureActivity;
import com.quasaria.health.card.sleep.SleepActivity;
import com.quasaria.health.databinding.FragmentHomeBinding;
import com.quasaria.health.device.WomenHealthDetailsActivity;
import com.quasaria.health.devices.sales.SalesModeView;
import com.quasaria.health.home.bean.HealthCardBean;
import com.quasaria.health.home.cards.DayHealthCard;
import com.quasaria.health.home.day.OneDayActivity;
import com.quasaria.health.home.sort.SortCardActivity;
import com.quasaria.health.login.LoginActivity;
import com.quasaria.health.map.LocationTools;
import com.quasaria.health.utils.PopDialogTools;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.event.OnLoginEvent;
import com.quasaria.lib.com.event.OnOutLoginEvent;
import com.quasaria.lib.com.event.OnSortCardsEvent;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.event.OnTabEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.receiver.BlueChanageEvent;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.ListItemView;
import com.quasaria.lib.com.widget.RefreshHeaderView;
import com.quasaria.lib.com.widget.ShowScanDevicePermissionDialog;
import com.quasaria.lib.com.widget.SpacesItemDecoration;
import com.quasaria.watchs.WatchManagement;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment implements HomeLogic.HomeLogicCallBack {
    public FragmentHomeBinding mBinding;
    //各种控件
    public TextView test;
    public ImageView ivScan;
    //头部下拉刷新控件
    public SmartRefreshLayout refreshLayout;
    // 展示列表
    private HomeCardAdapter cardApadter;
    public RecyclerView recyclerView;

    //头部标题控制相关
    public ScrollView scrollView;
    public LinearLayout topTitleView;
    /**
     * True once the scroll view has left its top position; setTopTitleViewStatus reads it to pick
     * the white bar with the title, or the default bar without it.
     */
    private boolean isShowBarBg;

    //布局标识
    public static final String TAG = "HomeFragment---";
    /**
     * Bound to the main looper, so every delayed task posted here runs on the UI thread and may
     * touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private HomeLogic homeLogic;

    public NotifyStatusView notifyStatusView;
    public ListItemView loginView;
    public DayHealthCard dayHealthCard;
    public RefreshHeaderView headerView;
    public TextView weatherView;
    public SalesModeView salesModeView;
    public View editCardView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public TextView getWeatherView() {
        return weatherView;
    }

    @Override
    public void initView() {
        // Binds to mContentView, so this relies on the content view already being inflated when
        // initView is called.
        mBinding = FragmentHomeBinding.bind(mContentView);
        //获取天气
        weatherView = mBinding.homeWeatherView;
        test = mBinding.tvTest;
        ivScan = mBinding.ivScan;
        refreshLayout = mBinding.swipeRefresh;
        recyclerView = mBinding.recycleContent;
        topTitleView = mBinding.topTitleView;
        scrollView = mBinding.homeScrollView;
        loginView = mBinding.fragmentHomeClickView;
        dayHealthCard = mBinding.dayHealthCardView;
        headerView = mBinding.refreshHeaderView;
        salesModeView = mBinding.fragmentHomeS1SalesView;
        notifyStatusView = mBinding.homeNotifyStatusView;
        editCardView = mBinding.editHealthCardBtn;


        setThemeBarColorDefault();
        // EventBus rejects a second registration of the same subscriber, so this must run only
        // once per instance; onDestroy removes it.
        EventBus.getDefault().register(this);
        // Must be created before setAdapter and setIsLoginView run, since they read homeLogic.list
        // and homeLogic.functionBean.
        homeLogic = new HomeLogic(getActivity(), this);
        // Load more is turned off, so the load-more listener below only closes its animation after
        // 2000 ms if it is ever triggered.
        refreshLayout.setEnableLoadMore(false);
        setLisetener();
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Logger.i("下拉刷新了---");
                // Logged out: the animation just runs for 1 s. Logged in but not bound:
                // onRefreshData refreshes local views and ends it after 100 ms. Bound but the
                // device check fails: the same refresh, plus a forced finish after 1 s. Bound and
                // the check passes: a connected watch starts a full sync, a failed connection
                // starts a reconnect, and otherwise nothing happens here. On that last path the
                // animation stays open until OnSyncFinishEvent or OnConnectEvent closes it.
                if (HttpCache.getIsLogin(getActivity())) {
                    if (DeviceCache.getIsBind(getActivity())) {
                        //下拉刷新但是状态不对的时候，应该不需要去处理了
                        if (!DataRequestHelpClass.checkAppStatusTrueWithDevice(getActivity())) {
                            onRefreshData();
                            HomeFragment.this.refreshLayout.finishRefresh(1000);
                            return;
                        }
                    } else {
                        onRefreshData();
                        return;
                    }
                    //走到这里说明状态是对的
                    if (DeviceAction.isConnectSuc()) {
                        //如果连接成功的话，就直接去同步数据了
                        WatchManagement.getInstance().syncAllData();
                    } else if (DeviceAction.isConnectFail()) {
                        //连接失败了，就去连接手表
                        WatchManagement.getInstance().autoConnect();
                    } else {
                        //正在连接到
                        Logger.i("应该正在下拉中....");
                    }
                } else {
                    //未登录，就模拟加载数据刷新动画
                    HomeFragment.this.refreshLayout.finishRefresh(1000);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Logger.i("加载更多----");
                refreshLayout.finishLoadMore(2000);
            }
        });
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only the exact top counts as unscrolled: scrollY 0 hides the title bar, while
                // scrollY 1 already shows it. Values below zero are treated as the top too. The
                // bar status is applied again on every scroll change, even when the flag did not
                // change.
                if (scrollX == 0 && scrollY <= 0) {
                    isShowBarBg = false;
                } else {
                    isShowBarBg = true;
                }
                setTopTitleViewStatus();
            }
        });
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        // Children exist only after an adapter has laid out items, so on a fresh view this adds
        // the 6 dp spacing once. Later calls to setAdapter replace the adapter without adding
        // another decoration.
        if (recyclerView.getChildCount() == 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dip2px(getActivity(), 6.0F)));
        }
        setAdapter();
        queryTodayData();
        // Only users with no bound device get the location check at start-up.
        if (!DeviceCache.getIsBind(getActivity())) {
            //未绑定就获取经纬度
            LocationTools.isOpenLocationService(getActivity());
        }
    }

    /**
     * 下拉刷新或者触屏灭屏都走的这里
     */
    private void onRefreshData() {
        // This also runs from a task posted 1 s after a sync event, when the fragment may already
        // be detached; getString would fail without an attached context.
        if (getActivity() == null) {
            return;
        }
        // Without a network, only a toast is shown, but the code below still ends the pull
        // animation.
        if (!NetUtil.isNetworkAvailable(getActivity())) {
            Logger.e("【提示】网络不可用-----");
            ToastUtil.showShort(getActivity(), getString(R.string.net_error));
        } else {
            queryTodayData();
            LocationTools.startLocation(getActivity());
            //刷新右侧列表
            if (cardApadter != null) {
                // Rebinding every cell makes each card view call refreshView, so the grid shows
                // the newly queried data.
                cardApadter.notifyDataSetChanged();
            }
        }
        //0.1秒后，结束下拉
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms later whether or not the network was available, so every call to
                // onRefreshData closes the refresh header.
                refreshLayout.finishRefresh();
            }
        }, 100);
        Logger.i(TAG + "-----下拉收缩了-----");
    }

    private void queryTodayData() {
        // The date is read on each call, so a refresh after midnight queries the new day.
        dayHealthCard.queDayInfo(TimeFormatUtils.getCurrentYear(), TimeFormatUtils.getCurrentMonth(), TimeFormatUtils.getCurrentDay());
        //查询销售模式状态
        salesModeView.onRefreshView();
    }

    /**
     * 设置状态哪里按钮的显示
     */
    private void setHeaderViewText() {
        // The header tells the user what a pull will do: sync data when the watch is connected,
        // and connect in every other state.
        if (DeviceAction.isConnectSuc()) {
            headerView.setLoadText(getString(com.quasaria.lib.com.R.string.data_sync));
        } else {
            headerView.setLoadText(getString(com.quasaria.lib.com.R.string.device_connect));
        }
    }

    /**
     * 检测是否登录
     */
    private void setIsLoginView() {
        // Three outcomes: logged in and bound hides the prompt; logged in but not bound shows a
        // bind prompt that posts OnTabEvent; logged out shows a login prompt that opens
        // LoginActivity.
        boolean isLogin = SetConfig.getIsLogin(getActivity());
        if (isLogin) {
            //登录了就检测是否绑定了设备
            if (DeviceCache.getIsBind(getActivity())) {
                loginView.setVisibility(View.GONE);
            } else {
                loginView.setVisibility(View.VISIBLE);
                loginView.setIconBg(com.quasaria.lib.com.R.mipmap.icon_device);
                loginView.setTitle01Str(getString(R.string.click_and_bind_device));
                loginView.setTitle02Str(getString(R.string.use_more_function_device));
                // setOnClickListener replaces the earlier listener, so repeated calls from
                // onResume and the events do not stack handlers.
                loginView.setOnClickListener(new CustomClickListener() {
                    @Override
                    public void onSingleClick() {
                        //跳转到绑定设备页
                        EventBus.getDefault().post(new OnTabEvent());
                    }
                });
            }
        } else {
            loginView.setVisibility(View.VISIBLE);
            loginView.setIconBg(R.mipmap.icon_user_small);
            loginView.setTitle01Str(getString(R.string.click_and_login));
            loginView.setTitle02Str(getString(R.string.use_more_function_and_health));
            loginView.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick() {
                    //跳转到登录页.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        }
        // Applied in every branch, so the card edit button follows the HomeLogic flag whatever the
        // login state is.
        editCardView.setVisibility(homeLogic.functionBean.isShowCardEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置顶部元素的状态
     */
    private void setTopTitleViewStatus() {
        // Called from the scroll listener and from setImmersionBarBg, which may fire while the
        // fragment is not attached; the bar colour calls need an attached activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (topTitleView != null) {
            if (isShowBarBg) {
                setThemeBarColorWhite();
                topTitleView.setVisibility(View.VISIBLE);
            } else {
                topTitleView.setVisibility(View.GONE);
                setThemeBarColorDefault();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnConnectEvent(OnConnectEvent event) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Logger.i(TAG + "收到---设备连接通知---> " + event.getType());
        setHeaderViewText();
        // A failed connection refreshes the login prompt and closes the animation after 100 ms.
        // Any other event type starts an automatic refresh, unless one is already running.
        if (event.isConnectFail()) {
            //连接失败了，就把刷新动画关闭掉
            setIsLoginView();
            //0.1秒后，结束下拉
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            }, 100);

        } else {
            //连接成功的话，就直接下拉刷新一下
            if (refreshLayout.isRefreshing()) {
                Logger.e("已经在下拉中======");
                return;
            }
            // Scrolling to the top makes the refresh header visible before the animation starts.
            scrollView.scrollTo(0, 0);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // autoRefresh triggers the pull-to-refresh listener above, which starts a full
                    // sync when the watch is connected; the isRefreshing check keeps a second
                    // event from starting it twice.
                    refreshLayout.autoRefresh();
                }
            }, 100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLoginEvent(OnLoginEvent event) {
        if (event != null) {
            Logger.i(TAG + "收到登录通知----");
            // Login and logout share the same steps: recompute the prompt, re-query the day card
            // and rebind the grid.
            setIsLoginView();
            queryTodayData();
            //刷新右侧列表
            if (cardApadter != null) {
                cardApadter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOutLoginEvent(OnOutLoginEvent event) {
        if (event != null) {
            Logger.i(TAG + "收到退出登录通知----");
            setIsLoginView();
            queryTodayData();
            //刷新右侧列表
            if (cardApadter != null) {
                cardApadter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSortCardsEvent(OnSortCardsEvent event) {
        if (event != null) {
            Logger.i(TAG + "收到排序通知----");
            // The card list is rebuilt first, so the new adapter made by setAdapter shows the new
            // order.
            homeLogic.intCardsData();
            setAdapter();
        }
    }

    /**
     * 数据同步通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSyncFinishEvent(OnSyncDataEvent event) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Logger.i(TAG + "收到---数据同步通知---> " + event.status);
        // Success and failure both end a sync. After 1000 ms, onRefreshData reloads the data and
        // closes the header 100 ms after that, so the total is about 1.1 s. Any other status is
        // treated as a sync in progress and shows the animation instead.
        if (event.isSuc() || event.isFail()) {
            //数据同步结束，1秒后刷新数据，不用刷新动画了
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefreshData();
                }
            }, 1000);
        } else {
            setHeaderViewText();
            if (refreshLayout.isRefreshing()) {
                Logger.e("已经在下拉中...");
                return;
            }
            //同步中的话，就直接下拉刷新一下动画
            scrollView.scrollTo(0, 0);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 100);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindEvent(OnBindEvent event) {
        // A binding change alters which cards HomeLogic builds and which prompt is shown, so the
        // cards, the grid and the prompt are all rebuilt here.
        Logger.i(TAG + "收到---设备绑定变化通知--->", event);
        //刷新右侧列表
        salesModeView.onRefreshView();
        homeLogic.intCardsData();
        setAdapter();
        setIsLoginView();
    }

    /**
     * 系统蓝牙开关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlueChanageEvent(BlueChanageEvent event) {
        if (event != null) {
            Logger.i(TAG + "【提示】收到系统蓝牙开关通知---> ", event);
            // Bluetooth on reconnects only when a device is bound and an address is stored.
            // Bluetooth off reports a connection failure through DeviceAction and closes the pull
            // animation after 100 ms.
            if (event.isOpen) {
                if (DeviceCache.getIsBind(getActivity()) && StringUtil.isNotNullStr(DeviceCache.getDeviceAddress(getActivity()))) {
                    //连接蓝牙
                    WatchManagement.getInstance().autoConnect();
                }
            } else {
                //关闭刷新动画
                DeviceAction.sendConnectFail();
                //0.1秒后，结束下拉
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters what initView registered, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The header's sync animation runs only between onResume and onPause.
        headerView.stopSyncAnim();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG + "--onResume----");
        headerView.startSyncAnim();
        //刷新一下通知开关状态
        notifyStatusView.onRefreshView();
        // Re-checked on every resume, so login or binding changes made on other screens show up
        // when the user returns.
        setIsLoginView();
    }

    public void setAdapter() {
        // Each call builds a new adapter over homeLogic.list and a new two-column
        // GridLayoutManager. Card taps do nothing unless IS_Login passes.
        cardApadter = new HomeCardAdapter(getActivity(), homeLogic.list, new HomeCardAdapter.HomeGridAdapterCallBack() {
            @Override
            public void onClick(HealthCardBean bean) {
                if (!DataRequestHelpClass.IS_Login(getContext())) {
                    return;
                }
                int cardType = bean.cardType;
                // Card types 1 to 6 each open their own detail screen, for example type 3 opens
                // BloodOxygenActivity. Any other type is ignored.
                if (cardType == 1) {
                    startActivity(new Intent(getActivity(), HeartRateActivity.class));
                } else if (cardType == 2) {
                    startActivity(new Intent(getActivity(), SleepActivity.class));
                } else if (cardType == 3) {
                    startActivity(new Intent(getActivity(), BloodOxygenActivity.class));
                } else if (cardType == 4) {
                    startActivity(new Intent(getActivity(), PressureActivity.class));
                } else if (cardType == 5) {
                    startActivity(new Intent(getActivity(), EmotionActivity.class));
                } else if (cardType == 6) {
                    startActivity(new Intent(getActivity(), WomenHealthDetailsActivity.class));
                }
            }
        });
        recyclerView.setAdapter(cardApadter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setImmersionBarBg() {
        Logger.i(TAG + "--->切换状态栏颜色--->" + isShowBarBg);
        // The bar style comes from the current scroll state, so a request to restyle the status
        // bar keeps it in step with the scroll position.
        setTopTitleViewStatus();
    }


    /**
     * Sets up the card edit, scan and day card buttons; each one does nothing unless IS_Login
     * passes.
     */
    public void setLisetener() {

        //修改
        mBinding.editHealthCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DataRequestHelpClass.IS_Login(getContext())) {
                    return;
                }
                startActivity(new Intent(getActivity(), SortCardActivity.class));
            }
        });

        mBinding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DataRequestHelpClass.IS_Login(getContext())) {
                    return;
                }


                Log.e("-->>>", "iv_scan");


                // The permission dialog is shown until the user accepts it once. Acceptance is
                // stored under add_device_permission, so later taps go straight to the scan
                // screen.
                Boolean permission = SPUtil.getValue(getContext(), "add_device_permission", Boolean.class);
                if (permission){
                    PopDialogTools.gotoScanView(getActivity());
                }else {
                    //添加设备时，需要先显示权限弹窗
                    ShowScanDevicePermissionDialog showScanDevicePermissionDialog = new ShowScanDevicePermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean bean) {
                            // A refusal stores nothing, so the dialog appears again on the next
                            // tap.
                            if (bean){
                                SPUtil.setValue(getContext(), "add_device_permission", true);
                                PopDialogTools.gotoScanView(getActivity());
                            }

                        }
                    });

                    showScanDevicePermissionDialog.show(getActivity().getSupportFragmentManager(), "ShowScanDevicePermissionDialog");
                }

            }
        });

        Log.e("--->", "dayHealthCardView 0");
        mBinding.rlDayHealthCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("--->", "dayHealthCardView");

                if (!DataRequestHelpClass.IS_Login(getContext())) {
                    return;
                }

                // Opens the detail screen for the day summary card.
                startActivity(new Intent(getActivity(), OneDayActivity.class));
            }
        });

    }

}
