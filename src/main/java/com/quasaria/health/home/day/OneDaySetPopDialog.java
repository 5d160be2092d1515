/*
 * A drop-down popup menu with two entries: target settings and data explanation. Tapping an entry
 * calls the matching method on the callback, then dismisses the popup, so each popup handles at
 * most one selection. The host builds a new instance each time it opens the menu. Making the popup
 * focusable lets it receive key input such as back while it is shown.
 */
package com.quasaria.health.home.day;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasaria.health.R;

public class OneDaySetPopDialog extends PopupWindow {

    private Context context;

    private TextView targetView, knowsView;//目标设置，数据说明

    private View view;

    //通知
    private OneDaySetPopDialogCallBack callBack;

    public OneDaySetPopDialog(Context context, OneDaySetPopDialogCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // Inflated without a parent, so the layout's own size is not applied; the WRAP_CONTENT
        // width and height below set it instead.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_one_day_set, null);
        targetView = view.findViewById(R.id.dialog_one_day_set_target_view);
        knowsView = view.findViewById(R.id.dialog_one_day_set_know_view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is tolerated; the popup still dismisses.
                if (callBack != null) {
                    callBack.gotoTargetActivity();
                }
                dismiss();
            }
        });
        knowsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.gotoKnowsActivity();
                }
                dismiss();
            }
        });
    }

    //通知
    public interface OneDaySetPopDialogCallBack {
        /**
         * 打开目标界面
         */
        void gotoTargetActivity();

        /**
         * 打开数据说明界面
         */
        void gotoKnowsActivity();
    }

}
