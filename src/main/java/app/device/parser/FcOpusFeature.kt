/*
 * Runs an Opus audio stream from a BLE device: it subscribes to notifications from a custom
 * service, writes one-byte commands (0x01 to start, 0x02 to stop), and puts the payload of each
 * data frame into a blocking queue for another reader. startOpusTransfer must run first, because
 * it stores the connection that writeCommand and stopOpusTransfer use. Progress and errors reach
 * listeners as FcResultData values on resultSubject. stopOpusTransfer sends 0x02, completes
 * resultSubject and fires completionSubject, which ends the notification-setup stream.
 */
package app.device.parser

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import ble2.BleDevice
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import lb.Connection
import io.reactivex.rxjava3.functions.Function
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.functions.Consumer

class FcOpusFeature(private val connector: BleDevice<Connection>) {
    companion object {
        const val TAG = "Fc#OpusFeature"

        // 帧头定义
        const val FRAME_HEADER_1: Byte = 0x55
        /**
         * 0xAA does not fit in a signed Byte, so toByte stores it as -86; incoming bytes are
         * compared in the same signed form.
         */
        const val FRAME_HEADER_2: Byte = 0xAA.toByte()

        // 帧类型定义
        const val FRAME_TYPE_DATA: Byte = 0x01
        /**
         * handleFrame acts only on FRAME_TYPE_DATA; frames of any other type, including this one,
         * are dropped there.
         */
        const val FRAME_TYPE_END: Byte = 0x02

        // UUID 定义
        private val SERVICE_UUID = UUID.fromString("0000aa55-3c17-d293-8e48-14fe2e4da212")
        /**
         * Commands are written to the ab02 characteristic and frames arrive on aa02;
         * CharacteristicMapper fails the setup unless both exist in the service.
         */
        private val WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000ab02-0000-1000-8000-00805f9b34fb")
        private val NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000aa02-0000-1000-8000-00805f9b34fb")
    }

    private var rxBleConnection: RxBleConnection? = null
    /**
     * As a PublishSubject it reaches only current subscribers; takeUntil in startOpusTransfer
     * listens to it to end the notification stream.
     */
    private val completionSubject = PublishSubject.create<Unit>()
    /**
     * New subscribers get the latest status replayed. After stopOpusTransfer completes it, any
     * later onNext is ignored, so a second transfer on the same instance reports no status.
     */
    private val resultSubject = BehaviorSubject.create<FcResultData>()

    /**
     * The queue is unbounded, so put in handleFrame never blocks; it keeps growing if nobody
     * drains it.
     */
    private val receiveQueue = LinkedBlockingQueue<ByteArray>()

    private fun getCompletionSubjectValue(): Observable<Unit> {
        return completionSubject
    }
    fun getResultSubjectValue(): Observable<FcResultData> {
        return resultSubject
    }

    /**
     * Returns the live queue, so callers read payloads as handleFrame adds them.
     */
    fun getReceiveQueue(): LinkedBlockingQueue<ByteArray> {
        return receiveQueue
    }


