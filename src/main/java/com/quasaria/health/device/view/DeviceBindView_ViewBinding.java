/*
 * Connects a DeviceBindView to the child views of its layout through ButterKnife. The constructor
 * looks up each required view by resource id and stores typed references in the target's fields.
 * It also attaches click listeners that all forward to the target's single onClick, which must
 * tell the views apart by the View it receives. Views that only carry a click handler are kept in
 * this object's own fields so that unbind can detach their listeners later. Construction and
 * unbind are marked for the main thread. unbind may run only once, and after it the target's view
 * fields are null and no bound view calls back into the target.
 */
package com.quasaria.health.device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.health.devices.view.AppBackgroundRunView;
import com.quasaria.health.devices.view.PhoneCallStatusView;
import com.quasaria.health.devices.view.SystemPairView;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public class DeviceBindView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so this reference also serves as the flag that
     * tells unbind whether the bindings are still live.
     */
    private DeviceBindView target;

    /**
     * Each view field below holds the view whose listener this binding set, kept apart from the
     * target's own fields so unbind can still clear the listener after it has nulled those fields.
     */
    private View viewTextMore;

    private View viewFindDevice;

    private View viewCarKey;

    private View viewMessageNotification;

    private View viewPhoneRemind;

    private View viewMailList;

    private View viewHeartSet;

    private View viewOxygenSet;

    private View viewPressureSet;

    private View viewSedentaryReminder;

    private View viewClockSet;

    private View viewSchedule;

    private View viewWrist;

    private View viewWeather;

    private View viewDisturb;

    private View viewGuide;

    private View viewRecover;

    private View viewUpdate;

    private View viewUnbind;

    private View viewHealthConfig;

    private View viewSportMode;

    private View viewWaterReminder;

    private View viewDeviceCamera;

    private View viewGuangfu;

    private View viewWomenHealth;

    /**
     * Passes the target as the search root, which requires DeviceBindView to be a View itself, so
     * every id looked up below must lie inside its own hierarchy.
     */
    @MainThread
    public DeviceBindView_ViewBinding(DeviceBindView target) {
        this(target, target);
    }

    /**
     * Lookups run top to bottom. The first missing id or mismatched type throws
     * IllegalStateException, and its message carries the description string naming the field or
     * method.
     */
    @MainThread
    public DeviceBindView_ViewBinding(final DeviceBindView target, View source) {
        this.target = target;

        View view;
        // The element with id vp_home_pager must be a RelativeLayout or a subclass of it, or the
        // type check fails.
        target.bindView = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'bindView'", RelativeLayout.class);
        target.weatherView = Utils.findRequiredViewAsType(source, R.id.home_weather_view, "field 'weatherView'", TextView.class);
        target.bindScrollView = Utils.findRequiredViewAsType(source, R.id.bind_scroll_view, "field 'bindScrollView'", NestedScrollView.class);
        target.imageClockDial = Utils.findRequiredViewAsType(source, R.id.image_clock_dial, "field 'imageClockDial'", ImageView.class);
        target.textBrand = Utils.findRequiredViewAsType(source, R.id.text_brand, "field 'textBrand'", TextView.class);
        target.textModel = Utils.findRequiredViewAsType(source, R.id.text_model, "field 'textModel'", TextView.class);
        target.textConnectState = Utils.findRequiredViewAsType(source, R.id.text_connect_state, "field 'textConnectState'", TextView.class);
        target.textElectric = Utils.findRequiredViewAsType(source, R.id.text_electric, "field 'textElectric'", TextView.class);
        target.imageLoad = Utils.findRequiredViewAsType(source, R.id.image_load, "field 'imageLoad'", ImageView.class);
        target.textLoad = Utils.findRequiredViewAsType(source, R.id.text_load, "field 'textLoad'", TextView.class);
        target.tvMessageState = Utils.findRequiredViewAsType(source, R.id.tv_message_state, "field 'tvMessageState'", TextView.class);
        target.tvPhoneRemind = Utils.findRequiredViewAsType(source, R.id.tv_phone_remind, "field 'tvPhoneRemind'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field, and the same uncast reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onClick'");
        target.textMore = Utils.castView(view, R.id.text_more, "field 'textMore'", LinearLayout.class);
        viewTextMore = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After one
        // click is handled, further clicks on any debounced view are dropped until the main thread
        // runs the posted re-enable, so two quick taps on different rows deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards the clicked view itself, so onClick can only tell
                // the rows apart through v.
                target.onClick(v);
            }
        });
        target.liDialMarket = Utils.findRequiredViewAsType(source, R.id.li_dial_market, "field 'liDialMarket'", LinearLayout.class);
        target.liDialList = Utils.findRequiredViewAsType(source, R.id.li_dial_list, "field 'liDialList'", LinearLayout.class);
        // findDeviceView is stored as a plain View with no cast, so the element with this id may
        // be any widget type.
        view = Utils.findRequiredView(source, R.id.re_find_device, "field 'findDeviceView' and method 'onClick'");
        target.findDeviceView = view;
        viewFindDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.salesImg = Utils.findRequiredViewAsType(source, R.id.fragment_device_bind_sales_img, "field 'salesImg'", ImageView.class);
        target.updateNewImg = Utils.findRequiredViewAsType(source, R.id.fragment_device_bind_update_item_img, "field 'updateNewImg'", ImageView.class);
        target.bindTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'bindTopTitleView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.item_car_key_view, "field 'carKeyView' and method 'onClick'");
        target.carKeyView = Utils.castView(view, R.id.item_car_key_view, "field 'carKeyView'", RelativeLayout.class);
        viewCarKey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three custom views must be inflated as exactly these classes or subclasses, or the
        // type check throws.
        target.callStatusView = Utils.findRequiredViewAsType(source, R.id.fragment_device_bind_phone_call_status_view, "field 'callStatusView'", PhoneCallStatusView.class);
        target.systemPairView = Utils.findRequiredViewAsType(source, R.id.fragment_device_bind_system_pair_view, "field 'systemPairView'", SystemPairView.class);
        target.backgroundRunView = Utils.findRequiredViewAsType(source, R.id.fragment_device_app_background_run_view, "field 'backgroundRunView'", AppBackgroundRunView.class);
        // From here on the views carry only a click handler. The target gets no field for them, so
        // the field assigned next is the only reference this binding keeps.
        view = Utils.findRequiredView(source, R.id.re_message_notification, "method 'onClick'");
        viewMessageNotification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_phone_remind, "method 'onClick'");
        viewPhoneRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_mail_list, "method 'onClick'");
        viewMailList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_heart_set, "method 'onClick'");
        viewHeartSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_oxygen_set, "method 'onClick'");
        viewOxygenSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_pressure_set, "method 'onClick'");
        viewPressureSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_sedentary_reminder, "method 'onClick'");
        viewSedentaryReminder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_clock_set, "method 'onClick'");
        viewClockSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_schedule, "method 'onClick'");
        viewSchedule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_wrist, "method 'onClick'");
        viewWrist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_weather, "method 'onClick'");
        viewWeather = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_disturb, "method 'onClick'");
        viewDisturb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_guide, "method 'onClick'");
        viewGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_recover, "method 'onClick'");
        viewRecover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_update, "method 'onClick'");
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_unbind, "method 'onClick'");
        viewUnbind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_health_config, "method 'onClick'");
        viewHealthConfig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_sport_mode_view, "method 'onClick'");
        viewSportMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_water_reminder, "method 'onClick'");
        viewWaterReminder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_opt_device_camera, "method 'onClick'");
        viewDeviceCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_item_guangfu, "method 'onClick'");
        viewGuangfu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_womenHealth, "method 'onClick'");
        viewWomenHealth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying into a local lets the rest of the method keep working with the target after
        // this.target is set to null.
        DeviceBindView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means any later call to unbind throws "Bindings already cleared."
        // instead of touching the views again.
        this.target = null;

        // After this the target's view fields are null, so code in the target that reads them
        // after unbind gets null.
        target.bindView = null;
        target.weatherView = null;
        target.bindScrollView = null;
        target.imageClockDial = null;
        target.textBrand = null;
        target.textModel = null;
        target.textConnectState = null;
        target.textElectric = null;
        target.imageLoad = null;
        target.textLoad = null;
        target.tvMessageState = null;
        target.tvPhoneRemind = null;
        target.textMore = null;
        target.liDialMarket = null;
        target.liDialList = null;
        target.findDeviceView = null;
        target.salesImg = null;
        target.updateNewImg = null;
        target.bindTopTitleView = null;
        target.carKeyView = null;
        target.callStatusView = null;
        target.systemPairView = null;
        target.backgroundRunView = null;

        // Each anonymous listener captured target, so removing it cuts the path from the view back
        // to the target. Nulling the field then leaves this binding holding no view either.
        viewTextMore.setOnClickListener(null);
        viewTextMore = null;
        viewFindDevice.setOnClickListener(null);
        viewFindDevice = null;
        viewCarKey.setOnClickListener(null);
        viewCarKey = null;
        viewMessageNotification.setOnClickListener(null);
        viewMessageNotification = null;
        viewPhoneRemind.setOnClickListener(null);
        viewPhoneRemind = null;
        viewMailList.setOnClickListener(null);
        viewMailList = null;
        viewHeartSet.setOnClickListener(null);
        viewHeartSet = null;
        viewOxygenSet.setOnClickListener(null);
        viewOxygenSet = null;
        viewPressureSet.setOnClickListener(null);
        viewPressureSet = null;
        viewSedentaryReminder.setOnClickListener(null);
        viewSedentaryReminder = null;
        viewClockSet.setOnClickListener(null);
        viewClockSet = null;
        viewSchedule.setOnClickListener(null);
        viewSchedule = null;
        viewWrist.setOnClickListener(null);
        viewWrist = null;
        viewWeather.setOnClickListener(null);
        viewWeather = null;
        viewDisturb.setOnClickListener(null);
        viewDisturb = null;
        viewGuide.setOnClickListener(null);
        viewGuide = null;
        viewRecover.setOnClickListener(null);
        viewRecover = null;
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewUnbind.setOnClickListener(null);
        viewUnbind = null;
        viewHealthConfig.setOnClickListener(null);
        viewHealthConfig = null;
        viewSportMode.setOnClickListener(null);
        viewSportMode = null;
        viewWaterReminder.setOnClickListener(null);
        viewWaterReminder = null;
        viewDeviceCamera.setOnClickListener(null);
        viewDeviceCamera = null;
        viewGuangfu.setOnClickListener(null);
        viewGuangfu = null;
        // With this last listener removed, clicks on any of the previously bound rows no longer
        // reach the target.
        viewWomenHealth.setOnClickListener(null);
        viewWomenHealth = null;
    }
}
