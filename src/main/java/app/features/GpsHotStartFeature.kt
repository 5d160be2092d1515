/*
 * Runs the GPS hot-start (EPO) update for a connected watch. It checks that the device supports
 * the update and needs it, sends the phone's time zone and location, gets EPO file URIs from the
 * FileApi, downloads and merges them into one bin file, pushes that file over DFU and waits for
 * the device to report the result. Each step is a Completable or Single chained in update, and
 * every skip or failure arrives as an error, mostly an EpoException. The stages share
 * progressSubject: negative values mark lifecycle states, 0 to 50 the transfer and 50 to 100 the
 * device's own processing. A per-device timestamp in SharedPreferences holds the last successful
 * update.
 */
package app.features

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.annotation.VisibleForTesting
import app.battery.CommandFactory
import app.device.config.isFeatureAbsent
import app.device.parser.Feature
import app.device.parser.FileApi
import app.device2.EpoException
import app.device2.PacketException
import app.media.OtaFileHelper
import app.model.EpoTimes
import app.model.GpsLocation
import packet.Packet
import app.system.mapErrors
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.pritezo.fitcloud.sdk.v2.dfu.DfuManager
import download.FileDownloader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber
import util.ByteUtils
import util.Optional
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException

/**
 * The volatile updating flag is the only guard against overlapping updates; update reads it when
 * called, but it is set only once the returned chain is subscribed.
 */
