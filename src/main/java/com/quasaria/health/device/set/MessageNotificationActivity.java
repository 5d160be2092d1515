/*
 * Lets the user turn phone-notification forwarding to the watch on or off, both as a whole and per
 * item type. It reads the stored MessageSetBean once and hands that same object to
 * MessageSetApadter, so the master switch here and the per-item switches in the list edit one
 * shared bean. Turning the master switch on first needs notification-listener access. Without it,
 * the system settings screen is opened and onActivityResult finishes the job. Each save here
 * copies the master state into every item and sends the bean with setNotificationState.
 */
package com.quasaria.health.device.set;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityMessageNotificationBinding;
import com.quasaria.health.utils.AppStatus;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

public class MessageNotificationActivity extends BaseDeviceActivity {

    private MessageSetApadter apadter;
    private ActivityMessageNotificationBinding mBinding;
    private MessageSetBean setBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_notification;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setBean = SetConfig.getNotificationState(this);
        onRefreshView();
    }

    /**
     * Redraws only from setBean.isAllOpen: when on, the item list is shown with an empty hint;
     * when off, the list is hidden and the explanation text is shown.
     */
    private void onRefreshView() {
        if (setBean.isAllOpen) {
            mBinding.switchButtonMessageState.setChecked(true);
            mBinding.liList.setVisibility(View.VISIBLE);
            mBinding.textMsg.setText("");
        } else {
            mBinding.switchButtonMessageState.setChecked(false);
            mBinding.liList.setVisibility(View.GONE);
            mBinding.textMsg.setText(getString(R.string.message_notification_msg));
        }
    }


    @Override
    public void initData() {
        mBinding.switchButtonMessageState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is saved or sent while isShowConnectWarnDialog returns true; the switch
                // is redrawn from the stored state.
                if (isShowConnectWarnDialog()) {
                    onRefreshView();
                    return;
                }
                // Without listener access the switch change is not saved here. The result comes
                // back through onActivityResult, which sets the switch itself.
                if (!AppStatus.notificationListenerEnable(MessageNotificationActivity.this)) {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                    startActivityForResult(intent, 1000);
                } else {
                    if (mBinding.switchButtonMessageState.isChecked()) {
                        mBinding.liList.setVisibility(View.VISIBLE);
                        mBinding.textMsg.setText("");
                    } else {
                        mBinding.liList.setVisibility(View.GONE);
                        mBinding.textMsg.setText(getString(R.string.message_notification_msg));
                    }
                    saveData();
                }
            }
        });

        setAdapter();
    }


    private void setAdapter() {
        apadter = new MessageSetApadter(this, setBean, new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                // The adapter has already saved the bean it shares with this screen. This call only
                // redraws the master switch and the hint text from it.
                onRefreshView();
            }
        });
        mBinding.recycleContent.setAdapter(apadter);
        // A one-column grid, which lays the items out as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mBinding.recycleContent.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("MessageNotificationActivity---收到系统回调---onActivityResult---> " + requestCode + " === " + resultCode);
        // Every returning result, whatever its request code, re-reads the permission and
        // overwrites the switch: off while access is still missing, on once it is granted.
        if (!AppStatus.notificationListenerEnable(this)) {
            DataRequestHelpClass.showTitleDialog(this, 1, getString(R.string.message_notification_authorization), getString(R.string.message_notification_authorization_msg), getString(R.string.cancel), getString(R.string.go_authorization));
            mBinding.liList.setVisibility(View.GONE);
            mBinding.switchButtonMessageState.setChecked(false);
        } else {
            AppStatus.toggleNotificationListenerService(getApplicationContext());
            mBinding.liList.setVisibility(View.VISIBLE);
            mBinding.textMsg.setText("");
            mBinding.switchButtonMessageState.setChecked(true);
        }
        // Saving after either branch means a refusal also turns every item off and sends that
        // state to the watch.
        saveData();
    }

    private void saveData() {
        setBean.isAllOpen = mBinding.switchButtonMessageState.isChecked();
        // The master state overrides each item's own choice, so turning the master on enables
        // every item, not only those enabled before. An empty itemList sends just the master flag.
        for (MessageSetBean.MessageSetBeanItem item : setBean.itemList) {
            item.isOpen = setBean.isAllOpen;
        }
        WatchManagement.getInstance().setNotificationState(setBean);
        // The adapter shares setBean, so notifying it makes the rows show the overwritten item
        // flags. The null check covers calls made before setAdapter has run.
        if (apadter != null) {
            apadter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityMessageNotificationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

}
