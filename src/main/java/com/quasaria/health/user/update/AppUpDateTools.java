/*
 * Keeps one install prompt for a downloaded APK in a static field, so repeated "download finished"
 * calls do not stack dialogs. showDialog builds and shows a two-button dialog only while the field
 * is null. The right button passes the event's file to SystemUtil.installApk, and the left button
 * reports true to the caller's callback. The field is cleared by init before a new download, or
 * when the activity that showed the dialog is destroyed.
 */
package com.quasaria.health.user.update;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.event.AppUpDateEvent;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;

/**
 *  更新安装提示工具类
 */
public class AppUpDateTools {

    /**
     * Null means no prompt is tracked, so the next showDialog creates one; any non-null value
     * makes showDialog do nothing.
     */
    private static ButtonsDialog appUpDateDialog;

    public static void init(){
        appUpDateDialog = null;
    }

    public static void showDialog(final FragmentActivity activity, final AppUpDateEvent event, final ComBaseCallBack<Boolean> callBack){
        if(appUpDateDialog == null){
            appUpDateDialog = new ButtonsDialog(false, "新版本已下载完成，是否立即安装升级？",  "取消", "确定", new ComBaseCallBack<Boolean>() {
                //左边点击
                @Override
                public void onResult(Boolean msg) {
                    if(callBack != null){
                        callBack.onResult(true);
                    }
                }
            }, new ComBaseCallBack<Boolean>() {
                //右边点击
                @Override
                public void onResult(Boolean msg) {
                    SystemUtil.installApk(activity, event.apkFile);
                }
            });
            appUpDateDialog.show(activity.getSupportFragmentManager(), "ButtonsDialog");
            final ButtonsDialog shownDialog = appUpDateDialog;
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event lifeEvent) {
                    // Comparing with the captured instance stops an older activity's destroy from
                    // clearing a dialog stored by a later call.
                    if (lifeEvent == Lifecycle.Event.ON_DESTROY && appUpDateDialog == shownDialog) {
                        appUpDateDialog = null;
                    }
                }
            });
        }
    }
}
