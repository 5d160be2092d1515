/*
 * Shows a browsable history of workouts for one sport type, with lifetime totals in a header and
 * month groups in an expandable list that grows by paging. The sport type comes from the launching
 * intent and can be switched through a pop-up selector opened from the title; each switch reloads
 * the totals and restarts the history from the current month. History pages are fetched with
 * yearMonth as the cursor and appended to groupList. The adapter is built over that same list, so
 * the list and adapter share one instance. The header switches between a transparent and a white
 * style as the scroll view passes a 180dp threshold.
 */
package com.quasaria.health.sport;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quasaria.health.sport.adapter.AllSportListAdapter;
import com.quasaria.health.sport.widget.SportSelectView;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.QueryExerciseLogBean;
import com.quasaria.lib.com.bean.QueryExerciseLogBeanItemSport;
import com.quasaria.lib.com.bean.QueryProfileDataBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.QueryExerciseLogRequestTest;
import com.quasaria.lib.com.http.request.QueryProfileDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.PhoneTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;

import java.util.LinkedList;
import java.util.List;

public class AllSportActivity extends BaseActivity {

    /**
     * Intent extra holding the sport type; initView reads it with 0 as the default.
     */
    public static final String KEY_SPORT_TYPE = "key_sport_type";
    private RelativeLayout headerView;
    private ImageView backBtn;
    private TextView titleTv;
    public  TextView menoTv;
    private FontBoldView totalDistanceTv, totalCountTv, totalTimeTv, totalSpeedTv;
    public SmartRefreshLayout refreshLayout;
    public ScrollView scrollView;
    public ExpandableListView expandableListview;
    /**
     * Current sport type; sent as the exercise type on both requests and used for the title, the
     * caption and the header layout.
     */
    private int sportType = 0;
    private SportSelectView selectView;
    /**
     * Paging cursor sent as lastRecordDate: first the first seven characters of the current date
     * string, later the yearMonth of the last loaded group.
     */
    private String yearMonth = TimeFormatUtils.getCurrentDate1().substring(0, 7);
    private AllSportListAdapter listAdapter;
    /**
     * AllSportListAdapter is built over this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<QueryExerciseLogBean> groupList = new LinkedList<>();
    /**
     * Bumped whenever the sport type changes; history responses from an older value are ignored.
     */
    private int historyGeneration;
    /**
     * True while the header is in its white style; only showTitleView sets it, and the selector's
     * closeAction reads it to restore the matching status bar state.
     */
    private boolean isWhiteBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_sport;
    }

    @Override
    public void initView() {
        setThemeBarStatusAlpha(0f, false);
        // Read before the views are wired because the selector and the title both need the type at
        // setup.
        sportType = getIntent().getIntExtra(KEY_SPORT_TYPE, 0);

        headerView = findViewById(R.id.activity_all_sport_header_view);
        backBtn = findViewById(R.id.activity_all_sport_back_tv);
        titleTv = findViewById(R.id.activity_all_sport_title_tv);
        menoTv = findViewById(R.id.activity_all_sport_meno_tv);
        refreshLayout = findViewById(R.id.swipeRefresh);
        scrollView = findViewById(R.id.home_scroll_view);
        expandableListview = findViewById(R.id.expandable_listview);
        totalDistanceTv = findViewById(R.id.activity_all_sport_total_distance_tv);
        totalCountTv = findViewById(R.id.activity_all_sport_total_count_tv);
        totalTimeTv = findViewById(R.id.activity_all_sport_total_time_tv);
        totalSpeedTv = findViewById(R.id.activity_all_sport_total_speed_tv);

        selectView = findViewById(R.id.sport_select_view);
        selectView.setCallBack(new SportSelectView.SportSelectViewCallBack() {

            @Override
            public void closeAction() {
                if (isWhiteBg) {
                    setThemeBarStatusAlpha(0f, true);
                } else {
                    setThemeBarStatusAlpha(0f, false);
                }

            }

            @Override
            public void openAction() {
                setThemeBarStatusAlpha(0f, true);
            }

            @Override
            public void selectAction(int type) {
                // Invalidates any history request still in flight for the old type, so its late
                // response cannot append rows of the wrong sport.
                historyGeneration++;
                // Restarts paging from the current month for the new type.
                yearMonth = TimeFormatUtils.getCurrentDate1().substring(0, 7);
                sportType = type;
                titleTv.setText(SportType.getSportName(sportType));
                querySportTypeData();
                // Cleared and redrawn before the new query so old rows disappear at once instead
                // of staying until the response arrives.
                groupList.clear();
                listAdapter.notifyDataSetChanged();
                queryHistoryList();
            }
        }, sportType);
        // Starts hidden; the title click toggles it.
        selectView.setVisibility(View.GONE);

        // Pull-to-refresh is off and only load-more is on; each load-more gesture pages further
        // back through nextPage.
        refreshLayout.setEnableRefresh(false);//是否启用刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用加载更多
        titleTv.setText(SportType.getSportName(sportType));

        backBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        titleTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // A visible selector is hidden; in any other visibility state it is shown.
                boolean isShow = selectView.getVisibility() != View.VISIBLE;
                selectView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.i(TAG + "---上拉加载更多---> ");
                nextPage();
            }
        });

        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                if (isWhiteBg) {

                } else {

                }
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The transparent style applies only while there is no horizontal scroll and the
                // vertical offset is at most 180dp; dp2px keeps that threshold the same physical
                // size across screen densities.
                if (scrollX == 0 && scrollY <= PhoneTools.dp2px(AllSportActivity.this, 180)) {//Title透明
                    showTitleView(false, scrollY);
                } else {
                    showTitleView(true, scrollY);
                }
            }
        });
    }

    /**
     * isDark true selects the white header with black back icon and title; false selects white
     * icon and title over a transparent or dark header. Each branch sets the arrow drawable's
     * bounds itself because setCompoundDrawables uses the bounds as they are.
     */
    private void showTitleView(boolean isDark, int scrollY) {
        isWhiteBg = isDark;
        if (isDark) {//白底
            backBtn.setImageResource(com.quasaria.lib.com.R.mipmap.icon_arrow_left);
            titleTv.setTextColor(getColor(com.quasaria.lib.com.R.color.black));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_down_o_black);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleTv.setCompoundDrawablePadding(PhoneTools.dp2px(AllSportActivity.this, 10));
            titleTv.setCompoundDrawables(null, null, drawable, null);
            headerView.setBackgroundResource(com.quasaria.lib.com.R.color.white);
            setThemeBarStatusAlpha(0f, true);
        } else {
            backBtn.setImageResource(R.mipmap.icon_arrow_left_white);
            titleTv.setTextColor(getColor(com.quasaria.lib.com.R.color.white));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_down_o);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleTv.setCompoundDrawablePadding(PhoneTools.dp2px(AllSportActivity.this, 10));
            titleTv.setCompoundDrawables(null, null, drawable, null);
            // At the very top the header is transparent; anywhere else below the 180dp threshold
            // it takes a solid dark color instead.
            if (scrollY <= 0) {
                headerView.setBackgroundResource(com.quasaria.lib.com.R.color.transparent);
            } else {
                headerView.setBackgroundResource(com.quasaria.lib.com.R.color.color_354152);

            }
            setThemeBarStatusAlpha(0f, false);
        }
    }


    @Override
    public void initData() {
        showLoadingDialog();
        // Must run before queryHistoryList, whose callback calls listAdapter.notifyDataSetChanged.
        setAdapter();

        querySportTypeData();
        groupList.clear();
        // The list starts empty and the first page is fetched from the current month;
        // historyGeneration is not bumped here.
        queryHistoryList();
        setViewStatus();
    }

    private void nextPage() {

        // Copies the yearMonth of the last group into the cursor, so for groups A, B, C the next
        // request uses C's yearMonth; on an empty list the cursor keeps its value and the same
        // month is requested again.
        for (int i = 0; i < groupList.size(); i++) {
            if (i == groupList.size() - 1) {
                yearMonth = groupList.get(i).yearMonth;
            }
        }
        queryHistoryList();
    }

    private void queryHistoryList() {

        // Without a network connection the user gets a toast, the loading dialog closes and no
        // request is made.
        if (!NetUtil.isNetworkAvailable(AllSportActivity.this)) {
            ToastUtil.showShort(AllSportActivity.this, getString(com.quasaria.lib.com.R.string.net_error));
            hideLoadingDialog();
            return;
        }
        QueryExerciseLogRequestTest request = new QueryExerciseLogRequestTest();
        request.exerciseType = sportType;
        request.pageSize = 20;
        request.lastRecordDate = yearMonth;
        request.isTimeNull = false;
        Logger.i("AllSportActivity---yearMonth---> " + yearMonth);
        // Captures the generation at send time; the callback compares it with the field to detect
        // a sport switch made while waiting.
        final int generation = historyGeneration;
        HttpTools.httpGet(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String jsonStr) {
                // Footer and dialog are finished before the generation check, so a discarded
                // response still ends the loading state.
                refreshLayout.finishLoadMore();
                hideLoadingDialog();
                if (generation != historyGeneration) {
                    return;
                }
                // Only code 0 counts as success; any other code leaves the list as it is.
                if (code == 0) {
                    List<QueryExerciseLogBean> list = GsonUtil.parserJsonToArrayBeans(jsonStr, QueryExerciseLogBean.class);
                    if (list.size() > 0) {
                        groupList.addAll(list);
                    }

                    listAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void querySportTypeData() {
        // The caption is the sport name followed by a fixed suffix meaning total kilometres.
        menoTv.setText(SportType.getSportName(sportType) + "总公里");

        // Header height and distance row are adjusted for the new type before the totals arrive.
        setViewStatus();
        QueryProfileDataRequest request = new QueryProfileDataRequest();
        request.exercise_type = sportType;
        HttpTools.httpGet(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String jsonStr) {
                if (code == 0) {
                    QueryProfileDataBean queryProfileDataBean = GsonUtil.gsonToBean(jsonStr, QueryProfileDataBean.class);


                    // Distance is divided by 1000 before formatting, so 12345 becomes 12.345 ahead
                    // of MathTools.format1.
                    totalDistanceTv.setText("" + MathTools.format1(queryProfileDataBean.distance / 1000.0f));
                    totalCountTv.setText("" + queryProfileDataBean.times);

                    // totalMinutes is divided by 3600, so 7200 gives 2.0 before formatting.
                    totalTimeTv.setText(MathTools.format1(queryProfileDataBean.totalMinutes / 3600.0f) + "");
                    totalSpeedTv.setText(DateTimeUtil.getSpeed(queryProfileDataBean.averagePace));
                } else {
                    // On any non-zero code the three totals are blanked and the pace shows a fixed
                    // zero value.
                    totalDistanceTv.setText("");
                    totalCountTv.setText("");
                    totalTimeTv.setText("");
                    totalSpeedTv.setText("0'00\"");
                }
            }
        });
    }

    //设置列表
    private void setAdapter() {
        // Tapping a workout item opens SportInfoTestActivity with that item passed under
        // key_sport_item_bean.
        listAdapter = new AllSportListAdapter(this, groupList, new ComBaseCallBack<QueryExerciseLogBeanItemSport>() {
            @Override
            public void onResult(QueryExerciseLogBeanItemSport result) {
                Intent intent = new Intent(AllSportActivity.this, SportInfoTestActivity.class);
                intent.putExtra("key_sport_item_bean", result);
                startActivity(intent);
            }
        });
        expandableListview.setAdapter(listAdapter);
    }


    private void setViewStatus() {
        LinearLayout linearLayout = findViewById(R.id.activity_all_sport_top_view);
        // When SportType.isCalorie reports true, the top block is 150dp high and the distance row
        // is hidden; every other type gets 250dp with the row shown. Called from initData and on
        // each type change so the layout follows sportType.
        if (SportType.isCalorie(sportType, 0)) {
            linearLayout.getLayoutParams().height = PhoneTools.dp2px(AllSportActivity.this, 150);
            findViewById(R.id.activity_all_sport_distance_view).setVisibility(View.GONE);
        } else {
            linearLayout.getLayoutParams().height = PhoneTools.dp2px(AllSportActivity.this, 250);
            findViewById(R.id.activity_all_sport_distance_view).setVisibility(View.VISIBLE);
        }
    }
}
