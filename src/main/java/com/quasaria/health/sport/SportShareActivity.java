/*
 * Shows a finished workout as a shareable card and lets the user save it to the gallery or hand it
 * to sharing helpers. initView reads the exercise record from the launching Intent, finds the
 * views and wires the buttons. initData then fills in the user's avatar and name and the workout
 * figures. It also puts a still image of the map into mapShotView. If the record has route points,
 * the route is drawn and a map screenshot is requested at once. Otherwise the map locates once and
 * the location callback requests the screenshot. The loading dialog shown in initView is hidden
 * when the screenshot bitmap arrives in onMapScreenShot(Bitmap, int).
 */
package com.quasaria.health.sport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.quasaria.health.map.bean.MyMapLocation;
import com.quasaria.health.map.widget.MyMapView;
import com.quasaria.health.share.ShareTools;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.SpecifyExerciseDataBean;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Receives the finished map image through AMap.OnMapScreenShotListener, so the card can show a
 * static image instead of the live map.
 */
public class SportShareActivity extends BaseActivity implements AMap.OnMapScreenShotListener {

    private ImageView backBtn;
    private FontBoldView distanceTv;
    private ImageView iconImg;
    private TextView nameTv;
    private TextView timeTv;
    private FontBoldView durTv;
    private FontBoldView caloriesTv;
    private FontBoldView avgPaceTv;
    private FontBoldView heartTv;
    private MyMapView mapView;
    private ImageView mapShotView;
    private LinearLayout saveView;
    private LinearLayout weiXinBtn;
    private LinearLayout pengyouquanBtn;
    private LinearLayout weiBoBtn;
    /**
     * Set in initView from the "key_sport_data_info" extra. initData and the map location callback
     * read it afterwards.
     */
    private SpecifyExerciseDataBean dataBean;
    private LinearLayout shareRootView;
    /**
     * Bound to the main looper, so anything posted from the save task runs on the UI thread
     * whatever thread posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards the location callback so it requests at most one map screenshot, even if the callback
     * fires several times.
     */
    private boolean isRequestShortCut = false;

