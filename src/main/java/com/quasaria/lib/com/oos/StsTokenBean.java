/*
 * Holds the STS reply fields, filled by Gson from the token response.
 */
package com.quasaria.lib.com.oos;

/**
 * 功能描述：动态获取临时授权实体类
 */
public class StsTokenBean {

	public String bucketName;
	public String bucketUrl;
	public String accessKeyId;
	public String accessKeySecret;
	public String token;
	public String expired;
}
