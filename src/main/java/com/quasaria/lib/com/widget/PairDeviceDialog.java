/*
 * A dialog at the bottom of the screen, as wide as the screen, showing a title, a styled Spanned
 * message and two buttons from the dialog_prompt layout. The texts are given to the constructor
 * and copied into the views in onCreate. Taps on the two buttons go to the listener set through
 * setPromptDialogListener; the dialog does not close itself on a tap.
 */
package com.quasaria.lib.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.tools.PhoneTools;
import com.quasaria.lib.com.tools.StringUtil;

public class PairDeviceDialog extends Dialog implements View.OnClickListener {

    private String cancel;
    private String confirm;
    /**
     * Kept as a Spanned so any spans in the message carry through to the TextView.
     */
    private Spanned message;
    private String title;
    private Context context;
    /**
     * Must be set before either button is tapped, because onClick calls it directly.
     */
    private PromptDialogDialogListener mContactServiceDialogListener;

    public PairDeviceDialog(Context context, String title, Spanned message, String cancelString, String confirmString) {
        super(context, R.style.contactDialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.cancel = cancelString;
        this.confirm = confirmString;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the confirm and cancel ids are handled, and the dialog stays open, so the listener
        // must dismiss it if that is wanted.
        if (id == R.id.tv_dialog_prompt_confirm) {
            mContactServiceDialogListener.clickConfirm();
        } else if (id == R.id.tv_dialog_prompt_cancel) {
            mContactServiceDialogListener.clickCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        Window window = getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so the layout's own background shows instead of
            // the theme's.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Screen width from PhoneTools, wrap-content height and bottom gravity together pin
            // the dialog along the bottom edge.
            window.getAttributes().width = PhoneTools.getScreenWidth(getContext());
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.getAttributes().gravity = Gravity.BOTTOM;
        }
        TextView messageTv = (TextView) findViewById(R.id.tv_dialog_prompt_message);
        TextView cancelTv = (TextView) findViewById(R.id.tv_dialog_prompt_cancel);
        TextView confirmTv = (TextView) findViewById(R.id.tv_dialog_prompt_confirm);
        TextView titleTv = (TextView) findViewById(R.id.tv_dialog_prompt_title);
        titleTv.setText(title);
        cancelTv.setText(cancel);
        confirmTv.setText(confirm);
        messageTv.setText(message);
        // The title view is hidden when StringUtil.isNullStr(title) is true and shown otherwise.
        if (StringUtil.isNullStr(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
        }
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
    }

    public void setPromptDialogListener(PromptDialogDialogListener listener) {
        this.mContactServiceDialogListener = listener;
    }

    public interface PromptDialogDialogListener {
        void clickConfirm();

        void clickCancel();
    }

}
