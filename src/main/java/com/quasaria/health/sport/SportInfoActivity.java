/*
 * Shows the detail screen for one recorded exercise session. initView reads the session item from
 * the launching intent, binds the views and sizes the scroll area, and initData then asks the
 * server for that session's full data by sport id. On a status-0 reply, the parsed
 * SpecifyExerciseDataBean is kept in dataBean, the route is drawn on the map (or a fallback call
 * is made when there are no coordinates), and the top, bottom and speed views are filled. The map
 * view receives the activity's lifecycle callbacks, and sharing works only once dataBean has been
 * set by a successful reply.
 */
package com.quasaria.health.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quasaria.health.map.widget.MyMapView;
import com.quasaria.health.sport.widget.SportInfoBottomView;
import com.quasaria.health.sport.widget.SportInfoSpeedView;
import com.quasaria.health.sport.widget.SportInfoTopView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.QueryExerciseLogBeanItemSport;
import com.quasaria.lib.com.bean.SpecifyExerciseDataBean;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.SpecifyExerciseDataRequest;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.PhoneTools;
import com.quasaria.lib.com.widget.MyScrollView;

import androidx.annotation.NonNull;

public class SportInfoActivity extends BaseActivity {
    public static final String KEY_SPORT_ITEM_BEAN = "key_sport_item_bean";

    /**
     * Session picked by the caller, and the source of the sport id sent in queryInfo and of the
     * type and distance used in setSpeedViewStatus.
     */
    private QueryExerciseLogBeanItemSport itemSport;

    /**
     * True once the scroll has passed the threshold set in initView; read by setTopTitleViewStatus
     * to pick the header background.
     */
    private boolean isShowBarBg;

    private MyMapView mapView;

    private SportInfoTopView topView;
    private SportInfoBottomView bottomView;

    private SportInfoSpeedView speedView;

    private ImageView backBtn;
    private ImageView shareBtn;

    private View headerView;

    private MyScrollView scrollView;

    /**
     * Null until queryInfo gets a status-0 reply; the share button checks it before starting the
     * share screen.
     */
    private SpecifyExerciseDataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_info;
    }

    @Override
    public void initData() {
        // The null check covers the case where initView found no extra and called finish, so no
        // request goes out with a missing sport id.
        if (itemSport != null) {
            queryInfo();
        }
    }

    @Override
    public void initView() {
        // Without this extra the activity finishes and the rest of initView is skipped. Callers
        // must put a Serializable QueryExerciseLogBeanItemSport under KEY_SPORT_ITEM_BEAN.
        mapView = findViewById(R.id.my_map_view);
        itemSport = (QueryExerciseLogBeanItemSport) getIntent().getSerializableExtra(KEY_SPORT_ITEM_BEAN);
        if (itemSport == null) {
            finish();
            return;
        }
        setThemeBarStatusAlpha(0);
        headerView = findViewById(R.id.activity_header_view);
        backBtn = findViewById(R.id.activity_back_tv);
        shareBtn = findViewById(R.id.activity_share_tv);
        topView = findViewById(R.id.activity_sport_info_top);
        bottomView = findViewById(R.id.activity_sport_info_bottom);
        scrollView = findViewById(R.id.my_scroll_view);
        speedView = findViewById(R.id.activity_sport_info_speed);
        // Speed view starts hidden until the reply shows kilometer data; calorie sessions also
        // lose the bottom view here.
        setSpeedViewStatus(false);
        // Top padding pushes the first card down so the map stays visible above it, for example a
        // 2000 px screen where 300 dp is 900 px gives 1100 px.
        int minHeight = PhoneTools.getScreenHeight(SportInfoActivity.this) - PhoneTools.dp2px(SportInfoActivity.this, 300);
        scrollView.setScrollHeightPx(minHeight);
        topView.setPadding(0, minHeight, 0, 0);

        backBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        shareBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (dataBean != null) {
                    Intent intent = new Intent(SportInfoActivity.this, SportShareActivity.class);
                    intent.putExtra("key_sport_data_info", dataBean);
                    startActivity(intent);
                }
            }
        });
        // Header threshold is one third of the screen height, for example 800 px on a 2400 px
        // screen: scrollY 800 keeps the transparent header, 801 turns it white, and any non-zero
        // scrollX also turns it white.
        int screenHeight = PhoneTools.getScreenHeight(SportInfoActivity.this) / 3;
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollX == 0 && scrollY <= screenHeight) {
                    isShowBarBg = false;
                } else {
                    isShowBarBg = true;
                }
                setTopTitleViewStatus();
            }
        });
    }

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Both map teardown calls run before super.onDestroy, while the activity is still alive.
        mapView.onDestroy();
        mapView.onDestroyAction();
        super.onDestroy();
    }

    private void queryInfo() {
        SpecifyExerciseDataRequest request = new SpecifyExerciseDataRequest();
        request.sport_id = itemSport.sportId;
        HttpTools.httpGet(SportInfoActivity.this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int status, String data) {
                if (status == 0) {
                    dataBean = GsonUtil.gsonToBean(data, SpecifyExerciseDataBean.class);
                    // A null or empty coordinate list cannot be drawn as a line, so the map gets
                    // startLbsOnceHidePoint instead.
                    if (dataBean.getAllCoordinatesBean() == null || dataBean.getAllCoordinatesBean().size() == 0) {
                        mapView.startLbsOnceHidePoint();
                    } else {
                        mapView.drawLineList(dataBean.getAllCoordinatesBean());
                    }
                    topView.setData(dataBean);
                    bottomView.setData(dataBean);
                    // Kilometer splits decide whether the speed view shows; setSpeedViewStatus
                    // still hides it for calorie sessions even when splits exist.
                    if (dataBean.kilometers == null || dataBean.kilometers.size() == 0) {
                        setSpeedViewStatus(false);
                    } else {
                        speedView.setData(dataBean);
                        setSpeedViewStatus(true);
                    }
                }
            }
        });
    }

    /**
     * Calorie sessions, as judged by SportType.isCalorie from type and distance, hide both the
     * speed and bottom views whatever isShow says; for any other session, isShow alone sets the
     * speed view.
     */
    private void setSpeedViewStatus(boolean isShow) {
        if (SportType.isCalorie(itemSport.exerciseType, itemSport.distance)) {
            speedView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        } else if (isShow) {
            speedView.setVisibility(View.VISIBLE);
        } else {
            speedView.setVisibility(View.GONE);
        }
    }

    /**
     * White header and status bar once scrolled past the threshold, transparent header and
     * zero-alpha bar above it.
     */
    private void setTopTitleViewStatus() {
        if (headerView != null) {
            if (isShowBarBg) {
                setThemeBarColorWhite();
                headerView.setBackgroundResource(com.quasaria.lib.com.R.color.white);
            } else {
                headerView.setBackgroundResource(com.quasaria.lib.com.R.color.transparent);
                setThemeBarStatusAlpha(0);
            }
        }
    }
}
