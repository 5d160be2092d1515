/*
 * Runs a 3, 2, 1, GO countdown before a workout and then hands over to SportingActivity with the
 * same sport type. One animation pass scales the label to twice its size while fading it out over
 * a second. Its end listener updates the label and starts the next pass, so the passes chain one
 * after another. If a device is connected, the watch is told to start the sport as soon as the
 * screen opens, not at GO.
 */
package com.quasaria.health.sport;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.watchs.WatchManagement;

public class CountDownActivity extends BaseActivity{

    private FontBoldView countTv;
    /**
     * Number currently displayed; counts down from 3 and stops at 1, after which GO is shown.
     */
    private int count=3;
    private static final String GO="GO";
    private Handler handler=new Handler(Looper.getMainLooper());
    private int sportType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_count_down;
    }
    @Override
    public void initView() {
        setThemeBarColor(com.quasaria.lib.com.R.color.common_background);
        // Defaults to 1 when the extra is missing.
        sportType=getIntent().getIntExtra("key_sport_type",1);
        countTv=findViewById(R.id.activity_count_down_tv);
        countTv.setText(""+count);
        startAnim();
        if(DeviceAction.isConnectSuc()){
            WatchManagement.getInstance().startSports(sportType);
        }
    }

    @Override
    public void initData() {

    }

    private void startAnim() {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(countTv, "scaleX", 1, 2);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(countTv, "scaleY", 1, 2);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(countTv, "alpha", 1f, 0f);

        animatorSet.setDuration(1000);//设置动画时间
        animatorSet.play(scaleX).with(scaleY).with(alpha);//动画同时开始
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The pass that animated GO ends the chain here; without this check passes would
                // restart forever.
                if(countTv.getText().toString().equalsIgnoreCase(GO)){//结束
                    return;
                }
                if (count>1) {
                    count--;
                    countTv.setText("" + count);
                }else {
                    countTv.setText(GO);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent=new Intent(CountDownActivity.this,SportingActivity.class);
                            intent.putExtra("key_sport_type",sportType);
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_in);
                            finish();
                        }
                    },1000);
                }
                // Runs after the text change, so the new number or GO gets its own pass.
                startAnim();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * The empty body without a super call makes Back do nothing during the countdown.
     */
    @Override
    public void onBackPressed() {

    }
}
