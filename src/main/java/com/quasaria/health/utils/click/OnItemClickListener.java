package com.quasaria.health.utils.click;

/**
 * 类描述：Item点击事件
 */
public interface OnItemClickListener {

    //绑定事件点击
    //获取到当前位置的位置
    public void onItemClick(int position);
}
