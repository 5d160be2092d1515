/*
 * Base activity that sets the start-up order for every screen built on it. onCreate applies the
 * default theme and status bar when isDefaultThemeColor allows, adds the activity to
 * ActivityTools, then calls initActivity. initActivity sets the layout from getLayoutId, wires the
 * title bar, and calls the subclass hooks initView and then initData. EventBus registration
 * follows the lifecycle: it is added in onStart and removed in onDestroy. A single loading dialog
 * is shared by the showLoadingDialog and hideLoadingDialog methods and is released in onDestroy.
 */
package com.quasaria.lib.com.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.action.KeyboardAction;
import com.quasaria.lib.com.action.TitleBarAction;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.event.UserOpenBleEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ActivityTools;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.CommonUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 *    description : Activity 基类
 */
public abstract class BaseActivity extends FragmentActivity implements KeyboardAction, TitleBarAction {

    /**
     * Shared loading dialog. The showLoadingDialog methods create it on first use,
     * hideLoadingDialog keeps it for reuse, and onDestroy dismisses and clears it.
     */
    protected DialogLoading loading;
    // 状态栏沉浸
    private ImmersionBar mImmersionBar;
    // 标题栏对象
    private TitleBar mTitleBar;

    public static String TAG = "BaseActivity";
    public static final String KEY_DEVICE_TYPE = "key_device_type";
    public static final String KEY_DEVICE = "key_device";
    public static final String KEY_DEVICE_MAC = "key_device_mac";
    public static final String KEY_DEVICE_NAME = "key_device_name";

    public static final String KEY_DEVICE_SCAN = "key_device_scan";
    public static final int REQUEST_CODE = 1000;
    public static final String KEY_SPORT_TYPE = "key_sport_type";
    public static final String KEY_DATE_TIME = "key_date_time";
    public static final String KEY_SPORT_DATA_INFO = "key_sport_data_info";
    public static final String KEY_CAR_ITEM = "key_car_item";


    /**
     * 设置布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 数据初始化
     */
    public abstract void initData();


