/*
 * Handles taps on the image grid. A tap on the add tile enforces the 3-image limit, shows a
 * permission dialog until the user first accepts it and then opens the picker through the
 * activity. A delete removes the same index from both of FeedBackLogic's lists and refreshes the
 * adapter.
 */
package com.quasaria.health.user.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.quasaria.health.user.R;
import com.quasaria.health.user.adapter.ImgItemAdapter;
import com.quasaria.health.user.bean.ImgSelectBean;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.tools.ToastUtils;
import com.quasaria.lib.com.widget.ShowFeedbackPermissionDialog;

class ImgItemCallback implements ImgItemAdapter.ImgItemAdapterCallBack {
    final FeedBackActivity activity;

    public ImgItemCallback(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickListener(int position, ImgSelectBean info) {
        // Taps on image tiles do nothing; only the add tile opens the picker.
        if (info.isAddItem) {
            // Counts images already chosen; at 3 or more a toast is shown and the picker is not
            // opened.
            if (activity.logic.mMediaList.size() >= 3) {
                ToastUtils.show(activity, activity.getString(R.string.max_img_submit));
                return;
            }
            Log.e("--->>>", "PermissionsTools.checkSelfPermission");
            // Declining leaves ishowNum at 0, so the dialog appears again on the next tap.
            // Accepting saves 1 to preferences so later taps go straight to the picker.
            if (activity.ishowNum == 0) {//只显示一次
                new ShowFeedbackPermissionDialog( bableAutoRun -> {
                    if (bableAutoRun) {
                        activity.ishowNum++;
                        SharedPreferences.Editor mAppPrefEditor = activity.getSharedPreferences(BaseActivity.TAG, Context.MODE_PRIVATE).edit();
                        mAppPrefEditor.putInt("ishowNum", activity.ishowNum);
                        mAppPrefEditor.apply();
                        activity.openPhoneAlbum(activity.logic.mMediaList);
                    }
                }).show(activity.getSupportFragmentManager(), "ShowFeedbackPermissionDialog");
                return;
            }
            activity.openPhoneAlbum(activity.logic.mMediaList);
        }
    }

    @Override
    public void onDeleteListener(int position, ImgSelectBean info) {
        // The index is valid for both lists because toBean keeps photo order aligned with
        // mMediaList.
        activity.logic.mMediaList.remove(position);
        activity.logic.imgList.remove(position);
        activity.adapter.notifyDataSetChanged();
    }
}