class GpsHotStartFeature constructor(
    private val application: Application,
    private val connector: InternalConnector,
    private val sharedPreferences: SharedPreferences,
    private val provider: FileApi
) : Feature {

    /**
     * After the initial -1, update emits -2 on subscribe, -3 on completion, -4 on error and -5 on
     * dispose or error 9, with startDfu and waitDeviceReboot emitting 0 to 100 in between.
     */
    private val progressSubject = BehaviorSubject.createDefault(-1) // not start
    val progress: Observable<Int> get() = progressSubject
    private val messageSubscription: Disposable
    @Volatile
    private var updating = false

    init {
        messageSubscription = connector.observerMessage()
            .subscribe {
                // Each EVENT_GPS message triggers a fresh location send; onErrorComplete swallows
                // failures so one bad send does not end this subscription.
                if (it.code == EVENT_GPS) {
                    setGpsLocation().onErrorComplete().subscribe()
                }
            }
    }

    fun update(force: Boolean): Completable {
        // With no connected device the address is empty, and update fails with ERROR_DISCONNECTED
        // before any command is sent.
        val address = connector.getConnectedDevice()?.address ?: ""
        if (address.isEmpty()) return Completable.error(EpoException(EpoException.ERROR_DISCONNECTED))
        // Two calls made before either returned chain is subscribed both pass this check.
        return if (updating) {
            Timber.tag(TAG).i("update is updating")
            Completable.error(EpoException(EpoException.ERROR_UPDATING))
        } else {
            // The device flag query is repeated after the bin file is built, so the flag must
            // still read 1 before flashing starts; skips end the chain at doOnError like failures.
            checkEpoNeeded(address, force)
                .andThen(checkEpoUpdate(force))
                .andThen(setGpsLocation())
                .andThen(requestEpoFiles(force)) //List<Uri>
                .flatMap { epoFiles ->
                    prepareBinFile(epoFiles) //BinFile
                }
                .flatMap { binFile ->
                    checkEpoUpdate(force).andThen(Single.just(binFile)) //BinFile
                }
                .flatMapCompletable { binFile ->
                    startDfu(binFile)
                }
                .andThen(waitDeviceReboot())
                .doOnSubscribe {
                    Timber.tag(TAG).i("update OnSubscribe")
                    updating = true
                    progressSubject.onNext(-2)
                }
                .doOnComplete {
                    Timber.tag(TAG).i("update OnComplete")
                    // The time is saved only after the reboot wait has also completed; failed or
                    // skipped runs keep the previous value.
                    saveUpdateTime(address)
                    updating = false
                    progressSubject.onNext(-3)
                }
                .doOnDispose {
                    Timber.tag(TAG).i("update OnDispose")
                    updating = false
                    progressSubject.onNext(-5)
                }
                .mapErrors {
                    // This runs before doOnError, so the handler sees a BLE disconnect already
                    // mapped to ERROR_DISCONNECTED.
                    when (it) {
                        is BleDisconnectedException -> EpoException(EpoException.ERROR_DISCONNECTED)
                        else -> it
                    }
                }.doOnError { throwable ->
                    Timber.tag(TAG).w(throwable, "update OnError")
                    updating = false
                    // Error 9 is the reboot-wait timeout and gives -5 like a dispose; every other
                    // error, including skip code 3, gives -4.
                    if (throwable is EpoException && throwable.errorCode == 9) {
                        progressSubject.onNext(-5)
                    } else {
                        progressSubject.onNext(-4)
                    }
                }
        }
    }

    fun requestGpsEpoInfo(): Single<Long> {
        // The payload needs at least 8 bytes: bytes 0-3 hold a GPS week number and bytes 4-7 the
        // seconds into that week. For week 2 and 100 s, (2 * 604800 + 100) * 1000 = 1209700000 ms,
        // which toGpsTime shifts to Unix milliseconds.
        return CommandFactory.singleResponse(connector, Packet(GROUP, CMD_EPO_TIME), Packet(GROUP, CMD_EPO_YEAR_DAY)).map { resp ->
            val payload = resp.payload
            if (payload == null || payload.size < 8) throw PacketException(resp)
            val gpsW = ByteUtils.readIntBytes(payload, 0, 4, true)
            val second = ByteUtils.readIntBytes(payload, 4, 4, true)
            Timber.tag(TAG).i("last epo time, weekNum:$gpsW seconds:$second")
            val weekSeconds = 7 * 86400
            toGpsTime((gpsW * weekSeconds + second) * 1000L)
        }

    }

    @VisibleForTesting
    fun getEpoInfo(): Single<EpoTimes> {
        return requestGpsEpoInfo().map { gpsTime ->
            val address = connector.getConnectedDevice()?.address ?: ""
            val epoTime = if (address.isEmpty()) 0L else getLastEpoTime(address)
            EpoTimes(gpsTime, epoTime)
        }
    }

    private fun setGpsLocation(): Completable {
        return provider.observeLocation()
            .onErrorReturnItem(Optional<GpsLocation>(null))
            .flatMapCompletable {
                // ZONE_OFFSET is the raw offset without daylight saving, and Long division
                // truncates, so UTC+8 gives 8 and UTC+5:30 gives 5.
                val timezone = Calendar.getInstance(Locale.getDefault()).get(Calendar.ZONE_OFFSET).toLong() / ONE_HOUR_MILLIS
                val loc = it.value
                if (loc != null) {
                    sendGpsInfo(timezone.toInt(), loc.longitude, loc.latitude)
                } else {
                    // With no fix, or when observing the location fails, zeros are sent for both
                    // coordinates so the time zone still reaches the device.
                    sendGpsInfo(timezone.toInt(), 0.0, 0.0)
                }
            }
    }

    private fun sendGpsInfo(timeZone: Int, longitude: Double, latitude: Double): Completable {
        Timber.tag(TAG).i("set gps info timeZone:%d, lng=%f, lat=%f", timeZone, longitude, latitude)
        //时区
        val o = timeZone.plus(12).toByte()
        //经度
        val (lng1, lng2, lng3, lng4) = ByteUtils.floatToBytes(longitude.toFloat())
        //纬度
        val (lat1, lat2, lat3, lat4) = ByteUtils.floatToBytes(latitude.toFloat())
        // The 9-byte payload is the zone shifted by 12 so that negative offsets fit one byte
        // (UTC-5 becomes 7, UTC+8 becomes 20), followed by longitude and latitude as 4-byte
        // floats.
        return CommandFactory.sendCommand(GROUP, CMD_GPS_INFO_SEND, byteArrayOf(o, lng1, lng2, lng3, lng4, lat1, lat2, lat3, lat4), connector)
    }

    private fun startDfu(binFile: File): Completable {
        return Completable.create { e ->
            progressSubject.onNext(0)
            // Each call makes a new DFU manager, and each exit path cancels it; subscribeOn below
            // runs this block on the main thread.
            val fotaManager = connector.createDfuManager(provider.isDebugMode(), provider.cacheDir())
            val sub = fotaManager.progressFlow()
                .subscribe {
                    if (it.state == DfuManager.State.DFU_ING) {
                        // The transfer percent is halved into 0 to 50, leaving the upper half for
                        // waitDeviceReboot; 80 becomes 40.
                        progressSubject.onNext(it.percent / 2)
                    }
                }
            val uri = Uri.fromFile(binFile)
            val disposable = fotaManager.transfer(DfuManager.DfuType.GPS, uri, 0)
                .subscribe({
                    sub.dispose()
                    fotaManager.cancel()
                    e.onComplete()
                }, {
                    sub.dispose()
                    fotaManager.cancel()
                    // tryOnError drops the error rather than sending it to the global handler when
                    // the downstream is already disposed.
                    e.tryOnError(it)
                })
            // Disposing the returned Completable disposes the transfer and progress subscriptions
            // and cancels the manager.
            e.setCancellable {
                disposable.dispose()
                sub.dispose()
                fotaManager.cancel()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The feature check applies even when forced; force bypasses only the one-day check.
     */
    private fun checkEpoNeeded(address: String, force: Boolean): Completable {
        // 515: GPS hot start feature flag of the device
        return if (connector.dataStore.deviceInfo.isFeatureAbsent(515)) {
            Timber.tag(TAG).w("Not support")
            Completable.error(EpoException(EpoException.ERROR_NOT_SUPPORT))
        } else {
            if (force) {
                Completable.complete()
            } else {
                // A device never updated reads 0, so now - 0 is far beyond a day and the update
                // goes ahead.
                val deviceTime = getLastEpoTime(address)
                val now = System.currentTimeMillis()
                // The skip applies only when the last save is 0 to 24 h plus 1 ms in the past. A
                // saved time in the future gives a negative difference and does not skip. The
                // skip is delivered as an error of the returned Completable.
                if (0L <= (now - deviceTime) && (now - deviceTime) < (ONE_DAY_MILLIS + 1)) {
                    Timber.tag(TAG).w("Not necessary:last update < 1 day")
                    return Completable.error(EpoException(3))
                }
                Completable.complete()
            }
        }
    }
    private val isGpsEpoUpdated: Single<Boolean>
        get() = CommandFactory.singleResponse(connector, Packet(GROUP, CMD_EPO_FLAG), Packet(GROUP, CMD_EPO_FLAG2)).map { resp ->
            val payload = resp.payload
            // Byte 0 is read unsigned, and only the value 1 yields true.
            if (payload == null || payload.isEmpty()) throw PacketException(resp)
            (payload[0].toInt() and 0xFF) == 1 //1:当前 ,0:需更新
        }

    private fun checkEpoUpdate(force: Boolean): Completable {
        return if (force) {
            Completable.complete()
        } else {
            return isGpsEpoUpdated.flatMapCompletable {
                // Unless forced, any flag other than 1 ends the update with error 4.
                if (!it) {
                    Timber.tag(TAG).w("Not ready")
                    throw EpoException(4)
                }
                Completable.complete()
            }
        }
    }

    private fun observeProgress(): Observable<Int> {
        // The last value lives in this call's local variable, so each subscription starts from 0.
        var progress = 0
        return connector.observerProtocolPacket()
            .filter {
                // The unsigned byte gives values 0 to 255.
                it.type == GROUP && it.command == CMD_EPO_DATA_RESPONSE
            }
            .map {
                val payload = it.payload
                // keep the last known progress when a packet carries no value
                if (payload != null && payload.isNotEmpty()) {
                    progress = payload[0].toInt() and 0xFF
                }
                progress
            }
    }

    private fun requestEpoFiles(force: Boolean): Single<List<Uri>> {

        return requestGpsEpoInfo().flatMap { gpsEpochTime ->
            provider.observeEpoInfo().flatMap {
                val epoInfo = it.value
                // Missing EPO info fails with error 6, even when forced.
                epoInfo ?: throw EpoException(6)
                Timber.tag(TAG).i("epo info:${it.value}")

                if (!force) {
                    // An unforced run is skipped with error 3 when the device time is more than
                    // three days past epoInfo.deviceTime, or when epoTime plus EPO_FILE_VALID_TIME
                    // is less than a day ahead of the device time or already behind it; a null
                    // epoTime skips the second test.
                    if (gpsEpochTime - epoInfo.deviceTime > 3 * ONE_DAY_MILLIS) {
                        Timber.tag(TAG).w("Not necessary:device valid > 3 day")
                        throw EpoException(3)
                    }
                    val nextUpdateTime = epoInfo.epoTime?.plus(EPO_FILE_VALID_TIME)

                    if (nextUpdateTime != null && (nextUpdateTime - gpsEpochTime < ONE_DAY_MILLIS)) {
                        Timber.tag(TAG).w("Not necessary:epo not refresh")
                        throw EpoException(3)
                    }
                }
                // At least two file URIs are required, even when forced.
                if (epoInfo.files.size < 2) {
                    Timber.tag(TAG).w("Epo files size error")
                    throw EpoException(7)
                }
                // The flag is 1 when the device time is earlier than epoInfo.deviceTime; the file
                // list is passed on only after the flag command completes.
                sendEpoFlag(gpsEpochTime < epoInfo.deviceTime).andThen(Single.just(epoInfo.files))
            }
        }
    }

    private fun getLastEpoTime(address: String): Long {
        // The key is the prefix plus the address with colons removed, defaulting to 0 when absent.
        return sharedPreferences.getLong(PREF_KEY_PREFIX + address.replace(":", ""), 0)
    }

    private fun saveUpdateTime(address: String) {
        // apply writes to disk asynchronously, but getLastEpoTime in this process sees the new
        // value at once.
        sharedPreferences.edit().putLong(PREF_KEY_PREFIX + address.replace(":", ""), System.currentTimeMillis()).apply()
    }

    private fun waitDeviceReboot(): Completable {
        // Completes on 0x65 and fails with error 8 on 0xFF; takeUntil lets that final value
        // through so map can act on it.
        return observeProgress()
            .timeout(Observable.timer(60, TimeUnit.SECONDS)) {
                // The first report and the one after a report of 0 get 60 s, otherwise 10 s.
                // Running out becomes error 9.
                if (it == 0) Observable.timer(60, TimeUnit.SECONDS) else Observable.timer(10, TimeUnit.SECONDS)
            }
            // 0x65: finished, 0xFF: failed
            .takeUntil { it == 0x65 || it == 0xFF }
            .map {
                // Other reports fill 50 to 100 of the overall progress: a report of 40 shows as
                // 70.
                when (it) {
                    0x65 -> progressSubject.onNext(100)
                    0xFF -> throw EpoException(8)
                    else -> progressSubject.onNext(it / 2 + 50)
                }
                it
            }
            .mapErrors {
                // Error 9 produced here is what update reports as progress -5.
                when (it) {
                    is TimeoutException -> EpoException(9)
                    else -> it
                }
            }
            .ignoreElements()
    }

    /**
     * Called from requestEpoFiles with whether the device time lags epoInfo.deviceTime.
     */
    fun sendEpoFlag(needUpdate: Boolean): Completable {
        val type = if (needUpdate) {
            byteArrayOf(0x01)
        } else {
            byteArrayOf(0x00)
        }
        return CommandFactory.sendCommand(GROUP, CMD_EPO_FLAG3, type, connector)
    }

    private fun downloadEpo(parentDir: File?, fileDownloader: FileDownloader, uri: Uri): Single<Uri> {
        // The local name comes from the downloader, so a repeat run finds the same file in
        // parentDir.
        val fileName = fileDownloader.fileName(uri.toString())
        val targetFile = File(parentDir, fileName)
        // an already downloaded file with the expected length is reused
        return if (targetFile.length() == EPO_FILE_LENGTH) {
            Single.just(Uri.fromFile(targetFile))
        } else {
            // Only the event with progress 100 is used; a stream that ends without one fails
            // through firstOrError with NoSuchElementException.
            fileDownloader.download(uri.toString(), null, true)
                .filter { it.progress == 100 }
                .firstOrError()
                .map {
                    val file = it.value!!
                    // A finished download of the wrong length fails with error 7.
                    if (file.length() != EPO_FILE_LENGTH) {
                        Timber.tag(TAG).w("Epo source file length error")
                        throw EpoException(7)
                    }
                    Uri.fromFile(file)
                }
        }
    }

    /**
     * Runs on the io scheduler via subscribeOn below, keeping downloads and the merge off the main
     * thread.
     */
    private fun prepareBinFile(uriList: List<Uri>): Single<File> {
        // When the provider gives no cache dir, the app's external Downloads dir is used.
        val targetDir = provider.cacheDir() ?: application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val fileDownloader = FileDownloader.createDownloader(targetDir, 30000L)

        // concatMapSingle handles one URI at a time and keeps list order, which is the order
        // passed to createOtaFile; other schemes pass through unchanged.
        return Observable.fromIterable(uriList).concatMapSingle {
            if (it.scheme == "http" || it.scheme == "https") {
                downloadEpo(targetDir, fileDownloader, it)
            } else {
                Single.just(it)
            }
        }.toList().map {
            val binFile = OtaFileHelper.createOtaFile(application, it, null, null)
            // The merged file must be exactly 98304 bytes, otherwise error 7.
            if (binFile.length() != 98304L) {
                Timber.tag(TAG).w("Epo merge result file length error")
                throw EpoException(7)
            }
            binFile
        }.subscribeOn(Schedulers.io())
    }

    override fun release() {
        // Only the GPS event subscription is disposed; a running update chain is left to whoever
        // subscribed to it.
        messageSubscription.dispose()
    }

    private fun toGpsTime(gpsTime: Long): Long {
        // Input is milliseconds since the GPS epoch.
        return gpsTime + GPS_EPOCH_OFFSET
    }

    companion object {
        const val TAG = "GpsHotStartFeature"

        /**
         * Joined with the colon-stripped device address to form the per-device last-update key.
         */
        const val PREF_KEY_PREFIX = "epo2_"

        private const val GROUP = 0x02.toByte()

        private const val CMD_EPO_FLAG = 0xB0.toByte()
        private const val CMD_EPO_FLAG2 = 0xB7.toByte()
        private const val CMD_EPO_FLAG3 = 0xB5.toByte()
        private const val CMD_EPO_TIME = 0xAE.toByte()
        private const val CMD_EPO_YEAR_DAY = 0xAF.toByte()
        private const val CMD_GPS_INFO_SEND = 0xAD.toByte()
        private const val CMD_EPO_DATA_RESPONSE = 0xB6.toByte()

        /**
         * Compared with the code of each message from observerMessage in init.
         */
        private const val EVENT_GPS = 0x2715

        const val ONE_HOUR_MILLIS = 3600 * 1000L
        const val ONE_DAY_MILLIS = 24 * 3600 * 1000L
        /**
         * Added to the server's epoTime in requestEpoFiles to decide whether the EPO data still
         * needs refreshing.
         */
        private const val EPO_FILE_VALID_TIME = 547200000L
        /**
         * Required length of each downloaded EPO file; a cached file of this length is reused
         * without downloading.
         */
        const val EPO_FILE_LENGTH = 0xBD00L

        // GPS epoch 1980-01-06 00:00:00 UTC in unix millis
        private const val GPS_EPOCH_OFFSET = 315964800000L
    }
}
