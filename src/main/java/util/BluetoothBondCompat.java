package util;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

import logging.AppLogger;

/**
 * Each call looks up a hidden BluetoothDevice method by name through reflection, so every failure
 * to find or invoke it ends up in the catch block.
 */
public class BluetoothBondCompat {

    /**
     * Cancel an in-progress bonding request started with {@link #createBondCompat(BluetoothDevice)}.
     */
    public static boolean cancelBondCompat(@NotNull BluetoothDevice device) {
        try {
            Method cancelMethod = BluetoothDevice.class.getMethod("cancelBondProcess");
            // A missing method, a refused invocation or a thrown exception all land in the catch,
            // which logs and returns false rather than propagating.
            return (boolean) cancelMethod.invoke(device);
        } catch (Exception ex) {
            AppLogger.error(ex, "cancelBondProcess %s error", device.getAddress());
            return false;
        }
    }

    /**
     * Start the bonding (pairing) process with the remote device. Use {@link #cancelBondCompat(BluetoothDevice)} to
     * cancel an ongoing bonding process. Falls back to {@link BluetoothDevice#createBond()} if the hidden
     * overload cannot be called.
     */
    public static boolean createBondCompat(@NotNull BluetoothDevice device) {
        try {
            // The int overload pins the transport. If it cannot be called, the method logs and
            // falls through to the public no-argument createBond().
            int transport = 1; // TRANSPORT_BREDR
            final Method createMethod = BluetoothDevice.class.getMethod("createBond", int.class);
            return ((boolean) createMethod.invoke(device, transport));
        } catch (Exception ex) {
            AppLogger.error(ex, "createBond %s error", device.getAddress());
        }
        // Reached only after the reflective call threw, so a logged error here does not mean
        // bonding failed.
        return device.createBond();
    }

    /**
     * Removes the bond with a remote device.
     */
    public static boolean removeBondCompat(@NotNull BluetoothDevice device) {
        try {
            Method removeMethod = BluetoothDevice.class.getMethod("removeBond");
            return (boolean) removeMethod.invoke(device);
        } catch (Exception ex) {
            AppLogger.error(ex, "removeBond %s error", device.getAddress());
            return false;
        }
    }

}
