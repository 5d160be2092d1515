package app.codec

import packet.Packet

/** One packet of an encoded list: the packet, the items it holds and the items of the whole list. */
class PacketChunk(val packet: Packet, val count: Int, val total: Int)
