// Stand-in for RxAndroidBle 3's LogOptions: how verbosely the BLE client logs (the stand-in keeps no log).
package com.polidea.rxandroidble3;

public class LogOptions {
}
