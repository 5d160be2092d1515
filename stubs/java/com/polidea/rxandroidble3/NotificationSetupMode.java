// Stand-in for RxAndroidBle 3's NotificationSetupMode: how a notification is switched on. The
// simulated watch needs no descriptor write, so every mode behaves the same.
package com.polidea.rxandroidble3;

public enum NotificationSetupMode {
    DEFAULT, COMPAT, QUICK_SETUP
}
