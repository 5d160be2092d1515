/*
 * Binds a DeviceUnBindView to its layout through ButterKnife. The add-device image and the
 * add-device button both become typed fields and both send their clicks to the target's single
 * onClick. The container, banner and indicator are bound as fields only. unbind, allowed once,
 * nulls the five target fields and detaches the two listeners.
 */
package com.quasaria.health.device.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public class DeviceUnBindView_ViewBinding implements Unbinder {
    private DeviceUnBindView target;

    private View viewImageAddDevice;

    private View viewButtonAddDevice;

    @MainThread
    public DeviceUnBindView_ViewBinding(DeviceUnBindView target) {
        this(target, target);
    }

    /**
     * The two clickable views are looked up before the banner and the indicator, so a missing
     * image or button id is reported first.
     */
    @MainThread
    public DeviceUnBindView_ViewBinding(final DeviceUnBindView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image_add_device, "field 'imageAddDevice' and method 'onClick'");
        target.imageAddDevice = Utils.castView(view, R.id.image_add_device, "field 'imageAddDevice'", ImageView.class);
        viewImageAddDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_add_device, "field 'buttonAddDevice' and method 'onClick'");
        target.buttonAddDevice = Utils.castView(view, R.id.button_add_device, "field 'buttonAddDevice'", Button.class);
        viewButtonAddDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The element with id relativelayout_add_device must be a LinearLayout or a subclass of
        // it, or the type check throws.
        target.unBindDeviceView = Utils.findRequiredViewAsType(source, R.id.relativelayout_add_device, "field 'unBindDeviceView'", LinearLayout.class);
        target.bannerDevice = Utils.findRequiredViewAsType(source, R.id.banner_device, "field 'bannerDevice'", Banner.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceUnBindView target = this.target;
        // The first call set target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageAddDevice = null;
        target.buttonAddDevice = null;
        target.unBindDeviceView = null;
        target.bannerDevice = null;
        target.circleIndicator = null;

        // Only the image and the button received listeners, so only these two need detaching.
        viewImageAddDevice.setOnClickListener(null);
        viewImageAddDevice = null;
        viewButtonAddDevice.setOnClickListener(null);
        viewButtonAddDevice = null;
    }
}
