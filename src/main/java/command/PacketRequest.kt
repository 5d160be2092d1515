package command

import packet.Packet
import request.Priority2

/** A packet to send, the reply packet to wait for (none for a plain send) and a priority. */
abstract class PacketRequest<T> {
    abstract val send: Packet
    abstract val receive: Packet?
    abstract val priority: Priority2
}
