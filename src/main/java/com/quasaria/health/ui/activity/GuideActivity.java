/*
 * Runs a three-page swipeable intro, then hands off to the main screen. onCreate inflates the view
 * binding. initView takes the pager, dot indicator and finish button from it, fills the pager with
 * three drawable pages and links the indicator to it. A page-change callback reaches those views
 * through fields. It swaps the indicator for a pulsing finish button while the pager rests on the
 * last page, and swaps back as soon as the user drags away. The button stores the first-enter
 * flag, opens MainActivity and closes this screen. onDestroy unregisters the callback.
 */
package com.quasaria.health.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityGuideBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.ui.adapter.GuideAdapter;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.cache.SetConfig;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

/** 功能介绍页面 */
public class GuideActivity extends BaseActivity{

    /**
     * Assigned in onCreate before super.onCreate runs; initView reads the three views from it.
     */
    public ActivityGuideBinding mBinding;

    /**
     * Kept in fields because the page callback reads them long after initView returns.
     */
    ViewPager2 vpGuidePager;
    CircleIndicator3 cvGuideIndicator;
    AppCompatButton btnGuideComplete;

    // 引导页适配器
    private GuideAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // 初始化控件
        vpGuidePager = mBinding.vpGuidePager;
        cvGuideIndicator = mBinding.cvGuideIndicator;
        btnGuideComplete = mBinding.btnGuideComplete;

        // 初始化引导页
        List<Integer> pageResources = new ArrayList<>();
        // The pager's page count comes from this list, so the callback's last-page test (count -
        // 1, here 2) follows any page added or removed.
        pageResources.add(R.drawable.guide_1_bg);
        pageResources.add(R.drawable.guide_2_bg);
        pageResources.add(R.drawable.guide_3_bg);

        mAdapter = new GuideAdapter(this, pageResources);

        vpGuidePager.setAdapter(mAdapter);
        vpGuidePager.registerOnPageChangeCallback(mCallback);

        cvGuideIndicator.setViewPager(vpGuidePager);

        mBinding.btnGuideComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before MainActivity is opened.
                SetConfig.setIsFirstEnter(GuideActivity.this,true);
                //跳到main页面
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
    }

    // 停在最后一页时显示完成按钮，否则显示指示器
    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Testing only in the IDLE state means getCurrentItem is the page the pager settled
            // on, not one passed mid-swipe.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                boolean lastItem = vpGuidePager.getCurrentItem() == mAdapter.getItemCount() - 1;
                cvGuideIndicator.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);
                btnGuideComplete.setVisibility(lastItem ? View.VISIBLE : View.INVISIBLE);
                if (lastItem) {
                    // 完成按钮循环缩放动画
                    Animation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    // Scales from 1.0 to 1.1 about the button's centre in 350 ms. REVERSE plays it
                    // back and INFINITE repeats it, so it pulses until clearAnimation in
                    // onPageScrolled.
                    animation.setDuration(350);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setRepeatCount(Animation.INFINITE);
                    btnGuideComplete.startAnimation(animation);
                }
            }
        }

        // While dragging back from the last page, getCurrentItem still reports the last index
        // until the scroll settles, and positionOffsetPixels is above zero; that pair is what the
        // test below detects.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 从最后一页往回滑动时隐藏完成按钮
            if (vpGuidePager.getCurrentItem() == mAdapter.getItemCount() - 1 && positionOffsetPixels > 0) {
                cvGuideIndicator.setVisibility(View.VISIBLE);
                btnGuideComplete.setVisibility(View.INVISIBLE);
                // Stops the endless pulse; making the view invisible alone does not end its
                // animation.
                btnGuideComplete.clearAnimation();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView dereferences mBinding, so the binding is inflated and set as content before
        // super.onCreate.
        mBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the callback, which as an inner object refers to this activity and its views.
        vpGuidePager.unregisterOnPageChangeCallback(mCallback);
    }
}
