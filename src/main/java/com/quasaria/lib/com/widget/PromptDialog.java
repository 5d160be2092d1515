/*
 * A confirm-and-cancel dialog on the dialog_prompt layout, placed at the bottom of the screen or
 * centred, with texts given to the constructor and applied in onCreate. The type value picks the
 * message form: 0 turns two fixed character ranges of the message into tappable spans, 1 hides the
 * title, and any other value shows plain text with the title. Button taps go to the listener set
 * through setPromptDialogListener, and the dialog does not close itself.
 */
package com.quasaria.lib.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.tools.PhoneTools;

public class PromptDialog extends Dialog implements View.OnClickListener {

    private int type;
    private String cancel;
    private String confirm;
    private String message;
    private String title;
    private Context context;
    /**
     * Read only in onCreate: true centres the window, false keeps it on the bottom edge.
     */
    public boolean isCenter;
    private PromptDialogDialogListener mContactServiceDialogListener;

    public PromptDialog(Context context, int type, String title, String message, String cancelString, String confirmString) {
        // Defaults isCenter to false, so dialogs built this way sit at the bottom.
        this(context, false, type, title, message, cancelString, confirmString);
    }

    public PromptDialog(Context context, boolean isCenter, int type, String title, String message, String cancelString, String confirmString) {
        super(context, R.style.contactDialog);
        this.context = context;
        this.isCenter = isCenter;
        this.type = type;
        this.title = title;
        this.message = message;
        this.cancel = cancelString;
        this.confirm = confirmString;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_dialog_prompt_confirm) {
            // The listener must be set before either button is tapped, because it is called
            // directly.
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
            // A color of 0 is fully transparent, leaving the layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().width = PhoneTools.getScreenWidth(getContext());
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            if( isCenter){
                window.getAttributes().gravity = Gravity.CENTER;
            }else{
                window.getAttributes().gravity = Gravity.BOTTOM;
            }
        }
        TextView messageTv = (TextView) findViewById(R.id.tv_dialog_prompt_message);
        TextView cancelTv = (TextView) findViewById(R.id.tv_dialog_prompt_cancel);
        TextView confirmTv = (TextView) findViewById(R.id.tv_dialog_prompt_confirm);
        TextView titleTv = (TextView) findViewById(R.id.tv_dialog_prompt_title);
        titleTv.setText(title);
        cancelTv.setText(cancel);
        confirmTv.setText(confirm);
        if(type==0){
            // LinkMovementMethod routes taps on the message to the ClickableSpan objects added
            // below.
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder spannable = new SpannableStringBuilder(message);
            // Span end indexes are exclusive: 12 to 18 covers characters 12 through 17, and 19 to
            // 25 covers 19 through 24, so character 18 between them stays unstyled. The message
            // must be at least 25 characters long, or setSpan throws an IndexOutOfBoundsException.
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2DC84D")),
                    12,18,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The first range is tied to an AgreementTextClick and the second to a
            // PolicyTextClick, each built with its own fixed URL.
            AgreementTextClick protocolTextClick01 = new AgreementTextClick(
                    context,
                    "https://files.vendor.example/agreement/app/policy.html");
            //设置文本的可点击区域
            spannable.setSpan(protocolTextClick01, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#2DC84D")),
                    19,25,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            PolicyTextClick policyTextClick01 = new PolicyTextClick(context,
                    "https://files.vendor.example/agreement/app/privacy.html");
            //设置文本的可点击区域
            spannable.setSpan(policyTextClick01, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageTv.setText(spannable);
        }else{
            messageTv.setText(message);
        }
        if (type == 1) {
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
