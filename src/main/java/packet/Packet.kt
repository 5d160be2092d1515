package packet

/**
 * One protocol packet: its group ([type]), its command key ([command]) and the payload bytes.
 * The SDK imports it under several package names; this is the one class.
 */
class Packet @JvmOverloads constructor(
    val type: Byte,
    val command: Byte,
    val payload: ByteArray? = null
) {
    constructor(type: Int, command: Int, payload: ByteArray? = null) :
        this(type.toByte(), command.toByte(), payload)

    val key: Byte get() = command
    val data: ByteArray? get() = payload
    val code: Int get() = command.toInt() and 0xFF
    val size: Int get() = payload?.size ?: 0

    /** True when [other] has the same group and command. */
    fun matches(other: Packet): Boolean = type == other.type && command == other.command

    fun matches(type: Int, command: Int): Boolean = this.type == type.toByte() && this.command == command.toByte()

    fun toList(): List<Byte> = payload?.toList() ?: emptyList()

    override fun toString(): String =
        "Packet(%02X,%02X,%s)".format(type, command, payload?.joinToString("") { "%02X".format(it) } ?: "")
}
