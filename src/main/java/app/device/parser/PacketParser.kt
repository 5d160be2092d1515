/*
 * Walks a buffer of type-length-payload entries using position as a cursor that every read
 * advances, even a read that returns null.
 */
package app.device.parser

class PacketParser(val buffer: ByteArray) {
    var position: Int = 0

    fun readPacketOfType(packet: Byte): PacketField? {
        val p = readPacket()
        // A mismatched entry is still consumed, so the caller cannot re-read it.
        return if( p != null && p.type == packet){
            return p
        }else null
    }


    // Reads one entry: a type byte, a length byte, then the payload
    private fun readPacket(): PacketField? {
        if (position >= buffer.size) {
            return null
        }
        val a1 =  this.position++
        val b = buffer[a1]
        if (position >= buffer.size) {
            return null
        }
        val pp = this.position + 1
        this.position = pp
        // For example, [0x01, 0x02, 0xAA, 0xBB] gives type 1, length 2, payload AA BB, and leaves
        // position at 4.
        val len = buffer[pp - 1].toUByte().toInt()

        var i = this.position
        // A zero length, or a payload running past the end, yields null, while position still
        // moves on by len.
        val data = if (len <= 0 || buffer.size < i + len) null else {
            ByteArray(len).also {
                System.arraycopy(buffer, i, it, 0, len)
            }
        }
        this.position += len
        return data?.let { PacketField(b,it) }
    }

}
