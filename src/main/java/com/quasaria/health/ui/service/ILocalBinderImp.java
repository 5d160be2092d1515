/*
 * Implements the ILocalBinder stub with empty bind and unBind methods; BleService returns an
 * instance of it from onBind.
 */
package com.quasaria.health.ui.service;

import android.os.RemoteException;

import com.quasaria.health.ILocalBinder;

public class ILocalBinderImp extends ILocalBinder.Stub {
    @Override
    public void bind() throws RemoteException {

    }

    @Override
    public void unBind() throws RemoteException {

    }
}
