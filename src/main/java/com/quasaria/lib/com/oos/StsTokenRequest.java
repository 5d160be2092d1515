/*
 * Describes the credential request: a call with no parameters to the sts_token path under
 * Constant.BASE_URL, with a readable tag from getTag.
 */
package com.quasaria.lib.com.oos;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 功能描述：动态获取临时授权
 */
public class StsTokenRequest extends HttpBaseRequest {

	@Override
	public String getTag() {
		return "STS临时授权信息获取";
	}

	@Override
	public Params getParams() {
		return Params.newBuilder()
				.build();
	}

	@Override
	public String getUrl() {
		return Constant.BASE_URL + "sts_token";
	}
}
