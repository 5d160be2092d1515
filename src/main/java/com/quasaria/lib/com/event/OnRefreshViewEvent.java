/*
 * Wraps one public boolean flag that the constructor supplies and never validates.
 */
package com.quasaria.lib.com.event;

public class OnRefreshViewEvent {
    public boolean isShowSalesImageView;

    public OnRefreshViewEvent(boolean isShowSalesImageView) {
        this.isShowSalesImageView = isShowSalesImageView;
    }
}
