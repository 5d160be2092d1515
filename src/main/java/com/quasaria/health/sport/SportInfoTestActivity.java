/*
 * Shows a reduced detail screen for one exercise session, with no map and no speed view. It reads
 * the session item from the intent under the same key as SportInfoActivity, and finishes when it
 * is missing. Otherwise it fetches the session's data by sport id. On a status-0 reply it fills
 * the top and bottom views, and it hides the bottom view for calorie-type sessions. The lifecycle
 * overrides only call their super methods.
 */
package com.quasaria.health.sport;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quasaria.health.sport.widget.SportInfoBottomView;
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

import androidx.annotation.NonNull;

public class SportInfoTestActivity extends BaseActivity {
    public static final String KEY_SPORT_ITEM_BEAN = "key_sport_item_bean";

    private QueryExerciseLogBeanItemSport itemSport;

    private SportInfoTopView topView;
    private SportInfoBottomView bottomView;

    private ImageView backBtn;

    /**
     * Set only from a status-0 reply; nothing in this activity reads it back.
     */
    private SpecifyExerciseDataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_info_test;
    }

    @Override
    public void initData() {
        // initView calls finish and returns when the extra is missing, so itemSport stays null and
        // no request is sent.
        if (itemSport == null) {
            return;
        }
        queryInfo();
    }

    @Override
    public void initView() {
        itemSport = (QueryExerciseLogBeanItemSport) getIntent().getSerializableExtra(KEY_SPORT_ITEM_BEAN);
        if (itemSport == null) {
            finish();
            return;
        }
        setThemeBarStatusAlpha(0);
        backBtn = findViewById(R.id.activity_back_tv);
        topView = findViewById(R.id.activity_sport_info_top);
        bottomView = findViewById(R.id.activity_sport_info_bottom);
        // Applied here and again after the reply, and it depends only on itemSport, so the bottom
        // view is already hidden for calorie sessions before the data arrives.
        setSpeedViewStatus();

        backBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void queryInfo() {
        SpecifyExerciseDataRequest request = new SpecifyExerciseDataRequest();
        request.sport_id = itemSport.sportId;
        HttpTools.httpGet(SportInfoTestActivity.this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int status, String data) {
                if (status == 0) {
                    dataBean = GsonUtil.gsonToBean(data, SpecifyExerciseDataBean.class);
                    topView.setData(dataBean);
                    bottomView.setData(dataBean);
                    // Runs after the bottom view's setData, so a calorie session still ends with
                    // the bottom view hidden.
                    setSpeedViewStatus();
                }
            }
        });
    }

    /**
     * Calorie sessions, judged by SportType.isCalorie on the item's type and distance, hide the
     * bottom view; other sessions leave its visibility as it was.
     */
    private void setSpeedViewStatus() {
        if (SportType.isCalorie(itemSport.exerciseType, itemSport.distance)) {
            bottomView.setVisibility(View.GONE);
        }
    }
}
