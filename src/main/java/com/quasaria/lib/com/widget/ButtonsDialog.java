/*
 * A bottom-anchored confirm dialog with an optional title, a content text and cancel/OK buttons.
 * The constructors only store values in fields, and onCreateView applies them to the inflated
 * dialog_buttons layout. Each button reports true to its callback, if one is set, and then
 * dismisses. When isCancel is false, setNotDismiss stops the back key and outside touches from
 * closing it.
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

public class ButtonsDialog extends BaseDialogFragment {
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

    /**
     * Needed so the fragment manager can recreate the dialog after rotation or process restore.
     */
    public ButtonsDialog() {
        super();
    }

    /**
     * Leaves isCancel false, so only the buttons can close this dialog; back and outside touches
     * cannot.
     */
    public ButtonsDialog(String content, ComBaseCallBack<Boolean> okBtnCallBack) {
        super();
        this.content = content;
        this.okBtnCallBack = okBtnCallBack;
    }

    public ButtonsDialog(String content, String cancelBtnText, String okBtnText, ComBaseCallBack<Boolean> cancelBtnCallBack, ComBaseCallBack<Boolean> okBtnCallBack) {
        // Delegates with isCancel true, so back and outside touches still dismiss.
        this(true, content, cancelBtnText, okBtnText, cancelBtnCallBack, okBtnCallBack);
    }


    public ButtonsDialog(boolean isCancel, String content, String cancelBtnText, String okBtnText, ComBaseCallBack<Boolean> cancelBtnCallBack, ComBaseCallBack<Boolean> okBtnCallBack) {
        super();
        this.isCancel = isCancel;
        this.content = content;
        this.cancelBtnText = cancelBtnText;
        this.okBtnText = okBtnText;
        this.cancelBtnCallBack = cancelBtnCallBack;
        this.okBtnCallBack = okBtnCallBack;
    }

    /**
     * Leaves isCancel false and the cancel text and callback null. With isSingleButton true the
     * cancel button is hidden, so OK is the only way out.
     */
    public ButtonsDialog(String title, String content, boolean isSingleButton, String okBtnText, ComBaseCallBack<Boolean> okBtnCallBack) {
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
        // Must run before setNotDismiss, because setThemeAction turns outside-touch cancelling
        // back on.
        setThemeAction(Gravity.BOTTOM);
        // isCancel defaults to false, so every constructor except the isCancel one and the
        // five-argument delegate leaves the dialog undismissable.
        if (isCancel == false) {
            setNotDismiss();
        }
        // Inflated without a parent; the window's size comes from BaseDialogFragment.onResume, not
        // from the container.
        view = inflater.inflate(R.layout.dialog_buttons, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        titleTextView = view.findViewById(R.id.title_str_view_title);
        contentTextView = view.findViewById(R.id.title_str_view_content);
        // A null or empty title hides the title view, so no blank gap is left above the content.
        if (title != null && !title.equalsIgnoreCase("")) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        contentTextView.setText(content);
        // Only hides the cancel button; its listener stays attached.
        if (isSingleButton) {
            cancelBtn.setVisibility(View.GONE);
        }
        // Null or empty button texts keep the labels defined in the layout.
        if (cancelBtnText != null && !cancelBtnText.equalsIgnoreCase("")) {
            cancelBtn.setText(cancelBtnText);
        }
        if (okBtnText != null && !okBtnText.equalsIgnoreCase("")) {
            okBtn.setText(okBtnText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons pass true, so the caller can tell them apart only by which callback
                // fires. Dismissal happens even when no callback is set.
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
