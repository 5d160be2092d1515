// Stand-in for RxAndroidBle 3's RxBleConnection: one open link to a simulated watch. Writes go to
// the watch; what the watch sends comes out of the notification of the given characteristic.
package com.polidea.rxandroidble3;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;

import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxBleConnection {
    private final SimulatedWatch watch;
    private final PublishSubject<byte[]> notifications = PublishSubject.create();
    private volatile boolean open = true;

    public RxBleConnection(SimulatedWatch watch) {
        this.watch = watch;
    }

    public Single<byte[]> writeCharacteristic(UUID characteristic, byte[] data) {
        return Single.fromCallable(() -> {
            if (!open) throw new BleDisconnectedException(watch.getMacAddress(), 0);
            watch.onWrite(this, data);
            return data;
        });
    }

    public Observable<Observable<byte[]>> setupNotification(UUID characteristic) {
        return Observable.just(notifications.hide());
    }

    /** Called by the watch: one frame that it sends. */
    public void notify(byte[] frame) {
        if (open) notifications.onNext(frame);
    }

    /** Closes the link from either end; the phone side sees a disconnect with status 19. */
    public void close() {
        if (!open) return;
        open = false;
        watch.onClose(this);
        notifications.onError(new BleDisconnectedException(watch.getMacAddress(), 19));
    }

    public boolean isOpen() {
        return open;
    }
}
