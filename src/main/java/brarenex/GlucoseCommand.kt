/*
 * Encodes a blood glucose value as a four-byte command: the peripheral's type byte, a 0x02 byte,
 * then the value times ten as a big-endian 16-bit number.
 */
package brarenex

import brarenex.PeripheralType

/**
 * 血糖仪的指令
 */
class GlucoseCommand private constructor(val peripheral: PeripheralType, val value: Float) {

    fun toBytes(): ByteArray{
        // Only Factory builds instances, always for the glucose meter, so this check throws only
        // if that changes.
        if (peripheral != PeripheralType.BLOOD_GLUCOSE_METER)
            throw IllegalArgumentException()
        val commandType = peripheral.type
        // Example: 7.5 becomes 75, sent as 0x00 0x4B; toInt truncates digits past one decimal, and
        // only the low 16 bits are sent.
        val value = (value * 10).toInt()
        return byteArrayOf(commandType, 0x02, ((value shr 8) and 0xff).toByte(), (value and 0xff).toByte())
    }

    companion object Factory {
        fun create(value: Float): GlucoseCommand {
            return GlucoseCommand(PeripheralType.BLOOD_GLUCOSE_METER, value)
        }
    }

}
