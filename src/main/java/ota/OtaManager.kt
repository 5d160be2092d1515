/*
 * Uploads a firmware image to a BLE device and reports progress and outcome. upload takes a fresh
 * connection snapshot, discovers the OTA service, sets the write characteristic to no-response and
 * subscribes to the notify characteristic. It then hands that notification stream to an
 * OtaTransfer, whose execute writes a start frame and answers each device reply in handleResponse.
 * A reply can lead to a header frame, the next data frame, a resend, an end frame or a stop.
 * Results go to a BehaviorSubject in the companion that all instances share, and the notification
 * setup ends when ackSubject emits.
 */
package ota

import android.bluetooth.BluetoothGattCharacteristic
import app.sdk.FitConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import lb.Connection
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import vb.Checksum
import logging.AppLogger

class OtaManager(private val connector: FitConnector) {


    /**
     * Set together by refreshConnection; transfer is replaced only when both a RxBleConnection and
     * an mtu are present, otherwise the previous transfer stays.
     */
    private var connection: Connection? = null
    private var rxBleConnection: RxBleConnection? = null
    private var transfer: OtaTransfer? = null


    /**
     * Each call refreshes first, so every upload normally gets a new OtaTransfer whose started
     * flag is false; any missing piece yields a BleDisconnectedException instead of a transfer.
     */
    fun upload(otaFile: OtaFileBuilder): Completable {
        refreshConnection()
        val currentConnection = connection
        if (currentConnection == null) {
            AppLogger.tag(TAG).w("connection is null")
            return Completable.error(BleDisconnectedException())
        }
        if (rxBleConnection == null) {
            AppLogger.tag(TAG).w("rxBleConnection is null")
            return Completable.error(BleDisconnectedException())
        }
        // transfer is read when role emits, after role's map has stored the notification stream in
        // it, so execute finds notifyObservable already set.
        return role(currentConnection)?.flatMapCompletable { transfer?.execute(otaFile) ?: Completable.error(BleDisconnectedException()) }?.doOnError {
            AppLogger.tag(TAG).w(it)
        } ?: Completable.error(BleDisconnectedException())
    }

