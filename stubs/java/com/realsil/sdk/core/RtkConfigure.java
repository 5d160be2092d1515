// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.core;

public class RtkConfigure {
    public boolean debugEnabled, printLog;
    public String logTag;

    public static class Builder {
        private final RtkConfigure configure = new RtkConfigure();

        public Builder debugEnabled(boolean enabled) {
            configure.debugEnabled = enabled;
            return this;
        }

        public Builder printLog(boolean enabled) {
            configure.printLog = enabled;
            return this;
        }

        public Builder logTag(String tag) {
            configure.logTag = tag;
            return this;
        }

        public RtkConfigure build() {
            return configure;
        }
    }
}
