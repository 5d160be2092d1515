/*
 * Lets the user switch the watch's incoming-call reminder on or off. A tap first checks the device
 * connection. Turning the reminder on may show an authorization prompt and then request phone,
 * contact and call-log permissions through DataRequestHelpClass, and the watch is enabled only
 * after a grant. Turning it off goes straight to setStatus(false). setStatus sends the state
 * through WatchManagement and hides a loading dialog later, using a main-looper handler whose
 * pending posts are cleared in onDestroy.
 */
package com.quasaria.health.device.set;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityCallReminderBinding;
import com.quasaria.health.ui.dialog.TitlePromptDialog;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import com.quasaria.lib.com.permissions.PermissionsTools;

public class CallReminderActivity extends BaseDeviceActivity {

    private ActivityCallReminderBinding mBinding;

    /**
     * Bound to the main looper so the delayed hide of the loading dialog runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so mBinding is already
        // set if the base class runs its setup hooks during its own onCreate.
        mBinding = ActivityCallReminderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_reminder;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {
        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // in initView and in the dialog callbacks do not re-enter this code.
        mBinding.switchButtonCallReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the connect warning is shown, the method returns and nothing is sent to the
                // watch.
                if (isShowConnectWarnDialog()){
                    return;
                }
                if(mBinding.switchButtonCallReminder.isChecked()) {
                    String[] permission = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS
                            , Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
                    // When checkSelfPermission returns true, the authorization prompt is shown
                    // instead of enabling the reminder right away.
                    if (PermissionsTools.checkSelfPermission(CallReminderActivity.this, permission)) {
                        String title = getString(R.string.phone_remind_authorization);
                        String tips = getString(R.string.phone_remind_authorization_msg);
                        String cancel = getString(R.string.refuse);
                        String confirm = getString(R.string.allow);
                        showTitleDialog(CallReminderActivity.this, title, tips, cancel, confirm);
                    } else {
                        // This branch is reached when no prompt is needed, and it enables the
                        // reminder directly.
                        setStatus(true);
                    }
                }else {
                    setStatus(false);
                }
            }
        });
    }
    /**
     * Turns the call reminder on the watch on or off and shows a loading dialog for a short time.
     * @param status true:Turn on the call reminder function, false: turn off the function
     */
    private void setStatus(boolean status) {
        // The dialog is shown before the command is sent, and the hide is scheduled independently
        // of any reply from the watch.
        showLoadingDialog();
        WatchManagement.getInstance().setCallingStatus(status);
        //Turning on keeps the loading dialog for 3 seconds
        int waitLongTime = 3000;
        //Turning off keeps it only 0.6 seconds
        if(!status){
            waitLongTime = 600;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
            }
        }, waitLongTime);
    }

    @Override
    public void initView() {
        // If the stored state is on, the on state is sent to the watch again each time the screen
        // opens, without the loading dialog; an off state is not re-sent.
        if (SetConfig.getCallReminderState(this)) {
            mBinding.switchButtonCallReminder.setChecked(true);
            WatchManagement.getInstance().setCallingStatus(true);
        } else {
            mBinding.switchButtonCallReminder.setChecked(false);
        }
    }

    @Override
    public void onDestroy() {
        // Drops a pending hide callback so it does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * initData passes the refuse text as clickYes and the allow text as clickNo.
     */
    public void showTitleDialog(Context context,String titleName,String content,String clickYes,String clickNo) {
        TitlePromptDialog dialog = new TitlePromptDialog(context,titleName,content,clickYes,clickNo);
        // The dialog is not cancelable, so it can only close through the two buttons, and each
        // button leaves the switch in a defined state.
        dialog.setCancelable(false);
        dialog.setPromptDialogListener(new TitlePromptDialog.TitlePromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                // Refusing only reverts the switch, and nothing is sent to the watch.
                mBinding.switchButtonCallReminder.setChecked(false);
                dialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                dialog.dismiss();
                //Get permissions
                DataRequestHelpClass.checkCallReminderPermission(CallReminderActivity.this, new RequestCallBack<Boolean>() {
                    @Override
                    public void onFail(Boolean o) {
                        //Permission request failed, turn the switch back off
                        mBinding.switchButtonCallReminder.setChecked(false);
                    }

                    @Override
                    public void onResponse(Boolean o) {
                        //Get authorization
                        if (o){
                            setStatus(true);
                        }else {
                            mBinding.switchButtonCallReminder.setChecked(false);
                        }
                    }
                });
            }
        });
        if(!dialog.isShowing())
            dialog.show();
        // Window attributes are adjusted after show. With BOTTOM gravity, y = 150 lifts the dialog
        // 150 px off the bottom edge, and the width is the screen width minus 100 px.
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.y = 150;
        w.setGravity(Gravity.BOTTOM);
        lp.width = ToolUtils.getScreenWidth(context)-100;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
    }

}
