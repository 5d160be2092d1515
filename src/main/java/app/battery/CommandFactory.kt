package app.battery

import com.pritezo.fitcloud.sdk.internal.InternalConnector
import command.PacketRequest
import command.PacketExchangeRequest
import command.PacketSendRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import packet.Packet

/**
 * The one-packet commands the features send through the connector's operation queue: a plain send,
 * and a send that waits for the watch's reply packet.
 */
object CommandFactory {

    /** Sends ([dHead], [dAction], [dBody]). */
    @JvmStatic
    fun sendCommand(dHead: Byte, dAction: Byte, dBody: ByteArray, connector: InternalConnector): Completable =
        send(connector, Packet(dHead, dAction, dBody))

    @JvmStatic
    fun send(connector: InternalConnector, packet: Packet): Completable =
        connector.operation(PacketSendRequest(packet)).ignoreElements()

    /** Sends [send] and emits the watch's packet that matches [receive]. */
    @JvmStatic
    fun singleResponse(connector: InternalConnector, send: Packet, receive: Packet): Single<Packet> =
        singleResponse(connector, PacketExchangeRequest(send, receive))

    @JvmStatic
    fun singleResponse(connector: InternalConnector, request: PacketRequest<Packet>): Single<Packet> =
        connector.operation(request).singleOrError()
}