    /**
     * Fails with BleCharacteristicNotFoundException when either characteristic is absent. The
     * write characteristic is only checked and switched to no-response here; later writes address
     * it by UUID. Notifications are set up on the rxBleConnection field captured by
     * refreshConnection.
     */
    private fun role(currentConnection: Connection): Observable<Unit>? {
        return currentConnection.rxBleConnection?.discoverServices()?.flatMap { services -> services.getService(OTA_SERVICE_UUID) }
            ?.map { services ->
                val writeCharacteristic = services.getCharacteristic(WRITE_CHARACTERISTIC_UUID) ?: throw BleCharacteristicNotFoundException(
                    WRITE_CHARACTERISTIC_UUID
                )
                writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                val notifyCharacteristic = services.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID) ?: throw BleCharacteristicNotFoundException(
                    NOTIFY_CHARACTERISTIC_UUID
                )
                notifyCharacteristic
            }
            ?.flatMapObservable { nfcCharacteristic ->
                rxBleConnection
                    ?.setupNotification(nfcCharacteristic, NotificationSetupMode.COMPAT)
                    ?.map {
                        // Hands the notification stream to the transfer and emits Unit, which is
                        // what upload's flatMapCompletable reacts to.
                        transfer?.notifyObservable = it
                    }
                    ?.takeUntil(transfer?.ackSubject ?: Observable.empty())
                    ?: Observable.error(BleDisconnectedException())
            }
    }


    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a new one keeps an earlier
     * session's final result from reaching a new observer. Transfers read the companion field at
     * each emission, so events after a reset go to the new subject.
     */
    fun resetResultSubject(): Observable<ResultData> {
        resultSubject = BehaviorSubject.create()
        return resultSubject
    }

    fun refreshConnection() {
        connection = connector.connection
        rxBleConnection = connection?.rxBleConnection
        if (rxBleConnection != null) {
            val mtu = connection?.mtu ?: return
            transfer = OtaTransfer(rxBleConnection!!, mtu)
        }
    }

    /**
     * Emitting on ackSubject ends role's stream through takeUntil; no abort frame is written to
     * the device.
     */
    fun release() {
        AppLogger.tag(TAG).w("release")
        transfer?.ackSubject?.onNext(Unit)
    }


    /**
     * Holds the state of one upload. Offsets count header bytes first and then body bytes, so a
     * body index is otaFileOffset minus header.size.
     */
    class OtaTransfer(private val rxBleConnection: RxBleConnection, private val mtu: Int) {

        /**
         * Image bytes per data frame, taken from the START ack; zero until then.
         */
        private var chunkLength: Int = 0
        /**
         * Bytes of the frame currently being written; writeChunks splits this buffer rather than
         * its argument.
         */
        private val pendingChunks = mutableListOf<Byte>()
        /**
         * Largest single write once the START ack arrives; while it and chunkLength are zero,
         * writeChunks writes frames whole.
         */
        private var payloadSize: Int = 0
        private var checksum = 0
        lateinit var notifyObservable: Observable<ByteArray>
        private var otaFileOffset = 0
        /**
         * Upper bound for otaFileOffset; the end frame is sent once the offset reaches it.
         */
        private var totalLength = 0
        private var otaFile: OtaFileBuilder? = null
        private var paused: Boolean = false
        /**
         * Frame repeated on a resend request; emptied before the end frame is written.
         */
        private var lastPacket =  byteArrayOf()
        private var header =  byteArrayOf()
        private var responsePacketLength: Int = 0
        private var body =  byteArrayOf()

        val ackSubject = PublishSubject.create<Unit>()

        fun ackObservable(): Observable<Unit> = ackSubject

        /**
         * One ResultData instance is mutated and re-emitted, so subscribers receive the same
         * object on each progress update.
         */
        private val progressData = ResultData(OtaAckType.OTA_UPGRADE_ING)
        private var started = false
        private fun reportProgress(progress: Int) {
            AppLogger.tag(TAG).d("progress===%s", progress)
            // Repeated percentages are dropped, e.g. several frames that all compute to 37 produce
            // one event.
            if (progressData.readProgress() == progress) return
            progressData.updateProgress(progress)
            resultSubject.onNext(progressData)
        }


        fun execute(otaFile: OtaFileBuilder): Completable {
            // A second call on the same transfer completes at once without writing anything.
            if (started) return Completable.complete()
            started = true
            this.otaFile = otaFile
            val byteArray = otaFile.getFile()!!
            header = OtaUtils.getHeader(byteArray)
            totalLength = OtaUtils.getBlockCount(byteArray)
            checksum = OtaUtils.getChecksumShort(byteArray).toInt()
            body = OtaUtils.getPayload(byteArray)
            return Completable.create { emitter ->
                try {
                    // The 10 second timeout applies to the gap between notifications. doFinally
                    // completes the emitter on error as well as on success, so timeouts and
                    // failure acks reach callers only through resultSubject.
                    val subscription = notifyObservable
                        .timeout(10L, TimeUnit.SECONDS)
                        .doFinally {
                            AppLogger.tag(TAG).i("disposable doFinally")
                            emitter.onComplete()
                        }
                        .subscribe({
                            handleResponse(it)
                        }, {
                            AppLogger.tag(TAG).w(it)
                            // OtaAckEvent is skipped because the code that threw it has already
                            // published its result.
                            if (it !is OtaAckEvent) resultSubject.onNext(if (it is TimeoutException) ResultData(OtaAckType.OTA_ACK_TIMEOUT_ERROR) else ResultData(OtaAckType.OTA_UNKNOWN))
                        })
                    // Disposing the returned Completable also stops listening for notifications.
                    emitter.setCancellable {
                        subscription.dispose()
                    }
                    try {
                        // Written after subscribing, so the START ack cannot arrive before anyone
                        // listens; payloadSize is still zero, so the frame goes out in one write.
                        writeChunks(OtaFrameBuilder.buildStart())
                    } catch (ex: Exception) {
                        emitter.tryOnError(ex)
                    }
                } catch (ex: Exception) {
                    emitter.tryOnError(ex)
                }
            }.subscribeOn(Schedulers.io())
        }


        /**
         * Byte 0 selects the command, masked to 0..255 so a byte of -1 reads as 255. Byte 12
         * carries the status in ack frames. An exception thrown here ends the notification
         * subscription in execute.
         */
        private fun handleResponse(response: ByteArray) {
            if (response.isEmpty()) {
                val otaAckType = OtaAckType.OTA_ACK_OTHER_ERROR
                resultSubject.onNext(ResultData(otaAckType))
                throw OtaAckEvent(otaAckType)
            }
            AppLogger.tag(TAG).i("response=" + (response[0].toInt() and 0xFF))
            when (response[0].toInt() and 0xFF) {
                OtaCmd.OTA_CMD_START_ACK.code -> {
                    // For device type 0x01 the status at byte 12 is published as the final result
                    // and the session stops.
                    if (OtaUtils.getDeviceType(response) == 0x01) {
                        val otaAckType = OtaAckType.fromValue(response[12].toInt())
                        resultSubject.onNext(ResultData(otaAckType))
                        throw OtaAckEvent(otaAckType)
                    }
                    val headerSize = OtaUtils.getHeaderSize(response)
                    val firmwareVersion = OtaUtils.getFirmwareVersion(response)
                    val imageSize = OtaUtils.getImageSize(response)
                    responsePacketLength = OtaUtils.getPackCount(response)
                    // Example: a pack count of 244 gives writes of at most 241 bytes.
                    payloadSize = responsePacketLength - 3
                    chunkLength = OtaUtils.getFlags(response)
                    if (payloadSize <= 0 || chunkLength <= 0) {
                        rejectResponse()
                    }
                    // The session resumes only when all three values are non-zero, the reported
                    // header size equals totalLength and the reported firmware version equals the
                    // file checksum; otherwise it restarts with a header frame at offset 0.
                    if (headerSize == 0 || firmwareVersion == 0 || imageSize == 0 || headerSize != totalLength || firmwareVersion != checksum) {
                        val checksum = Checksum.compute(header, header.size).toShort()
                        lastPacket = OtaFrameBuilder.buildHeadSync(0, checksum, header.size.toShort(), header)
                        pendingChunks.addAll(lastPacket.toList())
                        writeChunks(lastPacket)
                        return
                    }
                    // The device already holds part of this image: continue from its offset
                    otaFileOffset = imageSize
                    // Example: imageSize 1024 of totalLength 4096 reports 25.
                    val progress = (otaFileOffset.toDouble() / totalLength * 100).toInt()
                    reportProgress(progress)
                    if (otaFileOffset + chunkLength < totalLength) {
                        // Example: header 32, otaFileOffset 1056, chunkLength 1024 and totalLength
                        // 4128 give 2080 < 4128, so body bytes 1024 to 2048 are sent and the
                        // offset becomes 2080.
                        val bytes = bodyRange(otaFileOffset - header.size, otaFileOffset + chunkLength - header.size)
                        val checksum2 = Checksum.compute(bytes, bytes.size)
                        lastPacket = OtaFrameBuilder.buildDataSync(otaFileOffset, checksum2.toShort(), bytes.size.toShort(), bytes)
                        pendingChunks.addAll(lastPacket.toList())
                        otaFileOffset += chunkLength
                        writeChunks(lastPacket)
                    } else {
                        // The final frame takes the rest of the body, which can be shorter than
                        // chunkLength.
                        val bytes = bodyRange(otaFileOffset - header.size, body.size)
                        val checksum2 = Checksum.compute(bytes, bytes.size)
                        lastPacket = OtaFrameBuilder.buildDataSync(otaFileOffset, checksum2.toShort(), bytes.size.toShort(), bytes)
                        otaFileOffset += bytes.size
                        pendingChunks.addAll(lastPacket.toList())
                        writeChunks(lastPacket)
                    }
                }
                OtaCmd.OTA_CMD_HEAD_SYNC_ACK.code -> {
                    if (response[12].toInt() == OtaAckType.OTA_ACK_OK.value) {
                        // otaFileOffset is still 0 here, so the first data frame carries offset
                        // header.size. Example: header 32, body 100 and chunkLength 1024 send 100
                        // bytes at offset 32 and leave the offset at 132.
                        val len = body.size.coerceAtMost(chunkLength)
                        val bytes = body.toList().subList(0, len).toByteArray()
                        otaFileOffset += header.size
                        val packet = OtaFrameBuilder.buildDataSync(otaFileOffset, Checksum.compute(bytes, bytes.size).toShort(), bytes.size.toShort(), bytes)
                        lastPacket = packet
                        pendingChunks.addAll(packet.toList())
                        otaFileOffset += bytes.size
                        writeChunks(packet)
                    } else if (response[12].toInt() != OtaAckType.OTA_ACK_PACKAGE_RESEND.value) {
                        val otaAckType = OtaAckType.fromValue(response[12].toInt())
                        resultSubject.onNext(ResultData(otaAckType))
                        throw OtaAckEvent(otaAckType)
                    } else {
                        resendLastPacket()
                    }
                }
                OtaCmd.OTA_CMD_DATA_SYNC_ACK.code -> {
                    AppLogger.tag(TAG).d("otaFileOffset===%s",otaFileOffset)
                    when (response[12].toInt()) {
                        OtaAckType.OTA_ACK_OK.value -> {
                            // The offset was advanced when the acknowledged frame was sent, so
                            // this percentage counts that frame as delivered.
                            val progress = (otaFileOffset.toDouble() / totalLength * 100).toInt()
                            reportProgress(progress)
                            if (otaFileOffset < totalLength) {
                                if (otaFileOffset + chunkLength < totalLength) {
                                    val bytes = bodyRange(otaFileOffset - header.size, otaFileOffset + chunkLength - header.size)
                                    val packet = OtaFrameBuilder.buildDataSync(otaFileOffset, Checksum.compute(bytes, bytes.size).toShort(), bytes.size.toShort(), bytes)
                                    lastPacket = packet
                                    pendingChunks.addAll(packet.toList())
                                    otaFileOffset += chunkLength
                                    writeChunks(packet)
                                } else {
                                    AppLogger.tag(TAG).d("lastOTAOffset===%s", otaFileOffset.toString())
                                    val bytes = bodyRange(otaFileOffset - header.size, body.size)
                                    val packet = OtaFrameBuilder.buildDataSync(otaFileOffset, Checksum.compute(bytes, bytes.size).toShort(), bytes.size.toShort(), bytes)
                                    lastPacket = packet
                                    otaFileOffset += bytes.size
                                    pendingChunks.addAll(packet.toList())
                                    writeChunks(packet)
                                }
                            } else {
                                // After this, a resend request writes an empty array.
                                lastPacket = byteArrayOf()
                                writeChunks(OtaFrameBuilder.buildEnd())
                            }
                        }
                        OtaAckType.OTA_ACK_PACKAGE_RESEND.value -> {
                            resendLastPacket()
                        }
                        else -> {
                            val code = response[12].toInt()
                            val otaAckType = OtaAckType.fromValue(code)
                            resultSubject.onNext(ResultData(otaAckType))
                            throw OtaAckEvent(otaAckType)
                        }
                    }
                }
                // OK and resend both repeat the last frame. Other statuses are ignored, so the
                // session then continues only if another notification arrives within the timeout.
                OtaCmd.OTA_CMD_OTHER_ERROR_ACK.code -> {
                    when (response[12].toInt()) {
                        OtaAckType.OTA_ACK_OK.value -> {
                            resendLastPacket()
                        }
                        OtaAckType.OTA_ACK_PACKAGE_RESEND.value -> {
                            resendLastPacket()
                        }
                        else -> {
                        }
                    }
                }
                OtaCmd.OTA_CMD_END_ACK.code -> {
                    // Ends role's notification setup through takeUntil before success is
                    // published; abort below does the same.
                    ackSubject.onNext(Unit)
                    AppLogger.tag(TAG).w("OTA END")
                    resultSubject.onNext(ResultData(OtaAckType.OTA_UPGRADE_SUCCESS))
                }
                OtaCmd.OTA_CMD_ABORT_ACK.code -> {
                    ackSubject.onNext(Unit)
                    AppLogger.tag(TAG).w("OTA CANCEL")
                    resultSubject.onNext(ResultData(OtaAckType.OTA_UPGRADE_CANCEL))
                }
            }
        }

        /**
         * Write packet to remote device
         *
         * @param value packet
         */
        private fun writePacket(value: ByteArray): Completable = if (value.size <= mtu) {
            // Frames up to mtu bytes use one write, and larger ones use a long write split into
            // mtu-sized batches. Errors are logged and turned into completion, so a lost write
            // shows only as a missing ack and, in the end, the timeout.
            rxBleConnection
                .writeCharacteristic(WRITE_CHARACTERISTIC_UUID, value)
                .ignoreElement()
                .doOnError { AppLogger.tag(TAG).w(it, "writeData") }
                .onErrorComplete()

        } else {
            rxBleConnection.createNewLongWriteBuilder().apply {
                setBytes(value)
                setCharacteristicUuid(WRITE_CHARACTERISTIC_UUID)
                setMaxBatchSize(mtu)
            }.build().ignoreElements()
                .doOnError { AppLogger.tag(TAG).w(it, "writeData") }
                .onErrorComplete()
        }

        // Once the device has reported its sizes, pending bytes go out in writes of at most payloadSize
        @Throws(Exception::class)
        fun writeChunks(data: ByteArray) {
            // Example: with payloadSize 241 and 600 pending bytes, writes of 241, 241 and 118
            // bytes are subscribed, none of them awaited.
            if ((payloadSize != 0 || chunkLength != 0) && data.size > payloadSize) {
                val totalSize = pendingChunks.size
                var offset = 0
                while (offset < totalSize) {
                    val lef = totalSize - offset
                    if (lef > payloadSize) {
                        writePacket(pendingChunks.subList(offset, offset + payloadSize).toByteArray()).subscribe()
                        offset += payloadSize
                    } else {
                        // Cleared before the last write: its ack may come on another thread and
                        // queue the next packet in pendingChunks at once.
                        val last = pendingChunks.subList(offset, totalSize).toByteArray()
                        pendingChunks.clear()
                        writePacket(last).subscribe()
                        break
                    }
                }
            } else {
                // Clearing here drops the copy that callers appended to pendingChunks; the
                // argument itself is written.
                pendingChunks.clear()
                writePacket(data).subscribe()
            }
        }

        private fun bodyRange(from: Int, to: Int): ByteArray {
            // Out-of-range bounds are reported as OTA_ACK_OTHER_ERROR and end the session, rather
            // than letting copyOfRange throw; from equal to to yields an empty array.
            if (from < 0 || to > body.size || from > to) {
                rejectResponse()
            }
            return body.copyOfRange(from, to)
        }

        /**
         * The Nothing return type lets callers treat the call as an exit from their branch.
         */
        private fun rejectResponse(): Nothing {
            val otaAckType = OtaAckType.OTA_ACK_OTHER_ERROR
            resultSubject.onNext(ResultData(otaAckType))
            throw OtaAckEvent(otaAckType)
        }

        /**
         * Rebuilds pendingChunks from lastPacket because the split path in writeChunks reads only
         * that buffer. otaFileOffset stays as it is, since it already points past this frame.
         */
        private fun resendLastPacket() {
            AppLogger.tag(TAG).d("retry otaFileOffset===%s",otaFileOffset)
            pendingChunks.clear()
            pendingChunks.addAll(lastPacket.toList())
            writeChunks(lastPacket)
        }
    }

    companion object Helpers {
        const val TAG = "Fc#OtaManager==="

        val OTA_SERVICE_UUID: UUID = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212")

        val WRITE_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb")

        val NOTIFY_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")

        /**
         * One subject for every OtaManager and OtaTransfer; resetResultSubject swaps it, and
         * emitters look it up at each emission.
         */
        private var resultSubject = BehaviorSubject.create<ResultData>()
    }
}
