package com.quasaria.lib.com.oos.service;

/** One upload's outcome: the index it was started with and the stored file's address. */
public interface OssServiceCallBack {

    void onResult(boolean status, int index, String url);
}
