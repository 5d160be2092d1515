/*
 * Supplies a dial count for one device ID, either by a one-shot request and response packet
 * exchange or from messages the connector pushes.
 */
package renrebex

import command.PacketExchangeRequest
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import packet.Packet
import app.battery.CommandFactory
import dialapi.DialCountSource

/**
 * 表盘数量仓库
 */
class DialCountRepository(
    private val connector: InternalConnector
) : DialCountSource {

    /**
     * True only when the stored device ID is exactly this string.
     */
    override fun isMatchingDevice(): Boolean {
        return connector.dataStore.deviceInfo.getDeviceId() == "000000008004"
    }

    /**
     * The byte is read as unsigned, so 0xFF yields 255, and absent data or fewer than three bytes
     * yields 0.
     */
    override fun queryDialCount(): Single<Int> {
        // 发送查询请求
        val request = PacketExchangeRequest(
            Packet(0x02, 0xE9.toByte()),  // 请求数据包 (233)
            Packet(0x02, 0xEA.toByte())   // 响应数据包 (234)
        )
        // 表盘数量位于响应数据的第3个字节
        return CommandFactory.singleResponse(connector, request).map { packet ->
            packet.data?.getOrNull(2)?.toInt()?.and(0xFF) ?: 0
        }
    }

    /**
     * Payloads that are not an Int become 0 rather than being dropped.
     */
    override fun observeDialCount(): Observable<Int> {
        // 监听设备推送的主动通知（10007）
        return connector.observerMessage()
            .filter { event -> event.code == 10007 }
            .map { event -> event.payload as? Int ?: 0 }
    }
}
