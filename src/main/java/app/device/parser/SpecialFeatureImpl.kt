package app.device.parser

import app.device.config.isFeatureAbsent
import app.battery.CommandFactory
import app.battery.CompletableFactory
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
import app.transfer.BatteryCommands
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
import app.match.BriefRecord
import app.match.DetailRecord
import app.match.SummaryRecord
import util.ByteUtils

class SpecialFeatureImpl(
    val connector: InternalConnector,
    val configFeature: DeviceApi,
) : ActivityDataApi {

    override fun setRawValues(values: ByteArray): Completable {
        require(values.size == 6) { "values must be length 6" }
        return CommandFactory.sendCommand(
            dHead = 0x02.toByte(),
            dAction = 0x5D.toByte(),
            dBody = values,
            connector = connector,
        )
    }

    override fun setFlag(flag: Boolean, timeout: Int): Completable {
        return CommandFactory.sendCommand(
            dHead = 0x02.toByte(),
            dAction = 0x8B.toByte(),
            dBody = byteArrayOf(),
            connector = connector,
        )
    }

    override fun getDeviceName(): Single<String> {
        return BatteryCommands.singleResponse(
            connector,
            Packet(0x02.toByte(), 0xDD.toByte()),
            Packet(0x02.toByte(), 0xDE.toByte())
        )
            .map {
                return@map FirstStringParser.parseString(it)
            }
    }

    override fun sendResponseByte(response: PeripheralStatus): Completable {
        return BatteryCommands.send(
            connector,
            Packet(0x07.toByte(), 0x09.toByte(), byteArrayOf(response.statusCode.toByte()))
        )
    }

    override fun observePeripheralRequests(): Observable<FcPeripheralRequest> {
        return connector.messageSubject
            .filter(PeripheralRequestFilter::matchesPeripheralRequest)
            .map(PeripheralRequestMapper::toPeripheralRequest)
    }

    override fun sendDataPacket(data: GlucoseCommand): Completable {
        return BatteryCommands.send(
            connector,
            Packet(0x07.toByte(), 0x0A.toByte(), data.toBytes())
        )
    }

    override fun getVersionName(): Single<String> {
        return BatteryCommands.singleResponse(
            connector,
            Packet(0x02.toByte(), 0xD5.toByte()),
            Packet(0x02.toByte(), 0xD6.toByte())
        )
            .map {
                return@map SecondStringParser.parseString(it)
            }
    }

    override fun setSwitch(flag: Boolean, timeout: Int): Completable {
        return CommandFactory.sendCommand(
            dHead = 0x02.toByte(),
            dAction = 0x8A.toByte(),
            dBody = byteArrayOf(),
            connector = connector,
        )
    }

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
            combinedBytes[0] = gbnLength.toByte()
            combinedBytes[1] = gbpLength.toByte()

            // 复制 gbn 数据
            if (gbnBytes != null && gbnLength > 0) {
                System.arraycopy(gbnBytes, 0, combinedBytes, 2, gbnLength)
            }

            // 复制 gbp 数据
            if (gbpBytes != null && gbpLength > 0) {
                System.arraycopy(gbpBytes, 0, combinedBytes, 2 + gbnLength, gbpLength)
            }

            BatteryCommands.singleResponse(
                connector,
                Packet(0x08.toByte(), 0x01.toByte(), combinedBytes),
                Packet(0x08.toByte(), 0x02.toByte())
            )
                .map {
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
            connector.runOperation(ProfileWriter(ggUserData)).singleOrError()

        } catch (e: JSONException) {
            Single.error(e)
        }
    }

    override fun reset(): Completable {
        return BatteryCommands.send(
            connector,
            Packet(0x02.toByte(), 0x8C.toByte())
        )
    }

    override fun pushMatchResults(matchResults: List<SummaryRecord>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            val encoders = SummaryEncoder(matchResults)
            val packages = encoders.encode()
            val forRuns = packages.map {
                return@map it.packet
            }
            return connector.runOperation(PacketBatch(forRuns)).ignoreElements()
        } else {
            return CompletableFactory.unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushMatchOrder(order: List<Long>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            val gbXValue = order?.getOrNull(0) ?: 0L
            val gbXByteValue = ByteUtils.longToBytes(gbXValue, true)

            val gbYValue = order?.getOrNull(1) ?: 0L
            val gbYByteValue = ByteUtils.longToBytes(gbYValue, true)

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

            return CommandFactory.sendCommand(
                dHead = 0x02.toByte(),
                dAction = 0xB8.toByte(),
                dBody = byteArrayBuffer,
                connector = connector,
            )
        } else {
            return CompletableFactory.unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushPhotovoltaicStations(photovoltaicStations: List<SampleRecord>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(512)) {
            val encoders = SampleEncoder(photovoltaicStations)
            val packages = encoders.encode()
            val forRuns = packages.map {
                return@map it.packet
            }
            return connector.runOperation(PacketBatch(forRuns)).ignoreElements()
        } else {
            return CompletableFactory.unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushUpcomingMatches(upcomingMatches: List<BriefRecord>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            val comtechEncoders = BriefEncoder(upcomingMatches)
            val comtechPackages = comtechEncoders.encode()
            val comtechForRuns = comtechPackages.map {
                return@map it.packet
            }
            return connector.runOperation(PacketBatch(comtechForRuns)).ignoreElements()
        } else {
            return CompletableFactory.unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    override fun pushLiveMatches(liveMatches: List<DetailRecord>?): Completable {
        if (!configFeature.deviceInfo.isFeatureAbsent(514)) {
            val detailEncoders = DetailEncoder(liveMatches)
            val detailPackages = detailEncoders.encode()
            val detailForRuns = detailPackages.map {
                return@map it.packet
            }
            return connector.runOperation(PacketBatch(detailForRuns)).ignoreElements()
        } else {
            return CompletableFactory.unsupportedCompletable(
                "error(FcUnSupportFeatureException())"
            )
        }
    }

    private object FirstStringParser {

        /**
         * 返回的是一个 String
         */
        fun parseString(packet: Packet): String {
            val result = packet.data()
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

    private object IntResponseParser {

        fun parseInt(packet: Packet): Int {
            val result = packet.data()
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
            val result = packet.data()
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
}
