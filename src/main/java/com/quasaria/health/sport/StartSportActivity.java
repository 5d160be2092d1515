/*
 * Screen shown before a workout of one sport type. It shows the user's total distance for that
 * type, keeps a map view in step with the activity lifecycle, and offers buttons to locate, start
 * a countdown or open settings. initView reads the sport type from the intent, wires the buttons,
 * registers for events and may run a location-permission flow; initData then loads the distance
 * total from the server. Each OnSportUpLoadEvent runs the same query again, so the total refreshes
 * after an upload. The main-thread handler schedules delayed one-shot location requests, and
 * onDestroy cancels them before the map view is released.
 */
package com.quasaria.health.sport;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasaria.health.map.widget.MapLbsManagement;
import com.quasaria.health.map.widget.MyMapView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.QueryProfileDataBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.event.sport.OnSportUpLoadEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.QueryProfileDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.lib.com.widget.ShowLocationPermissionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartSportActivity extends BaseActivity {

    private TextView sportTypeTv;
    private TextView distanceTv;

    private MyMapView mapView;
    private ImageView lbsBtn;
    private ImageView goBtn;
    private ImageView setBtn;

    /**
     * Sport type code taken from the launching intent, with 1 when the extra is absent; it is sent
     * in the distance query and passed on to AllSportActivity and CountDownActivity.
     */
    private int sportType;

    /**
     * Dialog shown after location permission is denied; it is non-null only while open, which
     * stops a repeat denial from stacking a second copy.
     */
    private ButtonsDialog permissionsDialog;

    /**
     * Bound to the main looper so delayed location requests run on the UI thread; onDestroy drops
     * all of its pending work.
     */
    private Handler handler = new Handler(Looper.getMainLooper());




    @Override
    public void onDestroy() {
        // Cancels pending startLbsOnce runnables first, because one firing after mapView is set to
        // null below would throw.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        MapLbsManagement.onDestroy();
        mapView.onDestroyAction();
        mapView.onDestroy();
        mapView = null;
        if (permissionsDialog != null) {
            permissionsDialog.dismiss();
            permissionsDialog = null;
        }
        super.onDestroy();
        Logger.e("StartSportActivity---onDestroy----");
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.e("StartSportActivity---onRestart----");
        // onResume follows onRestart and posts its own request after 100 ms, so returning to this
        // screen yields two one-shot location requests, the second about a second after the
        // restart.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.startLbsOnce();
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Requests a single location fix 100 ms after the map view resumes, on every resume
        // including the first one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.startLbsOnce();
            }
        }, 100);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // mapView is assigned in initView, so that must already have run during super.onCreate or
        // this call hits a null reference.
        mapView.onCreate(bundle);
    }


    /**
     * Asks the server for the profile totals of the current sportType and writes the distance into
     * distanceTv; a non-zero state leaves the previous text unchanged.
     */
    private void querySportTypeData(){
        QueryProfileDataRequest queryPersonDataRequest = new QueryProfileDataRequest();
        queryPersonDataRequest.exercise_type = sportType;
        HttpTools.httpGet(this, queryPersonDataRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int state, String json) {
                if (state == 0) {
                    QueryProfileDataBean queryProfileDataBean = GsonUtil.gsonToBean(json, QueryProfileDataBean.class);
                    // Distance arrives in metres and is shown in kilometres: 12345 becomes 12.345f
                    // before MathTools.format1 formats it.
                    distanceTv.setText(""+MathTools.format1(queryProfileDataBean.distance/1000f));
                }
            }
        });
    }

    /**
     * Runs on the main thread because the query result updates views; the subscription is
     * registered in initView and removed in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSportUpLoadEvent(OnSportUpLoadEvent onSportUpLoadEvent) {
        querySportTypeData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_start_sport;
    }

    @Override
    public void initData() {
        querySportTypeData();
    }

    @Override
    public void initView() {
        setThemeBarColorWhite();
        EventBus.getDefault().register(this);

        sportType = getIntent().getIntExtra("key_sport_type", 1);
        String sportName = SportType.getSportName(sportType);
        setTitle(sportName);

        sportTypeTv = findViewById(R.id.activity_start_sport_sport_type_tv);
        distanceTv = findViewById(R.id.activity_start_sport_sport_distance_tv);
        mapView = findViewById(R.id.my_map_view);
        lbsBtn = findViewById(R.id.activity_start_sport_lbs_tv);
        goBtn = findViewById(R.id.activity_start_sport_go_tv);
        setBtn = findViewById(R.id.activity_start_sport_set_tv);

        sportTypeTv.setText(SportType.getSportName(sportType) + "总距离");
        sportTypeTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(StartSportActivity.this, AllSportActivity.class);
                intent.putExtra("key_sport_type", sportType);
                startActivity(intent);
            }
        });

        lbsBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                mapView.startLbsOnce();
            }
        });

        goBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(StartSportActivity.this, CountDownActivity.class);
                intent.putExtra("key_sport_type", sportType);
                startActivity(intent);
            }
        });

        setBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(StartSportActivity.this, SportSetActivity.class);
                startActivity(intent);
            }
        });

        try {
            Thread.sleep(300);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        // When this check returns true, an explanation dialog is shown first; its callback either
        // goes on to the system permission request or, if the user declines, closes this screen.
        if (PermissionsTools.checkSelfPermission(this,PermissionsTools.MAP_PERMISSIONS_03)) {
            ShowLocationPermissionDialog showLocationPermissionDialog = new ShowLocationPermissionDialog(new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean isDirect) {
                    if (isDirect) {
                        PermissionsTools.requestPermissions(StartSportActivity.this, PermissionsTools.MAP_PERMISSIONS_03, new PermissionsTools.PermissionsToolsCallBack() {
                            @Override
                            public void requestResult(boolean permissions) {
                                Logger.i("定位权限是否打开---> " + permissions);
                                // On denial, location management is shut down and a dialog offers
                                // to open the app's settings page; the null check keeps a repeat
                                // denial from opening a second copy.
                                if (!permissions && permissionsDialog == null) {
                                    MapLbsManagement.onDestroy();
                                    permissionsDialog = new ButtonsDialog(false, "运动过程中，需要开启定位", "取消", "去开启", new ComBaseCallBack<Boolean>() {
                                        @Override
                                        public void onResult(Boolean isDirect) {
                                            // Both buttons clear the field, so a later denial can
                                            // show the dialog again.
                                            permissionsDialog = null;
                                        }
                                    }, new ComBaseCallBack<Boolean>() {

                                        @Override
                                        public void onResult(Boolean isDirect) {
                                            permissionsDialog = null;
                                            PermissionsTools.getAppDetailSettingIntent(StartSportActivity.this);
                                        }
                                    });
                                    permissionsDialog.show(getSupportFragmentManager(), "permissionsDialog");
                                }
                            }
                        });
                    } else {
                        finish();
                    }
                }
            });
            showLocationPermissionDialog.show(getSupportFragmentManager(), "ShowLocationPermissionDialog");
        }
    }


}
