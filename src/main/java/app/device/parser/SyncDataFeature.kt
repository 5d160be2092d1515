/*
 * Drives health-data synchronization with a band over a connector, and also sends the sport
 * session commands that share that link. A full sync runs doSync: an optional time reset, a
 * total-size query, an optional session preparation, then one transfer per type from getSyncTypes,
 * run strictly in order, with each result wrapped as a RawMessage. Progress goes out through one
 * serialized subject: 0 at start, 0..100 from byte counts reported to syncSizeListener, 127 on
 * completion and negative codes on failure or disposal. The volatile syncing flag blocks a second
 * sync and the sport record reads while a sync runs. Feature flags from configFeature.deviceInfo
 * decide which commands and data types are allowed.
 */
package app.device.parser

import app.codes.Event
import command.PacketExchangeRequest
import command.PacketSendRequest
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import app.device.config.DeviceInfo
import app.device.config.isFeatureAbsent
import app.device2.EcgException
import app.device2.LengthError
import app.device2.PacketException
import app.battery.CommandFactory
import app.battery.unsupportedCompletable
import app.battery.unsupportedSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicInteger
import app.fitness.HealthDataResult
import app.fitness.RawMessage
import app.fitness.SportRealTimeData
import app.fitness.SportRealTimeStatus
import app.device3.ChunkedDownload
import app.device3.ReceiveOperation
import app.device3.SportRecordRequest
import app.device3.SupportedTypesRequest
import app.device3.TimeSyncCommand
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import packet.Packet
import request.Priority
import app.protocol.BandProtocol
import app.system.ProcessLifecycleObserver
import timber.log.Timber
import util.ByteUtils

