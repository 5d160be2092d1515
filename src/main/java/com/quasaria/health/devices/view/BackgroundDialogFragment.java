/*
 * Shows a dialog near the bottom of the screen that guides the user to let the app keep running in
 * the background. One row asks the system to exempt the app from battery optimization, and another
 * opens a settings screen, with step texts and pictures picked per device maker. onCreateView
 * inflates the layout, and initView binds the views, wires the clicks and fills the steps through
 * setPhoneView. onResume refreshes the exemption row and sizes the window each time the dialog
 * returns to the front. onActivityResult refreshes the row again after the system request screen
 * closes.
 */
package com.quasaria.health.devices.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quasaria.health.devices.R;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.tools.ToolUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @description：开启提示弹框
 */

public class BackgroundDialogFragment extends DialogFragment {
    /**
     * Shows the exemption state; its text, size, colour and background are all set by
     * onRefreshView.
     */
    private TextView whiteTv;
    private TextView title01;
    private TextView title02;
    private TextView title03;
    private ImageView img01;
    private ImageView img02;
    private ImageView img03;
    private RelativeLayout whiteNameBtn;
    /**
     * Row whose click target is chosen per device in setPhoneView.
     */
    private RelativeLayout appSetBtn;

    private void initView(View view) {
        whiteTv = view.findViewById(R.id.tv_white_list);
        title01 = view.findViewById(R.id.activity_dialog_title_tv_01);
        title02 = view.findViewById(R.id.activity_dialog_title_tv_02);
        title03 = view.findViewById(R.id.activity_dialog_title_tv_03);
        img01 = view.findViewById(R.id.activity_dialog_img_01);
        img02 = view.findViewById(R.id.activity_dialog_img_02);
        img03 = view.findViewById(R.id.activity_dialog_img_03);
        whiteNameBtn = view.findViewById(R.id.re_white_list);
        appSetBtn = view.findViewById(R.id.re_operation_management);
        // The close control is looked up and wired here without being kept in a field.
        view.findViewById(R.id.activity_dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        whiteNameBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                openWhiteAction();
            }
        });
        // Must run after every step view above is bound, since it writes to all of them and sets
        // the appSetBtn listener.
        setPhoneView();
    }

    /**
     * Static so AppBackgroundRunView can share it; a null context gives false, otherwise the
     * answer is whether the system reports this app's own package as ignoring battery
     * optimizations.
     */
    public static boolean isWhiteNameOpen(Context mContext) {
        if (mContext != null) {
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            boolean isWhiteName = pm.isIgnoringBatteryOptimizations(mContext.getPackageName());

            return isWhiteName;
        } else {
            return false;
        }
    }

    /**
     * When exempt, shows plain 14sp text on a transparent background; otherwise shows white 11sp
     * text on a drawable background, inviting the user to turn it on. Uses getActivity for the
     * check and getContext for colours, so it runs only while the fragment is attached.
     */
    private void onRefreshView() {
        if (isWhiteNameOpen(getActivity())) {
            whiteTv.setBackgroundResource(com.quasaria.lib.com.R.color.transparent);
            whiteTv.setText(getString(com.quasaria.lib.com.R.string.open));
            whiteTv.setTextColor(getContext().getColor(com.quasaria.lib.com.R.color.common_background));
            whiteTv.setTextSize(14);
        } else {
            whiteTv.setBackgroundResource(com.quasaria.lib.com.R.drawable.circle_backgorund_dialog_11);
            whiteTv.setText(getString(com.quasaria.lib.com.R.string.go_open));
            whiteTv.setTextColor(getContext().getColor(com.quasaria.lib.com.R.color.white));
            whiteTv.setTextSize(11);
        }
    }

    /**
     * 开启电池白名单
     */
    private void openWhiteAction() {
        // Only when the app is not yet exempt does this open the system request screen; when it is
        // already exempt, the click does nothing.
        PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        boolean isIgnoring = pm.isIgnoringBatteryOptimizations(getActivity().getPackageName());
        if (!isIgnoring) {
            Intent intent = new Intent();
            String packageName = getActivity().getPackageName();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The request action expects the target app as a "package:" URI.
            intent.setData(Uri.parse("package:" + packageName));
            // Started from the fragment so the result is delivered to this fragment's
            // onActivityResult; the request code is not checked there.
            startActivityForResult(intent, 8888);
        }
    }


    /**
     * 打开手机APP设置
     */
    public void OpenAppSetting(boolean is) {
        // Does nothing while detached. True opens this app's details page in system settings.
        // False opens the battery usage summary, but only if some activity resolves it, so a
        // device without that screen does not throw ActivityNotFoundException.
        if (getActivity() != null) {
            if(is){
                Intent localIntent = new Intent();
                // Starts the settings screen in a new task rather than on top of the host's task.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                getActivity().startActivity(localIntent);
            }else {
                Intent intent_adv = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                if (getActivity().getPackageManager().resolveActivity(intent_adv, 0) != null) {
                    // Launched through the fragment, whereas the true branch launches through the
                    // activity.
                    startActivity(intent_adv);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("系统白名单回调了---> " + requestCode + " === " + resultCode);
        // The result code is only logged; the state is read back from PowerManager instead, so a
        // refusal or a back press still shows correctly.
        onRefreshView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, which is when DialogFragment reads the
        // style.
        setStyle(DialogFragment.STYLE_NO_FRAME, com.quasaria.lib.com.R.style.FragmentDialogStyle);//dialog展示样式
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the final size comes from the window attributes set in
        // onResume.
        View view = inflater.inflate(R.layout.activity_dialog, null);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume also picks up changes the user made in a settings screen
        // opened from this dialog.
        onRefreshView();
        int screenWidth = ToolUtils.getScreenWidth(getContext());
        int screenHight = ToolUtils.getScreenHight(getContext());

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//基于水平居中的x偏移量
        // The lift is derived from screen width, not height. On a 1080x2400 screen, y is 1080/14 =
        // 77, the width is 1080-100 = 980 and the height is 2400*0.75 = 1800.
        wl.y = screenWidth / 14;
        wl.width = screenWidth - 100;
        wl.height = (int) (screenHight * 0.75f);
        window.setAttributes(wl);

        // With bottom gravity, the y value above lifts the window up from the bottom edge of the
        // screen.
        window.setGravity(Gravity.BOTTOM);//底部显示
    }

    /**
     * Picks one of five branches by the SystemUtil device checks in the order shown, so a device
     * matching two checks takes the first. Two branches show only two steps. Each branch also sets
     * the appSetBtn target: the app details page in every branch except the isVivo one. getString
     * needs the fragment attached, so call this only after onCreateView.
     */
    public void setPhoneView() {
        // The third step starts visible here; only the two-step branches hide it.
        title03.setVisibility(View.VISIBLE);
        img03.setVisibility(View.VISIBLE);

        if (SystemUtil.isHONOR() || SystemUtil.isHUAWEI()) {
            //华为，荣耀3步
            Logger.i("BackgroundDialogFragment------华为，荣耀------");
            title01.setText(getString(com.quasaria.lib.com.R.string.background_step_one_01));
            title02.setText(getString(com.quasaria.lib.com.R.string.background_step_two_01));
            title03.setText(getString(com.quasaria.lib.com.R.string.background_step_three_01));
            img01.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_one_01);
            img02.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_two_01);
            img03.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_three_01);
            appSetBtn.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick() {
                    OpenAppSetting(true);
                }
            });
        } else if (SystemUtil.isXiaomi() || SystemUtil.isRedmi()) {
            //小米，红米2步
            Logger.i("BackgroundDialogFragment------小米，红米------");
            title01.setText(getString(com.quasaria.lib.com.R.string.background_step_one_02));
            title02.setText(getString(com.quasaria.lib.com.R.string.background_step_two_02));
            img01.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_one_02);
            img02.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_two_02);
            // The third title and image keep whatever the layout gave them but are hidden, leaving
            // two steps.
            title03.setVisibility(View.GONE);
            img03.setVisibility(View.GONE);
            appSetBtn.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick() {
                    OpenAppSetting(true);
                }
            });
        } else if (SystemUtil.isVivo()) {
            //VIVO，IQOO
            Logger.i("BackgroundDialogFragment------VIVO，IQOO------");
            title01.setText(getString(com.quasaria.lib.com.R.string.background_step_one_03));
            title02.setText(getString(com.quasaria.lib.com.R.string.background_step_two_03));
            title03.setText(getString(com.quasaria.lib.com.R.string.background_step_three_03));
            img01.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_one_03);
            img02.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_two_03);
            img03.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_three_03);
            appSetBtn.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick() {
                    // The only branch that opens the battery usage summary instead of the app
                    // details page.
                    OpenAppSetting(false);
                }
            });
        } else if (SystemUtil.isOPPO() || SystemUtil.isOnePlus()) {
            //OPPO，1+
            Logger.i("BackgroundDialogFragment------OPPO，一加------");
            title01.setText(getString(com.quasaria.lib.com.R.string.background_step_one_04));
            title02.setText(getString(com.quasaria.lib.com.R.string.background_step_two_04));
            img01.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_one_04);
            img02.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_two_04);
            title03.setVisibility(View.GONE);
            img03.setVisibility(View.GONE);
            appSetBtn.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick() {
                    OpenAppSetting(true);
                }
            });
        } else {
            //其它手机
            Logger.i("BackgroundDialogFragment------其它手机------");
            // Fallback for devices that match none of the checks, using the generic three-step
            // texts and pictures.
            title01.setText(getString(com.quasaria.lib.com.R.string.background_step_one));
            title02.setText(getString(com.quasaria.lib.com.R.string.background_step_two));
            title03.setText(getString(com.quasaria.lib.com.R.string.background_step_three));
            img01.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_one);
            img02.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_two);
            img03.setImageResource(com.quasaria.lib.com.R.mipmap.img_background_step_three);
            appSetBtn.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick() {
                    OpenAppSetting(true);
                }
            });
        }
    }
}
