/*
 * Hosts the watch-face screen as three tabs over a non-swiping pager: the user's own faces, the
 * online market, and a custom-face tab whose fragment depends on the cached device type. The
 * static isSendingMessage flag is read here and set elsewhere. While it is true, both the
 * title-bar back button and the hardware back key are refused with a toast. onDestroy clears the
 * flag, so a new instance does not start out blocked.
 */
package com.quasaria.health.clock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityClockDialBinding;
import com.quasaria.health.ui.adapter.TabAdapter;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.NoScrollViewPager;
import com.quasaria.watchs.BaseDeviceActivity;

import java.util.ArrayList;
import java.util.List;

public class ClockDialActivity extends BaseDeviceActivity {
    TabLayout tabLayoutClockDial;
    NoScrollViewPager viewpagerClockDial;

    private ActivityClockDialBinding mBinding;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * The flag is static, so it is shared by every instance and by any class that sets it. In this
     * class only onDestroy sets it back to false.
     */
    public static boolean isSendingMessage = false;

    /**
     * Fills the two lists in step, so index i of titleList labels index i of fragmentList. The
     * third title is added after the if/else so it matches whichever custom fragment was chosen.
     */
    private void initFragmentData() {
        fragmentList.add(MyClockDialFragment.newInstance());
        titleList.add(getResources().getString(R.string.my_clock_dial));

        fragmentList.add(OnlineDialFragment.newInstance());
        titleList.add(getResources().getString(R.string.dial_market));

        // Devices that pass isPriteZoDevice get their own customize fragment. Every other device
        // type falls back to the S1 fragment.
        if (DeviceType.isPriteZoDevice(DeviceCache.getDeviceType(getApplicationContext()))) {
            Log.e("1122", "1");
            fragmentList.add(PriteZoCustomizeDialFragment.newInstance());
        } else {
            Log.e("1122", "2");
            fragmentList.add(S1CustomizeDialFragment.newInstance());
        }
        titleList.add("自定义");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_dial;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        initFragmentData();
        // The adapter gets the fragment and title lists filled just above, so initFragmentData
        // must run first or the pager has no pages.
        TabAdapter mPagerAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mBinding.viewpagerClockDial.setAdapter(mPagerAdapter);
        // With three pages, a limit of 2 keeps all three fragments alive from any position, so
        // switching tabs does not rebuild them.
        mBinding.viewpagerClockDial.setOffscreenPageLimit(2);
        mBinding.tabLayoutClockDial.setupWithViewPager(mBinding.viewpagerClockDial);
        // Opens on index 1, the market tab, instead of the first tab.
        mBinding.viewpagerClockDial.setCurrentItem(1);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate. initView reads
        // mBinding, so it must not run before this.
        mBinding = ActivityClockDialBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // While a send is in progress, the button only shows a toast and the screen stays open.
        if (isSendingMessage) {
            ToastUtil.showShort(this, getResources().getString(R.string.sending_picture_data));
        } else {
            finish();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the back key, so the activity is not closed during a send. All
        // other keys pass to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isSendingMessage) {
            ToastUtil.showShort(this, getResources().getString(R.string.sending_picture_data));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the static flag here keeps a stale true from blocking back navigation on the
        // next open of this screen.
        isSendingMessage = false;
    }


}
