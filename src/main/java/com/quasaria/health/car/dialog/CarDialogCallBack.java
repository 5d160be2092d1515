/*
 * Callback for the car dialogs: a click result of type T, plus a dismiss notice.
 */
package com.quasaria.health.car.dialog;

public interface CarDialogCallBack<T> {
    // 点击事件
    void onClickAction(T t);

    void onDismissAction();
}
