package command

import androidx.annotation.RestrictTo
import packet.Packet
import request.Priority2

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class PacketSendRequest(
    override val send: Packet,
    override val priority: Priority2 = Priority2.default()
) : PacketRequest<Unit>() {
    /**
     * A null receive means no reply packet is awaited, so the result is Unit.
     */
    override val receive: Packet?
        get() = null
}
