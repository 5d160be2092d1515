package com.quasaria.lib.com.http;

import com.yanzhenjie.kalle.Params;

/**
 * One server call: its address, a name for the logs and its parameters. A POST also sends the
 * request's public fields as its JSON body.
 */
public abstract class HttpBaseRequest {

    public abstract String getUrl();

    public abstract String getTag();

    public abstract Params getParams();
}
