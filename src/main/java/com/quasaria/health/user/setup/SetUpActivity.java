/*
 * Settings screen that opens the phone, password and account cancellation pages, shows and clears
 * the clock-dial cache, and handles logout. Logout runs through the static loginOutAction, which
 * ends the watch binding, clears the cached session and posts OnOutLoginEvent. This activity
 * registers on EventBus in initView and finishes when that event arrives, including when
 * CancelAccountActivity triggers it. User details are read again in onResume, so changes made on
 * the pages opened from here show on return.
 */
package com.quasaria.health.user.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.quasaria.health.user.R;
import com.quasaria.health.user.databinding.ActivitySetUpBinding;
import com.quasaria.health.user.modify.ModifyPhoneActivity;
import com.quasaria.health.user.modify.ModifyPwActivity;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.OnOutLoginEvent;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.watchs.WatchManagement;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetUpActivity extends BaseActivity {

    private ActivitySetUpBinding mBinding;

    /**
     * Size measured by the last initData; it drives both the displayed value and whether clearing
     * is offered.
     */
    double cacheSize;

    /**
     * Main-looper handler for the delayed refresh after clearing; its pending callbacks are
     * dropped in onDestroy.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    public static void loginOutAction(Activity activity) {
        //断开连接
        WatchManagement.getInstance().unBind();
        // The cache is cleared before the event is posted, so subscribers that react to it already
        // see an empty session.
        HttpCache.clear(activity);
        EventBus.getDefault().post(new OnOutLoginEvent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initData() {

        cacheSize = FileTools.getFileOrFilesSize(FileTools.getClockDialPath(this), 3);
        // Shown with an "M" suffix next to the item; initData runs again after clearing to update
        // it.
        mBinding.listItemView04.setTitle01RightStr(cacheSize + "M");
    }

    @Override
    public void initLayout() {
        super.initLayout();
    }

    @Override
    public void initView() {
        // Binds to the first child of the base class's content view instead of inflating a new
        // layout.
        mBinding = ActivitySetUpBinding.bind(getContentView().getChildAt(0));

        // Registering here pairs with the unregister in onDestroy; without it OnOutLoginEvent
        // would never close this screen.
        EventBus.getDefault().register(this);

        setThemeBarColor(R.color.white);

        mBinding.listItemView01.setRightIconInvisible();
        mBinding.listItemView01.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

            }
        });

        //修改手机号
        mBinding.listItemView02.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                startActivity(new Intent(SetUpActivity.this, ModifyPhoneActivity.class));
            }
        });

        //修改密码
        mBinding.listItemView03.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                startActivity(new Intent(SetUpActivity.this, ModifyPwActivity.class));
            }
        });

        //清除缓存
        mBinding.listItemView04.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // At a size of 0 the click does nothing and no dialog appears.
                if (cacheSize > 0) {
                    ButtonsDialog buttonsDialog = new ButtonsDialog("是否清除缓存？", new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean data) {
                            showLoadingDialog();
                            FileTools.deleteAppCache(SetUpActivity.this);
                            // Waits 1000 ms after deleting, then measures the size again and
                            // closes the loading dialog.
                            handler.postDelayed(() -> {
                                initData();
                                hideLoadingDialog();
                            }, 1000);
                        }
                    });
                    buttonsDialog.show(getSupportFragmentManager(), "ButtonsDialog");
                }
            }
        });

        mBinding.listItemView05.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
            }
        });

        mBinding.loginOutBtn.setOnClickListener(view -> {
            ButtonsDialog buttonsDialog = new ButtonsDialog("确定退出？", new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean data) {
                    // Only logs out; this screen closes through the OnOutLoginEvent subscriber,
                    // not a direct finish call.
                    loginOutAction(SetUpActivity.this);
                }
            });
            buttonsDialog.show(getSupportFragmentManager(), "ButtonsDialog");
        });

        mBinding.listItemView06.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                startActivity(new Intent(SetUpActivity.this, CancelAccountActivity.class));
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Removes the pending 1000 ms refresh so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so a number changed in ModifyPhoneActivity shows on return.
        UserModel user = HttpCache.getUserinfo(this);
        mBinding.listItemView02.setTitle01RightStr(user.getShowMobile());

        //有没有设置密码
        if (user.isHasPassword()) {
            // With a password set the hint is blanked; otherwise the not-set text is shown.
            mBinding.listItemView03.setTitle01RightStr("");
        } else {
            mBinding.listItemView03.setTitle01RightStr(getString(R.string.not_set_pw));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOutLoginEvent(OnOutLoginEvent event) {
        // A null event is ignored; any posted event finishes the screen.
        if (event == null)
            return;
        finish();
    }
}
