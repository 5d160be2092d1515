/*
 * Lists the user's bound cars from the server in a one-column list that ends with an "add" entry,
 * and keeps the connected wearable's car key in step with that list. getBindList refreshes the
 * shared list and then calls checkBindCarList. checkBindCarList either sends this device's pending
 * car key through WatchManagement or, when no scanned item carries this device's address, sends a
 * clear command. The watch answers through OnCarKeysEvent: a successful key send for a
 * still-pending bindCarBean is recorded on the server, and a failure while connected offers a
 * rebind. Item clicks set bindCarBean and open the bind, unbind or binding-in-progress dialogs,
 * whose server calls end by reloading the list. EventBus is registered in initView and
 * unregistered in onDestroy, and sync-finish and refresh events start a new check or reload.
 */
package com.quasaria.health.car;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.bar.TitleBar;
import com.quasaria.health.car.action.CarActions;
import com.quasaria.health.car.adapter.AddCarItemApadter;
import com.quasaria.health.car.bean.OnRefreshCarListEvent;
import com.quasaria.health.car.dialog.CancelBindDialog;
import com.quasaria.health.car.dialog.CarBindDialog;
import com.quasaria.health.car.dialog.CarBindTimeDialog;
import com.quasaria.health.car.dialog.CarDialogCallBack;
import com.quasaria.health.car.request.BindRecordRequest;
import com.quasaria.health.car.request.response.HasAuthorizeBean;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.bean.ListItemBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.OnCarKeysEvent;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.SpacesItemDecoration;
import com.quasaria.watchs.WatchManagement;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarBindListActivity extends BaseCarActivity {

    public MyRecyclerView recyclerView;
    public TextView refreshBtn;
    private AddCarItemApadter apadter;
    /**
     * The same instance is handed to the adapter in setApadter and is only changed in place
     * (clear, addAll, remove, add). After each getBindList result, its last element is the single
     * add entry.
     */
    private List<CarBindItemBean> list = new LinkedList<>();
    /**
     * The car currently acted on. Item clicks set it, checkBindCarList's scan sets it, and the
     * start of getBindList and the bindRecord reply clear it. onCarKeysEvent reads it to decide
     * whether to report a bind to the server.
     */
    private CarBindItemBean bindCarBean;
    /**
     * Set once the server has answered with a list; until then no clear command may be sent.
     */
    private boolean isListLoaded;
    /**
     * Runs the delayed reload after a successful bind on the main thread; onDestroy removes its
     * pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Labels offered by the bind-time dialog. Picking this one sets bindDateType to 1, and any
     * other choice sets it to 0.
     */
    private static final String BIND_DATE_TYPE_01 = "6个月";
    private static final String BIND_DATE_TYPE_02 = "12个月";

    @Override
    public int getBottomViewLayoutId() {
        return R.layout.activity_car_bind_list_02;
    }

    @Override
    public int getTitleContentLayoutId() {
        return R.layout.activity_car_bind_list;
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.car_list);
    }

    @Override
    public void initView() {
        super.initView();
        // Must be balanced by the unregister in onDestroy; the @Subscribe methods below only
        // receive events while registered.
        EventBus.getDefault().register(this);
        recyclerView = findViewById(R.id.recycleContent);
        refreshBtn = findViewById(R.id.btn_commit);

        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dip2px(this, 7)));

        // The refresh only runs when BleTools.openBle returns true. It then reloads with the clear
        // check enabled and asks the server again whether authorization exists.
        refreshBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (!BleTools.openBle(CarBindListActivity.this)) {
                    return;
                }
                showLoadingDialog();
                getBindList(true);
                getAuthInfo();
            }
        });

        setApadter();

        // The first load skips the Bluetooth gate used by the refresh button; checkBindCarList
        // itself returns early while Bluetooth is off.
        showLoadingDialog();
        getBindList(true);

        getAuthInfo();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        Intent intent = new Intent(this, CarAuthManagementActivity.class);
        startActivity(intent);
    }

    /**
     * The right title gets text only when the server answers with hasAuthorize true; a null bean
     * or false sets it to an empty string.
     */
    private void getAuthInfo() {
        CarActions.hasAuthorize(this, new ComBaseCallBack<HasAuthorizeBean>() {
            @Override
            public void onResult(HasAuthorizeBean bean) {
                if (bean != null && bean.hasAuthorize) {
                    setRightTitle(getString(R.string.authorization_management));
                } else {
                    setRightTitle("");
                }
            }
        });
    }

    /**
     * isCheckClear is passed through to checkBindCarList and decides whether a clear command may
     * be sent; a null result never allows one. A null result keeps the old cars; an empty result
     * removes them.
     */
    private void getBindList(boolean isCheckClear) {
        // Dropping the old selection before the request keeps checkBindCarList and onCarKeysEvent
        // from acting on a car chosen before the reload.
        bindCarBean = null;
        CarActions.bindList(this, new ComBaseCallBack<List<CarBindItemBean>>() {
            @Override
            public void onResult(List<CarBindItemBean> carBindBeans) {
                // Runs for every result, null included, so the spinner never outlives the request.
                hideLoadingDialog();

                if (carBindBeans != null) {
                    isListLoaded = true;
                    list.clear();
                    if (carBindBeans.size() > 0) {
                        list.addAll(carBindBeans);
                    }
                }
                // Also runs when the result is null and the old cars are kept, so that list still
                // ends with exactly one add entry.
                addAddItem();
                // For example, when the refresh button gets an empty list from the server, the
                // list becomes just the add entry and isCheckClear stays true. Unless that entry
                // carries this device's address, a clear command follows.
                checkBindCarList(isCheckClear && carBindBeans != null);

                if (CarBindListActivity.this.apadter != null) {
                    CarBindListActivity.this.apadter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Removes every existing add entry and then appends a fresh one, so repeated reloads never
     * pile up add rows. An empty list just receives the one entry.
     */
    private void addAddItem() {
        if (!ListUtils.isEmpty(list)) {
            Iterator<CarBindItemBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isAdd) {
                    iterator.remove();
                }
            }
        }
        list.add(new CarBindItemBean(true));
    }

    private void setApadter() {
        apadter = new AddCarItemApadter(this, list, new AddCarItemApadter.AddCarItemApadterCallBack() {
            @Override
            public void onBtnClick(CarBindItemBean bean) {
                // The add entry opens brand selection. Other items act on bindStatus: 2 or 3 opens
                // the bind dialog and 1 opens the unbind dialog. Any other status opens nothing,
                // but bindCarBean stays set.
                if (bean.isAdd) {
                    //添加车
                    Intent intent = new Intent(CarBindListActivity.this, CarBrandListActivity.class);
                    startActivity(intent);
                } else {
                    bindCarBean = bean;
                    //取消绑定/绑定
                    if (bindCarBean.bindStatus == 2 || bindCarBean.bindStatus == 3) {
                        //显示绑定弹框
                        showBindDialog();
                    } else if (bindCarBean.bindStatus == 1) {
                        //显示解绑弹框
                        showUnBindDialog();
                    }
                }
            }

            @Override
            public void onDateClick(CarBindItemBean bean) {
                bindCarBean = bean;
                // Tapping the date only acts on status 3, which offers an unbind.
                if (bean.bindStatus == 3) {
                    //显示解绑弹框
                    showUnBindDialog();
                }
            }

            @Override
            public void onViewClick(CarBindItemBean bean) {
                bindCarBean = bean;
                // Only status 0 opens the binding-in-progress dialog.
                if (bindCarBean.bindStatus == 0) {
                    //显示绑定中弹框
                    showBindIngDialog();
                }
            }
        });
        recyclerView.setAdapter(apadter);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Holds the rebind prompt while it is open, so a second failure event does not stack another
     * one. Dismissing or confirming the prompt sets it back to null.
     */
    private CancelBindDialog dialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarKeysEvent(OnCarKeysEvent event) {
        Logger.i(TAG + "收到---车钥匙指令发送完成通知--- ");
        hideLoadingDialog();
        // A successful key send goes to the report branch. Every other event, whether a failure or
        // a clear command with any outcome, goes to the else branch.
        if (event != null) {
            //成功&&不是清除，则上报服务端车辆已绑定
            if (event.isSuc && !event.isClearCmd) {
                // Reports only while bindCarBean is still pending (status 1, public key present,
                // clientHit not 1), the same test checkBindCarList uses before sending.
                if (bindCarBean != null && bindCarBean.bindStatus == 1
                        && StringUtil.isNotNullStr(bindCarBean.publicKey)
                        && bindCarBean.clientHit != 1) {
                    BindRecordRequest request = new BindRecordRequest();
                    // The record ties this device's address to the car's vin.
                    request.mac = DeviceCache.getDeviceAddress(this);
                    request.vin = bindCarBean.vin;
                    CarActions.bindRecord(this, request, new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean bean) {
                            // Runs whatever the Boolean reply is, so the same selection is not
                            // reported again by a later event.
                            bindCarBean = null;
                            hideLoadingDialog();
                        }
                    });
                }
            } else {
                // A rebind is offered only while the device is still connected and the failed
                // command was a key send. A disconnect or a clear command falls through to the
                // connection warning.
                if (DeviceAction.isConnectSuc() && !event.isClearCmd) {
                    //需要让用户知道数据同步完成，或者打断，需要重置APP的车钥匙绑定
                    if (dialog == null) {
                        dialog = new CancelBindDialog(false,
                                "同步中断了，请保持穿戴设备与手机近距离的蓝牙稳定正常连接，" + "是否继续重新绑定？", "重新绑定",
                                new CarDialogCallBack<Boolean>() {
                                    @Override
                                    public void onDismissAction() {
                                        dialog = null;
                                    }

                                    @Override
                                    public void onClickAction(Boolean bean) {
                                        dialog = null;
                                        // Confirming first checks Bluetooth permission. If it is
                                        // granted and Bluetooth opens, the key check is retried
                                        // with clearing allowed. If it is refused, the app's
                                        // settings page is opened through PermissionsTools.
                                        BleTools.checkBlePermission(CarBindListActivity.this, new ComBaseCallBack<Boolean>() {
                                            @Override
                                            public void onResult(Boolean result) {
                                                //蓝牙权限打开
                                                if (result) {
                                                    if (!BleTools.openBle(CarBindListActivity.this)) {
                                                        return;
                                                    }
                                                    checkBindCarList(true);
                                                } else {
                                                    //说明已经禁止打开蓝牙
                                                    PermissionsTools.getAppDetailSettingIntent(CarBindListActivity.this);
                                                }
                                            }
                                        });
                                    }
                                });
                        dialog.show(getSupportFragmentManager(), "CancelBindDialog");
                    }
                } else {
                    isShowConnectWarnDialog();
                }
            }
        }
    }

    /**
     * checkBindCarList refuses to run while the watch is syncing, so a finished sync is the point
     * to retry. The retry is skipped once the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSyncFinishEvent(OnSyncDataEvent event) {
        if (isFinishing()) {
            return;
        }
        Logger.i(TAG + "---收到---数据同步通知---> " + event.status);
        if (event.isFinish()) {
            checkBindCarList(true);
        }
    }

    /**
     * 检查绑定列表，向设备下发车钥匙或清除指令
     */
    private synchronized void checkBindCarList(boolean isCheckClear) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        if (!BleTools.isBleOpen()) {
            return;
        }
        if (!DeviceAction.isConnectSuc()) {
            Logger.e("【提示】正在连接设备，稍后再发送车钥匙指令---");
            return;
        }
        if (WatchManagement.getInstance().isSyncing()) {
            Logger.e("【提示】正在同步数据，稍后再发送车钥匙指令---");
            return;
        }

        // This stays true unless a scanned item carries this device's address. The loop stops at
        // the first pending item of this device, so items after it are never checked for the address.
        boolean isClear = true;
        //查找到本设备正在绑定的车，填充数据(也可能查找不到)
        for (CarBindItemBean item : list) {
            if (StringUtil.isNotNullStr(item.mac)
                    && item.mac.equalsIgnoreCase(DeviceCache.getDeviceAddress(this))) {
                isClear = false;
            }
            // Example: for the list [A (other mac, status 1), B (this mac, status 1, key set,
            // clientHit 0), add], A leaves isClear true and B sets it false. B becomes
            // bindCarBean, the loop stops, a key is sent and no clear follows. With clientHit 1 on
            // B, nothing is sent and no clear follows either.
            if (item.bindStatus == 1 && StringUtil.isNotNullStr(item.publicKey) && item.clientHit != 1
                    && StringUtil.isNotNullStr(item.mac)
                    && item.mac.equalsIgnoreCase(DeviceCache.getDeviceAddress(this))) {
                bindCarBean = item;
                break;
            }
        }

        // The full test is repeated because bindCarBean may still hold an item picked by a click,
        // for example a status 2 car, rather than one found by the scan.
        if (bindCarBean != null && StringUtil.isNotNullStr(bindCarBean.mac)
                && bindCarBean.mac.equalsIgnoreCase(DeviceCache.getDeviceAddress(this))
                && bindCarBean.bindStatus == 1 && StringUtil.isNotNullStr(bindCarBean.publicKey)
                && bindCarBean.clientHit != 1) {

            Logger.e("【提示】本车辆绑定成功，且没有下发给设备，需要马上下发---> ", bindCarBean);
            showLoadingDialog("正在同步车辆信息至穿戴设备...");
            // Marks the bean as a key send rather than a clear before it is handed to the watch.
            bindCarBean.isClearCmd = false;
            WatchManagement.getInstance().sendCarKeysParams(bindCarBean);
        } else {
            //回复初始化状态
            hideLoadingDialog();
        }

        // A clear needs all three conditions: the caller allowed it, no scanned item had this
        // device's address, and the server has returned a list at least once. Reloads from the
        // refresh event, from binding and from unbinding pass false, so they never clear.
        if (isCheckClear && isClear && isListLoaded) {
            Logger.e("【提示】本车辆已经解绑了，需要给设备发送清除指令---");
            // A fresh bean carrying only the clear flag stands for the clear command; it has no
            // car data.
            CarBindItemBean carBindItemBean = new CarBindItemBean();
            carBindItemBean.isClearCmd = true;
            WatchManagement.getInstance().sendCarKeysParams(carBindItemBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCarListEvent(OnRefreshCarListEvent event) {
        if (isFinishing()) {
            return;
        }
        // A reload triggered from elsewhere never sends a clear command.
        getBindList(false);
    }

    private void showBindDialog() {
        if (bindCarBean == null) {
            return;
        }
        // A local list that shadows the field; it only feeds the dialog's two options.
        List<ListItemBean> list = new LinkedList<>();
        list.add(new ListItemBean(BIND_DATE_TYPE_01, false));
        list.add(new ListItemBean(BIND_DATE_TYPE_02, false));

        CarBindTimeDialog dialog = new CarBindTimeDialog(list, "选择绑定设备有效时间", new CarDialogCallBack<ListItemBean>() {

            @Override
            public void onDismissAction() {
                CarBindListActivity.this.apadter.notifyDataSetChanged();
            }

            @Override
            public void onClickAction(ListItemBean item) {
                showLoadingDialog();
                CarBindListActivity.this.apadter.notifyDataSetChanged();
                // The title is compared with the constants, so the 6-month label gives 1 and the
                // 12-month label gives 0.
                bindCarBean.bindDateType = item.title.equalsIgnoreCase(BIND_DATE_TYPE_01) ? 1 : 0;
                CarActions.bindVehicle(CarBindListActivity.this, bindCarBean.vin, bindCarBean.bindDateType, new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean bean) {
                        if (bean) {
                            //再次刷新列表
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getBindList(false);
                                }
                            }, 5000);
                        } else {
                            hideLoadingDialog();
                        }
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager(), "CheckListDialog");
    }

    private void showBindIngDialog() {
        if (bindCarBean == null) {
            return;
        }

        // Both callbacks only redraw the list; this dialog makes no server call.
        CarBindDialog dialog = new CarBindDialog(new CarDialogCallBack<Boolean>() {

            @Override
            public void onDismissAction() {
                CarBindListActivity.this.apadter.notifyDataSetChanged();
            }

            @Override
            public void onClickAction(Boolean bean) {
                CarBindListActivity.this.apadter.notifyDataSetChanged();
            }
        });
        dialog.show(getSupportFragmentManager(), "CarBindDialog");
    }

    private void showUnBindDialog() {
        if (bindCarBean == null) {
            return;
        }
        CancelBindDialog dialog = new CancelBindDialog("是否取消绑定?", new CarDialogCallBack<Boolean>() {
            @Override
            public void onDismissAction() {
                CarBindListActivity.this.apadter.notifyDataSetChanged();
            }

            @Override
            public void onClickAction(Boolean bean) {
                showLoadingDialog();
                CarBindListActivity.this.apadter.notifyDataSetChanged();
                CarActions.unbindVehicle(CarBindListActivity.this, bindCarBean.vin, new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean bean) {
                        // The clear command is sent only when the server unbind succeeded and the
                        // car belongs to this device's address. It must come before the reload
                        // below, because getBindList sets bindCarBean to null at once.
                        hideLoadingDialog();
                        //给设备发送解绑
                        if (bean && bindCarBean != null && StringUtil.isNotNullStr(bindCarBean.mac)
                                && bindCarBean.mac.equalsIgnoreCase(DeviceCache.getDeviceAddress(CarBindListActivity.this))) {
                            bindCarBean.isClearCmd = true;
                            WatchManagement.getInstance().sendCarKeysParams(bindCarBean);
                        }
                        //刷新列表
                        getBindList(false);
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager(), "CancelBindDialog");
    }

    @Override
    public void onDestroy() {
        // Cancelling the handler's callbacks stops a pending post-bind reload from running on a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void test() {
        final CarBindItemBean itemBean = new CarBindItemBean();
        itemBean.isClearCmd = false;
        itemBean.bindStatus = 2;
        itemBean.brand = "示例品牌测试1";
        itemBean.model = "ET5";
        itemBean.vin = "TBOXTSTNANJIN6288";
        itemBean.publicKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKP1tx/bVi9+JAnw9YddEEiG4IemJLhAfqN4SXWkYKJgtV6uWt3/dr8TeueorRhd9CuIloIBsabfeh6uQexP1zkCAwEAAQ==";
        itemBean.expireTime = "2023-04-20 01:22:42";
        itemBean.ssid = "ET5-N6288";
        itemBean.pin = "061526";
        itemBean.uuid = "893297013cf64d469e8ff4f12dba4012";
        itemBean.clientHit = 0;
        list.add(itemBean);

        final CarBindItemBean itemBean2 = new CarBindItemBean();
        itemBean2.isClearCmd = true;
        itemBean2.bindStatus = 1;
        itemBean2.brand = "示例品牌测试2";
        itemBean2.model = "ET5";
        itemBean2.vin = "LMELBL00000000001";
        itemBean2.publicKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKP1tx/bVi9+JAnw9YddEEiG4IemJLhAfqN4SXWkYKJgtV6uWt3/dr8TeueorRhd9CuIloIBsabfeh6uQexP1zkCAwEAAQ==";
        itemBean2.expireTime = "2023-04-20 01:22:42";
        itemBean2.ssid = "ET5-N6288";
        itemBean2.pin = "061526";
        itemBean2.uuid = "893297013cf64d469e8ff4f12dba4012";
        itemBean2.clientHit = 1;
        list.add(itemBean2);
    }
}
