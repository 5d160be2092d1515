/*
 * A send-only request: receive is always null, so no reply packet is expected and the result is
 * Unit.
 */
package command

import androidx.annotation.RestrictTo
import packet.Packet
import request.Priority

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class PacketSendRequest(
    override val send: Packet,
    override val priority: Priority = Priority.default()
) : PacketRequest<Unit>() {
    override val receive: Packet?
        get() = null
}
