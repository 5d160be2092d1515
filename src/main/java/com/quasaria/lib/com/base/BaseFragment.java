/*
 * Base fragment that inflates its layout once and keeps that view when the view is recreated,
 * calling the subclass initView each time onCreateView runs. It registers with EventBus on resume
 * if not already registered and unregisters on destroy. Status bar colors go to ImmersionBar, and
 * loading dialog calls go to the host activity when it is a BaseActivity.
 */
package com.quasaria.lib.com.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.event.OnConnectEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 *   description : Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    public static final String TAG = "BaseFragment";

    protected SoftReference<Activity> mActivity;

    public View mContentView = null;

    public  abstract int getLayoutId() ;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A SoftReference lets the host be collected under memory pressure, so mActivity.get() may
        // return null.
        mActivity = new SoftReference<>(activity);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if(mContentView!=null){
            // A reused view may still be attached to the parent from the previous view creation. A
            // view can have only one parent, so it is detached before being returned again.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if(parent!=null){
                parent.removeView(mContentView);
            }
        }else {
            // Inflated with a null root, so the root element's layout params are not resolved
            // against the container.
            mContentView=inflater.inflate(getLayoutId(),null);
        }
        // Runs on every view creation, including reuse, so initView must cope with being called
        // again on the same views.
        initView();

        return mContentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑eventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setImmersionBarBg(){}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(OnConnectEvent event) {
    }

    /**
     * 初始化控件
     */
    public abstract void initView();



    public void setThemeBarColorWhite() {
        setThemeBarColor(R.color.white);
    }

    public void setThemeBarColorDefault() {
        setThemeBarColor(R.color.color_D5F9E1);
    }


    public synchronized void setThemeBarColor(int color) {
        if (getActivity() == null) {
            return;
        }
        // Returns without effect while the fragment is detached, since ImmersionBar works through
        // the fragment's host activity.
        if (!isAdded()) return;
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(true)
                .init();
    }

    public void showLoadingDialog(){

        // Does nothing when the host is not a BaseActivity.
        if(getActivity()!=null&&getActivity() instanceof  BaseActivity){
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog(){
        if(getActivity()!=null&&getActivity() instanceof  BaseActivity){
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }


}
