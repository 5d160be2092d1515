/*
 * Represents one scanned Bluetooth device: its name, address, signal strength, a type tag and the
 * platform device handle. It travels between Android components as a Parcelable and sorts so the
 * strongest signal comes first.
 */
package com.quasaria.lib.com.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 蓝牙信息
 */
public class BleDevices implements Parcelable, Comparable<BleDevices> {

    private String name;
    private String address;
    private int rssi;
    public String deviceType;

    // Kept out of the saved JSON: its own store holds it, and on Android 12+ its binder token cannot be read back.
    public transient BluetoothDevice bluetoothDevice;

    public BleDevices() {
    }

    public BleDevices(String name, String address, int rssi) {
        setName(name);
        setAddress(address);
        setRssi(rssi);
    }

    /**
     * Sorts in descending RSSI. For this=-40 and o=-70 the result is -70-(-40)=-30, so the -40
     * device comes first.
     */
    @Override
    public int compareTo(BleDevices o) {
        return o.getRssi() - getRssi();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Changing one order without the
     * other misaligns every later field.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        address = in.readString();
        deviceType = in.readString();
        rssi = in.readInt();
        bluetoothDevice = in.readParcelable(BluetoothDevice.class
                .getClassLoader());
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(deviceType);
        dest.writeInt(rssi);
        // The device handle is transient only for JSON. It is still written here, so parcels keep
        // it.
        dest.writeParcelable(bluetoothDevice, flags);
    }

    /**
     * Mirrors readFromParcel, and both must stay in step with writeToParcel.
     */
    public BleDevices(Parcel in) {
        name = in.readString();
        address = in.readString();
        deviceType = in.readString();
        rssi = in.readInt();
        bluetoothDevice = in.readParcelable(BluetoothDevice.class
                .getClassLoader());
    }

    /**
     * The Parcelable contract needs this to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<BleDevices> CREATOR = new Creator<BleDevices>() {
        @Override
        public BleDevices createFromParcel(Parcel source) {
            return new BleDevices(source);
        }

        @Override
        public BleDevices[] newArray(int size) {
            return new BleDevices[size];
        }
    };

}
