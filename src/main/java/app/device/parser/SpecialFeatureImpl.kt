/*
 * Implements the watch feature calls over one connector. Each method builds a packet (two leading
 * bytes and an optional payload), hands it to CommandFactory, runOperation or exchange, and
 * returns the reply as a Completable, Single or Observable. Replies that carry a string or a count
 * are read by the small private parser objects. The push methods first check a feature number on
 * configFeature.deviceInfo and then encode records into one PacketBatch. A second part tracks the
 * bound watch: the init block stores the address of each authenticated connection in
 * AutoConnectHelper's preferences, and unbindDevice clears that address once the watch confirms.
 */
package app.device.parser

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.SharedPreferences
import app.device.config.isFeatureAbsent
import app.features.GpsHotStartFeature
import app.protocol.BandProtocol
import ble2.ConnectionState
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.disposables.CompositeDisposable
import model.GSensorSample
import app.battery.CommandFactory
import app.battery.unsupportedCompletable
import app.codes.Event
import app.codec.BriefEncoder
import app.codec.DetailEncoder
import app.codec.SampleEncoder
import app.codec.SummaryEncoder
import app.device2.PacketException
import app.device3.GgUserData
import app.device3.ProfileWriter
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import command.PacketBatch
import brarenex.GlucoseCommand
import brarenex.FcPeripheralRequest
import brarenex.PeripheralStatus
import brarenex.SampleRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject
import packet.Packet
import workout.BriefRecord
import workout.DetailRecord
import workout.SummaryRecord
import util.ByteUtils