    /**
     * Left empty; the screenshot result is handled by the two-argument overload below.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    /**
     * Ends the screenshot flow. It logs the status value, hides the loading dialog shown in
     * initView, and puts the captured map image into mapShotView.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {

        Logger.i("onMapScreenShot---> " + i);

        hideLoadingDialog();
        mapShotView.setImageBitmap(bitmap);

    }

    @Override
    public boolean isDefaultThemeColor() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_share;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.i("分享回调----> " + requestCode);

        // Any result with request code 1000 closes the page. Every other request code is ignored
        // here apart from the super call.
        if (requestCode == 1000) {
            finish();
        }
    }

    @Override
    public void initData() {

        // initView has already called finish() when the record is missing.
        if (dataBean == null) {
            return;
        }


        // A user avatar that is null or equal to "" falls back to the default user icon. Any other
        // value is loaded as a circular image through Glide.
        UserModel userinfo = HttpCache.getUserinfo(this);

        if (userinfo.getAvatar() == null || userinfo.getAvatar().equalsIgnoreCase("")) {
            iconImg.setImageResource(com.quasaria.lib.com.R.mipmap.icon_user_d);
        } else {
            GlideUtils.loadCircleImage(this, userinfo.getAvatar(), iconImg);
        }


        nameTv.setText(userinfo.getNickname());
        timeTv.setText(dataBean.exerciseTime);

        // Distance is divided by 1000 before formatting; for example, 5230 becomes 5.23f and is
        // then passed to MathTools.format1.
        distanceTv.setText(MathTools.format1(dataBean.distance / 1000f) + "");




        durTv.setText(TimeFormatUtils.formatSecondToTime(dataBean.duration));

        caloriesTv.setText(dataBean.calories + "");

        avgPaceTv.setText(DateTimeUtil.getSpeed(dataBean.avgPace));
        // An average heart rate of 0 is shown as "--" rather than the number 0.
        heartTv.setText(dataBean.avgHeartRate == 0 ? "--" : dataBean.avgHeartRate + "");


        // An empty or null route has nothing to draw, so the map only locates once. The screenshot
        // is then requested from the location callback set in initView.
        if (dataBean.getAllCoordinatesBean() == null || dataBean.getAllCoordinatesBean().size() == 0) {
            mapView.startLbsOnceHidePoint();
        } else {
            mapView.drawLineList(dataBean.getAllCoordinatesBean());
            // With a route, the screenshot is requested right after drawing the line. The result
            // arrives later in onMapScreenShot.
            mapView.getMap().getMapScreenShot(this);
        }

        // For records that SportType.isCalorie accepts, judged by exercise type and distance, the
        // distance number and its second label are made invisible. The average pace block is
        // removed entirely.
        if (SportType.isCalorie(dataBean.exerciseType, dataBean.distance)) {

            distanceTv.setVisibility(View.INVISIBLE);
            findViewById(R.id.activity_sport_info_top_distance_tv_02).setVisibility(View.INVISIBLE);

            findViewById(R.id.activity_sport_share_avg_pace_view).setVisibility(View.GONE);

        }


    }

    /**
     * mapView is only assigned in initView, so super.onCreate has to have run initView first.
     * Otherwise mapView.onCreate would throw a NullPointerException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {

        //  软件状态栏
        setThemeBarColorWhiteF8();


        // The record must arrive as a Serializable extra under "key_sport_data_info". When it is
        // missing, the page is closed.
        dataBean = (SpecifyExerciseDataBean) getIntent().getSerializableExtra("key_sport_data_info");

        if (dataBean == null) {
            finish();
        }

        shareRootView = (LinearLayout) findViewById(R.id.share_root_view);

        mapView = (MyMapView) findViewById(R.id.my_map_view);
        mapShotView = (ImageView) findViewById(R.id.my_map_view_shut_view);
        backBtn = (ImageView) findViewById(R.id.activity_sport_share_back_btn);
        distanceTv = (FontBoldView) findViewById(R.id.activity_sport_share_distance_tv);

        nameTv = (TextView) findViewById(R.id.activity_sport_share_name_tv);
        timeTv = (TextView) findViewById(R.id.activity_sport_share_time_tv);

        iconImg = (ImageView) findViewById(R.id.activity_sport_share_icon_img);

        durTv = (FontBoldView) findViewById(R.id.activity_sport_share_dur_tv);
        caloriesTv = (FontBoldView) findViewById(R.id.activity_sport_share_calories_tv);
        avgPaceTv = (FontBoldView) findViewById(R.id.activity_sport_share_avg_pace_tv);
        heartTv = (FontBoldView) findViewById(R.id.activity_sport_share_heart_tv);


        saveView = (LinearLayout) findViewById(R.id.activity_sport_share_save_btn);
        weiXinBtn = (LinearLayout) findViewById(R.id.activity_sport_share_weixin_btn);
        pengyouquanBtn = (LinearLayout) findViewById(R.id.activity_sport_share_pengyouquan_btn);
        weiBoBtn = (LinearLayout) findViewById(R.id.activity_sport_share_weibo_btn);

        backBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        // Saving first asks for permissions through PermissionsTools. On refusal it shows a dialog
        // whose confirm button opens this app's detail settings page; cancel does nothing.
        saveView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                PermissionsTools.requestPermissionsMain(SportShareActivity.this, new PermissionsTools.PermissionsToolsCallBack() {
                    @Override
                    public void requestResult(boolean isPermission) {
                        if (isPermission) {

                            // The save runs inside ThreadTools.runInTask. The toast and the
                            // dismissal of the loading dialog are posted back through the
                            // main-looper handler.
                            ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
                                @Override
                                public void doAction(ThreadTools.MainThread threadType) {

                                    showLoadingDialog();
                                    // Saves a snapshot of the whole card, shareRootView including
                                    // the map image, through ShareTools.
                                    ShareTools.saveShareView(SportShareActivity.this, shareRootView);

                                    try {
                                        // Waits one second after saving before the toast and the
                                        // dismissal are posted. An interrupt is only printed, and
                                        // the toast still follows.
                                        Thread.sleep(1000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(SportShareActivity.this, "已保存到系统相册");
                                            hideLoadingDialog();
                                        }
                                    });

                                }
                            });

                        } else {
                            //取消需要弹框
                            hideLoadingDialog();

                            ButtonsDialog buttonsDialog = new ButtonsDialog("为了方便记录您的健康监测和运动数据，需要授权本地存储权限。", "取消", "确定", new ComBaseCallBack<Boolean>() {
                                @Override
                                public void onResult(Boolean aBoolean) {

                                }
                            }, new ComBaseCallBack<Boolean>() {
                                @Override
                                public void onResult(Boolean aBoolean) {
                                    PermissionsTools.getAppDetailSettingIntent(SportShareActivity.this);
                                }
                            });
                            buttonsDialog.show(getSupportFragmentManager(), "ButtonsDialog");
                        }
                    }
                });


            }
        });

        weiXinBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

                // Each share click renders shareRootView to a new file, so the shared image
                // matches what is on screen at that moment.
                File shareFile = ShareTools.getShareFile(shareRootView);
                ShareTools.shareWeXinAction(SportShareActivity.this, shareFile);

            }
        });

        pengyouquanBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

                File shareFile = ShareTools.getShareFile(shareRootView);
                ShareTools.shareWeXinPyqAction(SportShareActivity.this, shareFile);

            }
        });

        weiBoBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // This button passes the rendered card file to ShareTools.shareQQAction.
                ShareTools.shareQQAction(SportShareActivity.this, ShareTools.getShareFile(shareRootView));
            }
        });


        // Fires when the map reports a location. It takes the screenshot in the no-route case,
        // where initData only asked the map to locate once.
        mapView.setCallBack(new ComBaseCallBack<MyMapLocation>() {
            @Override
            public void onResult(MyMapLocation myMapLocation) {

                if (!isRequestShortCut) {
                    isRequestShortCut = true;

                    // With route points present, initData has already requested the screenshot, so
                    // the callback does not request a second one.
                    if (dataBean.getAllCoordinatesBean() == null || dataBean.getAllCoordinatesBean().size() == 0) {
                        mapView.getMap().getMapScreenShot(SportShareActivity.this);
                    }

                }

            }
        });



        // The loading dialog is shown only if permissions are granted; onMapScreenShot hides it
        // once the map image is ready. If permission is refused, no dialog appears here.
        PermissionsTools.requestPermissionsMain(this, new PermissionsTools.PermissionsToolsCallBack() {
            @Override
            public void requestResult(boolean isPermission) {
                if(isPermission){
                    showLoadingDialog();
                }
            }
        });

    }
}