    @SuppressLint("CheckResult")
    fun startOpusTransfer(): Completable {
        // Without a connection the Completable fails at once and nothing is stored.
        val connection = connector.connection ?: return Completable.error(BleDisconnectedException())


        return connection.let {
            // writeCommand and stopOpusTransfer rely on this being set. Before it is set, writeCommand
            // fails with BleDisconnectedException.
            rxBleConnection = it.rxBleConnection

            // Discovers services, picks the custom service, checks for the write characteristic
            // and continues with the notify characteristic.
            rxBleConnection!!
                .discoverServices()
                .flatMap(ServiceMapper)
                .map(CharacteristicMapper)
                .flatMapObservable { characteristic ->
                    // 设置写入类型
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)

                    it.rxBleConnection!!
                        .setupNotification(characteristic, NotificationSetupMode.COMPAT)
                        .map { notificationTrigger ->
                            // 设置监听
                            notificationTrigger.timeout(5, TimeUnit.SECONDS)
                                .subscribe(
                                    { handleFrame(it) },
                                    { t ->
                                        timber.log.Timber.tag(TAG).w(t)

                                        when (t) {
                                            is TimeoutException -> {
                                                // 5s内没发消息，结束接收，结束设备端，可能没有数据
                                                writeCommand(0x02).onErrorComplete().subscribe()

                                                resultSubject.onNext(FcResultData(null, FcResultData.Companion.STATUS_TIMEOUT))
                                            }

                                            else -> {
                                                // 其余错误
                                                resultSubject.onNext(FcResultData(null, FcResultData.Companion.STATUS_FAILED, t))
                                            }
                                        }
                                    },
                                )
                        }.takeUntil(completionSubject)
                }.flatMapCompletable {
                    // 发送0x01指令，开始发送数据(通道正式建立)
                    writeCommand(0x01)
                        .doOnComplete {
                            // STATUS_NONE tells listeners that the channel is open after the 0x01
                            // write succeeds.
                            resultSubject.onNext(FcResultData(null, FcResultData.Companion.STATUS_NONE))
                        }

                }
                .doOnError(ErrorLogger)
                .doOnError { t -> resultSubject.onNext(FcResultData(null, FcResultData.Companion.STATUS_FAILED, t)) }
                .onErrorComplete()
        }
    }


    /**
     * Sends nothing unless startOpusTransfer has set rxBleConnection first.
     */
    fun stopOpusTransfer() {
        // 发送 0x02 指令，结束发送数据
        writeCommand(0x02).onErrorComplete().subscribe()

        // Order matters: the stop command is queued first, then listeners are completed, then
        // completionSubject ends the notification stream.
        resultSubject.onComplete()
        completionSubject.onNext(Unit)
    }

    private fun writeCommand(command: Byte): Completable {
        val data = byteArrayOf(command)
        val connection = rxBleConnection ?: return Completable.error(BleDisconnectedException())
        // Writes by UUID; ignoreElement drops the returned bytes and keeps only success or
        // failure.
        return connection.writeCharacteristic(WRITE_CHARACTERISTIC_UUID, data)
            .ignoreElement()
            .doOnError(SendReplyLogger)
    }


    private fun handleFrame(data: ByteArray) {
        // The frame layout is 0x55 0xAA, a type byte, two bytes not read here, then the payload
        // from index 5. For example 55 AA 01 x x 0A 0B puts [0A, 0B] in the queue; a 5-byte frame
        // puts an empty array.
        if (data.size >= 5 && data[0] == FRAME_HEADER_1 && data[1] == FRAME_HEADER_2) {
            val type = data[2]
            when (type) {
                FRAME_TYPE_DATA -> {
                    val opusData = data.copyOfRange(5, data.size)
                    receiveQueue.put(opusData)
                }
            }
        }
    }

    object ServiceMapper : Function<RxBleDeviceServices, SingleSource<out BluetoothGattService>> {
        override fun apply(t: RxBleDeviceServices): SingleSource<out BluetoothGattService> {
            // Returns a Single for the service, which becomes the next stage of flatMap in
            // startOpusTransfer.
            return t.getService(SERVICE_UUID)
        }
    }


    // match characteristic
    object CharacteristicMapper : Function<BluetoothGattService, BluetoothGattCharacteristic> {
        override fun apply(t: BluetoothGattService): BluetoothGattCharacteristic {
            // The write characteristic is looked up only to check that it exists; the notify
            // characteristic is what is returned.
            t.getCharacteristic(WRITE_CHARACTERISTIC_UUID)
                ?: throw BleCharacteristicNotFoundException(WRITE_CHARACTERISTIC_UUID)

            return t.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID)
                ?: throw BleCharacteristicNotFoundException(NOTIFY_CHARACTERISTIC_UUID)
        }
    }

    private object SendReplyLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            timber.log.Timber.tag(TAG).w(t, "failed to sendReplyInfo")
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            timber.log.Timber.tag(TAG).w(t)
        }
    }
}
