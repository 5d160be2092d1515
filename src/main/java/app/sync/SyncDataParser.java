/*
 * Turns the byte packets of a RawMessage into sync records with a byte-at-a-time state machine.
 * Bytes gather in a 64-byte buffer until targetSize bytes are present, and then the current state
 * reads them and sets the next state and target size. parseTracks builds SportRecord groups of
 * HealthSample entries. parseActivities builds FcSportData groups of SportItem entries, with
 * optional sections switched on by device feature checks. Both start each group with an 8-byte
 * header, read units until parsedCount reaches count, reset to STATE_INIT, and stop early with
 * what they have collected if a target size falls outside the buffer.
 */
package app.sync;

import app.fitness.DailySummary;
import app.fitness.FcSportData;
import app.fitness.HealthSample;
import app.fitness.RawMessage;
import app.fitness.SportItem;
import app.fitness.SportRecord;

import app.protocol.BandProtocol;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.AppLogger;

import util.ByteUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SyncDataParser {
    /**
     * States in their order of use; parseTracks goes INIT, HEADER, SIZE, DONE and never enters
     * BODY or RECORD, while parseActivities may pass through all of them.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_HEADER = 1;
    public static final int STATE_SIZE = 2;
    public static final int STATE_BODY = 3;
    public static final int STATE_RECORD = 4;
    public static final int STATE_DONE = 5;

    /**
     * @param offset 偏移
     * @param length 长度
     */
    public static DailySummary parseSummary(byte[] data, int offset, int length) {
        // A non-positive length yields null, even when the bytes are present.
        if (length <= 0) {
            return null;
        }
        // Nine bytes are needed from offset no matter what length says; for example offset 13 in a
        // 64-byte buffer needs index 21 at most, which passes.
        if (offset < 0 || offset + length > data.length || offset + 9 > data.length) {
            return null;
        }

        // The layout is one unsigned byte, then four 2-byte fields at offsets 1, 3, 5 and 7.
        return new DailySummary(
                data[offset] & 0xFF,
                ByteUtils.readIntBytes(data, offset + 1, 2, true),
                ByteUtils.readIntBytes(data, offset + 3, 2, true),
                ByteUtils.readIntBytes(data, offset + 5, 2, true),
                ByteUtils.readIntBytes(data, offset + 7, 2, true)
        );
    }

    public static List<SportRecord> parseTracks(@NonNull RawMessage raw) {

        List<byte[]> packets = raw.getData();
        // No packets at all gives null, while packets that yield no complete group give an empty
        // list.
        if (packets.size() <= 0) {
            return null;
        }
        List<SportRecord> activities = new ArrayList<>(5);

        // Every unit must fit in these 64 bytes, which caps the length bytes read later.
        final byte[] buffer = new byte[64];
        int offset = 0;
        int state = STATE_INIT;
        // A group always opens with an 8-byte header.
        int targetSize = 8;

        List<HealthSample> items = new ArrayList<>();
        HeaderParser.Header header = null;
        Timestamp timestamp = null;
        for (byte[] pkg : packets) {
            if (pkg == null || pkg.length == 0) {
                continue;
            }

            // 解析
            for (byte aPkg : pkg) {
                // offset counts the bytes of the current unit and is reset only once a unit
                // completes, so a unit may span packet boundaries.
                buffer[offset] = aPkg;
                offset++;

                if (offset != targetSize) {
                    continue;
                }

                // 0 is STATE_INIT. If count is 0, the state and the 8-byte target stay unchanged,
                // so the next 8 bytes are read as a new header.
                if (state == 0) {
                    header = HeaderParser.parse(buffer, raw.getType(), null);
                    if (header.count != 0) {
                        targetSize = 1;
                        state = STATE_HEADER;
                    }
                    else {
                        AppLogger.tag("Fc#SyncDataParser").w("Data invalid(empty):type=%d",
                                raw.getType());
                    }
                } else if (state == STATE_HEADER) {
                    // A single byte gives the length of the timestamp section.
                    targetSize = buffer[0] & 0xFF;
                    state = STATE_SIZE;

                } else if (state == STATE_SIZE) {
                    // With fewer than 6 section bytes, parse returns null, and the group's samples
                    // are later dropped at completion.
                    timestamp = Timestamp.parse(buffer, targetSize);
                    // Each track unit is 14 bytes; STATE_DONE sends the next full unit to the
                    // final branch.
                    targetSize = 14;
                    state = STATE_DONE;

                } else {

                    // The unit holds a 2-byte step count at 0, 4-byte calorie at 2, 4-byte
                    // distance at 6, 2-byte keep time at 10, heart rate at 12 and a leadoff flag
                    // at 13.
                    int step = ByteUtils.readIntBytes(buffer, 0, 2, true);
                    int calory = ByteUtils.readIntBytes(buffer, 2, 4, true);
                    int distance = ByteUtils.readIntBytes(buffer, 6, 4, true);
                    int keepTime = ByteUtils.readIntBytes(buffer, 10, 2, true);
                    int hr = buffer[12] & 0xFF;
                    boolean leadoff = (buffer[13] & 0xFF) > 0;
                    // 如果数据不完整,忽略该条数据
                    if (calory != 0 && distance != 0) {
                        // Calorie and distance are scaled down by 100000, so a raw 250000 becomes
                        // 2.5f.
                        HealthSample sportItem = new HealthSample(
                                step,
                                calory / 100000.0f,
                                distance / 100000.0f,
                                keepTime,
                                hr,
                                leadoff
                        );
                        items.add(sportItem);

                    }

                    // Units skipped for zero calorie or distance still count, so a group ends
                    // after exactly count units.
                    header.parsedCount++;
                    if (header.parsedCount == header.count) {
                        //一组数据收集备份
                        if (timestamp != null) {
                            // The record takes this list; a fresh list is created right after, so
                            // records never share samples.
                            activities.add(new SportRecord(
                                    timestamp.time,
                                    timestamp.toString(),
                                    items
                            ));
                        }

                        // 重置组合信息
                        items = new ArrayList<>();

                        // The next byte starts a new header.
                        state = STATE_INIT;
                        targetSize = 8;
                        timestamp = null;
                    }
                }

                // A length byte of 0 or above 64 stops parsing and returns the groups completed so
                // far.
                if (targetSize <= 0 || targetSize > buffer.length) {
                    AppLogger.tag("Fc#SyncDataParser").w("Data invalid(size):type=%d",
                            raw.getType());
                    return activities;
                }
                // Runs after every completed unit, including headers with count 0.
                offset = 0;
            }
        }
        return activities;
    }

    /**
     * 解析运动记录
     */
    @Nullable
    public static List<FcSportData> parseActivities(@NonNull RawMessage raw) {
        List<byte[]> packets = raw.getData();
        // An empty packet list gives null rather than an empty result.
        if (packets.size() == 0) {
            return null;
        }
        // The four feature checks choose the layout: heart rate adds a 13th unit byte, and the
        // other three switch on the timestamp section, the supplement section and the summary
        // handling.
        final boolean hrSupport = raw.getDeviceInfo().supports(9);
        final boolean daysSupport = raw.getDeviceInfo().supports(24);
        final boolean statisticsSupport = raw.getDeviceInfo().supports(530);
        final boolean dailySummarySupport = raw.getDeviceInfo().supports(546);
        List<FcSportData> activities = new ArrayList<>(5);

        // A heart-rate unit is 13 bytes, otherwise 12.
        final int unitSize = hrSupport ? 13 : 12;
        final byte[] buffer = new byte[64];

        List<SportItem> items = new ArrayList<>();
        HeaderParser.Header header = null;
        Timestamp timestamp = null;
        int[] supplements = null;

        int offset = 0;
        int state = STATE_INIT;
        int targetSize = 8;

        // These accumulate over one group and are cleared when it completes.
        int sportType = 0;
        int calorySum = 0;
        int distanceSum = 0;
        int stepSum = 0;
        int speed = 0;
        for (byte[] pkg : packets) {
            if (pkg == null || pkg.length == 0) {
                continue;
            }

            // 解析
            for (byte aPkg : pkg) {
                buffer[offset] = aPkg;
                offset++;

                if (offset != targetSize) {
                    continue;
                }

                // The next section is the timestamp length byte if supported, else the supplement
                // length byte, else the unit block directly.
                if (state == STATE_INIT) {
                    header = HeaderParser.parse(buffer, raw.getType(), null);
                    if (header.count == 0) {
                        AppLogger.tag("Fc#SyncDataParser").w("Data invalid(empty):type=%d",
                                raw.getType());
                    } else {
                        if (daysSupport) {
                            state = STATE_HEADER;
                            targetSize = 1;
                        } else {
                            if (statisticsSupport) {
                                state = STATE_BODY;
                                targetSize = 1;
                            } else {
                                // The unit block size comes from the header, given the unit size
                                // and the summary flag.
                                targetSize = header.blockSize(unitSize, dailySummarySupport);
                                state = STATE_DONE;
                            }
                        }

                    }

                } else if (state == STATE_HEADER) {
                    targetSize = buffer[0] & 0xFF;
                    state = STATE_SIZE;

                } else if (state == STATE_SIZE) {
                    // After the timestamp, the same choice is made between the supplement section
                    // and the unit block.
                    timestamp = Timestamp.parse(buffer, targetSize);
                    if (statisticsSupport) {
                        state = STATE_BODY;
                        targetSize = 1;
                    } else {
                        targetSize = header.blockSize(unitSize, dailySummarySupport);
                        state = STATE_DONE;
                    }

                } else if (state == STATE_BODY) {
                    // One byte gives the supplement count.
                    targetSize = buffer[0] & 0xFF;
                    state = STATE_RECORD;

                } else if (state == STATE_RECORD) {
                    // Supplement bytes are stored unsigned, so 0xFF becomes 255.
                    supplements = new int[targetSize];
                    for (int i = 0; i < targetSize; i++) {
                        supplements[i] = buffer[i] & 0xFF;
                    }
                    targetSize = header.blockSize(unitSize, dailySummarySupport);
                    state = STATE_DONE;

                } else {
                    // The first non-zero type fixes the group's sportType; units of any other type
                    // are counted but not stored.
                    int type = ByteUtils.readIntBytes(buffer, 0, 2, true);
                    if (sportType == 0) {
                        sportType = type;
                    }
                    if (sportType == type) {
                        // speed is overwritten by each matching unit, so the group keeps the last
                        // one.
                        speed = ByteUtils.readIntBytes(buffer, 2, 2, true);
                        int step = ByteUtils.readIntBytes(buffer, 4, 2, true);
                        int distance = ByteUtils.readIntBytes(buffer, 6, 2, true);
                        int calory = ByteUtils.readIntBytes(buffer, 8, 2, true);
                        stepSum += step;
                        distanceSum += distance;
                        calorySum += calory;
                        // The heart-rate byte at index 12 exists only in 13-byte units.
                        int hr = hrSupport ? buffer[12] & 0xFF : 0;
                        // Distance and calorie are divided by 1000, so a raw distance of 1500
                        // gives 1.5f, and the raw value is kept alongside.
                        SportItem sportItem = new SportItem(
                                speed,
                                distance / 1000.0f,
                                distance,
                                calory / 1000.0f,
                                step,
                                hr
                        );
                        AppLogger.log(sportItem.toString());
                        items.add(sportItem);
                    }

                    header.parsedCount++;


                    // The group is emitted only if some unit had a non-zero type.
                    if (header.parsedCount == header.count) {
                        //一组数据收集备份
                        if (sportType != 0) {
                            // Without a timestamp section, the header's own time is used and the
                            // date label is null.
                            long time = timestamp == null ? header.time : timestamp.time;
                            String dateLabel = timestamp == null ? null : timestamp.toString();
                            DailySummary summary = null;
                            // 特殊数据
                            if (dailySummarySupport) {
                                if (sportType == 469 || sportType == 473) {
                                    // For the two listed sport types, the summary is read from the
                                    // last block just past its unit bytes, with the header's
                                    // summary length.
                                    summary = parseSummary(buffer, unitSize, (int) header.summaryLength);
                                }
                            }

                            FcSportData activity = new FcSportData(
                                    time,
                                    sportType,
                                    speed,
                                    distanceSum / 1000.0f,
                                    distanceSum,
                                    calorySum / 1000.0f,
                                    stepSum,
                                    items,
                                    dateLabel,
                                    supplements,
                                    summary
                            );

                            AppLogger.log(activity.toString());

                            activities.add(activity);
                        }

                        // 重置组合信息
                        items = new ArrayList<>();

                        // All per-group state returns to its start values; supplements is not
                        // cleared and is replaced when the next supplement section is read.
                        state = STATE_INIT;
                        sportType = 0;
                        speed = 0;
                        stepSum = 0;
                        distanceSum = 0;
                        calorySum = 0;
                        timestamp = null;
                        targetSize = 8;
                    }
                }

                // A zero or oversized length byte ends parsing and returns the finished groups.
                if (targetSize <= 0 || targetSize > buffer.length) {
                    AppLogger.tag("Fc#SyncDataParser").w("Data invalid(size):type=%d",
                            raw.getType());
                    return activities;
                }
                offset = 0;
            }
        }

        return activities;
    }

    /**
     * Holds a decoded time in milliseconds and a label built from two zone bytes.
     */
    public static class Timestamp {
        public final long time;
        public final String label;

        public Timestamp(long time, String label) {
            this.time = time;
            this.label = label;
        }

        public static long timeOf(Timestamp timestamp) {
            return timestamp.time;
        }

        @NonNull
        @Override
        public String toString() {
            // SimpleDateFormat uses the default time zone, so the output is 14 digits in local
            // time followed by the label.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Date date = new Date(time);
            return dateFormat.format(date) + label;
        }

        @Nullable
        public static Timestamp parse(@NonNull byte[] data, int dataLen) {
            // dataLen is the section length from the length byte; both it and the buffer must
            // reach 6 bytes.
            if (data.length < 6 || dataLen < 6) {
                return null;
            }

            long time = BandProtocol.readDateTime(data, 0, new GregorianCalendar());
            // Bytes 4 and 5 become a compact hex string that serves as the label.
            String timezone = ByteUtils.bytesToHexCompact(new byte[]{data[4], data[5]});

            return new Timestamp(time, timezone);
        }
    }
}
