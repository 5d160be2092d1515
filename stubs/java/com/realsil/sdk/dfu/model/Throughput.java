// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.dfu.model;

public class Throughput {
    public final long bytes, millis;

    public Throughput(long bytes, long millis) {
        this.bytes = bytes;
        this.millis = millis;
    }

    @Override
    public String toString() {
        return bytes + " B in " + millis + " ms";
    }
}
