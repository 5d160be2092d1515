package app.parser

import app.fitness.FullSportSample
import app.protocol.BandProtocol
import app.sync.RecordListParser
import java.util.GregorianCalendar

/** Kind 0x13: 12-byte sport records that carry their own time (BandProtocol.parseSportRecord). */
class FullSportSampleParser : RecordListParser<FullSportSample>(12) {
    private val calendar = GregorianCalendar()
    override fun parseRecord(time: Long, data: ByteArray, offset: Int): FullSportSample =
        BandProtocol.parseSportRecord(data, offset, calendar)
}
