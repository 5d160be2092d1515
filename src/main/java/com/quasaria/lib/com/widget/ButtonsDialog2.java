/*
 * A centred confirm dialog with an optional title, a content text and cancel/OK buttons, inflated
 * from dialog_buttons2. The constructors store values in fields that onCreateView copies into the
 * views. Each button passes true to its callback, if set, and then dismisses. When isCancel is
 * false, the back key and outside touches are blocked, leaving the buttons as the only way to
 * close it.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonsDialog2 extends BaseDialogFragment {
    /**  是否可以取消 */
    private boolean isCancel;

    /**  内容。 */
    private String content;
    /**  标题。 */
    private String title;
    /** 取消按钮回调 */
    private ComBaseCallBack<Boolean> cancelBtnCallBack;
    /**  确定按钮回调。 */
    private ComBaseCallBack<Boolean> okBtnCallBack;

    /**  是否单按钮。 */
    private boolean isSingleButton;
    /**  取消按钮内容。 */
    private String cancelBtnText;
    /**  确定按钮内容。 */
    private String okBtnText;

    private TextView cancelBtn;
    private TextView okBtn;
    private TextView titleTextView;
    private TextView contentTextView;

    private View view;
    public ButtonsDialog2(){
    }

    /**
     * isCancel stays false here, so this dialog closes only through its buttons.
     */
    public ButtonsDialog2(String content,  ComBaseCallBack<Boolean> okBtnCallBack){
        super();
        this.content = content;
        this.okBtnCallBack = okBtnCallBack;
    }

    public ButtonsDialog2(String content, String cancelBtnText, String okBtnText, ComBaseCallBack<Boolean> cancelBtnCallBack, ComBaseCallBack<Boolean> okBtnCallBack){
        // Delegates with isCancel true, keeping back-key and outside-touch dismissal.
        this(true, content, cancelBtnText, okBtnText, cancelBtnCallBack, okBtnCallBack);
    }


    public ButtonsDialog2(boolean isCancel, String content, String cancelBtnText, String okBtnText, ComBaseCallBack<Boolean> cancelBtnCallBack, ComBaseCallBack<Boolean> okBtnCallBack){
        super();
        this.isCancel = isCancel;
        this.content = content;
        this.cancelBtnText = cancelBtnText;
        this.okBtnText = okBtnText;
        this.cancelBtnCallBack = cancelBtnCallBack;
        this.okBtnCallBack = okBtnCallBack;
    }

    /**
     * isCancel stays false and there is no cancel callback. With isSingleButton true, OK is the
     * only control left.
     */
    public ButtonsDialog2(String title, String content, boolean isSingleButton, String okBtnText, ComBaseCallBack<Boolean> okBtnCallBack) {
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
        // Uses centre gravity and the default animation. It must come before setNotDismiss, which
        // would otherwise be undone by its setCanceledOnTouchOutside(true).
        setThemeAction();
        if (isCancel == false){
            setNotDismiss();
        }
        // No parent is passed; the full-width window size is set in BaseDialogFragment.onResume.
        view = inflater.inflate(R.layout.dialog_buttons2, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        titleTextView = view.findViewById(R.id.title_str_view_title);
        contentTextView = view.findViewById(R.id.title_str_view_content);
        // A null or empty title hides the title view entirely.
        if (title != null && !title.equalsIgnoreCase("")){
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }else {
            titleTextView.setVisibility(View.GONE);
        }
        contentTextView.setText(content);
        // Hides the cancel button but leaves its listener in place.
        if (isSingleButton) {
            cancelBtn.setVisibility(View.GONE);
        }
        // Texts that are null or empty leave the layout's default button labels.
        if (cancelBtnText != null && !cancelBtnText.equalsIgnoreCase("")){
            cancelBtn.setText(cancelBtnText);
        }
        if (okBtnText != null && !okBtnText.equalsIgnoreCase("")){
            okBtn.setText(okBtnText);
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons report true; which callback runs is what tells the caller the
                // choice. The dialog dismisses with or without a callback.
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
