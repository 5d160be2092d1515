/*
 * A request that sends one packet and expects a reply packet, using the default priority unless
 * one is given.
 */
package command

import androidx.annotation.RestrictTo
import packet.Packet
import request.Priority

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class PacketExchangeRequest(
    override val send: Packet,
    override val receive: Packet,
    override val priority: Priority = Priority.default()
) : PacketRequest<Packet>()
