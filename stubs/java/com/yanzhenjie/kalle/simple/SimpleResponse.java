/*
 * Stand-in for Kalle's typed response (com.yanzhenjie:kalle, not on Maven Central): the result
 * code and either the parsed data (success) or the failure message.
 */
package com.yanzhenjie.kalle.simple;

public class SimpleResponse<S, F> {

    private final int code;
    private final S succeed;
    private final F failed;

    public SimpleResponse(int code, S succeed, F failed) {
        this.code = code;
        this.succeed = succeed;
        this.failed = failed;
    }

    public int code() {
        return code;
    }

    public boolean isSucceed() {
        return failed == null;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }

    @Override
    public String toString() {
        return "SimpleResponse{code=" + code + ", succeed=" + succeed + ", failed=" + failed + "}";
    }
}
