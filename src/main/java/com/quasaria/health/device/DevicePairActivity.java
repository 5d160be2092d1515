/*
 * Shows the pairing screen for one scanned watch, which arrives as a parcelable extra, and reacts
 * to connection events until pairing succeeds or fails. initView reads the device, derives its
 * model type and starts the pairing animation. MessageEventBus then switches the UI to a failed or
 * a succeeded state; on success it caches the binding and reports it to the server. The IS_Connect
 * flag, shared by the event handler and both click paths, decides whether the submit and left
 * buttons open MainActivity or retry and leave. System back is swallowed, so the title bar's left
 * button is the only way out.
 */
package com.quasaria.health.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityDevicePairBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.lib.com.anim.PairingAnim;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.event.OnRefreshClockEvent;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.BindDeviceRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.view.DeviceHelpActivity;
import com.quasaria.watchs.WatchManagement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配对界面
 */
public class DevicePairActivity extends BaseActivity {

    ActivityDevicePairBinding mBinding;

    /**
     * Scanned device from the launching intent; the retry path passes it again to
     * WatchManagement.bind.
     */
    private BleDevices devices;
    /**
     * Set to true only by a type-1 connect event and back to false by a failure event; while true,
     * submit and the left button open MainActivity instead of retrying or finishing.
     */
    private boolean IS_Connect = false;

    /**
     * Created in initView on the searching-tips view, so it stays null if initView returned early.
     */
    private PairingAnim pairingAnim;

    private String deviceAddress;
    private String deviceName;
    /**
     * Model string derived in initView from the advertised name, or taken from the device bean;
     * used for the icon lookup, the status texts and the server report.
     */
    private String deviceType;

    /**
     * 上报设备信息
     */
    private void postBindDevice() {

        // Without a network the report is dropped with a toast and is not retried later; the
        // binding is already cached locally by then.
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(this, getString(R.string.net_error));
            return;
        }
        BindDeviceRequest deviceRequest = new BindDeviceRequest();
        deviceRequest.deviceModel = deviceType;
        // Reads the serial that saveBindParams stored just before, which is why the success
        // handler calls saveBindParams first.
        deviceRequest.deviceSn = DeviceCache.getDeviceSn(this);
        deviceRequest.deviceName = deviceName;
        deviceRequest.mac = deviceAddress;

