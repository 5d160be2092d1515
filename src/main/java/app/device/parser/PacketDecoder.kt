/*
 * Turns incoming Packets into Events, switching first on packet type (2, 5, 7 or 4) and then on
 * key. Many keys map straight to a fixed event code, while others go to private parsers that check
 * the payload length and return null on short or unknown data. Payload bytes are read as unsigned
 * values through `and 0xFF`. One key has a side effect instead of an event: it answers the device
 * with the app's SMS permission state. The type-5 branches share one lazily created calendar with
 * readDateTime.
 */
package app.device.parser

import android.bluetooth.BluetoothAdapter
import app.codes.Event
import app.codes.SmsMessage
import app.fitness.SportRealTimeData
import app.fitness.SportRealTimeStatus
import app.fitness.StepSample
import util.ByteUtils
import app.sdk.FitConnector
import androidx.core.content.ContextCompat
import brarenex.PeripheralType
import brarenex.FcPeripheralRequest
import java.util.GregorianCalendar
import packet.Packet
import app.protocol.BandProtocol
import timber.log.Timber
import watch.display.BatteryStatus

class PacketDecoder(private val connector: FitConnector) {
    /**
     * Created without synchronization and reused across parsePacket calls by the type-5 branches;
     * parseStatus builds its own calendar instead.
     */
    private val calendar by lazy(LazyThreadSafetyMode.NONE) { GregorianCalendar() }

    /**
     * Returns null for any unknown type or key and for payloads that fail a length or value check.
     */
    fun parsePacket(packet: Packet): Event? {
        val command = packet.type.toInt()
        // Keys are compared as signed byte values
        val key = packet.key.toInt()
        return when (command) {
            2 -> when (key) {
                -124 -> parseMacBytes(packet.payload)
                -86 -> Event(81)
                -110 -> parseNameByte(packet.payload)
                -66 -> parseNamePair(packet.payload)
                -107 -> parseName(packet.payload)
                -79 -> Event(82)
                -47 -> parseLostLink(packet.payload)
                -121 -> Event(61)
                110 -> Event(43)
                124 -> Event(2)
                120 -> Event(36)
                -84 -> Event(10005)
                -27 -> {
                    // Key -27 answers with a packet of key -26 and yields no event.
                    reportSmsPermission()
                    null
                }

                -28 -> parseMessage(packet.payload)
                60 -> Event(1)
                -63 -> parseExitNavi(packet.payload)
                -45 -> Event(103)
                -44 -> Event(104)
                -100 -> Event(71)
                81 -> Event(41)
                109 -> Event(42)
                -54 -> parseStatus(packet.payload)
                else -> null
            }

            5 -> when (key) {
                68 -> {
                    val payload = packet.payload
                    // Layout: byte 2 holds the state and the date-time is read from offset 3; the
                    // 11-byte minimum guards these reads. Milliseconds are divided by 1000 to give
                    // seconds.
                    if (payload != null && payload.size >= 11) {
                        val state = payload[2].toInt() and 0xFF
                        val timeMillis = BandProtocol.readDateTime(payload, 3, calendar)
                        val seconds = (timeMillis / 1000).toInt()
                        Event(10003, SportRealTimeStatus(seconds, state))
                    } else {
                        null
                    }
                }

                70 -> {
                    val payload = packet.payload
                    // Layout: date-time at offset 0, two 4-byte integers at 4 and 8 (value, then
                    // total) and heart rate at byte 12, so 13 bytes are required.
                    if (payload != null && payload.size >= 13) {
                        val timeMillis = BandProtocol.readDateTime(payload, 0, calendar)
                        val seconds = (timeMillis / 1000).toInt()
                        val value = ByteUtils.readIntBytes(payload, 4, 4, true)
                        val total = ByteUtils.readIntBytes(payload, 8, 4, true)
                        val heartRate = payload[12].toInt() and 0xFF
                        Event(10004, SportRealTimeData(seconds, value, heartRate, total))
                    } else {
                        null
                    }
                }

                else -> null
            }

            7 -> when (key) {
                1 -> Event(21)
                4 -> Event(22)
                5 -> Event(23)
                3 -> {
                    val payload = packet.payload
                    if (payload != null && payload.isNotEmpty()) {
                        when (payload[0].toInt() and 0xFF) {
                            // Status bytes 0, 1 and 2 all map to the same event.
                            0, 1, 2 -> Event(31)
                            3 -> Event(32)
                            4 -> Event(33)
                            5 -> Event(34)
                            6 -> Event(35)
                            else -> null
                        }
                    } else {
                        null
                    }
                }

                8 -> {
                    val payload = packet.payload
                    // Only the blood glucose meter type in byte 0 is accepted; byte 1 is passed on
                    // as an unsigned value.
                    if (payload != null && payload.size >= 2 && payload[0] == PeripheralType.BLOOD_GLUCOSE_METER.type) {
                        val data = FcPeripheralRequest(
                            PeripheralType.BLOOD_GLUCOSE_METER,
                            payload[1].toInt() and 0xFF
                        )
                        Event(10002, data)
                    } else {
                        null
                    }
                }

                else -> null
            }

            4 -> when (key) {
                32 -> Event(11)
                else -> null
            }

            else -> null
        }
    }

