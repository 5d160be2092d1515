/*
 * A confirm/cancel prompt dialog that shows one message. The constructor stores the three strings,
 * onCreate inflates the layout and binds them, and each button click goes to the listener set
 * through setPromptDialogListener. A button whose text is empty is hidden, so the dialog can show
 * a single action. The dialog never dismisses itself here; that is left to the listener.
 */
package com.quasaria.health.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.tools.WatchUtils;

public class ContentPromptDialog extends Dialog implements View.OnClickListener {

    private Context context;
    //参数
    private String message;
    private String cancel;
    private String confirm;
    /**
     * onClick dereferences this directly, so it must be set before either visible button can be
     * clicked.
     */
    private PromptDialogDialogListener mContactServiceDialogListener;

    public ContentPromptDialog(Context context, String message, String cancel, String confirm) {
        // The window style comes from the library's R, while the layout and view ids below come
        // from the app's R.
        super(context, R.style.contactDialog);
        this.context = context;
        this.message = message;
        this.cancel = cancel;
        this.confirm = confirm;
    }


    public interface PromptDialogDialogListener {
        public void clickConfirm();

        public void clickCancel();

    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; clicks from any other view do nothing.
        if (v.getId() == com.quasaria.health.R.id.tv_dialog_prompt_confirm) {
            mContactServiceDialogListener.clickConfirm();
        } else if (v.getId() == com.quasaria.health.R.id.tv_dialog_prompt_cancel) {
            mContactServiceDialogListener.clickCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quasaria.health.R.layout.dialog_prompt_content);
        TextView tv_dialog_prompt_message = (TextView) findViewById(com.quasaria.health.R.id.tv_dialog_prompt_message);
        FontMediumView tv_dialog_prompt_cancel = (FontMediumView) findViewById(com.quasaria.health.R.id.tv_dialog_prompt_cancel);
        FontMediumView tv_dialog_prompt_confirm = (FontMediumView) findViewById(com.quasaria.health.R.id.tv_dialog_prompt_confirm);

        //参数赋值显示
        tv_dialog_prompt_cancel.setText(cancel);
        tv_dialog_prompt_confirm.setText(confirm);
        tv_dialog_prompt_message.setText(message);
        // Hiding happens after setText, so an empty label removes that button instead of showing a
        // blank one; for example, cancel "" with confirm "OK" leaves a single OK button.
        if (WatchUtils.isEmpty(cancel)) {
            tv_dialog_prompt_cancel.setVisibility(View.GONE);
        }

        if (WatchUtils.isEmpty(confirm)) {
            tv_dialog_prompt_confirm.setVisibility(View.GONE);
        }

        tv_dialog_prompt_cancel.setOnClickListener(this);
        tv_dialog_prompt_confirm.setOnClickListener(this);
    }


    public void setPromptDialogListener(PromptDialogDialogListener onContactServiceDialogListener) {
        mContactServiceDialogListener = onContactServiceDialogListener;
    }
}
