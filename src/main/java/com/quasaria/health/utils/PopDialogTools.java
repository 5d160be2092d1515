package com.quasaria.health.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quasaria.health.R;
import com.quasaria.health.datalog.HeartRateListActivity;
import com.quasaria.health.device.ScanQCodeActivity;
import com.quasaria.health.device.set.BloodOxygenSettingActivity;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.ToastUtil;

/**
 * Shared entry points of the home and card screens: the permission gate before talking to the watch,
 * the way to the QR scanner and the blood oxygen screen's menu.
 */
public class PopDialogTools {

    /**
     * True when the location permissions that BLE scanning needs are granted; otherwise asks for them
     * and returns false.
     */
    public static boolean IS_checkPermission(Activity context) {
        if (!PermissionsTools.checkSelfPermission(context, PermissionsTools.LBS)) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            PermissionsTools.requestPermissions((FragmentActivity) context, PermissionsTools.LBS, (PermissionsTools.PermissionsToolsCallBack) null);
        }
        return false;
    }

    /**
     * Opens the QR scanner: a watch's code pairs that watch, a login's code opens its confirmation.
     */
    public static void gotoScanView(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, ScanQCodeActivity.class));
        }
    }

    /**
     * The blood oxygen screen's menu under the title bar's right icon: settings (needs the watch) and all data.
     */
    public static void showDeviceSetDialog(Activity activity, View anchor, Drawable rightIcon) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popuplayout_device, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView item1 = contentView.findViewById(R.id.text_item1);
        TextView item2 = contentView.findViewById(R.id.text_item2);
        item1.setText(R.string.blood_oxygen_set);
        item2.setText(R.string.all_data);
        item1.setOnClickListener(v -> {
            if (!DataRequestHelpClass.IS_Login(activity)) {
                return;
            }
            if (DeviceAction.isConnectFail()) {
                ToastUtil.showShort(activity, R.string.ble_disconnected);
            } else {
                popupWindow.dismiss();
                activity.startActivity(new Intent(activity, BloodOxygenSettingActivity.class));
            }
        });
        item2.setOnClickListener(v -> {
            if (!DataRequestHelpClass.IS_Login(activity)) {
                return;
            }
            popupWindow.dismiss();
            Intent intent = new Intent(activity, HeartRateListActivity.class);
            intent.putExtra("status", 2);
            activity.startActivity(intent);
        });
        int offsetX = rightIcon == null ? 0 : rightIcon.getIntrinsicWidth() * 4 + 20;
        int offsetY = rightIcon == null ? 0 : rightIcon.getIntrinsicHeight();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchor, -offsetX, -offsetY);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1.0f;
            activity.getWindow().setAttributes(params);
        });
    }
}
