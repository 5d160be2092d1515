/*
 * A clickable text span that opens HtmlActivity_RightShow for the URL it was built with and draws
 * its text in a fixed color.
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

public class PolicyTextClick extends ClickableSpan {

    private Context mContext;
    private String url;
    public PolicyTextClick(Context mContext, String url) {
        this.mContext = mContext;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        String language = Locale.getDefault().getLanguage();
        // The activity receives the link under the key webUrl and the policy string resource under
        // the key title.
        Intent intent = new Intent(mContext, HtmlActivity_RightShow.class);

        //链接地址
        intent.putExtra("webUrl", url);
        //用于调整标题
        intent.putExtra("title", mContext.getString(R.string.policy));

        mContext.startActivity(intent);

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super.updateDrawState is not called, so the default link color and underline are not
        // applied. FILL_AND_STROKE also strokes each glyph outline with the paint's current stroke
        // width.
        ds.setColor(Color.parseColor("#2DC84D"));   //改变颜色
        ds.setStyle(Paint.Style.FILL_AND_STROKE);
    }
}
