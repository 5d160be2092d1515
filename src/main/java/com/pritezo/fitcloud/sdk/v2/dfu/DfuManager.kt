package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothAdapter
import android.net.Uri
import app.sdk.FitConnector
import app.sdk.SdkFacade
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import download.DownloadManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.AppLogger
import packet.Packet
import ota.OtaDfuProcess
import java.io.File

/**
 * Sends a file to the watch: firmware, a dial or a sport pack. A remote uri is downloaded first.
 * On the link: (9,1,[type, binFlag, size (4 bytes)]) opens the transfer and the watch answers
 * status 0, then (9,2,chunk) per [CHUNK] bytes, each confirmed, then (9,3) closes it and the watch
 * answers the byte count it received. Firmware goes instead over the watch's OTA service (OtaDfuProcess).
 */
open class DfuManager(private val sdk: SdkFacade) {

    enum class DfuType(val code: Int) { FIRMWARE(1), DIAL(2), SPORT(3) }

    private var listener: DfuListener? = null
    private var task: Disposable? = null

    fun setListener(listener: DfuListener?) {
        this.listener = listener
    }

    /** Makes ready for a new transfer: a running one is cancelled. */
    fun prepare() {
        task?.dispose()
        task = null
    }

    fun start(type: DfuType, uri: Uri, binFlag: Byte) {
        val session = sdk.session
        listener?.onStateChanged(STATE_PREPARING, true)
        task = file(uri)
            .flatMapCompletable { if (type == DfuType.FIRMWARE) upgrade(session, it) else send(session, type, binFlag, it.readBytes()) }
            .subscribeOn(Schedulers.io())
            .subscribe({
                SdkFacade.isOtaRunning = false
                listener?.onSuccess()
            }, {
                SdkFacade.isOtaRunning = false
                AppLogger.tag(TAG).w(it, "transfer failed")
                listener?.onError(if (it is DfuException || it is app.device2.DfuException) ERROR_DEVICE else ERROR_TRANSFER,
                    (it as? DfuException)?.status ?: (it as? app.device2.DfuException)?.errorCode ?: -1)
            })
    }

    private fun file(uri: Uri): Single<File> = when (uri.scheme) {
        "http", "https" -> DownloadManager(sdk.getApplication(), sdk.getApplication().cacheDir)
            .download(uri, null, false).filter { it.value != null }.map { it.value!! }.lastOrError()
        "file", null -> Single.fromCallable { File(uri.path!!) }
        else -> Single.fromCallable {
            val copy = File(sdk.getApplication().cacheDir, "dfu.bin")
            sdk.getApplication().contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            copy
        }
    }

    private fun upgrade(session: FitConnector, file: File): Completable {
        val connection = session.getConnection() ?: return Completable.error(BleDisconnectedException())
        val process = OtaDfuProcess(sdk.getApplication(), session)
        return process.startUpgrade(file, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(connection.macAddress), false)
            .doOnSubscribe {
                SdkFacade.isOtaRunning = true
                listener?.onStateChanged(STATE_TRANSFERRING, false)
            }
            .doOnNext { listener?.onProgressChanged(it.progress) }
            .ignoreElements()
            .doFinally { process.release() }
    }

    private fun send(session: FitConnector, type: DfuType, binFlag: Byte, bytes: ByteArray): Completable {
        val size = bytes.size
        val open = session.exchange(Packet(0x09, 0x01, byteArrayOf(type.code.toByte(), binFlag,
            (size ushr 24).toByte(), (size ushr 16).toByte(), (size ushr 8).toByte(), size.toByte())), 0x09, 0x01)
            .flatMapCompletable {
                val status = it.payload?.firstOrNull()?.toInt() ?: -1
                if (status == 0) Completable.complete() else Completable.error(DfuException(status))
            }
            .doOnComplete {
                SdkFacade.isOtaRunning = type == DfuType.FIRMWARE
                listener?.onStateChanged(STATE_TRANSFERRING, false)
            }
        val chunks = (0 until size step CHUNK).map { start ->
            session.exchange(Packet(0x09, 0x02, bytes.copyOfRange(start, minOf(size, start + CHUNK))), 0x09, 0x02)
                .ignoreElement()
                .doOnComplete { listener?.onProgressChanged(minOf(size, start + CHUNK) * 100 / size) }
        }
        val close = session.exchange(Packet(0x09, 0x03), 0x09, 0x03).flatMapCompletable {
            val d = it.payload ?: ByteArray(4)
            val received = (d[0].toInt() and 0xFF shl 24) or (d[1].toInt() and 0xFF shl 16) or
                (d[2].toInt() and 0xFF shl 8) or (d[3].toInt() and 0xFF)
            if (received == size) Completable.complete() else Completable.error(DfuException(received))
        }
        return open.andThen(Completable.concat(chunks)).andThen(close)
    }

    /** The watch refused the transfer or received another size; [status] is what it answered. */
    class DfuException(val status: Int) : Exception("dfu status $status")

    companion object {
        private const val TAG = "Fc#Dfu"
        const val CHUNK = 180
        const val STATE_PREPARING = 1
        const val STATE_TRANSFERRING = 2
        const val ERROR_TRANSFER = 1
        const val ERROR_DEVICE = 2
    }
}
