// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.dfu.utils;

public class ConnectParams {
    public String address;
    public int reconnectTimes;

    public static class Builder {
        private final ConnectParams params = new ConnectParams();

        public Builder address(String address) {
            params.address = address;
            return this;
        }

        public Builder reconnectTimes(int times) {
            params.reconnectTimes = times;
            return this;
        }

        public ConnectParams build() {
            return params;
        }
    }
}
