package zaltavo

import com.alibaba.aliagentsdk.ZaltaVoSdk
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import packet.Packet

/**
 * The agent link of a watch without the ZaltaVo characteristics: the bridge's frames ride in the main
 * protocol's packets of group 0x0A, command 0x41, both ways.
 */
class OldCompat(
    private val connector: InternalConnector,
    zaltaVo: ZaltaVoSdk
) : ZaltaVoBridge(connector, zaltaVo) {

    override fun writeBytes(bytes: ByteArray): Completable = connector.send(Packet(GROUP, COMMAND, bytes))

    fun start() {
        if (started) {
            return
        }
        val received = connector.observerProtocolPacket().filter { it.matches(GROUP, COMMAND) }.map { it.payload ?: ByteArray(0) }
        start(Observable.just(received), connector.connector.bluetoothDevice?.name)
    }

    companion object {
        const val GROUP = 0x0A
        const val COMMAND = 0x41
    }
}