        // The callback ignores both code and result, so a failed upload leaves no trace in the UI.
        HttpTools.httpPost(this, deviceRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                //不管成功还是失败都不提示

            }
        });
    }

    /**
     * 绑定设备时 设置手表的图片
     */
    private void refreshDeviceIcon() {

        // Looks up the cached model entry for this type; with no entry a bundled placeholder image
        // is shown, otherwise the model's draft image URL is loaded through Glide with caching.
        DeviceListModel mode = DeviceCache.getDeviceMode(this, deviceType);
        if (mode == null) {
            mBinding.deviceIconImg.setImageResource(com.quasaria.lib.com.R.mipmap.img_watch_bg);
        } else {
            GlideUtils.loadImageByCache(this, mode.draftImg, mBinding.deviceIconImg);
        }
    }

    /**
     * 保存配对信息
     */
    private void saveBindParams() {
        DeviceCache.setDeviceName(getApplicationContext(), deviceName);
        DeviceCache.setDeviceType(getApplicationContext(), deviceType);
        DeviceCache.setDeviceAddress(getApplicationContext(), deviceAddress);
        DeviceCache.setDeviceSn(getApplicationContext(), deviceAddress);

        // Both events are posted after the cache writes, so subscribers that read DeviceCache
        // already see the new device.
        EventBus.getDefault().post(new OnRefreshClockEvent());
        //绑定成功
        EventBus.getDefault().post(new OnBindEvent(true));
    }

    /**
     * Switches the tips text and the animation together, so the two never disagree; every terminal
     * connect event passes false.
     */
    private void setPairAnim(boolean start) {
        if (start) {
            mBinding.textSearchingTips.setVisibility(View.VISIBLE);
            pairingAnim.start();
        } else {
            mBinding.textSearchingTips.setVisibility(View.GONE);
            pairingAnim.stop();
        }
    }

    /**
     * Receives connection state on the main thread: types 0 and 3 mean failure, type 1 means
     * success, and any other type leaves the screen unchanged.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(OnConnectEvent event) {

        // 类型 0 和 3 为配对失败
        if (event.getType() == 0 || event.getType() == 3) {
            setPairAnim(false);
            mBinding.textSearching.setText(R.string.pair_fail);
            mBinding.textContext.setText("与" + DeviceType.getWatchShowText(deviceType) + getString(R.string.pair_fail));
            // On failure the submit button becomes a retry button and help is offered; onClickView
            // then sees IS_Connect false and rebinds.
            mBinding.buttonSubmit.setVisibility(View.VISIBLE);
            mBinding.buttonSubmit.setText(R.string.retry);
            mBinding.textHelp.setVisibility(View.VISIBLE);
            mBinding.textBindIng.setVisibility(View.INVISIBLE);
            IS_Connect = false;
            return;
        }

        // 类型 1 为配对成功
        if (event.getType() == 1) {
            // Success stops the animation and sets IS_Connect, so submit turns into a completion
            // button leading to MainActivity; the binding is cached before it is reported.
            setPairAnim(false);
            IS_Connect = true;
            mBinding.textSearching.setText(R.string.pair_success);
            mBinding.textContext.setText("与" + DeviceType.getWatchShowText(deviceType) + getString(R.string.pair_success));
            mBinding.buttonSubmit.setVisibility(View.VISIBLE);
            mBinding.buttonSubmit.setText(R.string.complete);
            mBinding.textHelp.setVisibility(View.INVISIBLE);
            mBinding.textBindIng.setVisibility(View.INVISIBLE);
            //绑定设备信息
            saveBindParams();
            //上报绑定设备信息
            postBindDevice();
            return;
        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {

        // After success, leaving opens MainActivity rather than finishing back to the previous
        // screen; this activity itself is not finished here.
        if (IS_Connect) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return;
        }
        // While the status text equals the pairing string, as set by a retry in onClickView,
        // leaving is refused with a toast.
        if (mBinding.textSearching.getText().toString().equalsIgnoreCase(getString(R.string.pairing))) {
            ToastUtil.showShort(this, "连接中，无法返回");
            return;
        }

        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_pair;
    }

    @Override
    public void initData() {

        refreshDeviceIcon();

    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {

        // A missing extra ends the activity at once; pairingAnim then stays null, which onDestroy
        // allows for.
        devices = getIntent().getParcelableExtra("key_device_scan");
        if (devices == null) {
            finish();
            return;
        }
        deviceName = devices.getName();
        // Three known advertised names map to fixed model strings and any other name falls back to
        // the type carried in the bean; for example the name ending in C02-P yields type C02-P.
        if(deviceName.equals("SKYWORTH C01-P")){
            deviceType = "C01-P";
        }else if(deviceName.equals("SKYWORTH C02-P")){
            deviceType = "C02-P";
        }else if(deviceName.equals("SKYWORTH R1-P")){
            deviceType = "R1-P";
        }else{
            deviceType = devices.deviceType;
        }
        deviceAddress = devices.getAddress();
        Logger.i("配对参数---> " + deviceName + " --- " + deviceType + " --- " + deviceAddress);

        mBinding.textContext.setText("正在对" + DeviceType.getWatchShowText(deviceType) + "进行配对");
        pairingAnim = new PairingAnim(mBinding.textSearchingTips);
        setPairAnim(true);

        // Both listeners route to onClickView, which dispatches on the view id.
        mBinding.textHelp.setOnClickListener(view -> {
            onClickView(view);
        });

        mBinding.buttonSubmit.setOnClickListener(view -> {
            onClickView(view);
        });

    }

    /**
     * Left empty so the system back action does nothing; onLeftClick is the guarded exit.
     */
    @Override
    public void onBackPressed() {
        //重写 屏蔽返回
    }

    /**
     * The help text opens the pairing help screen; the submit button either completes a successful
     * pairing or retries a failed one.
     */
    public void onClickView(View view) {

        int id = view.getId();
        if (id == R.id.text_help) {
            //进入配对帮助教案
            Intent intent = new Intent(this, DeviceHelpActivity.class);
            startActivity(intent);

        } else if (id == R.id.button_submit) {

            if (IS_Connect) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return;
            }

            // Retry sends the bind again for the same scanned device, then puts the UI back into
            // the pairing state, so onLeftClick refuses to leave until the next connect event.
            WatchManagement.getInstance().bind(devices);

            mBinding.buttonSubmit.setVisibility(View.INVISIBLE);
            mBinding.textSearching.setText(R.string.pairing);
            setPairAnim(true);
            mBinding.textContext.setText("正在对" + DeviceType.getWatchShowText(deviceType) + "进行配对");
            mBinding.textHelp.setVisibility(View.INVISIBLE);
            mBinding.textBindIng.setVisibility(View.VISIBLE);
        }
    }



    /**
     * The binding is inflated and set as content before super.onCreate, so mBinding is already
     * assigned when base-class setup starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //初始化binding
        mBinding = ActivityDevicePairBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Null when initView returned early because the intent carried no device.
        if (pairingAnim != null) {
            pairingAnim.stop();
        }
        super.onDestroy();
    }
}
