/*
 * Activity template that places a subclass layout in a scrolling content area under a title bar,
 * with an optional bottom area. The title moves between a large second-title view and the bar
 * depending on scroll position.
 */
package com.quasaria.lib.com.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.hjq.bar.TitleBar;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;

public abstract class ContentTitleBaseActivity extends BaseActivity{





    private RelativeLayout bottomView;
    private FontBoldView secondTitle01;
    private ScrollView scrollView;
    private RelativeLayout contentView;
    private TitleBar titleBar;
    private boolean isShowSecondTitle=true;

    public abstract int getTitleContentLayoutId();
    public abstract String getTopTitle();
    public  int getBottomViewLayoutId(){return 0;}

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_title;
    }

    @Override
    public void initView() {
        setThemeBarColorWhiteF8();
        titleBar=findViewById(R.id.title_bar);
        secondTitle01=findViewById(R.id.view_my_content_title_second_title_01);
        scrollView=findViewById(R.id.home_scroll_view);
        contentView=findViewById(R.id.view_my_content_title_content);
        bottomView=findViewById(R.id.view_my_content_title_bottom_view);
        // Inflated against contentView so its layout params apply, then added to fill the content
        // area; -1 is MATCH_PARENT for both width and height.
        View inflate = LayoutInflater.from(this).inflate(getTitleContentLayoutId(),contentView,false);
        contentView.addView(inflate,-1,-1);
        // A bottom layout id of 0, the default, leaves the bottom area empty. Any other id is
        // added at full width and wrap-content height.
        if(getBottomViewLayoutId()!=0){
            View bottomContent = LayoutInflater.from(this).inflate(getBottomViewLayoutId(),bottomView,false);
            bottomView.addView(bottomContent,-1,-2);
        }
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Within 80 pixels of the top, for example at scrollY 50, the large second title
                // shows and the bar title is blank. At scrollY 81, or with any horizontal scroll,
                // the title moves into the bar.
                if(scrollX==0&&scrollY<=80){
                    isShowSecondTitle=true;
                }else {
                    isShowSecondTitle=false;
                }
                setTopTitleViewStatus();
            }
        });

        // Applies the starting state, the second title, before any scroll happens.
        setTopTitleViewStatus();
    }

    private void setTopTitleViewStatus() {
        if(isShowSecondTitle){
            titleBar.setTitle("");
            secondTitle01.setVisibility(View.VISIBLE);
        }else {
            titleBar.setTitle(getTopTitle());
            // INVISIBLE keeps the second title's space in the layout while it is hidden.
            secondTitle01.setVisibility(View.INVISIBLE);
        }

        secondTitle01.setText(getTopTitle());

    }

    @Override
    public void initData() {

    }

}