class SpecialFeatureImpl(
    val connector: InternalConnector,
    val configFeature: DeviceApi,
    application: Application,
    adapter: BluetoothAdapter?,
    preferences: SharedPreferences,
    val gpsHotStart: GpsHotStartFeature?,
) : ActivityDataApi, FeatureApi {

    override fun setRawValues(values: ByteArray): Completable {
        // The length check runs when the method is called, not on subscription. A 5- or 7-byte
        // array throws IllegalArgumentException to the caller instead of producing an errored
        // Completable.
        require(values.size == 6) { "values must be length 6" }
        return CommandFactory.sendCommand(0x02.toByte(), 0x5D.toByte(), values, connector)
    }

    override fun setFlag(flag: Boolean, timeout: Int): Completable {
        return CommandFactory.sendCommand(0x02.toByte(), 0x8B.toByte(), byteArrayOf(), connector)
    }

    override fun getDeviceName(): Single<String> {
        // A PacketException thrown by the parser inside map becomes the Single's error. Callers
        // see a malformed reply as onError, not as a thrown exception.
        return CommandFactory.singleResponse(
            connector,
            Packet(0x02.toByte(), 0xDD.toByte()),
            Packet(0x02.toByte(), 0xDE.toByte())
        )
            .map {
                return@map FirstStringParser.parseString(it)
            }
    }

    override fun sendResponseByte(response: PeripheralStatus): Completable {
        return CommandFactory.send(
            connector,
            Packet(0x07.toByte(), 0x09.toByte(), byteArrayOf(response.statusCode.toByte()))
        )
    }

    override fun observePeripheralRequests(): Observable<FcPeripheralRequest> {
        // The filter checks both the event code and the payload type, so the cast in
        // PeripheralRequestMapper cannot fail for any event that gets through.
        return connector.messageSubject
            .filter(PeripheralRequestFilter::matchesPeripheralRequest)
            .map(PeripheralRequestMapper::toPeripheralRequest)
    }

    override fun sendDataPacket(data: GlucoseCommand): Completable {
        return CommandFactory.send(
            connector,
            Packet(0x07.toByte(), 0x0A.toByte(), data.toBytes())
        )
    }

    override fun getVersionName(): Single<String> {
        return CommandFactory.singleResponse(
            connector,
            Packet(0x02.toByte(), 0xD5.toByte()),
            Packet(0x02.toByte(), 0xD6.toByte())
        )
            .map {
                // Reads the same length-prefixed UTF-8 layout as getDeviceName, from the reply to
                // (2,0xD5)/(2,0xD6).
                return@map SecondStringParser.parseString(it)
            }
    }

    /** Stops the measurement running on the watch (2,0x8D). */
    fun stopMeasurement(): Completable = CommandFactory.sendCommand(0x02.toByte(), 0x8D.toByte(), byteArrayOf(), connector)

    override fun setSwitch(flag: Boolean, timeout: Int): Completable {
        return CommandFactory.sendCommand(0x02.toByte(), 0x8A.toByte(), byteArrayOf(), connector)
    }

    /**
     * JSONException from a missing "name" or "eorgName" key is caught and returned as
     * Single.error, so bad input never throws to the caller.
     */
    override fun setNamePair(json: String): Single<Int> {
        return try {
            val jsonObject = JSONObject(json)
            val nickname = jsonObject.getString("name")
            val familyName = jsonObject.getString("eorgName")

            // 准备字节数组
            val gbnBytes = if (nickname.isNullOrEmpty()) null else nickname.toByteArray(StandardCharsets.UTF_8)
            val gbpBytes = if (familyName.isNullOrEmpty()) null else familyName.toByteArray(StandardCharsets.UTF_8)

            val gbnLength = gbnBytes?.size ?: 0
            val gbpLength = gbpBytes?.size ?: 0

            // 创建组合字节数组
            val combinedBytes = ByteArray(2 + gbnLength + gbpLength)
            // Lengths are UTF-8 byte counts, not character counts, so a multi-byte character adds
            // more than one to the length.
            combinedBytes[0] = gbnLength.toByte()
            combinedBytes[1] = gbpLength.toByte()

            // 复制 gbn 数据
            if (gbnBytes != null && gbnLength > 0) {
                System.arraycopy(gbnBytes, 0, combinedBytes, 2, gbnLength)
            }

            // 复制 gbp 数据
            if (gbpBytes != null && gbpLength > 0) {
                // The second string starts right after the first, at offset 2 + gbnLength, so the
                // two length bytes alone tell the watch where each string begins.
                System.arraycopy(gbpBytes, 0, combinedBytes, 2 + gbnLength, gbpLength)
            }

            CommandFactory.singleResponse(
                connector,
                Packet(0x08.toByte(), 0x01.toByte(), combinedBytes),
                Packet(0x08.toByte(), 0x02.toByte())
            )
                .map {
                    // The reply's first data byte is read unsigned, so it gives a value from 0 to
                    // 255.
                    return@map IntResponseParser.parseInt(it)
                }
        } catch (e: JSONException) {
            Single.error(e)
        }
    }

    override fun setNotification(json: String): Single<Int> {
        return try {
            val jsonObject = JSONObject(json)
            val hotelName = jsonObject.getString("title")
            val otherInfo = jsonObject.getString("msg")
            val workLabelsArray = jsonObject.getJSONArray("")

            val cusQrdList = mutableListOf<GgUserData.CusQrd>()
            // An entry is dropped only when both tagUrl and tagTitle are empty. A missing key in
            // any entry still throws JSONException, which aborts the whole call.
            for (i in 0 until workLabelsArray.length()) {
                val workLabel = workLabelsArray.getJSONObject(i)
                val target = workLabel.getString("tagUrl")
                val name = workLabel.getString("tagTitle")

                // 只有当 target 或 name 不为空时才添加
                if (!target.isNullOrEmpty() || !name.isNullOrEmpty()) {
                    val cusQrd = GgUserData.CusQrd(target, name)
                    cusQrdList.add(cusQrd)
                }
            }

            val ggUserData = GgUserData(hotelName, otherInfo, cusQrdList)
            // With entries the writer gives the profile status, then the entries' status: the last one is the result.
            connector.runOperation(ProfileWriter(ggUserData)).lastOrError()

        } catch (e: JSONException) {
            Single.error(e)
        }
    }

    override fun reset(): Completable {
        return CommandFactory.send(
            connector,
            Packet(0x02.toByte(), 0x8C.toByte())
        )
    }

    override fun pushMatchResults(matchResults: List<SummaryRecord>?): Completable {
        // The feature check and the encoding both run when the method is called, not when the
        // Completable is subscribed. An unsupported watch gets the unsupportedCompletable error
        // instead of any packets.
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            val encoders = SummaryEncoder(matchResults)
            val packages = encoders.buildPackets()
            val forRuns = packages.map {
                return@map it.packet
            }
            // All encoded packets go out as one batch. ignoreElements drops whatever the batch
            // emits, so the Completable only reports completion or error.
            return connector.runOperation(PacketBatch(forRuns)).ignoreElements()
        } else {
            return unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushMatchOrder(order: List<Long>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            // A null list, or a list shorter than two, falls back to 0L for each missing value.
            // Elements after index 1 are ignored.
            val gbXValue = order?.getOrNull(0) ?: 0L
            val gbXByteValue = ByteUtils.longToBytes(gbXValue, true)

            val gbYValue = order?.getOrNull(1) ?: 0L
            val gbYByteValue = ByteUtils.longToBytes(gbYValue, true)

            // The 18-byte payload is 8 bytes of the first value, marker 1, 8 bytes of the second
            // value, marker 2. It needs longToBytes to return at least 8 bytes, or the indexing
            // throws.
            val byteArrayBuffer = byteArrayOf(
                gbXByteValue[0],
                gbXByteValue[1],
                gbXByteValue[2],
                gbXByteValue[3],
                gbXByteValue[4],
                gbXByteValue[5],
                gbXByteValue[6],
                gbXByteValue[7],
                1.toByte(), gbYByteValue[0],
                gbYByteValue[1],
                gbYByteValue[2],
                gbYByteValue[3],
                gbYByteValue[4],
                gbYByteValue[5],
                gbYByteValue[6],
                gbYByteValue[7],
                2.toByte()
            )

            return CommandFactory.sendCommand(0x02.toByte(), 0xB8.toByte(), byteArrayBuffer, connector)
        } else {
            return unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushPhotovoltaicStations(photovoltaicStations: List<SampleRecord>?): Completable {
        // Gated on feature number 512, not the 514 used by the other push methods.
        if (!configFeature.deviceInfo.isFeatureAbsent(512)) {
            val encoders = SampleEncoder(photovoltaicStations)
            val packages = encoders.buildPackets()
            val forRuns = packages.map {
                return@map it.packet
            }
            return connector.runOperation(PacketBatch(forRuns)).ignoreElements()
        } else {
            return unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushUpcomingMatches(upcomingMatches: List<BriefRecord>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            val comtechEncoders = BriefEncoder(upcomingMatches)
            val comtechPackages = comtechEncoders.buildPackets()
            val comtechForRuns = comtechPackages.map {
                return@map it.packet
            }
            return connector.runOperation(PacketBatch(comtechForRuns)).ignoreElements()
        } else {
            return unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushLiveMatches(liveMatches: List<DetailRecord>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            val detailEncoders = DetailEncoder(liveMatches)
            val detailPackages = detailEncoders.buildPackets()
            val detailForRuns = detailPackages.map {
                return@map it.packet
            }
            return connector.runOperation(PacketBatch(detailForRuns)).ignoreElements()
        } else {
            return unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    private object FirstStringParser {

        /**
         * 返回的是一个 String
         */
        fun parseString(packet: Packet): String {
            val result = packet.data
            // A null or empty payload is rejected before index 0 is read.
            if (result == null || result.isEmpty()) {
                throw PacketException(packet)
            }
            // The first byte is masked with 0xFF so it is read unsigned: 0xC8 means a length of
            // 200, not -56.
            val flag = result[0].toInt() and 0xFF
            // The bounds check rejects a declared length longer than the bytes that follow. [5,
            // 'a'] fails because 6 > 2, while [3, 'a', 'b', 'c', 9] passes and yields "abc",
            // ignoring the extra byte.
            if (flag + 1 > result.size) {
                throw PacketException(packet)
            }
            return String(result, 1, flag, Charsets.UTF_8)
        }
    }

    private object IntResponseParser {

        fun parseInt(packet: Packet): Int {
            val result = packet.data
            if (result == null || result.isEmpty()) {
                throw PacketException(packet)
            }
            return result[0].toInt() and 0xFF
        }
    }

    private object SecondStringParser {

        /**
         * 返回的是一个 String
         */
        fun parseString(packet: Packet): String {
            val result = packet.data
            if (result == null || result.isEmpty()) {
                throw PacketException(packet)
            }
            val flag = result[0].toInt() and 0xFF
            if (flag + 1 > result.size) {
                throw PacketException(packet)
            }
            return String(result, 1, flag, Charsets.UTF_8)
        }
    }

    private object PeripheralRequestFilter {
        fun matchesPeripheralRequest(event: Event): Boolean {
            return event.code == 10002 && event.payload is FcPeripheralRequest
        }
    }

    private object PeripheralRequestMapper {
        fun toPeripheralRequest(event: Event): FcPeripheralRequest {
            return event.payload as FcPeripheralRequest
        }
    }

    // The device manager: the bound watch, its alarms, language and G-sensor, and the unbind.

    val disposable = CompositeDisposable()

    /**
     * Built from the constructor's preferences, so the bound address lives in the same
     * SharedPreferences file the caller passed in.
     */
    val autoConnectHelper = AutoConnectHelper(preferences)

    /**
     * The subscription is held in disposable, so disposing it stops later connections from being
     * recorded. Only connections that are both CONNECTED and authenticated overwrite the stored
     * address.
     */
    init {
        // A watch that logged in or bound is the bound watch, until it is unbound.
        disposable.add(connector.observerConnectionState()
            .filter { it == ConnectionState.CONNECTED && connector.isAuthenticated }
            .subscribe { connector.getConnectedDevice()?.let { autoConnectHelper.bind(it.address) } })
    }

    /**
     * Reads the stored address directly, so the result does not depend on
     * AutoConnectHelper.enabled.
     */
    fun isBound(): Boolean = autoConnectHelper.boundAddress() != null

    /** (2,0x03) asks for the alarm list; the watch answers (2,0x03) with the alarms. */
    override fun getAlarms(): Single<List<FcAlarm>> =
        connector.exchange(Packet(0x02, 0x03), 0x02, 0x03).map { BandProtocol.parseAlarms(it) }

    /** (2,0x02) writes the alarm list; the watch confirms with (2,0x02). */
    override fun setAlarms(fcAlarms: List<FcAlarm>?): Completable =
        connector.exchange(BandProtocol.buildAlarmsRequest(fcAlarms), 0x02, 0x02).ignoreElement()

    /** (2,0x12,[language]) sets the watch's language (a LanguageTypes code). */
    override fun setLanguage(language: Byte): Completable =
        connector.exchange(Packet(0x02, 0x12, byteArrayOf(language)), 0x02, 0x12).ignoreElement()

    /** The watch's G-sensor samples: (2,0x13,[x, y, z] as signed 2-byte values). */
    override fun observeGSensor(): Observable<GSensorSample> = connector.observerProtocolPacket()
        .filter { it.matches(0x02, 0x13) }
        .map { GSensorSample(it.payload ?: ByteArray(0)) }

    /** (2,0x0F) clears the bind on the watch; once it confirmed the link closes and the watch is no longer bound. */
    override fun unbindDevice(): Single<Boolean> =
        connector.exchange(Packet(0x02, 0x0F), 0x02, 0x0F)
            .map { true }
            .doOnSuccess {
                // The address is cleared before the disconnect, so isBound() is already false when
                // the link closes. Neither step runs if the exchange fails.
                autoConnectHelper.bind(null)
                connector.disconnect()
            }

    /**
     * The bound watch's address, kept in the session's preferences; while disabled the session
     * offers no stored address to connect to.
     */
    class AutoConnectHelper(private val preferences: SharedPreferences) {

        /**
         * Volatile, so a release() on one thread is seen by address() on another.
         */
        @Volatile
        var enabled = true

        fun boundAddress(): String? = preferences.getString(KEY_ADDRESS, null)

        /**
         * While disabled this returns null even though boundAddress() still holds the stored
         * value.
         */
        fun address(): String? = if (enabled) boundAddress() else null

        /**
         * Putting null removes the key from SharedPreferences, which is how unbinding clears the
         * address. apply updates memory at once and writes to disk in the background.
         */
        fun bind(address: String?) = preferences.edit().putString(KEY_ADDRESS, address).apply()

        /**
         * Nothing shown sets enabled back to true, so after release() this helper offers no
         * address for the rest of its life.
         */
        fun release() {
            enabled = false
        }

        private companion object {
            const val KEY_ADDRESS = "bound_address"
        }
    }

}
