/*
 * Checks the encoder's byte layout for one station and how it spreads long stations over packets.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brarenex.SampleRecord;

/** The photovoltaic push: one station's bytes, and how six long ones are split over packets. */
public class SampleEncoderTest {

    @Test
    public void aStationIsFlagsNamesAndValuesHighByteFirst() {
        SampleRecord station = new SampleRecord();
        station.setReady(true);
        station.setBind(true);
        station.setName("Roof");
        station.setHouseholdName("Li");
        station.setDayPower(1.5f);
        station.setTreeCount(3);
        byte[] payload = new SampleEncoder(Arrays.asList(station)).buildPackets().get(0).getPacket().getPayload();
        // One count byte, then a flag byte (0b1001 for the two set flags), then the
        // length-prefixed names, then the value fields. Day power 1.5 appears as 150, its value
        // times 100, as the low byte of four.
        assertArrayEquals(new byte[]{1, 0b1001, 4, 'R', 'o', 'o', 'f', 2, 'L', 'i', 0, 0, 0, (byte) 150, 0, 0, 0, 0, 0, 3,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, payload);
    }

    @Test
    public void fourLongStationsFitAPacketAndTheSixthIsTheLast() {
        List<SampleRecord> stations = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            SampleRecord station = new SampleRecord();
            station.setName("A station name of 32 bytes long" + i);
            station.setHouseholdName("A household name that is longer than 32");
            stations.add(station);
        }
        List<PacketChunk> chunks = new SampleEncoder(stations).buildPackets();
        // Seven stations go in but the total is 6; the first packet takes 4 and the second 2.
        assertEquals(Arrays.asList(4, 2, 6), Arrays.asList(chunks.get(0).getCount(), chunks.get(1).getCount(), chunks.get(1).getTotal()));
        // That is 89 bytes per station: one flag byte, two names cut to 32 bytes plus a length
        // byte each (66), and the 22 value bytes seen in the first test.
        assertEquals(1 + 4 * 89, chunks.get(0).getPacket().getPayload().length);
        assertEquals(6, chunks.get(1).getPacket().getPayload()[0]);
    }
}
