/*
 * Holds scanned BLE devices in a list that getView renders with a name, an address and a
 * signal-strength icon. addDevice keeps one entry per address and reorders the list by RSSI after
 * every addition. The list passed to the constructor is the same list that getmLeDevices returns,
 * so changes made through either are shared. addDevice and clear do not call notifyDataSetChanged
 * themselves.
 */
package com.quasaria.health.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.bean.BleDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class LeDeviceListAdapter extends BaseAdapter {
    private ArrayList<BleDevices> mLeDevices;
    private LayoutInflater mInflator;
    private Context context;

    public LeDeviceListAdapter(Context context, ArrayList<BleDevices> mLeDevices) {
        super();
        this.context = context;
        mInflator = LayoutInflater.from(context);
        this.mLeDevices = mLeDevices;
    }

    /**
     * A device whose address is already listed replaces that entry at the same index. Otherwise
     * the device is appended. After either case, the whole list is re-sorted.
     */
    public void addDevice(BleDevices device) {
        boolean hasReplace = false;
        for (int i = 0; i < mLeDevices.size(); i++) {
            // getAddress must be non-null for every stored device, because equals is called on it.
            if (mLeDevices.get(i).getAddress().equals(device.getAddress())) {
                mLeDevices.remove(i);
                mLeDevices.add(i, device);
                hasReplace = true;
            }
        }
        if (!hasReplace) {
            mLeDevices.add(device);
        }

        // Sorts by RSSI from strongest to weakest. RSSI values are negative, so -40 sorts before
        // -70. Unboxing to Integer requires getRssi to be non-null.
        Collections.sort(mLeDevices, new Comparator<BleDevices>() {
            @Override
            public int compare(BleDevices o1, BleDevices o2) {
                Integer rssi1 = o1.getRssi();
                Integer rssi2 = o2.getRssi();
                return rssi2.compareTo(rssi1);
            }
        });
    }

    public BleDevices getDevice(int position) {
        return mLeDevices.get(position);
    }

    public void clear() {
        mLeDevices.clear();
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
    }

    @Override
    public Object getItem(int i) {
        return mLeDevices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // General ListView optimization code.
        if (view == null) {
            // A null parent means the row is inflated without the ListView's layout params.
            view = mInflator.inflate(R.layout.item_device_list, null);
            viewHolder = new ViewHolder();
            viewHolder.deviceName = (TextView) view.findViewById(R.id.tv_item_device_name);
            viewHolder.deviceAddress = (TextView) view.findViewById(R.id.tv_device_address);
            viewHolder.deviceRssi = (ImageView) view.findViewById(R.id.image_device_rssi);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        BleDevices device = mLeDevices.get(i);
        String deviceName = device.getName();
        // An empty or null name shows the literal text NULL.
        if (deviceName != null && deviceName.length() > 0)
            viewHolder.deviceName.setText(deviceName);
        else
            viewHolder.deviceName.setText("NULL");

        viewHolder.deviceAddress.setText(device.getAddress());
        // The absolute RSSI picks the icon. For example, -60 gives 60, which falls in the 51–75
        // band and shows icon_signal_three. Exactly 100 or more shows icon_signal_one.
        int signal = Math.abs(device.getRssi());
        if (signal <= 25) {
            viewHolder.deviceRssi.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_five);
        } else if (signal <= 50) {
            viewHolder.deviceRssi.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_four);
        } else if (signal <= 75) {
            viewHolder.deviceRssi.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_three);
        } else if (signal < 100) {
            viewHolder.deviceRssi.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_two);
        } else {
            viewHolder.deviceRssi.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_one);
        }

        return view;
    }

    public ArrayList<BleDevices> getmLeDevices() {
        return mLeDevices;
    }
}
