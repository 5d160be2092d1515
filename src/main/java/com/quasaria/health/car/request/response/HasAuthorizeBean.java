/*
 * Holds an authorization flag with authorize and expire time strings, and shows the authorize time
 * cut at its first space.
 */
package com.quasaria.health.car.request.response;

import com.quasaria.lib.com.tools.StringUtil;

public class HasAuthorizeBean {

    public boolean hasAuthorize;
    public String authorizeTime;
    public String expireTime;

    // 展示授权时间
    public String getAuthorizeTimeShow() {
        if (StringUtil.isNotNullStr(authorizeTime)) {
            if (authorizeTime.contains(" ")){
                return authorizeTime.split(" ")[0];
            }
        }
        return authorizeTime;
    }
}
