/*
 * Presents a bottom-anchored dialog fragment with cancel and OK buttons, reports which one was
 * tapped through one Boolean callback, then dismisses itself. All setup happens in onCreateView,
 * in this order: base-class theme and dismiss settings, inflation, button lookup, optional
 * single-button mode and custom labels, then click listeners.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShowAddDevicePermissionDialog extends BaseDialogFragment {

    private View view;
    private boolean isCancel;
    private String title;
    private TextView cancelBtn;
    private TextView okBtn;
    private String cancelBtnText;
    private String okBtnText;
    private boolean isSingleButton;
    private ComBaseCallBack<Boolean> cancelBtnCallBack;
    private ComBaseCallBack<Boolean> okBtnCallBack;


    public ShowAddDevicePermissionDialog(){
    }

    /**
     * The framework re-creates fragments through the no-argument constructor, which leaves
     * okBtnCallBack null, so after that a click only dismisses.
     */
    public ShowAddDevicePermissionDialog(ComBaseCallBack<Boolean> okBtnCallBack){
        this.okBtnCallBack = okBtnCallBack;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        // isCancel defaults to false, so the base class's setNotDismiss runs unless the flag is
        // true.
        if(!isCancel){
            setNotDismiss();
        }
        view = inflater.inflate(R.layout.dialog_add_device_permission,null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        if (isSingleButton) {
            cancelBtn.setVisibility(View.GONE);
        }
        // A null or zero-length label leaves the button with the text defined in the layout.
        if (!(cancelBtnText == null || cancelBtnText.equalsIgnoreCase(""))) {
            cancelBtn.setText(cancelBtnText);
        }
        if (!(okBtnText == null || okBtnText.equalsIgnoreCase(""))) {
            okBtn.setText(okBtnText);
        }
        // Both buttons report through okBtnCallBack, cancel with false and OK with true. Each
        // skips a null callback and then calls dismiss.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(okBtnCallBack != null){
                    okBtnCallBack.onResult(false);
                }
                ShowAddDevicePermissionDialog.this.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(okBtnCallBack != null){
                    okBtnCallBack.onResult(true);
                }
                ShowAddDevicePermissionDialog.this.dismiss();
            }
        });
        return view;
    }
}
