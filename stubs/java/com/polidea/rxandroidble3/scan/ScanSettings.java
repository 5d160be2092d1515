// Stand-in for RxAndroidBle 3's ScanSettings: the scan mode and callback type the app asks for.
package com.polidea.rxandroidble3.scan;

public class ScanSettings {
    private final int scanMode;
    private final int callbackType;

    ScanSettings(int scanMode, int callbackType) {
        this.scanMode = scanMode;
        this.callbackType = callbackType;
    }

    public int getScanMode() {
        return scanMode;
    }

    public int getCallbackType() {
        return callbackType;
    }

    public static class Builder {
        private int scanMode;
        private int callbackType = 1;

        /**
         * Any value is stored here, unlike the library's builder, which throws
         * IllegalArgumentException for a scan mode outside its range.
         */
        public Builder setScanMode(int scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setCallbackType(int callbackType) {
            this.callbackType = callbackType;
            return this;
        }

        public ScanSettings build() {
            return new ScanSettings(scanMode, callbackType);
        }
    }
}
