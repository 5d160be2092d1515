/*
 * A dialog fragment at the bottom of the screen offering take photo, pick photo, big picture and
 * cancel. Each of the first three options calls the matching callback method, if a callback was
 * given, and then dismisses the dialog; cancel only dismisses.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasaria.lib.com.R;

/**
 * 选择照片的对话框
 */

public class PhoneSelectDialog extends BaseDialogFragment {

    /**
     * Null when the fragment is built with the no-argument constructor, which is also the one the
     * framework uses to re-create a fragment. In that case the option buttons only dismiss.
     */
    private PhoneSelectDialogCallBack callBack;

    public PhoneSelectDialog() {
    }

    public PhoneSelectDialog(PhoneSelectDialogCallBack callBack) {
        this.callBack=callBack;
    }

    private TextView ivTakePhoto;
    private TextView ivPickPhoto;
    private TextView ivCancel,bigPicBtn;

    private void initView(View view) {
        ivTakePhoto = (TextView) view.findViewById(R.id.iv_take_photo);
        ivTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it is invoked while the dialog is still
                // showing.
                if(callBack!=null){
                    callBack.takePhone();
                }
                dismiss();
            }
        });

        ivPickPhoto = (TextView) view.findViewById(R.id.iv_pick_photo);
        ivPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.selectPhone();
                }
                dismiss();
            }
        });

        ivCancel = (TextView) view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bigPicBtn=(TextView) view.findViewById(R.id.iv_pick_photo_big_pic);
        bigPicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.showBigPic();
                }
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        // Inflated with a null parent, so layout parameters on the XML root are not applied.
        View view = inflater.inflate(R.layout.camera_select_photo_popout, null);
        initView(view);
        return view;
    }

    public interface PhoneSelectDialogCallBack{
        void takePhone();
        void selectPhone();
        void showBigPic();
    }
}
