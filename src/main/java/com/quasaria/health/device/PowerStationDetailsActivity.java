/*
 * Shows solar power station readings on screen and passes a summary of them to a watch. On start
 * the station list is fetched, the first station is selected and its details are fetched. The user
 * can then pick another station from a dialog or reload the current one with the refresh icon.
 * After each details response the data panel is filled and a summary, or an empty one when no
 * details come back, goes through setTestSKYWorthPVData to PriteZoWatchManagement. The selected
 * station's code, names and list index live in fields shared by the list callback, the dialog
 * callback and the refresh listener, so every reload works on the last selection.
 */
package com.quasaria.health.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityPowerStationDetailsBinding;
import com.quasaria.health.databinding.PowerStationDataBinding;
import com.quasaria.health.pritezo.PriteZoWatchManagement;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.PowerStationBean;
import com.quasaria.lib.com.bean.PowerStationDetailsBean;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.PowerStationDetailsRequest;
import com.quasaria.lib.com.http.request.PowerStationListRequest;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.StationSelectDialog;
import androidx.core.content.ContextCompat;

import java.util.List;

public class PowerStationDetailsActivity extends BaseActivity {

    private static final String TAG = "PowerStationDetailsActivity";

    private ActivityPowerStationDetailsBinding mBinding;
    private String mPvCode;
    /**
     * 电站id，获取电站列表的时候
     */
    private String mStationCode;
    /**
     * 电站名称，获取电站列表的时候
     */
    private String mStationName;
    /**
     * 房屋昵称
     */
    private String mHouseOldName;

    private TextView tvHouseOldName, tvUpdateTime;
    private ImageView ivRefreshButton;
    private TextView tvTodayPG, tvMonthPG, tvTotalPG, tvCO2, tvCoal, tvTree;
    private ImageView ivStationImage;
    private TextView tvStationStatus;

    private TextView tvHouseOldNameForNoData;

    private boolean isHasData;
    /**
     * Index of the selected station in detailsList, passed to the selection dialog; it starts at 0
     * because the list callback loads the first station.
     */
    private int mCurrentItem = 0;
    /**
     * 电站状态，true表示故障，false表示正常
     */
    private boolean mIsFaut;
    /**
     * Result of the latest details response that parsed to a non-null bean.
     */
    private PowerStationDetailsBean powerStationDetailsBean;

    /**
     * Stations from the last successful list request; the selection dialog is built from it.
     */
    private List<PowerStationBean> detailsList;

    /**
     * Parses a display string back to a float for the watch. Any parse failure, including null
     * input, prints the stack trace and yields 0, so "12.3" gives 12.3f and "abc" gives 0f.
     */
    private float String2Float(String data) {
        try {
            return Float.parseFloat(data);
        } catch (Exception e) {
            e.printStackTrace();
            return 0f;
        }
    }

