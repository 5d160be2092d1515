/*
 * Shows a bottom-anchored confirmation dialog with a content message, an optional title, and one
 * or two buttons. The constructors only fill fields, and onCreateView reads those fields to set
 * texts and visibility. Tapping confirm reports true to the callback and then dismisses, while
 * cancel only dismisses. onDismissAction is sent from onDestroy, so it fires however the dialog
 * closes, including right after a confirm. The no-argument constructor leaves every field at its
 * default, so no content, title or callback is set.
 */
package com.quasaria.health.car.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasaria.health.car.R;
import com.quasaria.lib.com.widget.BaseDialogFragment;

/**
 * 解绑二次弹框
 */
public class CancelBindDialog extends BaseDialogFragment {

    /**
     * May be null; every use checks first, so a dialog without a callback still opens and closes.
     */
    private CarDialogCallBack<Boolean> callBack;

    private View view;
    private TextView cancelBtn, okBtn;
    private TextView titleTextView, contentTextView;

    // 内容
    private String content;

    // 标题
    private String title;

    // 是否单按钮
    private boolean isSingleButton = false;

    /**
     * When false, onCreateView calls setNotDismiss before inflating; the default true leaves the
     * base dialog's behaviour unchanged.
     */
    private boolean isCancel = true;

    /**
     * Null or empty keeps whatever text the layout gives the confirm button.
     */
    private String okBtnText;

    public CancelBindDialog() {
    }

    public CancelBindDialog(String content, String okBtnTxt, CarDialogCallBack<Boolean> callBack) {
        this.content = content;
        this.callBack = callBack;
        this.okBtnText = okBtnTxt;
    }

    /**
     * The only constructor that sets isCancel, so it is the way to get the setNotDismiss
     * behaviour.
     */
    public CancelBindDialog(boolean isCancel, String content, String okBtnTxt, CarDialogCallBack<Boolean> callBack) {
        this.isCancel = isCancel;
        this.content = content;
        this.callBack = callBack;
        this.okBtnText = okBtnTxt;
    }

    /**
     * The only constructor that sets a title or single-button mode; the others keep both buttons
     * and hide the title.
     */
    public CancelBindDialog(String title, String content, boolean isSingleButton, String okBtnText, CarDialogCallBack<Boolean> callBack) {
        this.title = title;
        this.content = content;
        this.isSingleButton = isSingleButton;
        this.callBack = callBack;
        this.okBtnText = okBtnText;
    }

    public CancelBindDialog(String content, CarDialogCallBack<Boolean> callBack) {
        this.content = content;
        this.callBack = callBack;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        if (!isCancel) {
            setNotDismiss();
        }
        view = inflater.inflate(R.layout.dialog_cancel_bind, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        titleTextView = view.findViewById(R.id.title_str_view_title);
        contentTextView = view.findViewById(R.id.title_str_view_content);
        // A null or empty title hides the title view with GONE, so it takes no space instead of
        // leaving a blank line.
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        contentTextView.setText(content);

        // Single-button mode hides only cancel, so confirm stays the one button that closes the
        // dialog.
        if (isSingleButton) {
            cancelBtn.setVisibility(View.GONE);
        }

        if (okBtnText != null && !okBtnText.equalsIgnoreCase("")) {
            okBtn.setText(okBtnText);
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickAction(true) runs before dismiss, so the callback sees the click before
                // onDismissAction arrives from onDestroy.
                if (callBack != null) {
                    callBack.onClickAction(true);
                }
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Runs on every close path (cancel, confirm or any other), so callers must not read it as
        // a cancellation.
        if (null != callBack) {
            callBack.onDismissAction();
        }
        super.onDestroy();
    }
}
