// Stand-in for RxAndroidBle 3's RxBleConnection: one open link to a simulated watch. Writes go to
// the watch; what the watch sends comes out of the notification of the given characteristic.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.mockrxandroidble.AgentLink;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxBleConnection {
    private final SimulatedWatch watch;
    private final Map<UUID, PublishSubject<byte[]>> notifications = new HashMap<>();
    private volatile boolean open = true;
    private final java.util.List<io.reactivex.rxjava3.functions.Consumer<Throwable>> closeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A write longer than one packet, sent in batches of at most the given size. */
    public interface LongWriteOperationBuilder {
        LongWriteOperationBuilder setBytes(byte[] bytes);

        LongWriteOperationBuilder setCharacteristicUuid(UUID uuid);

        LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize);

        Observable<byte[]> build();
    }

    public RxBleConnection(SimulatedWatch watch) {
        this.watch = watch;
    }

    public Single<byte[]> writeCharacteristic(UUID characteristic, byte[] data) {
        return Single.fromCallable(() -> {
            if (!open) throw new BleDisconnectedException(watch.getMacAddress(), 0);
            if (SimulatedWatch.OTA_WRITE.equals(characteristic)) watch.onOtaWrite(this, data);
            else if (AgentLink.WRITE.equals(characteristic)) watch.agent.onWrite(this, data);
            else watch.onWrite(this, data);
            return data;
        });
    }

    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        return new LongWriteOperationBuilder() {
            private byte[] bytes;
            private UUID uuid;
            private int batch = 20;

            public LongWriteOperationBuilder setBytes(byte[] bytes) {
                this.bytes = bytes;
                return this;
            }

            public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
                this.uuid = uuid;
                return this;
            }

            public LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize) {
                this.batch = maxBatchSize;
                return this;
            }

            public Observable<byte[]> build() {
                return Observable.range(0, (bytes.length + batch - 1) / batch).concatMapSingle(i ->
                        writeCharacteristic(uuid, Arrays.copyOfRange(bytes, i * batch, Math.min(bytes.length, (i + 1) * batch))));
            }
        };
    }

    public Single<RxBleDeviceServices> discoverServices() {
        return Single.fromCallable(() -> new RxBleDeviceServices(watch.services()));
    }

    public int getMtu() {
        return SimulatedWatch.MTU;
    }

    /** The inner stream completes once the outer subscription is disposed, as the notification ends. */
    public Observable<Observable<byte[]>> setupNotification(UUID characteristic) {
        return Observable.create(emitter -> {
            PublishSubject<byte[]> inner = PublishSubject.create();
            Disposable relay = subject(characteristic).subscribe(inner::onNext, inner::onError);
            emitter.setCancellable(() -> {
                relay.dispose();
                inner.onComplete();
            });
            emitter.onNext(inner.hide());
        });
    }

    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode) {
        return setupNotification(characteristic.getUuid());
    }

    private synchronized PublishSubject<byte[]> subject(UUID characteristic) {
        PublishSubject<byte[]> subject = notifications.get(characteristic);
        if (subject == null) notifications.put(characteristic, subject = PublishSubject.create());
        return subject;
    }

    /** Called by the watch: one frame that it sends on the main notify characteristic. */
    public void notify(byte[] frame) {
        notify(SimulatedWatch.MAIN_NOTIFY, frame);
    }

    /**
     * Called by the watch: one frame that it sends on [characteristic]. As from a real BLE stack,
     * notifications arrive later on their own thread, in order, never inside the write that caused them.
     */
    public void notify(UUID characteristic, byte[] frame) {
        NOTIFIER.execute(() -> {
            if (open) subject(characteristic).onNext(frame);
        });
    }

    private static final java.util.concurrent.ExecutorService NOTIFIER = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ble-notify");
        thread.setDaemon(true);
        return thread;
    });

    /** Closes the link from either end; the phone side sees a disconnect with status 19. */
    public void close() {
        if (!open) return;
        open = false;
        watch.onClose(this);
        BleDisconnectedException error = new BleDisconnectedException(watch.getMacAddress(), 19);
        synchronized (this) {
            for (PublishSubject<byte[]> subject : notifications.values()) subject.onError(error);
        }
        for (io.reactivex.rxjava3.functions.Consumer<Throwable> listener : closeListeners) {
            try {
                listener.accept(error);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Called with the disconnect once the link closed, from either end. */
    void onClose(io.reactivex.rxjava3.functions.Consumer<Throwable> listener) {
        closeListeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }
}
