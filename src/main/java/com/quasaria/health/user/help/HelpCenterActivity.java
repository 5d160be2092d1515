/*
 * Shows the top-level help screen: a tab strip over a ViewPager whose pages are built from the
 * column list fetched with the key "top". initView binds the views and sends both the search field
 * and the search button to HelpCenterSearchActivity. initData makes the tabs and the pager follow
 * each other, then starts the fetch. When the result arrives, each column yields one tab entity
 * and one fragment at the same index, the pager is rebuilt, and every fragment is asked to load
 * its own content.
 */
package com.quasaria.health.user.help;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasaria.health.user.R;
import com.quasaria.health.user.action.HelpCenterActions;
import com.quasaria.health.user.bean.help.response.ColumnListBean;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.ToastUtil;

import com.flyco.tablayout.CommonTabLayout;
import com.quasaria.health.bean.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 帮助中心
 */
public class HelpCenterActivity extends BaseActivity {


    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    //搜索
    private EditText editText;
    private TextView searchBtn;

    private HelpCenterPagerAdapter adapter;
    /**
     * Tabs and fragments are filled together, so index i of both lists describes the same column;
     * the tab and page listeners rely on this.
     */
    private ArrayList<HelpCenterBaseFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Wraps the tab strip; onPageSelected scrolls it so the selected tab stays in view.
     */
    public HorizontalScrollView horizontalScrollView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView() {
        setTitle(com.quasaria.lib.com.R.string.help_center);
        tabLayout = (CommonTabLayout) findViewById(R.id.activity_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.activity_view_page);
        editText = (EditText) findViewById(R.id.view_search_item_edit_text);
        searchBtn = (TextView) findViewById(R.id.view_search_item_btn);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scrollview_view);
        // Returning true consumes every touch, so the field never takes focus or input here; a
        // press only hides the keyboard and opens the search screen.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SoftKeyboardUtil.hideSoftKeyboard(HelpCenterActivity.this);
                    startActivity(new Intent(HelpCenterActivity.this, HelpCenterSearchActivity.class));
                }
                return true;
            }
        });
        searchBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                SoftKeyboardUtil.hideSoftKeyboard(HelpCenterActivity.this);
                startActivity(new Intent(HelpCenterActivity.this, HelpCenterSearchActivity.class));
            }
        });
        // Only warns; the column request in initData is still sent.
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(this, getString(com.quasaria.lib.com.R.string.net_error));
        }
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
                // Treats tabs as equal width: with a 1080 px scroll view and 4 tabs, width is 270,
                // so selecting page 2 scrolls to x = 540.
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
        HelpCenterActions.getColumnList(this, "top", new ComBaseCallBack<List<ColumnListBean>>() {
            @Override
            public void onResult(List<ColumnListBean> list) {
                // Both lists are cleared first so a repeated result replaces the pages instead of
                // adding to them; a null or empty list leaves both lists empty.
                mTabEntities.clear();
                mFragments.clear();
                if (!ListUtils.isEmpty(list)) {
                    for (ColumnListBean columnListBean : list) {
                        mTabEntities.add(new TabEntity(columnListBean.colName, 0, 0));
                        // Type "0" columns become article lists with no device filter; every other
                        // type becomes a device list.
                        if (columnListBean.colType.equalsIgnoreCase("0")) {
                            mFragments.add(new HelpCenterFragment(columnListBean, null));
                        } else {
                            mFragments.add(new HelpCenterDeviceFragment(columnListBean));
                        }
                    }
                }
                onRefreshView();
                // Runs after the adapter is set; each fragment checks its own adapter and refresh
                // layout for null, so its request can start before its view exists.
                for (HelpCenterBaseFragment helpCenterBaseFragment : mFragments) {
                    helpCenterBaseFragment.onRefreshView();
                }
            }
        });
    }

    /**
     * Each update is skipped when its list is empty, so an empty result leaves the previously
     * shown tabs and pages in place.
     */
    private void onRefreshView() {
        if (!ListUtils.isEmpty(mTabEntities)) {
            tabLayout.setTabData(mTabEntities);
        }
        if (!ListUtils.isEmpty(mFragments)) {
            adapter = new HelpCenterPagerAdapter(getSupportFragmentManager(), mFragments);
            viewPager.setAdapter(adapter);
            // A limit of size − 1 keeps every page resident, so switching tabs keeps each page's
            // loaded list; with 3 pages the limit is 2.
            viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        }
    }


}
