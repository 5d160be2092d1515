/*
 * Modal loading dialog showing a rotating image and a message, in one of two layouts chosen at
 * construction. The layout is set in onCreate, which runs the first time the dialog is shown;
 * until then setMsg only stores the text, which onCreate applies. After that, setMsg updates the
 * view directly.
 */
package com.quasaria.lib.com.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;

public class DialogLoading extends Dialog {

    private ImageView imageLoad;
    private  String msg;
    private Context mcontext;
    private boolean isBottomStyle=false;
    private TextView textView;

    public DialogLoading(@NonNull Context context,String msg) {
        super(context, R.style.CustomProgressDialog);
        this.mcontext=context;
        this.msg=msg;

    }
    public DialogLoading(@NonNull Context context,String msg,boolean isBottomStyle) {
        super(context, R.style.CustomProgressDialog);
        this.mcontext=context;
        this.msg=msg;
        this.isBottomStyle=isBottomStyle;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isBottomStyle){
            setContentView(R.layout.pro_dialog_layout_view_02);
        }else {
            setContentView(R.layout.pro_dialog_layout_view);
        }

        this.imageLoad = findViewById(R.id.loading_img);
        // Only touches outside the dialog are blocked; cancelling with the back key is not changed
        // here.
        this.setCanceledOnTouchOutside(false);
        textView=findViewById(R.id.progress_tv);
        textView.setText(msg);
    }

    private void startSyncAnim() {
        imageLoad.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        //设置匀速转动
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        imageLoad.startAnimation(animation);
    }

    @Override
    public void onAttachedToWindow() {
        // Runs each time the dialog's window is attached, so the spinner restarts on every show,
        // including after a dismiss.
        startSyncAnim();
        super.onAttachedToWindow();
    }

    public  void setMsg(String msg){
        this.msg=msg;
        if(textView!=null){
            textView.setText(msg);
        }

    }
}
