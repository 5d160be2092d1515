package com.quasaria.lib.com.callback;

/**
 * 请求结果回调基类
 */
public abstract class RequestCallBack<T> {

    /**成功回调
     * @param t 返回数据
     */
    public abstract void onResponse(T t);

    /**失败回调
     * @param t 失败信息
     */
    public abstract void onFail(T t);
}
