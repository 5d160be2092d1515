package com.quasaria.lib.com.http;

/**
 * The answer to a request, on the main thread: code 0 with the response data (JSON text, or the
 * plain text of a string, or "" when there is none), or the server's code and message.
 * httpPostForm answers 1 with the whole response text.
 */
public abstract class HttpBaseCallBack {

    public abstract void setResult(int code, String data);
}
