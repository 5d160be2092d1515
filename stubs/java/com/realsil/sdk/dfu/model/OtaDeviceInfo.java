// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.dfu.model;

/** What the updater learnt about the connected watch. */
public class OtaDeviceInfo {
    public final String address;

    public OtaDeviceInfo(String address) {
        this.address = address;
    }
}
