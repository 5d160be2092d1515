/*
 * Integer codes for a connection attempt: failed, succeeded, in progress or timed out.
 */
package com.quasaria.lib.com.cache;

public interface ConnectType {

    int FAIL = 0;
    int SUC = 1;
    int CONNECT_ING = 2;
    int TIME_OUT = 3;


}
