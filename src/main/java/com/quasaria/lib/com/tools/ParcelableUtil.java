/*
 * Turns a Parcelable into raw Parcel bytes, and turns such bytes back into a Parcel for the caller
 * to read from.
 */
package com.quasaria.lib.com.tools;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable to bytes and back (SPUtil keeps the bound BluetoothDevice this way).
 */
public class ParcelableUtil {

    public static byte[] marshall(Parcelable parcelable) {
        if (parcelable == null) {
            return new byte[0];
        }
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public static Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // After unmarshall the read position sits at the end, so rewinding lets the caller read
        // from the start. The caller owns the returned Parcel and recycles it.
        parcel.setDataPosition(0);
        return parcel;
    }
}
