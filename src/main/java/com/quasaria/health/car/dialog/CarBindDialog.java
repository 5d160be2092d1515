/*
 * Shows a bottom-anchored dialog after a car is bound, holding only a close button. The callback
 * never gets onClickAction; its only signal is onDismissAction, sent from onDestroy however the
 * dialog closes. The no-argument constructor leaves the callback null.
 */
package com.quasaria.health.car.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasaria.health.car.R;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.widget.BaseDialogFragment;

/**
 * 绑定车辆后弹出的弹框
 */
public class CarBindDialog extends BaseDialogFragment {
    private View view;
    private CarDialogCallBack<Boolean> callBack;
    private Button closeBtn;

    public CarBindDialog() {
    }

    public CarBindDialog(CarDialogCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        view = inflater.inflate(R.layout.dialog_car_bind, null);
        closeBtn = view.findViewById(R.id.close_btn);
        // Close is wired through the library's CustomClickListener and its onSingleClick, not a
        // plain View.OnClickListener.
        closeBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // Null check lets the no-argument constructor's dialog close without a callback.
        if (null != callBack) {
            callBack.onDismissAction();
        }
        super.onDestroy();
    }
}