    /**
     * Same fallback as String2Float but for integers; the tree count sent by
     * sendNoStationDetailsToWatch is null, so parseInt throws and 0 is returned.
     */
    private int String2Int(String data) {
        try {
            return Integer.parseInt(data);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Fetches details for one station and renders them, hiding the loading dialog on every
     * callback path. houseOldName labels the data panel, but the no-data panel and the watch
     * summary read the mHouseOldName and mStationName fields, so each caller sets those fields
     * before calling.
     */
    private void getPowerStationDetails(String stationCode, String houseOldName) {
        showLoadingDialog();
        PowerStationDetailsRequest powerStationDetailsRequest = new PowerStationDetailsRequest();
        powerStationDetailsRequest.stationCode = stationCode;
        HttpTools.httpGet(this, powerStationDetailsRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                hideLoadingDialog();
                // Only code 0 is treated as success; a null parse result still clears the watch
                // but leaves both panels as they were.
                if (code == 0) {
                    Log.d(TAG, "powerStationDetailsBean---->" + data);
                    powerStationDetailsBean = GsonUtil.gsonToBean(data, PowerStationDetailsBean.class);
                    if (powerStationDetailsBean != null) {
                        mBinding.stationData.stationData.setVisibility(View.VISIBLE);
                        mBinding.stationNoData.stationNoData.setVisibility(View.GONE);
                        tvHouseOldName.setText(houseOldName);
                        // updateTime is cut at fixed positions: characters 5-6 are the month, 8-9
                        // the day and 11-15 the hours and minutes, so it must follow a
                        // year-month-day hour:minute layout. A leading zero is dropped, so month
                        // "05" becomes "5" before its suffix.
                        String month = powerStationDetailsBean.updateTime.substring(5, 7);
                        if (month.startsWith("0")) {
                            month = month.substring(1) + "月";
                        } else {
                            month = month + "月";
                        }
                        String day = powerStationDetailsBean.updateTime.substring(8, 10);
                        if (day.startsWith("0")) {
                            day = day.substring(1) + "日";
                        } else {
                            day = day + "日";
                        }
                        String time = powerStationDetailsBean.updateTime.substring(11, 16);
                        tvUpdateTime.setText("数据截止" + month + day + " " + time);

                        // Each reading is cut one digit after the decimal point, truncating rather
                        // than rounding: in "12.345" the dot is at index 2, so substring(0, 4)
                        // keeps "12.3".
                        String dayPgString = powerStationDetailsBean.dayPg + "";
                        int firstFlagPosition = dayPgString.indexOf(".");
                        dayPgString = dayPgString.substring(0, firstFlagPosition + 2);
                        tvTodayPG.setText(dayPgString);

                        String monthPgString = powerStationDetailsBean.monthPg + "";
                        int secondFlagPosition = monthPgString.indexOf(".");
                        monthPgString = monthPgString.substring(0, secondFlagPosition + 2);
                        tvMonthPG.setText(monthPgString);

                        String totalPgString = powerStationDetailsBean.totalPg + "";
                        int threeFlagPosition = totalPgString.indexOf(".");
                        totalPgString = totalPgString.substring(0, threeFlagPosition + 2);
                        tvTotalPG.setText(totalPgString);

                        String co2String = powerStationDetailsBean.emissionReductionCO2 + "";
                        int co2Position = co2String.indexOf(".");
                        co2String = co2String.substring(0, co2Position + 2);
                        tvCO2.setText(co2String);

                        String coalString = powerStationDetailsBean.standardCoalSaved + "";
                        int coalPosition = coalString.indexOf(".");
                        coalString = coalString.substring(0, coalPosition + 2);
                        tvCoal.setText(coalString);

                        // The tree count keeps only the digits before the dot, so "37.0" becomes
                        // "37", which String2Int later parses for the watch.
                        String treePositionString = powerStationDetailsBean.treePlanted + "";
                        int treePosition = treePositionString.indexOf(".");
                        treePositionString = treePositionString.substring(0, treePosition);
                        tvTree.setText(treePositionString);

                        // Only status 1 counts as normal; any other value shows the failure icon
                        // and sets mIsFaut.
                        if (powerStationDetailsBean.status == 1) {
                            mIsFaut = false;
                            ivStationImage.setImageResource(R.mipmap.icon_power_station_normal);
                            tvStationStatus.setText("正常");
                            tvStationStatus.setTextColor(ContextCompat.getColor(PowerStationDetailsActivity.this, R.color.color_station_normal));
                        } else {
                            mIsFaut = true;
                            ivStationImage.setImageResource(R.mipmap.icon_power_station_failure);
                            tvStationStatus.setText("故障");
                            tvStationStatus.setTextColor(ContextCompat.getColor(PowerStationDetailsActivity.this, R.color.color_station_failure));
                        }
                        // The watch gets the date part of updateTime (its first 10 characters) as
                        // a timestamp, and today's and total output as the truncated strings
                        // parsed back to floats, so it shows the same values as the screen. The
                        // last flag is true here and false in sendNoStationDetailsToWatch.
                        setTestSKYWorthPVData(mStationName, mIsFaut, mHouseOldName, treePositionString, TimeFormatUtils.getTimeStamp(powerStationDetailsBean.updateTime.substring(0, 10), 3),
                                String2Float(dayPgString), String2Float(totalPgString), true, true);
                    } else {
                        sendNoStationDetailsToWatch();
                    }
                } else {
                    // On a failed request the watch is cleared and the no-data panel is shown with
                    // the stored household name.
                    sendNoStationDetailsToWatch();
                    mBinding.stationData.stationData.setVisibility(View.GONE);
                    mBinding.stationNoData.stationNoData.setVisibility(View.VISIBLE);
                    tvHouseOldNameForNoData.setText(mHouseOldName);
                }
            }
        });
    }


