package app.impl

import brarenex.SampleRecord
import java.io.ByteArrayOutputStream

/**
 * The photovoltaic records as the watch takes them in (2, 0xAB): a count, then per record a flag
 * byte (ready, valid, offline, bound, device online, Wi-Fi online from bit 0), the station and
 * household names (length byte + UTF-8, at most 32 bytes), day and total power in hundredths (4 bytes
 * each), the tree count (2 bytes), the device's power, production (4 bytes each) and total
 * production in hundredths (4 bytes). With no records only the count 0 is sent.
 */
object PvEncoder {
    fun encode(records: List<SampleRecord>): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(records.size)
        for (r in records) {
            var flags = 0
            listOf(r.isReady, r.isValid, r.isOffline, r.isBind, r.isDeviceOnline, r.isWifiOnline)
                .forEachIndexed { bit, on -> if (on) flags = flags or (1 shl bit) }
            out.write(flags)
            text(out, r.name ?: r.deviceName)
            text(out, r.householdName)
            int(out, (r.dayPower * 100).toInt(), 4)
            int(out, (r.totalPower * 100).toInt(), 4)
            int(out, r.treeCount, 2)
            int(out, r.powerValue, 4)
            int(out, r.produce.toInt(), 4)
            int(out, (r.totalProduce * 100).toInt(), 4)
        }
        return out.toByteArray()
    }

    private fun text(out: ByteArrayOutputStream, value: String?) {
        val bytes = (value ?: "").toByteArray(Charsets.UTF_8).let { if (it.size > 32) it.copyOf(32) else it }
        out.write(bytes.size)
        out.write(bytes)
    }

    private fun int(out: ByteArrayOutputStream, value: Int, size: Int) {
        for (i in size - 1 downTo 0) out.write(value ushr (8 * i) and 0xFF)
    }
}
