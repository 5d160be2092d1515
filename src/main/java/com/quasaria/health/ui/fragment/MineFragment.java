/*
 * Drives the account tab: a list of menu rows whose header row shows the cached nickname and
 * avatar, or a logged-out placeholder. onCreateView inflates the binding and calls initView, which
 * registers the fragment on EventBus, wires each row to its activity and starts queryUserInfo;
 * onDestroy unregisters it. When SetConfig reports a login, queryUserInfo fetches user info
 * through DataRequestHelpClass and refreshes the token over HTTP, and the user-info callback
 * redraws the header. Login, logout and user-refresh events on the main thread, onResume and
 * setImmersionBarBg all lead to refreshView, which reads only SetConfig's cached state.
 */
package com.quasaria.health.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasaria.health.databinding.FragmentMineBinding;
import com.quasaria.health.device.WomenHealthActivity;
import com.quasaria.health.device.WomenHealthDetailsActivity;
import com.quasaria.health.login.LoginActivity;
import com.quasaria.health.user.AboutActivity;
import com.quasaria.health.user.UserInfoActivity;
import com.quasaria.health.user.feedback.FeedBackActivity;
import com.quasaria.health.user.help.HelpCenterActivity;
import com.quasaria.health.user.setup.SetUpActivity;
import com.quasaria.health.user.update.UpDateActivity;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.OnLoginEvent;
import com.quasaria.lib.com.event.OnOutLoginEvent;
import com.quasaria.lib.com.event.OnRefreshUserInfoEvent;
import com.quasaria.lib.com.event.OnUnReadEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.RefreshTokenRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.ListItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    /**
     * initView reads every row from this, so onCreateView must inflate it first; refreshView does
     * nothing while it is null.
     */
    public FragmentMineBinding mBinding;
    public ListItemView userItem, setItem, feedItem, checkItem, aboutItem, kefuItem, helpItem;
    Button btnTest1,btnTest2;


    /**
     * Does nothing when logged out. Otherwise it starts two independent requests: user info, whose
     * callback redraws the header, and a token refresh that uses the stored refresh token. Neither
     * waits for the other, so they may finish in either order.
     */
    private void queryUserInfo() {

        if (SetConfig.getIsLogin(getContext())) {
            DataRequestHelpClass.getUserInfo(getContext(), new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    refreshView();
                }
            });

            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
            // Reads the refreshToken of the cached login token; this is reached only after the
            // login check above.
            refreshTokenRequest.refreshToken = HttpCache.getLoginToken(getContext()).refreshToken;
            //查询token和刷新，设置token,
            HttpTools.httpPost(getContext(), refreshTokenRequest, new HttpBaseCallBack() {
                @Override
                public void setResult(int state, String obj) {
                    // The returned token string is cached only for state 0 with a non-empty body;
                    // any other outcome keeps the previous token.
                    if (state == 0) {
                        if (StringUtil.isNotNullStr(obj)) {
                            HttpCache.setLoginTokenStr(getContext(), obj);
                        }
                    }
                }
            });
        }
    }

    //刷新view
    private void refreshView() {
        // Async callbacks and events can arrive after the fragment is detached or while its
        // activity is finishing, so the header is touched only while the fragment is attached and
        // the binding exists.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && mBinding != null) {
            Logger.i("用户是否登录---> " + SetConfig.getIsLogin(getActivity()));
            if (SetConfig.getIsLogin(getActivity())) {
                UserModel userModel = SetConfig.getUserinfo(getActivity());
                Log.d("getNickname", "getNickname---> " + userModel.getNickname());
                mBinding.listItemView01.setTitle01Str(userModel.getNickname());
                // A null or empty avatar URL falls back to the bundled default icon; for example,
                // avatar "" shows icon_user_d rather than loading an empty URL.
                if (userModel.getAvatar() != null && !userModel.getAvatar().equalsIgnoreCase("")) {
                    mBinding.listItemView01.setIconUrl(userModel.getAvatar());
                } else {
                    mBinding.listItemView01.setIconBg(R.mipmap.icon_user_d);
                }

            } else {
                mBinding.listItemView01.setTitle01Str("未登录");
                mBinding.listItemView01.setIconBg(R.mipmap.icon_user_d);
                // In the logged-out state, all four compound drawables on the title text are
                // cleared.
                mBinding.listItemView01.getTitle01View().setCompoundDrawables(null,
                        null, null, null);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLoginEvent(OnLoginEvent event) {
        if (event != null) {
            Logger.i("MineFragment---收到登录通知----");
            refreshView();
            queryUserInfo();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOutLoginEvent(OnOutLoginEvent event) {
        if (event != null) {
            Logger.i("MineFragment---收到退出登录通知----");
            refreshView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshUserInfoEvent(OnRefreshUserInfoEvent event) {
        if (event != null) {
            Logger.i("MineFragment---收到---刷新用户信息---");
            refreshView();
            queryUserInfo();
        }
    }

    @Override
    public int getLayoutId() {
        Log.e("jiang", "getLayoutId " + com.quasaria.health.R.layout.fragment_mine);
        return com.quasaria.health.R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        userItem = mBinding.listItemView01;
        setItem = mBinding.listItemView02;
        feedItem = mBinding.listItemView03;
        checkItem = mBinding.listItemView04;
        aboutItem = mBinding.listItemView05;
        kefuItem = mBinding.listItemViewKefu;
        helpItem = mBinding.listItemViewHelp;
        btnTest1 = mBinding.btnTest1;
        btnTest2 = mBinding.btnTest2;
        setThemeBarColorDefault();

        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置背景色和状态栏颜色
        setThemeBarColor(R.color.color_D5F9E1);

        // Sizes the avatar at 55dp square, converted to pixels for the screen density.
        userItem.setIconImgSize(SystemUtil.dip2px(getActivity(), 55), SystemUtil.dip2px(getActivity(), 55));
        userItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("jiang", "userItem-->>");
                Log.e("jiang", "userItem-->>" + SetConfig.getIsLogin(getActivity()));
                if (SetConfig.getIsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings and feedback first pass through DataRequestHelpClass.IS_Login; when it
                // returns false the click stops here. Only after that is SetConfig consulted to
                // choose between the target screen and the login screen.
                if (!DataRequestHelpClass.IS_Login(getActivity())) {
                    return;
                }
                if (SetConfig.getIsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), SetUpActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });

        feedItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DataRequestHelpClass.IS_Login(getActivity())) {
                    return;
                }
                if (SetConfig.getIsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });


        // Update check, about and the two test buttons open their screens with no login check.
        checkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UpDateActivity.class));
            }
        });

        aboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AboutActivity.class));
            }
        });
        btnTest1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WomenHealthActivity.class));
            }
        });
        btnTest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WomenHealthDetailsActivity.class));
            }
        });
        kefuItem.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
            }
        });

        helpItem.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
            }
        });
        //查询用户信息和刷新token
        queryUserInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e("jiang", "onCreate");
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = FragmentMineBinding.inflate(inflater, container, false);
        // initView must follow the inflate, because it reads every row from mBinding.
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i("MineFragment---onResume----");
        // Redraws the header each time the fragment resumes, picking up any change to SetConfig's
        // cached login state or user model.
        refreshView();
    }


    //收到未读消息数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadEvent(OnUnReadEvent event) {
        // kefuItem stays null until initView runs, so an unread count that arrives earlier is
        // dropped rather than shown.
        if (event != null) {
            Logger.i("MineFragment---收到---客服未读消息数---", event);
            if (kefuItem != null)
                kefuItem.setShowPoint(event.count);
        }
    }

    @Override
    public void setImmersionBarBg() {
        setThemeBarColorDefault();
        refreshView();
    }
}
