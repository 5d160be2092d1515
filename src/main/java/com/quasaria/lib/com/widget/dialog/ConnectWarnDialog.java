/*
 * Shows a bottom-anchored warning dialog whose text ends in a colored, tappable segment, with an
 * OK button that closes it. One optional Boolean callback carries the outcome. It receives true
 * when OK is tapped, just before dismissal. It receives false when the tappable text opens
 * DeviceHelpActivity, which leaves the dialog open. With the no-argument constructor the callback
 * stays null, so both taps still act but report nothing.
 */
package com.quasaria.lib.com.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.widget.BaseDialogFragment;
import com.quasaria.lib.com.widget.view.DeviceHelpActivity;

public class ConnectWarnDialog extends BaseDialogFragment {

    private TextView contentTv;
    private View view;
    private TextView okBtn;
    private ComBaseCallBack<Boolean> okBtnCallBack;

    /**
     * A public no-argument constructor lets the fragment system recreate the dialog; a recreated
     * instance has no callback.
     */
    public ConnectWarnDialog() {
    }

    public ConnectWarnDialog(ComBaseCallBack<Boolean> onClickOkBtnCallBack) {
        okBtnCallBack = onClickOkBtnCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        setNotDismiss();

        view = inflater.inflate(R.layout.dialog_connect_warn, null);

        okBtn = view.findViewById(R.id.ok_btn);

        contentTv = view.findViewById(R.id.title_str_view_content);

        String str1 = getString(R.string.connect_device_fail_tips_01);

        String str2 = getString(R.string.connect_device_fail_tips_02);

        // Without LinkMovementMethod the ClickableSpan below would be drawn but would never
        // receive taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spannableString = new SpannableStringBuilder(str1 + str2);
        ForegroundColorSpan stringSpan = new ForegroundColorSpan(Color.parseColor("#2DC84D"));
        // Both spans run from the end of str1 to the end of the combined text, so only str2 is
        // colored and tappable; with a 10-char str1 and a 5-char str2 they cover indexes 10 to 15.
        spannableString.setSpan(stringSpan, str1.length(), str1.length() + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the help screen without dismissing this dialog, then reports false.
                startActivity(new Intent(getActivity(), DeviceHelpActivity.class));
                if (okBtnCallBack != null) {
                    okBtnCallBack.onResult(false);
                }
            }
        }, str1.length(), str1.length() + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(spannableString);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okBtnCallBack != null) {
                    okBtnCallBack.onResult(true);
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still shown.
                dismiss();
            }
        });

        return view;
    }
}
