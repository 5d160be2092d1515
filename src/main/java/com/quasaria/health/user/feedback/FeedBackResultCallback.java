/*
 * Shows the submit outcome 2 seconds after it arrives: success closes the screen with a toast, and
 * failure shows a toast and leaves the form open for another try.
 */
package com.quasaria.health.user.feedback;

import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.tools.ToastUtil;

class FeedBackResultCallback implements ComBaseCallBack<Boolean> {
    final FeedBackActivity activity;

    public FeedBackResultCallback(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean aBoolean) {
        // Posted through the activity's handler, so onDestroy can cancel it; the dialog hide runs
        // in both branches.
        activity.handler.postDelayed(() -> {
            activity.hideLoadingDialog();
            if (aBoolean) {
                ToastUtil.showShort(activity, "意见反馈信息提交成功");
                activity.finish();
            } else {
                ToastUtil.showShort(activity, "提交失败！");
            }
        }, 2000L);

    }
}
