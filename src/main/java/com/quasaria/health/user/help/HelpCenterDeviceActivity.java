/*
 * Shows the help columns for one device chosen in HelpCenterDeviceFragment, which passes the
 * device item as a serializable extra under KEY_DEVICE_ITEM_BEAN. It follows the same flow as the
 * top-level help screen. initView reads the extra and binds the views; initData links the tabs and
 * the pager and fetches the column list with the key "device". The result builds one tab and one
 * fragment per column, and article columns receive the device item, so their lists are requested
 * for that device's id.
 */
package com.quasaria.health.user.help;

import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import com.quasaria.health.user.R;
import com.quasaria.health.user.action.HelpCenterActions;
import com.quasaria.health.user.bean.help.response.ColumnListBean;
import com.quasaria.health.user.bean.help.response.HelpDeviceListBean;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.tools.ListUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.quasaria.health.bean.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 设备帮助
 */
public class HelpCenterDeviceActivity extends BaseActivity {


    /**
     * Intent extra key; its value must be a HelpDeviceListItemBean, because initView casts it to
     * that type.
     */
    public static final String KEY_DEVICE_ITEM_BEAN = "key_device_item_bean";
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;


    private HelpCenterPagerAdapter adapter;
    private ArrayList<HelpCenterBaseFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public HorizontalScrollView horizontalScrollView;

    private HelpDeviceListBean.HelpDeviceListItemBean deviceListItemBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center_device;
    }

    @Override
    public void initView() {
        // Read before anything else so it is set when the column result builds fragments; if the
        // extra is absent it stays null and article pages send -1 as the device id.
        deviceListItemBean = (HelpDeviceListBean.HelpDeviceListItemBean) getIntent().getSerializableExtra(KEY_DEVICE_ITEM_BEAN);
        setTitle(com.quasaria.lib.com.R.string.tab_item3);
        tabLayout = (CommonTabLayout) findViewById(R.id.activity_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.activity_view_page);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scrollview_view);
    }

    @Override
    public void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                // Equal-width tab assumption: a 900 px view with 3 tabs gives 300, so page 1
                // scrolls to x = 300.
                int width = horizontalScrollView.getWidth() / mTabEntities.size();
                horizontalScrollView.scrollTo(width * position, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        getTopList();
    }

    /**
     * 获取顶部列表数据
     */
    private void getTopList() {
        HelpCenterActions.getColumnList(this, "device", new ComBaseCallBack<List<ColumnListBean>>() {
            @Override
            public void onResult(List<ColumnListBean> list) {
                // Cleared first so a repeated result replaces the pages rather than adding to
                // them.
                mTabEntities.clear();
                mFragments.clear();
                if (!ListUtils.isEmpty(list)) {
                    for (ColumnListBean columnListBean : list) {
                        mTabEntities.add(new TabEntity(columnListBean.colName, 0, 0));
                        if (columnListBean.colType.equalsIgnoreCase("0")) {
                            // Unlike the top-level screen, article pages here get the chosen
                            // device, which narrows their lists.
                            mFragments.add(new HelpCenterFragment(columnListBean, deviceListItemBean));
                        } else {
                            // Columns of any other type become device lists, and a click on one of
                            // their rows opens this activity again.
                            mFragments.add(new HelpCenterDeviceFragment(columnListBean));
                        }
                    }
                }
                onRefreshView();
                for (HelpCenterBaseFragment helpCenterBaseFragment : mFragments) {
                    helpCenterBaseFragment.onRefreshView();
                }
            }
        });
    }

    private void onRefreshView() {
        if (!ListUtils.isEmpty(mTabEntities)) {
            tabLayout.setTabData(mTabEntities);
        }
        if (!ListUtils.isEmpty(mFragments)) {
            adapter = new HelpCenterPagerAdapter(getSupportFragmentManager(), mFragments);
            viewPager.setAdapter(adapter);
            // Keeps all pages resident: with 4 columns the limit is 3.
            viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        }
    }


}
