/*
 * Measures sync duration: the caller sets start, then showTime logs the elapsed seconds.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.MathTools;

public class SyncConfigBean {
    public long start;
    public long end;

    /**
     * start must already hold epoch milliseconds; a 2,500 ms gap gives 2.5f before formatting.
     */
    public void showTime() {
        this.end = System.currentTimeMillis();
        Logger.e("------------【提示】本次同步时间为-----------> " + MathTools.format2((end - start) / 1000f));
    }
}
