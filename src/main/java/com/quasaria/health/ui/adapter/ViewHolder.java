/*
 * Groups the device name and address text views and the RSSI image view of one list row.
 */
package com.quasaria.health.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView deviceName;

    TextView deviceAddress;

    ImageView deviceRssi;
}