class SyncDataFeature(
    private val connector: InternalConnector,
    private val configFeature: DeviceApi,
    private val processLifecycleObserver: ProcessLifecycleObserver,
    private val resetOnStart: Boolean
) : HealthDataApi {
    /**
     * Byte total reported by the device for the current sync. It is written when readTotalSize
     * answers and read by syncSizeListener as the percentage denominator, so it is volatile.
     */
    @Volatile
    private var totalSize = 0

    /**
     * Set in doOnSubscribe of doSync and cleared on complete, error or dispose. While it is true,
     * startSync, readSportRecords and readSupportedTypes reject work with LengthError.
     */
    @Volatile
    private var syncing = false

    /**
     * Serialized so onNext calls from the listener and from the Rx callbacks, which may run on
     * different threads, are delivered one at a time. As a PublishSubject it gives late
     * subscribers none of the earlier values.
     */
    private val syncProgressSubject = PublishSubject.create<Int>().toSerialized()

    override fun getSyncProgress(): Observable<Int> = syncProgressSubject

    /**
     * Running sum of chunk sizes in the current sync, reset to zero whenever a sync starts.
     */
    private val accumulatedSize = AtomicInteger(0)

    override fun isSyncing(): Boolean = syncing

    override fun stopSportRealTime(sportTimeId: Int): Completable {
        // Commands go out only when feature 20 is not absent; otherwise the caller gets the
        // unsupported Completable rather than an exception thrown here.
        if (!configFeature.deviceInfo.isFeatureAbsent(20)) {
            val packet = BandProtocol.buildDeviceTimeRequest(sportTimeId, 0, 0, 0)
            return CommandFactory.send(connector, packet)
        }
        return unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    /**
     * Fetches a single type without touching syncing or the start and end progress codes, so it is
     * not blocked by a running full sync.
     */
    override fun syncItem(
        type: Int,
        priority: Priority
    ): Single<RawMessage> {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.hasError()) {
            Timber.tag(TAG).i("syncItem deviceInfo error")
            return Single.error(IllegalStateException("deviceInfo is simulated"))
        }
        // Passing Int.MAX_VALUE takes the nonzero branch of getSyncTypes, so any type a full sync
        // with pending data could fetch is accepted. An unlisted type yields an empty RawMessage
        // with no device traffic.
        if (!getSyncTypes(deviceInfo, Int.MAX_VALUE).contains(type)) {
            return Single.just(RawMessage(type, emptyList(), deviceInfo))
        }
        // The transfer chosen per type matches doSync. For type 255, both this path and doSync add
        // the phone's current time in milliseconds as a second chunk after the reply data.
        val source = when (type) {
            // Types 7 and the default branch pass syncSizeListener, which only emits progress
            // while totalSize is above zero.
            7 -> connector.runOperation(ReceiveOperation(syncSizeListener, priority)).singleOrError()
            254 -> CommandFactory.singleResponse(
                connector,
                PacketExchangeRequest(
                    Packet(2, -31),
                    Packet(2, -30),
                    priority
                )
            ).map(PacketBytesMapper::toPacketBytes)
            255 -> CommandFactory.singleResponse(
                connector,
                PacketExchangeRequest(
                    Packet(5, 33),
                    Packet(5, 34),
                    priority
                )
            ).map(SyncTimestampPacketMapper::toSyncTimestampPackets)
            else -> connector.runOperation(
                ChunkedDownload(
                    type,
                    syncSizeListener,
                    priority
                )
            ).singleOrError()
        }

        return source.map(SyncItemDataMapper(type, deviceInfo)::toSyncItemData)
    }

    override fun sendSportRecord(
        sportTimeId: Int,
        distance: Float,
        calorie: Int,
        pace: Int,
        durationSecond: Int
    ): Completable {
        if (configFeature.deviceInfo.isFeatureAbsent(20)) {
            return unsupportedCompletable("error(FcUnSupportFeatureException())")
        }
        // sportTimeId is taken as seconds and turned into milliseconds before BandProtocol encodes
        // it.
        val timeBytes = BandProtocol.encodeTimestamp(sportTimeId * 1000L)
        // Distance is sent in hundredths, truncated toward zero: 1.237 becomes 123.
        val distanceBytes = ByteUtils.intToBytes((distance * 100).toInt(), true)
        val calorieBytes = ByteUtils.intToBytes(calorie, true)
        val paceBytes = ByteUtils.intToBytes(pace, true)
        val durationBytes = ByteUtils.intToBytes(durationSecond, true)
        // Four bytes from each field
        val data = byteArrayOf(
            timeBytes[0], timeBytes[1], timeBytes[2], timeBytes[3],
            distanceBytes[0], distanceBytes[1], distanceBytes[2], distanceBytes[3],
            calorieBytes[0], calorieBytes[1], calorieBytes[2], calorieBytes[3],
            paceBytes[0], paceBytes[1], paceBytes[2], paceBytes[3],
            durationBytes[0], durationBytes[1], durationBytes[2], durationBytes[3]
        )
        // The payload is 20 bytes: time, distance, calorie, pace and duration, in that order.
        return CommandFactory.sendCommand(
            5,
            71,
            data,
            connector
        )
    }

    override fun startSportRealTime(
        sportTimeId: Int,
        sportType: Int
    ): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(20)) {
            // Only sport types 4, 8, 16 and 20 are accepted. Any other value throws
            // IllegalArgumentException at call time, before a Completable exists, so it never
            // reaches an Rx error handler.
            if (sportType == 4 || sportType == 8 || sportType == 16 || sportType == 20) {
                val packet = BandProtocol.buildDeviceTimeRequest(sportTimeId, sportType, 1, 0)
                return CommandFactory.send(connector, packet)
            }
            throw IllegalArgumentException("sportType error")
        }
        return unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    override fun observeRealTimeData(): Observable<SportRealTimeData> {
        return connector.messageSubject
            .filter(SportRealTimeDataFilter::matches)
            .map(SportRealTimeDataExtractor::extractSportRealTimeData)
    }

    override fun syncData(priority: Priority): Observable<RawMessage> {
        // In the foreground inside the sync window, one high-priority packet is sent
        // fire-and-forget before the sync. Its result is neither awaited nor reported, and its
        // errors are dropped.
        if (shouldSyncNow()) {
            Timber.tag(TAG).i("syncData exit sleep")
            connector.runOperation(PacketSendRequest(Packet(2, 57), Priority.Companion.high()))
                .ignoreElements().onErrorComplete().subscribe()
        }
        // defer moves the syncing check and the deviceInfo read to subscription time, so each
        // subscriber sees the state as it is when it subscribes.
        return Observable.defer { startSync(priority) }
    }

    override fun readSportRecord(sportTimeId: Int): Observable<HealthDataResult> {
        return readSportRecords(sportTimeId, 2)
    }

    override fun shouldSyncNow(): Boolean {
        // Both conditions must hold; in the background the time window is never consulted.
        return processLifecycleObserver.isForeground() && isInSyncWindow()
    }

    override fun readSportRecords(sportTimeId: Int, count: Int): Observable<HealthDataResult> {
        if (!syncing) {
            val deviceInfo = configFeature.deviceInfo
            return connector.runOperation(
                SportRecordRequest(
                    sportTimeId,
                    count.coerceIn(1, 255),
                    deviceInfo
                )
            )
        }
        return Observable.error(LengthError())
    }

    override fun readSupportedTypes(): Observable<IntArray> {
        if (!syncing) {
            return connector.runOperation(SupportedTypesRequest()
            )
        }
        return Observable.error(LengthError())
    }

    override fun syncItemDefault(type: Int): Single<RawMessage> {
        return syncItem(type, Priority.Companion.normal())
    }

    override fun pauseSport(
        sportTimeId: Int,
        extra: Int
    ): Single<Boolean> {
        return pauseOrResume(true, sportTimeId, extra)
    }

    override fun resumeSport(
        sportTimeId: Int,
        extra: Int
    ): Single<Boolean> {
        return pauseOrResume(false, sportTimeId, extra)
    }

    override fun observeRealTimeStatus(): Observable<SportRealTimeStatus> {
        return connector.messageSubject
            .filter(SportRealTimeStatusFilter::matches)
            .map(SportRealTimeStatusExtractor::extractSportRealTimeStatus)
    }

    override fun readSyncInfo(): Single<SportRealTimeStatus> {
        return if (configFeature.deviceInfo.isFeatureAbsent(20)) {
            unsupportedSingle("error(FcUnSupportFeatureException())")
        } else {
            // The reply goes through SportStatusParser, which fails the Single on replies shorter
            // than eight bytes.
            CommandFactory.singleResponse(
                connector,
                Packet(5, 72),
                Packet(5, 73)
            ).map(SportStatusParser::parseStatus)
        }
    }

    fun readTotalSize(): Single<Int> {
        // The reply must carry at least four bytes, and the first four are read as the int total.
        // A shorter reply makes SyncCountParser throw PacketException, which fails the Single.
        return CommandFactory.singleResponse(
            connector,
            Packet(5, 5),
            Packet(5, 6)
        ).map(SyncCountParser::parseTotalSize)
    }

    override fun syncAll(): Observable<RawMessage> {
        return syncData(Priority.Companion.normal())
    }

    fun resetIfNeeded(): Completable {
        // Errors from the time sync are swallowed, so a failed reset never stops the sync that
        // follows.
        return if (resetOnStart)
            connector.runOperation(TimeSyncCommand())
                .ignoreElements()
                .onErrorComplete()
        else
            Completable.complete()
    }

    fun prepareSyncSession(
        deviceInfo: DeviceInfo,
        totalSize: Int
    ):Completable {
        // Preparation is skipped when nothing is pending or feature 5 is unsupported. Otherwise
        // the reply's first byte decides the outcome through SyncResponseErrorMapper: 0 lets the
        // sync continue, and any other value fails it with EcgException.
        return if (totalSize == 0 || !deviceInfo.isFeatureSupported(5)) {
            Completable.complete()
        } else
            CommandFactory.singleResponse(
                connector,
                Packet(2, 55),
                Packet(2, 56)
            ).flatMapCompletable(SyncResponseErrorMapper::toSyncError)
    }

    fun syncTypesObservable(
        deviceInfo: DeviceInfo,
        totalSize: Int
    ):Observable<Int> {
        return Observable.fromIterable(getSyncTypes(deviceInfo, totalSize))
    }

    private fun startSync(priority: Priority): Observable<RawMessage> {
        // A second sync fails with LengthError instead of interleaving its requests with the
        // first.
        if (syncing) {
            Timber.tag(TAG).i("syncData is syncing")
            return Observable.error(LengthError())
        }
        val deviceInfo = configFeature.deviceInfo
        return if (deviceInfo.hasError()) {
            Timber.tag(TAG).i("syncData deviceInfo error")
            // -128 is pushed here as well, so progress observers see the failure even though
            // doSync never started.
            syncProgressSubject.onNext(-128)
            Observable.error(IllegalStateException("deviceInfo is simulated"))
        } else {
            doSync(deviceInfo, priority)
        }
    }

    /**
     * 127 lies above the 0..100 percentage range and marks normal completion.
     */
    private fun onSyncComplete() {
        Timber.tag(TAG).i("syncData OnComplete")
        syncing = false
        syncProgressSubject.onNext(127)
    }

    /**
     * Clearing syncing on dispose lets a cancelled sync be followed by a new one. Disposal reports
     * -128, the same code as an unknown error.
     */
    private fun onSyncDispose() {
        Timber.tag(TAG).i("syncData OnDispose")
        syncing = false
        syncProgressSubject.onNext(-128)
    }

    fun doSync(
        deviceInfo: DeviceInfo,
        priority: Priority
    ): Observable<RawMessage> {
        // Order matters here. The total size is stored before any transfer starts, because
        // syncSizeListener divides by it. The type list also depends on it, since a zero total
        // limits the sync to types 254 and 255.
        return resetIfNeeded()
            .andThen(readTotalSize())
            .flatMapObservable { size ->
                Timber.tag(TAG).i("Sync prepare total size:$size")
                totalSize = size
                prepareSyncSession(deviceInfo, size)
                    .andThen(syncTypesObservable(deviceInfo, size))
            }
            .concatMapSingle { type ->
                when (type) {
                    7 -> {
                        connector.runOperation(ReceiveOperation(syncSizeListener, priority)).singleOrError()
                    }
                    254 -> {
                        CommandFactory.singleResponse(
                            connector,
                            PacketExchangeRequest(
                                Packet(2, -31),
                                Packet(2, -30),
                                priority
                            )
                        ).map(PacketBytesMapper::toPacketBytes)
                    }
                    255 -> {
                        CommandFactory.singleResponse(
                            connector,
                            PacketExchangeRequest(
                                Packet(5, 33),
                                Packet(5, 34),
                                priority
                            )
                        ).map(TimestampedPacketMapper::toTimestampedPackets)
                    }
                    else -> {
                        connector.runOperation(
                            ChunkedDownload(
                                type,
                                syncSizeListener,
                                priority
                            )
                        ).singleOrError()
                    }
                }.map(SyncDataMapper(type, deviceInfo)::toSyncData)
            }
            .doOnSubscribe {
                // This runs when the chain is subscribed, before resetIfNeeded and readTotalSize
                // do their work, so the counters are cleared before readTotalSize sets totalSize
                // again.
                Timber.tag(TAG).i("syncData OnSubscribe")
                syncing = true
                totalSize = 0
                accumulatedSize.set(0)
                syncProgressSubject.onNext(0)
            }
            .doOnComplete {
                onSyncComplete()
            }
            .doOnDispose {
                onSyncDispose()
            }
            .doOnError { throwable ->
                Timber.tag(TAG).w(throwable, "syncData OnError")
                // This maps the failure to a progress code outside 0..100. BleDisconnectedException gives
                // -1. EcgException reason 1 gives -2 and reason 2 gives -3. Anything else,
                // including reason 0 from an unknown status byte, gives -128.
                val code: Int = if (throwable is BleDisconnectedException) {
                    -1
                } else if (throwable is EcgException) {
                    when (throwable.reason) {
                        1 -> -2
                        2 -> -3
                        else -> -128
                    }
                } else {
                    -128
                }
                // syncing is cleared before the code is emitted, so an observer reacting to the
                // code can start a new sync at once.
                syncing = false
                syncProgressSubject.onNext(code)
            }
    }

    private val syncSizeListener = object : SyncSizeListener {
        override fun onSyncSize(size: Int) {
            val totalSize1 = totalSize
            // Sizes reported without a known total are neither shown nor added to accumulatedSize.
            if (totalSize1 <= 0) {
                Timber.tag(TAG).w("OnSyncSize Add:$size, but totalSize is 0")
                return
            }
            Timber.tag(TAG).i("OnSyncSize Add:$size")
            // Example: with totalSize 2000, chunks of 500 then 700 give 25 then 60. Float division
            // keeps the fraction until the cast truncates it.
            var progress = (accumulatedSize.addAndGet(size).toFloat() / totalSize1 * 100).toInt()
            // Clamped so a sum of reported sizes larger than the total still reports 100.
            if (progress > 100) progress = 100
            syncProgressSubject.onNext(progress)
        }
    }

    private fun pauseOrResume(
        pause: Boolean,
        sportTimeId: Int,
        extra: Int
    ): Single<Boolean> {
        // The current status is read first, and PauseOrResumeMapper sends the command only when
        // the band's active session matches sportTimeId.
        return readSyncInfo().flatMap(PauseOrResumeMapper(sportTimeId, this, pause, extra)::toPauseResult)
    }


    fun getSyncTypes(
        deviceInfo: DeviceInfo,
        totalSize: Int
    ): List<Int> {
        val list = ArrayList<Int>(16)
        // Nothing pending: only types 254 and 255 are synced
        if (totalSize == 0) {
            if (deviceInfo.isFeatureSupported(540)) {
                list.add(254)
            }
            list.add(255)
            return list
        }
        // Types 1 and 2 are always requested when data is pending. Example: a device supporting
        // only features 0 and 22 gets [1, 2, 3, 131, 255]; adding feature 5 appends 7 at the end.
        list.add(1)
        list.add(2)
        // hasNap adds a second type, the base type plus 128, right after each of types 3, 4, 5, 6,
        // 17 and 18.
        val hasNap = deviceInfo.isFeatureSupported(22)
        if (deviceInfo.isFeatureSupported(0)) {
            list.add(3)
            if (hasNap) list.add(131)
        }
        if (deviceInfo.isFeatureSupported(1)) {
            list.add(4)
            if (hasNap) list.add(132)
        }
        if (deviceInfo.isFeatureSupported(2)) {
            list.add(5)
            if (hasNap) list.add(133)
        }
        if (deviceInfo.isFeatureSupported(3)) {
            list.add(6)
            if (hasNap) list.add(134)
        }
        if (deviceInfo.isFeatureSupported(6)) {
            list.add(16)
        }
        if (deviceInfo.isFeatureSupported(24)) {
            list.add(10)
        }
        if (deviceInfo.isFeatureSupported(10)) {
            list.add(17)
            if (hasNap) list.add(145)
        }
        if (deviceInfo.isFeatureSupported(13)) {
            list.add(18)
            if (hasNap) list.add(146)
        }
        if (deviceInfo.isFeatureSupported(14)) {
            list.add(19)
        }
        if (deviceInfo.isFeatureSupported(540)) {
            list.add(254)
        }
        list.add(255)
        // Type 7 always comes last, after 255, so in doSync it is fetched after every other type.
        if (deviceInfo.isFeatureSupported(5)) {
            list.add(7)
        }
        return list
    }

    // True from 04:00 to 12:00 local time
    fun isInSyncWindow(): Boolean {
        val now = Calendar.getInstance()
        // Calendar field 11 is HOUR_OF_DAY and field 12 is MINUTE. So 07:30 gives 450, which is
        // inside 240..720, while 12:01 gives 721, which is outside.
        val totalMinutes = now.get(11) * 60 + now.get(12)
        return totalMinutes in 240..720
    }

    companion object {
        const val TAG = "Fc#Sync"
    }



    private object PacketBytesMapper {
        fun toPacketBytes(packet: Packet): List<ByteArray> {
            // Null data becomes one empty array, so the list always holds exactly one element.
            return listOf(packet.data ?: ByteArray(0))
        }
    }

    private object SyncTimestampPacketMapper {
        fun toSyncTimestampPackets(packet: Packet): List<ByteArray> {
            return listOf(packet.data ?: ByteArray(0), ByteUtils.longToBytes(System.currentTimeMillis(), true))
        }
    }

    private object SyncResponseErrorMapper {
        fun toSyncError(packet: Packet): Completable {
            val data = packet.data
            // A reply shorter than four bytes throws here. Inside flatMapCompletable, RxJava turns
            // that throw into an error of the sync.
            if (data == null || data.size < 4) {
                throw PacketException(packet)
            }
            // The byte is masked so it is compared as an unsigned value; 3 through 255 all map to
            // reason 0.
            return when (data[0].toInt() and 255) {
                0 -> Completable.complete()
                1 -> Completable.error(EcgException(1))
                2 -> Completable.error(EcgException(2))
                else -> Completable.error(EcgException(0))
            }
        }
    }

    private object SyncCountParser {
        fun parseTotalSize(packet: Packet): Int {
            val data = packet.data
            if (data == null || data.size < 4) {
                throw PacketException(packet)
            }
            return ByteUtils.readIntBytes(data, 0, 4, true)
        }
    }

    private class SyncDataMapper(
        private val type: Int,
        private val deviceInfo: DeviceInfo
    ) {
        fun toSyncData(chunks: List<ByteArray>): RawMessage {
            return RawMessage(type, chunks, deviceInfo)
        }
    }
    /**
     * Passed to ReceiveOperation and ChunkedDownload. Each onSyncSize call feeds the percentage
     * computed in syncSizeListener.
     */
    interface SyncSizeListener {
        fun onSyncSize(size: Int)
    }

    private object SportRealTimeDataFilter {
        fun matches(event: Event): Boolean {
            // Both the code and the payload type are checked, so the cast in the extractor cannot
            // fail for events that pass.
            return event.code == 10004 && event.payload is SportRealTimeData
        }
    }

    private object SportRealTimeDataExtractor {
        fun extractSportRealTimeData(event: Event): SportRealTimeData {
            return event.payload as SportRealTimeData
        }
    }

    private object SportRealTimeStatusFilter {
        fun matches(event: Event): Boolean {
            // As with the data filter, the payload type check here keeps the cast in
            // SportRealTimeStatusExtractor from failing.
            return event.code == 10003 && event.payload is SportRealTimeStatus
        }
    }

    private object SportRealTimeStatusExtractor {
        fun extractSportRealTimeStatus(event: Event): SportRealTimeStatus {
            return event.payload as SportRealTimeStatus
        }
    }

    private object SportStatusParser {
        fun parseStatus(packet: Packet): SportRealTimeStatus {
            val data = packet.data
            // At least eight bytes are required. The value from readDateTime at offset 0 is
            // divided by 1000 and narrowed to Int, and byte 6 is read unsigned as the second
            // field.
            if (data == null || data.size < 8) {
                throw PacketException(packet)
            }
            val time = BandProtocol.readDateTime(data, 0, GregorianCalendar())
            return SportRealTimeStatus((time / 1000L).toInt(), data[6].toInt() and 255)
        }
    }

    private class SyncItemDataMapper(
        private val type: Int,
        private val deviceInfo: DeviceInfo
    ) {
        fun toSyncItemData(chunks: List<ByteArray>): RawMessage {
            return RawMessage(type, chunks, deviceInfo)
        }
    }

    private object TimestampedPacketMapper {
        fun toTimestampedPackets(packet: Packet): List<ByteArray> {
            return listOf(packet.data ?: ByteArray(0), ByteUtils.longToBytes(System.currentTimeMillis(), true))
        }
    }

    private class PauseOrResumeMapper(
        private val sportTimeId: Int,
        private val feature: SyncDataFeature,
        private val pause: Boolean,
        private val extra: Int
    ) {
        fun toPauseResult(status: SportRealTimeStatus): Single<Boolean> {
            // When the ids match, command 2 (pause) or 3 (resume) is sent, and true is emitted
            // only after the send completes. When they differ, false is emitted without contacting
            // the band.
            if (status.sportTimeId == sportTimeId) {
                val packet = BandProtocol.buildDeviceTimeRequest(
                    sportTimeId,
                    0,
                    if (pause) 2 else 3,
                    extra
                )
                return CommandFactory.send(feature.connector, packet).andThen(Single.just(true))
            } else {
                return Single.just(false)
            }
        }
    }
}
