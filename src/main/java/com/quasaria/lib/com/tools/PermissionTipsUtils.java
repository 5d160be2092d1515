/*
 * Checks a group of runtime permissions and, depending on the answer, shows a matching explanation
 * dialog for device adding, profile info or location. Each public method hands a permission set
 * from PermissionsTools to requestPermissions and waits for its boolean callback. When that
 * callback reports false, the method shows a dialog fragment on the activity's support fragment
 * manager. The dialogs' own result callbacks are empty, so nothing here reacts to the user's
 * choice in the dialog.
 */
package com.quasaria.lib.com.tools;

import androidx.fragment.app.FragmentActivity;

import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.widget.ShowAddDevicePermissionDialog;
import com.quasaria.lib.com.widget.ShowLocationPermissionDialog;
import com.quasaria.lib.com.widget.ShowMineInfoPermissionDialog;

public class PermissionTipsUtils {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static PermissionTipsUtils permissionTipsUtils;


    public static PermissionTipsUtils getInstance() {

        // The check is not synchronized; the class holds no state, so any extra instance made by a
        // race behaves the same.
        if (permissionTipsUtils == null) {

            permissionTipsUtils = new PermissionTipsUtils();

        }

        return permissionTipsUtils;

    }


    /***
     * 设置添加设备时候的权限提示
     * @param activity
     */
    public void showAddDeviceTips(final FragmentActivity activity) {

        // The activity is needed both for the request and, later, for its fragment manager; it
        // must still be able to commit a fragment when the callback fires.
        PermissionsTools.requestPermissions(activity, PermissionsTools.ADD_DEVICE_PERMISSIONS, new PermissionsTools.PermissionsToolsCallBack() {
            @Override
            public void requestResult(boolean isReject) {


                Logger.i("showAddDeviceTips---权限是否打开---> " + isReject);

                // 权限未打开
                if (!isReject) {
                    // Shown only when requestResult reports false; a true result shows nothing.
                    new ShowAddDevicePermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {


                        }
                    }).show(activity.getSupportFragmentManager(), "ShowAddDevicePermissionDialog");

                }


            }
        });

    }

    /**
     * 用户信息里面的
     *
     * @param activity
     */
    public void showMineInfoTips(final FragmentActivity activity) {

        // Same flow as showAddDeviceTips, with the profile-info permission set.
        PermissionsTools.requestPermissions(activity, PermissionsTools.MINE_PERMISSIONS_USER_INFO, new PermissionsTools.PermissionsToolsCallBack() {
            @Override
            public void requestResult(boolean isReject) {


                Logger.i("showMineInfoTips---权限是否打开---> " + isReject);


                if (!isReject) {


                    // Registered under the tag "ShowMinePermissionDialog", which is the tag to use
                    // when looking this dialog up in the fragment manager.
                    new ShowMineInfoPermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {


                        }
                    }).show(activity.getSupportFragmentManager(), "ShowMinePermissionDialog");


                }


            }
        });
    }



    /***
     * 设置定位权限提示
     * @param activity
     */
    public void showLocationTips(final FragmentActivity activity) {

        // Same flow again, with the MAP_PERMISSIONS_03 set for location.
        PermissionsTools.requestPermissions(activity, PermissionsTools.MAP_PERMISSIONS_03, new PermissionsTools.PermissionsToolsCallBack() {
            @Override
            public void requestResult(boolean isReject) {


                Logger.i("showLocationTips---权限是否打开---> " + isReject);

                // 权限未打开
                if (!isReject) {
                    // As in the other two methods, the dialog appears only on a false callback,
                    // and its Boolean result is ignored.
                    new ShowLocationPermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {


                        }
                    }).show(activity.getSupportFragmentManager(), "ShowLocationPermissionDialog");
                }


            }
        });

    }


}