    private fun parseNameByte(payload: ByteArray?): Event? {
        if (payload != null && payload.isNotEmpty()) {
            val value = payload[0].toInt() and 0xFF
            return when (value) {
                1 -> Event(51)
                2 -> Event(52)
                else -> null
            }
        }
        return null
    }

    private fun parseExitNavi(payload: ByteArray?): Event? {
        // Only a first byte of exactly 1 means exit; any other value gives no event.
        if (payload != null && payload.isNotEmpty() && (payload[0].toInt() and 0xFF) == 1) {
            return Event(10006)
        }
        return null
    }

    private fun parseStatus(payload: ByteArray?): Event? {
        if (payload == null || payload.isEmpty()) {
            return null
        }
        return when (payload[0].toInt() and 0xFF) {
            1 -> {
                if (payload.size < 5) {
                    null
                } else {
                    // Charging is true only when byte 2 is exactly 1. Percent and limit are
                    // narrowed back to Byte, so a reading of 200 is stored as -56.
                    val charging = payload[2].toInt() == 1
                    val percent = payload[3].toInt() and 0xFF
                    val percentLimit = payload[4].toInt() and 0xFF
                    Event(91, BatteryStatus(charging, percent.toByte(), percentLimit.toByte()))
                }
            }

            2 -> Event(92)
            3 -> Event(93)
            4 -> {
                // Subtype 4 reads a date-time from offset 2 and a value at byte 6, so at least 7
                // bytes are needed.
                if (payload.size < 7) {
                    null
                } else {
                    val timeMillis = BandProtocol.readDateTime(payload, 2, GregorianCalendar())
                    val value = payload[6].toInt() and 0xFF
                    Event(94, StepSample(timeMillis, value))
                }
            }

            5 -> Event(3)
            6 -> {
                if (payload.size < 5) {
                    null
                } else {
                    // Subtype 6 uses only byte 4, read as unsigned.
                    Event(10007, payload[4].toInt() and 0xFF)
                }
            }

            else -> null
        }
    }

    private fun parseMacBytes(value: ByteArray?): Event? {
        if (value == null || value.size != 6) return null
        // The hex string has its spaces turned into colons; checkBluetoothAddress accepts only the
        // 17-character, upper-case, colon-separated form, so any other output gives null.
        val mac = ByteUtils.bytesToHex(value).replace(" ", ":")
        return if (BluetoothAdapter.checkBluetoothAddress(mac)) Event(10001, mac) else null
    }

    private fun parseNamePair(payload: ByteArray?): Event? {
        if (payload == null || payload.size < 2) return null

        // Layout is [nameLength][name][tailLength][tail]; with nameLength 3 and tailLength 2 the
        // payload must be at least 7 bytes, and the tail starts at index 5. A zero for either
        // length rejects the packet.
        val nameLength = payload[0].toInt() and 0xFF
        if (nameLength == 0 || payload.size < 2 + nameLength) return null

        val name = String(payload, 1, nameLength, Charsets.UTF_8)
        val tailLength = payload[1 + nameLength].toInt() and 0xFF
        if (tailLength == 0 || payload.size < 2 + nameLength + tailLength) return null

        val key = String(payload, nameLength + 2, tailLength, Charsets.UTF_8)
        return Event(13, SmsMessage(phoneNumber = name, content = key))
    }

    private fun parseMessage(payload: ByteArray?): Event? {
        if (payload == null || payload.size < 2) return null

        val status = payload[0].toInt() and 0xFF
        val length = payload[1].toInt() and 0xFF
        // Byte 1 bounds the content, so extra trailing bytes are ignored. Only status 1 produces
        // an event.
        if (payload.size < 2 + length) return null
        val content = payload.copyOfRange(2, 2 + length)

        return when (status) {
            1 -> Event(111, content)
            else -> null
        }
    }

    private fun parseLostLink(payload: ByteArray?): Event? {
        if (payload == null || payload.isEmpty()) return null
        // Every first byte other than 1 is reported as event 102.
        return when (payload[0].toInt() and 0xFF) {
            1 -> Event(101)
            else -> Event(102)
        }
    }

    private fun parseName(payload: ByteArray?): Event? {
        if (payload == null || payload.isEmpty()) return null

        // nameLength is not compared with the payload size; when it overruns the array, the String
        // constructor throws, and the exception is logged and turned into null. An empty name also
        // gives null.
        val nameLength = payload[0].toInt() and 0xFF
        return try {
            String(payload, 1, nameLength, Charsets.UTF_8).takeIf {
                it.isNotEmpty()
            }?.let {
                Event(12, it)
            }
        } catch (throwable: Exception) {
            Timber.w(throwable)
            null
        }
    }

    private fun reportSmsPermission() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; the reply carries 0 when granted and
        // -1 otherwise.
        val permission = if (ContextCompat.checkSelfPermission(
                connector.application,
                "android.permission.SEND_SMS"
            ) == 0
        ) {
            0
        } else {
            -1
        }
        val packet = Packet(2, -26, byteArrayOf(0, permission.toByte()))
        connector.send(packet)
            .onErrorComplete()
            .subscribe()
    }
}
