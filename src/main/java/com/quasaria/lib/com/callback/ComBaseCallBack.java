/*
 * Single-method callback that hands one result of type T to a listener.
 */
package com.quasaria.lib.com.callback;

public interface ComBaseCallBack<T> {
    void onResult(T t);
}
