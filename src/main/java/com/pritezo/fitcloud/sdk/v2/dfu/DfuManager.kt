package com.pritezo.fitcloud.sdk.v2.dfu

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.sdk.FitConnector
import app.sdk.SdkFacade
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import download.DownloadManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.AppLogger
import packet.Packet
import ota.OtaDfuProcess
import java.io.File

/**
 * Sends a file to the watch: firmware, a dial, a sport pack or GPS hot-start data. A remote uri is
 * downloaded first (into [directory]), a content uri copied there.
 * On the link: (9,1,[type, binFlag, size (4 bytes)]) opens the transfer and the watch answers
 * status 0, then (9,2,chunk) per [CHUNK] bytes, each confirmed, then (9,3) closes it and the watch
 * answers the byte count it received. Firmware goes instead over the watch's OTA service (OtaDfuProcess),
 * once the watch agreed to take it (DfuDeviceFinder).
 */
open class DfuManager(private val application: Application, private val session: FitConnector, private val directory: File?) : FirmwareLoader {

    constructor(sdk: SdkFacade) : this(sdk.getApplication(), sdk.session, sdk.getApplication().cacheDir)

    /** How a file reaches the watch: on its OTA service, or as transfer frames on the main link. */
    enum class DfuMode { OTA, TRANSFER }

    enum class DfuType(val code: Int) {
        FIRMWARE(1), DIAL(2), SPORT(3), GPS(4);

        val mode: DfuMode get() = if (this == FIRMWARE) DfuMode.OTA else DfuMode.TRANSFER
    }

    enum class State { PREPARING, DFU_ING }

    class Progress(val state: State, val percent: Int)

    private val progress = PublishSubject.create<Progress>().toSerialized()

    private var listener: DfuListener? = null
    private val main = Handler(Looper.getMainLooper())
    private var task: Disposable? = null

    fun setListener(listener: DfuListener?) {
        this.listener = listener
    }

    /** Makes ready for a new transfer: a running one is cancelled. */
    fun prepare() {
        task?.dispose()
        task = null
    }

    /** The transfer's state and percent while it runs. */
    fun progressFlow(): Observable<Progress> = progress.hide()

    /** Stops a transfer that [start] runs. */
    fun cancel() = prepare()

    /** The transfer as a Completable: it runs when subscribed, reporting to the listener and [progressFlow]. */
    fun transfer(type: DfuType, uri: Uri, binFlag: Byte): Completable {
        return loadFirmwareFile(type.mode, type, uri, binFlag)
            .flatMapCompletable { if (type.mode == DfuMode.OTA) upgrade(session, it) else send(session, type, binFlag, it.readBytes()) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onState(STATE_PREPARING, true) }
    }

    /** Runs the transfer; the listener hears on the main thread, as the app's screens expect. */
    fun start(type: DfuType, uri: Uri, binFlag: Byte) {
        task = transfer(type, uri, binFlag)
            .observeOn(AndroidSchedulers.mainThread())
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

    /** The file that [data] names, downloaded or copied first when it is remote or a content uri. */
    override fun loadFirmwareFile(target: DfuMode, options: DfuType, data: Uri, extra: Byte): Single<File> = file(data)

    private fun file(uri: Uri): Single<File> = when (uri.scheme) {
        "http", "https" -> DownloadManager(application, directory)
            .download(uri, null, false).filter { it.value != null }.map { it.value!! }.lastOrError()
        "file", null -> Single.fromCallable { File(uri.path!!) }
        else -> Single.fromCallable {
            val copy = File(directory, "dfu.bin")
            application.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            copy
        }
    }

    private fun upgrade(session: FitConnector, file: File): Completable {
        if (session.connection == null) return Completable.error(BleDisconnectedException())
        val process = OtaDfuProcess(application, session)
        return DfuDeviceFinder(session).connect(DfuMode.OTA, DfuType.FIRMWARE)
            .flatMapObservable { device ->
                process.startUpgrade(file, device, false).doOnSubscribe {
                    SdkFacade.isOtaRunning = true
                    onState(STATE_TRANSFERRING, false)
                }
            }
            .doOnNext { onProgress(it.progress) }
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
                onState(STATE_TRANSFERRING, false)
            }
        val chunks = (0 until size step CHUNK).map { start ->
            session.exchange(Packet(0x09, 0x02, bytes.copyOfRange(start, minOf(size, start + CHUNK))), 0x09, 0x02)
                .ignoreElement()
                .doOnComplete { onProgress(minOf(size, start + CHUNK) * 100 / size) }
        }
        val close = session.exchange(Packet(0x09, 0x03), 0x09, 0x03).flatMapCompletable {
            val d = it.payload ?: ByteArray(4)
            val received = (d[0].toInt() and 0xFF shl 24) or (d[1].toInt() and 0xFF shl 16) or
                (d[2].toInt() and 0xFF shl 8) or (d[3].toInt() and 0xFF)
            if (received == size) Completable.complete() else Completable.error(DfuException(received))
        }
        return open.andThen(Completable.concat(chunks)).andThen(close)
    }

    private fun onState(state: Int, cancelable: Boolean) {
        listener?.let { main.post { it.onStateChanged(state, cancelable) } }
        progress.onNext(Progress(if (state == STATE_TRANSFERRING) State.DFU_ING else State.PREPARING, 0))
    }

    private fun onProgress(percent: Int) {
        listener?.let { main.post { it.onProgressChanged(percent) } }
        progress.onNext(Progress(State.DFU_ING, percent))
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
