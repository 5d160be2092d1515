/*
 * Sends requests to the watch over the connector and turns its replies into results for HealthApi.
 * Most methods encode their arguments into a Packet and pass it, with the expected reply packet,
 * to CommandFactory.singleResponse, then map the reply's data. In the three methods that return
 * Single<Boolean>, a missing or empty reply payload becomes a PacketException, and a first byte of
 * 0 maps to true. Both name-setting methods check feature 278 through configFeature before
 * anything is sent, and getRawData checks dataFeature's sync flag first. Bad arguments come back
 * as error Singles, except in getProjectCode, which throws before any Single exists.
 */
package app.device.parser

import app.battery.CommandFactory
import app.battery.unsupportedSingle
import app.device.config.isFeatureAbsent
import app.device2.LengthError
import app.device2.PacketException
import app.device3.ReadDataRequest
import app.device3.RecordListFetch
import app.protocol.BandProtocol
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import assist.AssistInfo
import record.Record
import sport.SportRecord
import packet.Packet
import util.ByteUtils

/**
 * configFeature is read only for the feature-278 check, and dataFeature only for its isSyncing
 * flag.
 */
class DeviceCommands(
    val connector: InternalConnector,
    val configFeature: DeviceApi,
    val dataFeature: HealthDataApi
) : HealthApi {

    override fun getSystemInfo() = CommandFactory.send(connector, Packet(
        2,
        127
    ))


    override fun requestConfiguration(): Single<List<Record>> {
        // singleOrError fails if the operation completes without emitting, or if it emits more
        // than one list.
        return connector.runOperation(RecordListFetch()).singleOrError()
    }

    /** The workouts the watch holds: (5,0x43) is answered by (5,0x44) with 9-byte records [sport time id (4)][type][duration (4)]. */
    override fun sportRecords(): Single<List<SportRecord>> =
        CommandFactory.singleResponse(connector, Packet(5, 0x43), Packet(5, 0x44)).map {
            // A reply with no data is treated as empty, so it yields an empty list rather than an
            // error.
            val d = it.data ?: ByteArray(0)
            // For example, 18 bytes give two records: the second has its id at 9..12, its type at
            // 13 and its duration at 14..17. A length such as 10 is rejected as a whole.
            if (d.size % 9 != 0) throw PacketException(it)
            (0 until d.size / 9).map { i ->
                SportRecord(ByteUtils.readIntBytes(d, i * 9, 4, true), d[i * 9 + 4].toInt() and 0xFF, ByteUtils.readIntBytes(d, i * 9 + 5, 4, true))
            }
        }

    override fun getRawData(): Observable<ByteArray> {
        // While a sync is in progress, this fails immediately and no ReadDataRequest is started.
        if (dataFeature.isSyncing ){
            return Observable.error(LengthError())
        }
        return connector.runOperation(ReadDataRequest())
    }

    override fun sendPairingConfig( value1: Int,  value2: Int, value3: Int): Completable {
        // value1 and value2 are each split into a high byte and then a low byte, so 0x1234 becomes
        // 0x12, 0x34. Only the low byte of value3 is kept, and index 5 stays 0.
        val byteArray = ByteArray(6).also {
            it[0] = ( value1 shr 8 and 0xFF).toByte()
            it[1] = ( value1  and 0xFF).toByte()
            it[2] = ( value2 shr 8 and 0xFF).toByte()
            it[3] = ( value2 and 0xFF).toByte()
            it[4] = value3.toByte()
        }
        return CommandFactory.sendCommand(2 , 0x6f,byteArray, connector)
    }

    override fun setDeviceName(mode:Int, nameType:Int, eqSuffix:Boolean, nameIsEncrypt:Boolean,  len:Byte , name:String?): Single<Boolean> {
        // 278 is the device feature id for name modification
        if(configFeature.getDeviceInfo().isFeatureAbsent(278)){
            return unsupportedSingle("error(FcUnSupportFeatureException())")
        }

        val byteArray = when(mode){
            // Mode 0 sends a 6-byte payload that is all zero except nameType at index 1.
            0-> ByteArray(6).also { it[1] = nameType.toByte() }
            0x5A-> {
                // Kotlin's toByteArray encodes as UTF-8, so the limits below count encoded bytes,
                // not characters.
                val contentBytes = name?.toByteArray()
                val contentLen = contentBytes?.size ?: 0
                if(eqSuffix && contentLen > 13){
                    return Single.error(IllegalArgumentException("broadcastAddSuffix is True, content.getBytes() length limit 13"))
                }
                if(!eqSuffix && contentLen > 17){
                    return Single.error(IllegalArgumentException("broadcastAddSuffix is False, content.getBytes() length limit 17"))
                }
                ByteArray(6 + contentLen).also {
                    it[0] = 0x5a.toByte()
                    it[1] = nameType.toByte()
                    // Both flags are inverted on the wire: eqSuffix true is sent as 0, and
                    // nameIsEncrypt true is sent as 0.
                    it[2] = (if (eqSuffix) { 0 }else { 1 }).toByte()
                    it[3] = (if (nameIsEncrypt) { 0 }else { 1 }).toByte()
                    it[4] = len
                    // For example, name "Band" with eqSuffix true gives 10 bytes: 0x5A, nameType,
                    // 0, the encrypt flag, len, 4, then the four name bytes.
                    it[5] = contentLen.toByte()
                    if( contentBytes != null && contentBytes.isNotEmpty()){
                        System.arraycopy(contentBytes, 0, it, 6, contentLen)
                    }
                }
            }
            else -> {
                return Single.error(IllegalArgumentException( "mode should be define in [FcProductionFeature.SetNameMode]"))
            }
        }
        return CommandFactory.singleResponse(connector,
            Packet(2 , 0x65, byteArray),
            Packet(2 , 0x66)
        ).map{
            val b = it.data
            if(b  == null || b.isEmpty() ) throw PacketException(it)
            b[0] == 0.toByte()
        }
    }



    override fun getProjectCode(subProjectNum: String): Single<Int>
    {
        // Only the first parsed byte is sent; any further bytes are ignored.
        val bs = ByteUtils.parseHexStrict(subProjectNum)
        // This throws to the caller right away instead of returning an error Single.
        if( bs == null || bs.isEmpty()) throw IllegalArgumentException()
        val byteArray = ByteArray(2).also {
            it[0] = 0
            it[1] = bs[0]
        }
        return CommandFactory.singleResponse(connector,
            Packet(1 , 0x03, byteArray),
            Packet(1 , 0x04)
        ).map{
            val b = it.data
            if(b  == null || b.isEmpty() ) throw PacketException(it)
            // The first reply byte is read as unsigned, giving 0..255.
            b[0].toUByte().toInt()
        }
    }

    override fun setDeviceNameExt(mode:Int, num:Int, nameType:Int, nameIsEncrypt:Byte , name:String?): Single<Boolean> {
        if(configFeature.getDeviceInfo().isFeatureAbsent(278)){
            return unsupportedSingle("error(FcUnSupportFeatureException())")
        }

        val byteArray = when(mode){
            // Mode 0 sends a 5-byte payload that is zero except num at index 1.
            0-> ByteArray(5).also { it[1] = num.toByte() }
            0x5A-> {
                val contentBytes = name?.toByteArray()
                val contentLen = contentBytes?.size ?: 0

                // Unlike setDeviceName, there is no length check here, and nameIsEncrypt is sent
                // as given rather than inverted.
                ByteArray(5 + contentLen).also {
                    it[0] = 0x5a.toByte()
                    it[1] = num.toByte()
                    it[2] = nameType.toByte()
                    it[3] = nameIsEncrypt.toByte()
                    it[4] = contentLen.toByte()
                    if( contentBytes != null && contentBytes.isNotEmpty()){
                        System.arraycopy(contentBytes, 0, it, 5, contentLen)
                    }
                }
            }
            else -> {
                return Single.error(IllegalArgumentException( "mode should be define in [FcProductionFeature.SetNameMode]"))
            }
        }
        return CommandFactory.singleResponse(connector,
            Packet(2 , 0x88.toByte(), byteArray),
            Packet(2 , 0x89.toByte())
        ).map{
            val b = it.data
            if(b  == null || b.isEmpty() ) throw PacketException(it)
            b[0] == 0.toByte()
        }
    }

    override fun getAssistInfo() : Single<AssistInfo> {
        return CommandFactory.singleResponse(connector,
            Packet(2 , 0x60.toByte()),
            Packet(2 , 0x61.toByte())
        ).map{
            // Validating and decoding the reply is left entirely to BandProtocol.parseAssistInfo.
            BandProtocol.parseAssistInfo(it)
        }
    }

    override fun setBindAddress(address: Long , addrType:Int) : Single<Boolean>{
        val addrBs = ByteUtils.longToBytes(address, true)
        // lowest 6 bytes of the address in reversed order, then the address type
        val byteArray = ByteArray(7).also {
            for( i in 0 until 6){
                // For i = 0, addrBs[2] goes to index 5; for i = 5, addrBs[7] goes to index 0.
                it[5 - i ] = addrBs[ i + 2]
            }
            it[6] = addrType.toByte()
        }
        return CommandFactory.singleResponse(connector,
            Packet(2 , 0x5e.toByte(), byteArray),
            Packet(2 , 0x5F.toByte())
        ).map{
            val b = it.data
            if(b  == null || b.isEmpty() ) throw PacketException(it)
            b[0] == 0.toByte()
        }
    }
}
