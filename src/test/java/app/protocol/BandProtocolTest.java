/*
 * Checks BandProtocol's packet builders and parsers, and the synced-data parsers, through round
 * trips and hand-built byte arrays. Alarms are written and parsed back, and user info and packed
 * time are compared byte for byte. Record groups are parsed from bytes split over two packets, and
 * today's summary is parsed from its two packets.
 */
package app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import app.device.config.DeviceInfo;
import app.fitness.RawMessage;
import app.fitness.StepSample;
import model.DeviceSummary;
import packet.Packet;
import sync.SyncDataParser;

/** The packet rules the watch jobs rest on: alarms, user info, packed time and synced record groups. */
public class BandProtocolTest {

    @Test
    public void alarmsComeBackAsWrittenAndAnEmptyListSendsNoData() {
        FcAlarm alarm = new FcAlarm(5);
        alarm.s(2026);
        alarm.q(11);
        alarm.l(17);
        alarm.n(23);
        alarm.p(59);
        alarm.m(true);
        alarm.r(0b1000001);
        alarm.o("run");
        // The alarm goes through a packet and back, and each getter is compared with the value set
        // above.
        Packet packet = BandProtocol.buildAlarmsRequest(Collections.singletonList(alarm));
        FcAlarm back = BandProtocol.parseAlarms(packet).get(0);
        assertEquals(Arrays.asList(5, 2026, 11, 17, 23, 59, true, 0b1000001, "run"),
                Arrays.asList(back.getId(), back.getYear(), back.getMonth(), back.getDay(), back.getHour(),
                        back.getMinute(), back.isEnabled(), back.getRepeat(), back.getLabel()));
        // A null list still yields a packet, only without a payload.
        assertNull(BandProtocol.buildAlarmsRequest(null).getPayload());
    }

    @Test
    public void userInfoPacksSexAgeAndHalfUnits() {
        // 175.5 cm and 70.2 kg are 351 and 140 half units: AF 91 80 after the sex and age byte.
        Packet packet = BandProtocol.buildUserInfoRequest(true, 30, 175.5f, 70.2f);
        // 0x9E is the sex bit 0x80 plus age 30. Then 351 fills the next 9 bits and 140 the 10
        // after it, with 5 zero bits closing the third byte.
        assertArrayEquals(new byte[]{(byte) 0x9E, (byte) 0xAF, (byte) 0x91, (byte) 0x80}, packet.getPayload());
        // Group 2, command 5.
        assertTrue(packet.matches(2, 5));
    }

    @Test
    public void packedTimeKeepsTheSecond() {
        // GregorianCalendar months count from 0, so 4 is May.
        long time = new GregorianCalendar(2023, 4, 17, 14, 30, 45).getTimeInMillis();
        byte[] packed = BandProtocol.encodeTimestamp(time);
        // Bit fields from the top: year 2023 as 23 (6 bits), month 5 (4), day 17 (5), hour 14 (5),
        // minute 30 (6), second 45 (6), 32 bits in all.
        assertArrayEquals(new byte[]{0x5D, 0x62, (byte) 0xE7, (byte) 0xAD}, packed);
        assertEquals(time, BandProtocol.readDateTime(packed, 0, new GregorianCalendar()));
    }

    @Test
    public void recordGroupsAreTimedByTheirHeaderAndACutGroupEndsTheParse() {
        long start = new GregorianCalendar(2026, 11, 17, 8, 0, 0).getTimeInMillis();
        byte[] head = BandProtocol.encodeTimestamp(start);
        // group 1: two 2-byte records 10 minutes apart; group 2 claims three records but holds one
        byte[] data = {head[0], head[1], head[2], head[3], 0, 2, 10, 0, 0, 72, 0, 75,
                head[0], head[1], head[2], head[3], 0, 3, 10, 0, 0, 80};
        // The first packet ends after the header, count and interval, so the group's records
        // arrive in the next packet and must be joined to it.
        List<StepSample> samples = new RawMessage(3, Arrays.asList(Arrays.copyOfRange(data, 0, 7),
                Arrays.copyOfRange(data, 7, data.length)), new DeviceInfo(null)).parseKind3();
        // Only the first group's two records come back; the second group is short of records and
        // yields none.
        assertEquals(2, samples.size());
        assertEquals(75, samples.get(1).getValue());
        // Each record adds the header's interval, so the second sample falls 10 minutes after the
        // start.
        assertEquals(start + 10 * 60_000L, samples.get(1).getTimestamp());
    }

    @Test
    public void todaysTotalsNeedBothPackets() {
        byte[] totals = new byte[30];
        totals[3] = 100;        // steps
        totals[23] = 50;        // calories
        totals[27] = 70;        // average heart rate
        // Read high byte first, the 1 at index 6 makes the timestamp 256.
        byte[] lastSync = {0, 0, 0, 0, 0, 0, 1, 0};
        DeviceSummary summary = SyncDataParser.parseDeviceInfo(Arrays.asList(totals, lastSync));
        assertEquals(Arrays.asList(100, 50f, 70, 256L),
                Arrays.asList(summary.getTotalSteps(), summary.getTotalCalories(), summary.getAverageHeartRate(), summary.getTimestamp()));
        // Without the second packet, the summary is null.
        assertNull(SyncDataParser.parseDeviceInfo(Collections.singletonList(totals)));
    }
}
