/*
 * A clickable text span that opens HtmlActivity_RightShow when tapped, passing the stored url as
 * "webUrl" and the agreement string resource as "title". It draws its text in a fixed green.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.web.HtmlActivity_RightShow;

import androidx.annotation.NonNull;

import java.util.Locale;

public class AgreementTextClick extends ClickableSpan {
    private Context mContext;
    private  String url;
    public AgreementTextClick(Context mContext, String  url) {
        this.mContext = mContext;
        this.url =  url;
    }

    @Override
    public void onClick(View widget) {
            Locale.getDefault().getLanguage();
            Intent intent = new Intent(mContext, HtmlActivity_RightShow.class);
            intent.putExtra("webUrl", url);
            intent.putExtra("title", mContext.getString(R.string.agreement));
            // Nothing adds FLAG_ACTIVITY_NEW_TASK here, so mContext should be an Activity context.
            mContext.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

        // super.updateDrawState is not called, so ClickableSpan's default link colour and
        // underline are never applied.
        ds.setColor(Color.parseColor("#2DC84D"));
        ds.setStyle(Paint.Style.FILL_AND_STROKE);
    }
}
