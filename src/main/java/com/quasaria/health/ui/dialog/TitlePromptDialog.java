/*
 * A prompt dialog with a title, a message and two buttons. The constructor keeps the four strings,
 * onCreate inflates the title layout and binds them, and clicks on either button are passed to the
 * registered listener. onCreate never changes button visibility, so both buttons appear with
 * whatever text they were given, even empty text. The dialog does not dismiss itself on a click.
 */
package com.quasaria.health.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.R;

public class TitlePromptDialog extends Dialog implements View.OnClickListener {

    private Context context;
    //参数
    private String title;
    private String message;
    private String cancel;
    private String confirm;

    /**
     * onClick uses this without checking it, so it has to be registered before either button is
     * clicked.
     */
    private TitlePromptDialogDialogListener mContactServiceDialogListener;

    public TitlePromptDialog(Context context, String title, String message, String cancel, String confirm) {
        super(context, R.style.contactDialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.cancel = cancel;
        this.confirm = confirm;
    }


    public interface TitlePromptDialogDialogListener {
        public void clickConfirm();

        public void clickCancel();

    }

    @Override
    public void onClick(View v) {
        // The title layout has its own tv_dialog_title_prompt_* button ids, separate from the ids
        // used by the content-only prompt.
        if (v.getId() == com.quasaria.health.R.id.tv_dialog_title_prompt_confirm) {
            mContactServiceDialogListener.clickConfirm();
        } else if (v.getId() == com.quasaria.health.R.id.tv_dialog_title_prompt_cancel) {
            mContactServiceDialogListener.clickCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quasaria.health.R.layout.dialog_prompt_title);
        FontBoldView tv_dialog_prompt_title = (FontBoldView) findViewById(com.quasaria.health.R.id.tv_dialog_prompt_title);
        TextView tv_dialog_prompt_message = (TextView) findViewById(com.quasaria.health.R.id.tv_dialog_prompt_message);
        FontMediumView tv_dialog_prompt_cancel = (FontMediumView) findViewById(com.quasaria.health.R.id.tv_dialog_title_prompt_cancel);
        FontMediumView tv_dialog_prompt_confirm = (FontMediumView) findViewById(com.quasaria.health.R.id.tv_dialog_title_prompt_confirm);
        //参数赋值显示
        tv_dialog_prompt_title.setText(title);
        tv_dialog_prompt_message.setText(message);
        tv_dialog_prompt_cancel.setText(cancel);
        tv_dialog_prompt_confirm.setText(confirm);
        tv_dialog_prompt_cancel.setOnClickListener(this);
        tv_dialog_prompt_confirm.setOnClickListener(this);
    }


    public void setPromptDialogListener(TitlePromptDialogDialogListener onPromptDialogDialogListener) {
        // Only the first non-null listener sticks: once one is set, later calls are ignored. A
        // null passed first leaves the slot open for a later call.
        if (mContactServiceDialogListener == null) {
            mContactServiceDialogListener = onPromptDialogDialogListener;
        }
    }
}