    /**
     * Finds the title bar inside the content view on first use and caches it. If none is found the
     * field stays null and the next call searches again, so a call made before the layout is set
     * returns null but does not block a later lookup.
     */
    @Nullable
    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    /**
     * 布局界面
     */
    public void initLayout() {
        // A layout id of zero or less skips both setContentView and the keyboard hook, so a
        // subclass can build its view another way.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initSoftKeyboard();
        }
    }

    /**
     * 点击内容区域时隐藏软键盘
     */
    public void initSoftKeyboard() {
        // Tapping empty space in the content area hides the keyboard for whichever view has focus;
        // a child that handles the click itself does not trigger this.
        getContentView().setOnClickListener(view -> hideKeyboard(getCurrentFocus()));
    }

    /**
     * Activity 初始化顺序
     */
    public void initActivity() {
        // 初始化布局
        initLayout();
        // 初始化标题栏
        if (getTitleBar() != null) {
            // Must run after initLayout, because getTitleBar searches the view set by
            // setContentView. The activity becomes the listener, so a left click reaches
            // onLeftClick.
            getTitleBar().setOnTitleBarListener(this);
            setLineVisible(false);
            setRightTitleColor(getColor(R.color.black));
        }
        setLeftIcon(R.mipmap.icon_arrow_left);
        setTitleStyleDefault();
        setThemeBarColorWhite();
        // 初始化控件
        initView();
        // 初始化数据
        initData();
    }


    /**
     * 是否使用默认的颜色 沉浸状态栏
     */
    public boolean isDefaultThemeColor() {
        // Subclasses return false to skip the theme, translucent status bar and light status bar
        // setup in onCreate.
        return true;
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTitle(getString(titleId));
    }

    @Override
    @RequiresApi(api = 23)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("onCreate", "onCreate -->");
        CommonUtil.setContext(this.getApplicationContext());
        if (isDefaultThemeColor()) {
            setTheme(R.style.AppTheme);

            // The translucent status flag plus the layout-fullscreen flag let content lay out
            // behind the status bar, and the light-status-bar flag gives it dark icons.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ///设置statusbar 字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Type 0 means a white bar with a dark font. Because getStatusBarConfig caches its
            // result, this first call fixes the configuration that later calls return.
            getStatusBarConfig(0).init();
        }

        // 将当前的activity加入到集合
        ActivityTools.getInstance().add(this);

        // Activity 初始化顺序
        initActivity();

    }


    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig(int color) {
        // The color argument matters only on the first call; once mImmersionBar exists it is
        // returned unchanged, so getStatusBarConfig(1) after getStatusBarConfig(0) still yields
        // the white configuration.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig(color);
        }
        return mImmersionBar;
    }

    /**
     * 创建沉浸式状态栏配置，0 为白底深色字体，其余为黑底浅色字体
     */
    @NonNull
    public ImmersionBar createStatusBarConfig(int type) {
        // Both branches overwrite these starting values: type 0 gives white with a dark font, and
        // any other value, such as 1 or -1, gives black with a light font.
        int statusBarColor = R.color.white;
        boolean isStatusBarDarkFont = true;
        if (type == 0) {
            isStatusBarDarkFont = true;
            statusBarColor = R.color.white;
        } else {
            isStatusBarDarkFont = false;
            statusBarColor = R.color.black;
        }
        // The configuration is returned without init(), so the caller decides when to apply it.
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont)
                // 状态栏颜色
                .statusBarColor(statusBarColor)
                // 导航栏颜色
                .navigationBarColor(statusBarColor)
                // 自动状态栏字体变色
                .autoDarkModeEnable(true, 0.2f);

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the extras of the latest launch
        // rather than the first.
        setIntent(intent);
    }


    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // 注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // onStart runs each time the activity becomes visible again, and EventBus rejects a
            // second register call for the same subscriber, so the isRegistered check is needed.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        System.gc();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(OnConnectEvent event) {
    }




    @Override
    public void onStop() {
        System.gc();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // activity销毁- 从开启的activity集合中删除
        ActivityTools.getInstance().close(this);
        // 解绑eventBus
        EventBus.getDefault().unregister(this);
        // Dismissing here stops a visible dialog from outliving the activity's window, and
        // clearing the field drops the dialog's hold on this activity.
        if(loading!=null){
            loading.dismiss();
            loading=null;
        }
        TAG=null;
        System .gc();
    }


    @Override
    public void finish() {
        super.finish();
        // 隐藏软键盘
        hideKeyboard(getCurrentFocus());
    }

    /**
     * 获取Activity的内容展示View
     */
    public ViewGroup getContentView() {
        // android.R.id.content is the frame that holds the layout passed to setContentView;
        // getTitleBar and initSoftKeyboard both start from it.
        return findViewById(android.R.id.content);
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        Log.e("--->>", "onLeftClick");
        TitleBarAction.super.onLeftClick(titleBar);
        // After the interface's default handling, the left button acts as the system back action.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 111 is handled. The outcome comes from BleTools.isBleOpen rather than
        // resultCode, and subscribers receive true or false in a UserOpenBleEvent.
        if (requestCode == 111) {

            if (BleTools.isBleOpen()) {
                Logger.i("用户选择：打开蓝牙");
                EventBus.getDefault().post(new UserOpenBleEvent(true));
            } else {
                EventBus.getDefault().post(new UserOpenBleEvent(false));
                Logger.i("用户选择：拒绝打开蓝牙");
            }
        }

    }

    public void setThemeBarStatusAlpha(float alpha,boolean isBlack){
        // Each theme-bar method returns early once the activity is finishing, so a closing screen
        // gets no status bar change.
        if (isFinishing()) {
            return;
        }

        // Builds a fresh config that is not cached: a transparent status bar at the given alpha,
        // with isBlack choosing a dark or light font.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(isBlack)
                .statusBarAlpha(alpha)
                .init();
    }

    public void setThemeBarStatusAlpha(float alpha){
        if (isFinishing()) {
            return;
        }

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(alpha)
                .init();
    }
    public void setThemeBarColorWhite() {
        setThemeBarColor(R.color.white);
    }
    public void setThemeBarColorDefault() {
        setThemeBarColor(R.color.color_D5F9E1);
    }

    public void setThemeBarColorWhiteF8(){
        setThemeBarColor(R.color.gary_f8);
    }
    /**
     * color is a color resource id, like those the wrappers above pass. Each call builds a new
     * config, separate from the cached mImmersionBar, and always uses a dark font.
     */
    public void setThemeBarColor(int color) {
        if (isFinishing()) {
            return;
        }

        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(true)
                .init();
    }



    public void showLoadingDialog() {
        // Posts to the UI thread, so it may be called from background work. An existing dialog is
        // reused with its message reset; otherwise a new one is created.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogLoading loadingDialog = BaseActivity.this.loading;
                if (loadingDialog == null) {
                    BaseActivity.this.loading = new DialogLoading(BaseActivity.this, "加载中...");
                } else {
                    loadingDialog.setMsg("加载中...");
                }
                BaseActivity.this.loading.show();
            }
        });
    }

    /**
     * Uses the same reuse logic as the no-argument version but runs on the calling thread, so the
     * caller must already be on the UI thread.
     */
    public void showLoadingDialog(String msg){
        DialogLoading loadingDialog = BaseActivity.this.loading;
        if (loadingDialog == null) {
            BaseActivity.this.loading = new DialogLoading(BaseActivity.this, msg);
        } else {
            loadingDialog.setMsg(msg);
        }
        BaseActivity.this.loading.show();
    }
    /**
     * A DialogLoading's layout style is fixed when it is built. This method therefore always
     * dismisses the old dialog and creates a new one with the requested style.
     */
    public void showLoadingDialog(String msg,boolean isBottomStyle) {
        if (loading != null) {
            loading.dismiss();
        }
        loading=new DialogLoading(BaseActivity.this, msg,isBottomStyle);
        loading.show();
    }

    /**
     * Only dismisses; the instance stays in loading so the next show call reuses it.
     */
    public void hideLoadingDialog() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void setLeftBtnStatus(boolean isShow){
        TitleBar titleBar = getTitleBar();
        if(titleBar!=null){
            if(isShow){
                titleBar.getLeftView().setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the button's space in the bar's layout.
                titleBar.getLeftView().setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setLineVisible(boolean visible) {
        TitleBarAction.super.setLineVisible(visible);
    }
}
