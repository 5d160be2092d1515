package com.quasaria.health;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Local binder interface of BleService: the service hands out an implementation from onBind, and
 * bind/unBind let a client attach to or detach from it. Only used in-process.
 */
public interface ILocalBinder extends IInterface {

    void bind() throws RemoteException;

    void unBind() throws RemoteException;

    abstract class Stub extends Binder implements ILocalBinder {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