    /**
     * Fetches every station and loads only the first automatically, which matches the starting
     * value of mCurrentItem.
     */
    private void getPowerStationList() {
        showLoadingDialog();
        PowerStationListRequest PowerStationListRequest = new PowerStationListRequest();
        HttpTools.httpGet(this, PowerStationListRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String data) {
                hideLoadingDialog();
                if (code == 0) {
                    detailsList = GsonUtil.jsonToList(data, PowerStationBean.class);
                    Log.d(TAG, "powerStationListBean---->" + data);
                    // A null or empty list hides the scroll content and shows the no-station view,
                    // returning before index 0 is read.
                    if (detailsList == null || detailsList.size() <= 0) {
                        mBinding.nsvScrollView.setVisibility(View.GONE);
                        mBinding.noStation.noStation.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        mBinding.nsvScrollView.setVisibility(View.VISIBLE);
                        mBinding.noStation.noStation.setVisibility(View.GONE);
                    }
                    mStationCode = detailsList.get(0).stationCode;
                    mStationName = detailsList.get(0).stationName;
                    mHouseOldName = detailsList.get(0).householdName;
                    mBinding.tvStationName.setText(mStationName);
                    getPowerStationDetails(mStationCode, mHouseOldName);
                    // The pull-down arrow appears only with more than one station, the same
                    // condition the station menu checks before opening its dialog.
                    if (detailsList.size() > 1) {
                        mBinding.ivPullDown.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivPullDown.setVisibility(View.GONE);
                    }
                } else {
                    // A failed list request shows the same no-station view as an empty list.
                    mBinding.nsvScrollView.setVisibility(View.GONE);
                    mBinding.noStation.noStation.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clears the watch's station data with nulls and zeros and the last flag false, where a real
     * update passes true.
     */
    private void sendNoStationDetailsToWatch() {
        setTestSKYWorthPVData(null, false, null, null, 0, 0.00f, 0.00f, true, false);
    }

    /**
     * Converts the tree count with String2Int, so null or non-numeric text becomes 0, and passes
     * every other argument to PriteZoWatchManagement as given.
     */
    private void setTestSKYWorthPVData(String stationName, boolean isFault, String houseName, String currentTreeNumber, long appId, float currentPower, float totalPower, boolean isStation, boolean isTransfer) {
        PriteZoWatchManagement.getInstance(PowerStationDetailsActivity.this).setTestSKYWorthPVData(stationName, isFault, houseName, String2Int(currentTreeNumber), appId, currentPower, totalPower, isStation, isTransfer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_station_details;
    }

    @Override
    public void initData() {
        // Loading starts with the station list; details are fetched only from its callback, once a
        // station code is known.
        getPowerStationList();
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // Views of the data panel are cached in fields so the details callback can fill them
        // directly.
        PowerStationDataBinding stationData = mBinding.stationData;
        tvHouseOldName = stationData.tvHouseOldName;
        tvUpdateTime = stationData.tvUpdateTime;
        ivRefreshButton = stationData.ivRefresh;
        tvTodayPG = stationData.tvTodayPG;
        tvMonthPG = stationData.tvMonthPG;
        tvTotalPG = stationData.tvTotalPG;
        tvCO2 = stationData.tvCO2;
        tvCoal = stationData.tvCoal;
        tvTree = stationData.tvTree;
        ivStationImage = stationData.ivStationImage;
        tvStationStatus = stationData.tvStationStatus;
        tvHouseOldNameForNoData = mBinding.stationNoData.tvHouseOldName;
        // Refresh reloads whichever station the fields currently name, so it follows the last
        // choice made in the dialog.
        ivRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPowerStationDetails(mStationCode, mHouseOldName);
            }
        });

        mBinding.llStationMenu.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog opens only when there is more than one station, and it is given
                // mCurrentItem so the current choice is preselected.
                if (detailsList != null && detailsList.size() > 1) {
                    StationSelectDialog listSelectDialog = new StationSelectDialog(detailsList, "",
                            PowerStationDetailsActivity.this.mCurrentItem, new StationSelectDialog.ListSelectDialogCallBack() {
                        @Override
                        public void onClickItem(int item, PowerStationBean powerStationBean, String deviceName) {
                            // The index is kept so the dialog reopens with this station selected.
                            // The code and names are kept so refresh reloads it.
                            mCurrentItem = item;
                            mStationCode = powerStationBean.stationCode;
                            mStationName = powerStationBean.stationName;
                            mHouseOldName = powerStationBean.householdName;
                            mBinding.tvStationName.setText(mStationName);
                            getPowerStationDetails(powerStationBean.stationCode, mHouseOldName);
                        }
                    });
                    listSelectDialog.show(getSupportFragmentManager(), "StationSelectDialog");
                }
            }
        });

        // The title bar's right view opens PVAuthorizeCancelActivity.
        mBinding.titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PowerStationDetailsActivity.this, PVAuthorizeCancelActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding must exist before initView runs, since initView reads every view from it.
        mBinding = ActivityPowerStationDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
