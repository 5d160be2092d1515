/*
 * Hands the OSS SDK a fixed set of temporary credentials. The four constructor values are kept
 * unchanged, and each getFederationToken call wraps them in a new token whose expiry is the stored
 * time converted to epoch seconds.
 */
package com.quasaria.lib.com.oos.service;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;

/**
 * The temporary storage credentials from the server's sts_token; expiration is its
 * "yyyy-MM-dd HH:mm:ss" time.
 */
public class OSSClientBean extends OSSFederationCredentialProvider {

    private final String accessKeyId;
    private final String accessKeySecret;
    private final String securityToken;
    private final String expiration;

    public OSSClientBean(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        // Parses the text as local time into milliseconds, then integer-divides by 1000, so
        // 1,700,000,123,456 ms becomes 1,700,000,123 s. Text that does not parse comes back from
        // strToTimeStampComm as "" before strToLong sees it.
        long seconds = MathTools.strToLong(DateTimeUtil.strToTimeStampComm(expiration)) / 1000;
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, seconds);
    }
}
