/*
 * A bottom-anchored tips dialog with an optional title, a content text and cancel/OK buttons,
 * inflated from dialog_cancel_pv. Its values are stored by the constructors and applied to the
 * views in onCreateView. Each button calls its callback with true, when one is set, and then
 * dismisses. With isCancel false, the back key and outside touches cannot close it.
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

public class CancelPVTipsDialog extends BaseDialogFragment {
    /**
     * 是否可以取消
     */
    private boolean isCancel;

    /**
     * 内容。
     */
    private String content;
    /**
     * 标题。
     */
    private String title;
    /**
     * 取消按钮回调
     */
    private ComBaseCallBack<Boolean> cancelBtnCallBack;
    /**
     * 确定按钮回调。
     */
    private ComBaseCallBack<Boolean> okBtnCallBack;

    /**
     * 是否单按钮。
     */
    private boolean isSingleButton;
    /**
     * 取消按钮内容。
     */
    private String cancelBtnText;
    /**
     * 确定按钮内容。
     */
    private String okBtnText;

    private TextView cancelBtn;
    private TextView okBtn;
    private TextView titleTextView;
    private TextView contentTextView;

    private View view;

    public CancelPVTipsDialog() {
    }

    /**
     * Leaves isCancel false, so back and outside touches are blocked and only the buttons close
     * the dialog.
     */
    public CancelPVTipsDialog(String content, ComBaseCallBack<Boolean> okBtnCallBack) {
        super();
        this.content = content;
        this.okBtnCallBack = okBtnCallBack;
    }

    public CancelPVTipsDialog(String content, String cancelBtnText, String okBtnText, ComBaseCallBack<Boolean> cancelBtnCallBack, ComBaseCallBack<Boolean> okBtnCallBack) {
        // Passes isCancel true, so back and outside touches can still dismiss.
        this(true, content, cancelBtnText, okBtnText, cancelBtnCallBack, okBtnCallBack);
    }


    public CancelPVTipsDialog(boolean isCancel, String content, String cancelBtnText, String okBtnText, ComBaseCallBack<Boolean> cancelBtnCallBack, ComBaseCallBack<Boolean> okBtnCallBack) {
        super();
        this.isCancel = isCancel;
        this.content = content;
        this.cancelBtnText = cancelBtnText;
        this.okBtnText = okBtnText;
        this.cancelBtnCallBack = cancelBtnCallBack;
        this.okBtnCallBack = okBtnCallBack;
    }

    /**
     * isCancel stays false and the cancel callback null. Passing isSingleButton true also hides
     * cancel, leaving OK as the single exit.
     */
    public CancelPVTipsDialog(String title, String content, boolean isSingleButton, String okBtnText, ComBaseCallBack<Boolean> okBtnCallBack) {
        super();
        this.title = title;
        this.content = content;
        this.isSingleButton = isSingleButton;
        this.okBtnText = okBtnText;


        this.okBtnCallBack = okBtnCallBack;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before setNotDismiss because it re-enables cancel-on-outside-touch, which
        // setNotDismiss then switches off.
        setThemeAction(Gravity.BOTTOM);

        // True only for the isCancel-taking constructor when given false, or for any constructor
        // that never sets isCancel.
        if (isCancel == false) {
            setNotDismiss();
        }
        // Inflated with no parent; the window width comes from BaseDialogFragment.onResume.
        view = inflater.inflate(R.layout.dialog_cancel_pv, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        titleTextView = view.findViewById(R.id.title_str_view_title);
        contentTextView = view.findViewById(R.id.title_str_view_content);
        // A null or empty title hides the view rather than showing an empty line.
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        contentTextView.setText(content);
        // Hiding the cancel button does not remove its click listener.
        if (isSingleButton) {
            cancelBtn.setVisibility(View.GONE);
        }
        // Null or empty texts leave the labels from the layout unchanged.
        if (cancelBtnText != null && !cancelBtnText.equalsIgnoreCase("")) {
            cancelBtn.setText(cancelBtnText);
        }
        if (okBtnText != null && !okBtnText.equalsIgnoreCase("")) {
            okBtn.setText(okBtnText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons send true, so the caller distinguishes them by which callback
                // fires. The dialog dismisses regardless of whether a callback was set.
                if (cancelBtnCallBack != null) {
                    cancelBtnCallBack.onResult(true);
                }
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okBtnCallBack != null) {
                    okBtnCallBack.onResult(true);
                }
                dismiss();
            }
        });
        return view;
    }
}
