/*
 * Part of the backend stand-in (see BackendServer): uploaded health records (heart rate, blood
 * oxygen, pressure/mood, steps, sleep, workouts), kept per user in one record store keyed by kind,
 * and the day/week/month/year queries, history lists, details and data-day calendars built from them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.Req;
import static backend.BackendServer.TIME;
import static backend.BackendServer.list;
import static backend.BackendServer.num;
import static backend.BackendServer.str;

final class Health {

    private Health() {
    }

    static final String HEART = "heart", OXYGEN = "oxygen", SPIRIT = "spirit", STEP = "step", SLEEP = "sleep", EXERCISE = "exercise";

    static void register(BackendServer s) {
        // uploads
        s.auth("device/post_heart_rate", r -> samples(s, r, HEART, "rateVal"));
        s.auth("device/post_blood_oxygen", r -> samples(s, r, OXYGEN, "oxygenVal"));
        s.auth("device/post_spirit_data", r -> samples(s, r, SPIRIT, "pressure"));
        s.auth("device/post_step_data", r -> {
            for (JsonElement e : r.arr("items")) {
                JsonObject day = e.getAsJsonObject().deepCopy();
                day.addProperty("collectDate", date(str(day, "collectDate")).toString());
                tag(r, day);
                upsert(s, r.user, STEP, day, "collectDate");
            }
            return null;
        });
        s.auth("device/post_sleep_data", r -> {
            for (JsonElement e : r.arr("itemList")) {
                JsonObject night = e.getAsJsonObject().deepCopy();
                if (str(night, "startTime") == null || str(night, "endTime") == null) throw new ApiError(10400, "startTime and endTime are required");
                if (str(night, "collectTime") == null) night.addProperty("collectTime", str(night, "endTime"));
                tag(r, night);
                night.addProperty("key", str(night, "startTime"));
                upsert(s, r.user, SLEEP, night, "key");
            }
            return null;
        });
        s.auth("sport/post_exercise_data", r -> {
            JsonObject w = r.p.deepCopy();
            if (str(w, "exerciseTime") == null) throw new ApiError(10400, "exerciseTime is required");
            w.addProperty("exerciseTime", time(str(w, "exerciseTime")).format(TIME));
            tag(r, w);
            upsert(s, r.user, EXERCISE, w, "exerciseTime");
            return null;
        });
        s.auth("reset_data", r -> {
            r.user.remove("records");
            return null;
        });

        // day / week / month / year statistics
        s.auth("device/query_heart_rate", r -> heart(r));
        s.auth("device/query_blood_oxygen", r -> {
            Range g = new Range(r);
            List<double[]> all = values(r.user, OXYGEN, "oxygenVal", g);
            JsonObject o = new JsonObject();
            o.addProperty("avgBloodOxygen", (int) Math.round(avg(all)));
            o.addProperty("bloodOxygenRange", range(all));
            o.add("items", stats(r.user, OXYGEN, "oxygenVal", g));
            return o;
        });
        s.auth("device/query_pressure_data", r -> {
            Range g = new Range(r);
            List<double[]> all = values(r.user, SPIRIT, "pressure", g);
            int relax = 0, normal = 0, medium = 0, high = 0;
            for (double[] v : all) {
                if (v[1] < 30) relax++;
                else if (v[1] < 60) normal++;
                else if (v[1] < 80) medium++;
                else high++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("averageVal", (int) Math.round(avg(all)));
            o.addProperty("relaxNumber", relax);
            o.addProperty("normalNumber", normal);
            o.addProperty("mediumNumber", medium);
            o.addProperty("highNumber", high);
            JsonArray minMax = new JsonArray();
            if (!all.isEmpty()) {
                minMax.add((int) min(all));
                minMax.add((int) max(all));
            }
            o.add("pressureRange", minMax);
            o.add("items", stats(r.user, SPIRIT, "pressure", g));
            return o;
        });
        s.auth("device/query_mood_data", r -> mood(r));
        s.auth("device/query_sleep_data", r -> sleep(r));
        s.auth("device/query_step_data", r -> stepDay(r));
        s.auth("device/step_data_exist", r -> {
            LocalDate from, to;
            if ("custom".equalsIgnoreCase(r.s("queryType"))) {
                from = date(r.need("startTime"));
                to = date(r.need("endTime"));
            } else {
                from = LocalDate.of(r.i("year", LocalDate.now().getYear()), Math.max(1, r.i("month", 1)), 1);
                to = from.plusMonths(1).minusDays(1);
            }
            JsonArray out = new JsonArray();
            for (JsonObject day : sorted(r.user, STEP, "collectDate")) {
                LocalDate d = date(str(day, "collectDate"));
                if (d.isBefore(from) || d.isAfter(to)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("calendarDate", d.toString());
                for (String k : new String[]{"totalSteps", "totalCalories", "totalDistance", "stepGoal", "caloriesGoal", "distanceGoal"}) {
                    o.addProperty(k, num(day, k));
                }
                // progress in percent of the goal, as the calendar rings draw it
                o.addProperty("stepProgress", percent(num(day, "totalSteps"), num(day, "stepGoal")));
                o.addProperty("caloriesProgress", percent(num(day, "totalCalories"), num(day, "caloriesGoal")));
                o.addProperty("distanceProgress", percent(num(day, "totalDistance"), num(day, "distanceGoal")));
                out.add(o);
            }
            return out;
        });

        // data-day calendars
        s.auth("device/heart_rate_exist", r -> exist(r, HEART, "collectTime"));
        s.auth("device/blood_oxygen_exist", r -> exist(r, OXYGEN, "collectTime"));
        s.auth("device/sleep_data_exist", r -> exist(r, SLEEP, "collectTime"));
        s.auth("device/pressure_data_exist", r -> exist(r, SPIRIT, "collectTime"));

        // history lists and details
        s.auth("device/log_heart_rate", r -> log(r, HEART, "rateVal"));
        s.auth("device/log_blood_oxygen", r -> log(r, OXYGEN, "oxygenVal"));
        s.auth("device/log_pressure_data", r -> log(r, SPIRIT, "pressure"));
        s.auth("device/log_mood_data", r -> log(r, SPIRIT, "mood"));
        s.auth("device/log_sleep_data", r -> logSleep(r));
        s.auth("device/specify_heart_rate", r -> detail(r, HEART));
        s.auth("device/specify_blood_oxygen", r -> detail(r, OXYGEN));
        s.auth("device/specify_pressure_data", r -> detail(r, SPIRIT));
        s.auth("device/specify_mood_data", r -> detail(r, SPIRIT));

        // workouts
        s.auth("sport/query_exercise_records", r -> workouts(r, r.s("lastRecordDate"), null));
        s.auth("sport/query_exercise_log", r -> workouts(r, null, r.s("year")));
        s.auth("sport/query_profile_data", r -> {
            int type = r.i("exercise_type", r.i("exerciseType", 0));
            int times = 0, distance = 0, seconds = 0, paceSum = 0;
            for (JsonObject w : sorted(r.user, EXERCISE, "exerciseTime")) {
                if (type > 0 && num(w, "exerciseType") != type) continue;
                times++;
                distance += num(w, "distance");
                seconds += num(w, "duration");
                paceSum += num(w, "avgPace");
            }
            JsonObject o = new JsonObject();
            o.addProperty("times", times);
            o.addProperty("distance", distance);
            o.addProperty("totalMinutes", seconds); // the caller divides it by 3600 to show hours
            o.addProperty("averagePace", times == 0 ? 0 : paceSum / times);
            return o;
        });
        s.auth("sport/specify_exercise_data", r -> {
            int id = r.i("sport_id", r.i("id", -1));
            for (JsonObject w : sorted(r.user, EXERCISE, "exerciseTime")) {
                if (num(w, "id") == id) return w;
            }
            throw new ApiError(10404, "no such workout");
        });
    }

    // ---------------------------------------------------------------- record store

    static JsonArray records(JsonObject user, String kind) {
        if (!user.has("records")) user.add("records", new JsonObject());
        return list(user.getAsJsonObject("records"), kind);
    }

    /** Adds the record, replacing the one with the same key; each record gets an id. */
    private static void upsert(BackendServer s, JsonObject user, String kind, JsonObject rec, String key) {
        JsonArray all = records(user, kind);
        String k = str(rec, key);
        for (int i = 0; i < all.size(); i++) {
            JsonObject old = all.get(i).getAsJsonObject();
            if (k != null && k.equals(str(old, key))) {
                rec.addProperty("id", num(old, "id"));
                all.set(i, rec);
                return;
            }
        }
        rec.addProperty("id", s.nextId());
        all.add(rec);
    }

    private static void tag(Req r, JsonObject rec) {
        JsonObject device = r.user.has("device") && r.user.get("device").isJsonObject() ? r.user.getAsJsonObject("device") : null;
        if (str(rec, "mac") == null) rec.addProperty("mac", r.s("mac"));
        if (str(rec, "deviceSn") == null) rec.addProperty("deviceSn", r.s("deviceSn"));
        rec.addProperty("deviceName", device == null ? str(rec, "deviceSn") : str(device, "deviceName"));
    }

    private static Object samples(BackendServer s, Req r, String kind, String field) {
        JsonArray data = r.arr("data");
        for (JsonElement e : data) {
            JsonObject rec = e.getAsJsonObject().deepCopy();
            if (str(rec, "collectTime") == null || str(rec, field) == null) throw new ApiError(10400, "collectTime and " + field + " are required");
            rec.addProperty("collectTime", time(str(rec, "collectTime")).format(TIME));
            tag(r, rec);
            upsert(s, r.user, kind, rec, "collectTime");
        }
        return null;
    }

    private static List<JsonObject> sorted(JsonObject user, String kind, String timeField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records(user, kind)) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing(o -> time(str(o, timeField))));
        return out;
    }

    // ---------------------------------------------------------------- time

    static LocalDateTime time(String s) {
        if (s == null) return LocalDateTime.MIN;
        String t = s.trim().replace('T', ' ').replace('/', '-');
        if (t.matches("\\d{10,13}")) {
            long v = Long.parseLong(t);
            return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(t.length() == 10 ? v * 1000 : v), java.time.ZoneId.systemDefault());
        }
        String[] dt = t.split(" +");
        String[] d = dt[0].split("-");
        String[] h = dt.length > 1 ? dt[1].split(":") : new String[0];
        try {
            return LocalDateTime.of(Integer.parseInt(d[0]), d.length > 1 ? Integer.parseInt(d[1]) : 1, d.length > 2 ? Integer.parseInt(d[2]) : 1,
                    h.length > 0 ? Integer.parseInt(h[0]) : 0, h.length > 1 ? Integer.parseInt(h[1]) : 0,
                    h.length > 2 ? (int) Double.parseDouble(h[2]) : 0);
        } catch (RuntimeException e) {
            throw new ApiError(10400, "bad time: " + s);
        }
    }

    static LocalDate date(String s) {
        return time(s).toLocalDate();
    }

    /** The span a query covers and the bucket it groups by: hours for a day, days for a week or month, months for a year. */
    static final class Range {
        final LocalDateTime from, to;
        final ChronoUnit unit;
        final int showType;

        Range(Req r) {
            LocalDate now = LocalDate.now();
            int y = r.i("year", now.getYear()), m = Math.max(1, r.i("month", now.getMonthValue())), d = Math.max(1, r.i("day", 1));
            String type = r.s("queryType") == null ? "day" : r.s("queryType");
            switch (type) {
                case "week":
                    from = LocalDate.of(y, m, d).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay();
                    to = from.plusDays(7);
                    unit = ChronoUnit.DAYS;
                    showType = 2;
                    break;
                case "month":
                    from = LocalDate.of(y, m, 1).atStartOfDay();
                    to = from.plusMonths(1);
                    unit = ChronoUnit.DAYS;
                    showType = 3;
                    break;
                case "year":
                    from = LocalDate.of(y, 1, 1).atStartOfDay();
                    to = from.plusYears(1);
                    unit = ChronoUnit.MONTHS;
                    showType = 4;
                    break;
                default:
                    from = LocalDate.of(y, m, d).atStartOfDay();
                    to = from.plusDays(1);
                    unit = ChronoUnit.HOURS;
                    showType = 1;
            }
        }

        boolean has(LocalDateTime t) {
            return !t.isBefore(from) && t.isBefore(to);
        }

        LocalDateTime bucket(LocalDateTime t) {
            if (unit == ChronoUnit.HOURS) return t.truncatedTo(ChronoUnit.HOURS);
            if (unit == ChronoUnit.DAYS) return t.truncatedTo(ChronoUnit.DAYS);
            return t.toLocalDate().withDayOfMonth(1).atStartOfDay();
        }
    }

    // ---------------------------------------------------------------- statistics

    /** {epoch-ish time, value} pairs of one field inside the range. */
    private static List<double[]> values(JsonObject user, String kind, String field, Range g) {
        List<double[]> out = new ArrayList<>();
        for (JsonObject rec : sorted(user, kind, "collectTime")) {
            LocalDateTime t = time(str(rec, "collectTime"));
            if (g.has(t) && rec.has(field)) out.add(new double[]{0, num(rec, field)});
        }
        return out;
    }

    private static TreeMap<LocalDateTime, List<JsonObject>> buckets(JsonObject user, String kind, Range g) {
        TreeMap<LocalDateTime, List<JsonObject>> out = new TreeMap<>();
        for (JsonObject rec : sorted(user, kind, "collectTime")) {
            LocalDateTime t = time(str(rec, "collectTime"));
            if (g.has(t)) out.computeIfAbsent(g.bucket(t), k -> new ArrayList<>()).add(rec);
        }
        return out;
    }

    /** [{timeAxis, lowest, average, highest}] per bucket. */
    private static JsonArray stats(JsonObject user, String kind, String field, Range g) {
        JsonArray items = new JsonArray();
        for (Map.Entry<LocalDateTime, List<JsonObject>> b : buckets(user, kind, g).entrySet()) {
            List<double[]> v = new ArrayList<>();
            for (JsonObject rec : b.getValue()) if (rec.has(field)) v.add(new double[]{0, num(rec, field)});
            if (v.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("timeAxis", b.getKey().format(TIME));
            o.addProperty("lowest", (int) min(v));
            o.addProperty("average", (int) Math.round(avg(v)));
            o.addProperty("highest", (int) max(v));
            items.add(o);
        }
        return items;
    }

    private static float percent(int value, int goal) {
        return goal <= 0 ? 0 : Math.round(1000f * value / goal) / 10f;
    }

    private static double avg(List<double[]> v) {
        return v.stream().mapToDouble(a -> a[1]).average().orElse(0);
    }

    private static double min(List<double[]> v) {
        return v.stream().mapToDouble(a -> a[1]).min().orElse(0);
    }

    private static double max(List<double[]> v) {
        return v.stream().mapToDouble(a -> a[1]).max().orElse(0);
    }

    private static String range(List<double[]> v) {
        return v.isEmpty() ? "" : (int) min(v) + "-" + (int) max(v);
    }

    private static JsonObject heart(Req r) {
        Range g = new Range(r);
        List<double[]> all = values(r.user, HEART, "rateVal", g);
        JsonArray items = stats(r.user, HEART, "rateVal", g);
        int rest = 0;
        for (JsonElement e : items) {
            int a = e.getAsJsonObject().get("average").getAsInt();
            if (rest == 0 || a < rest) rest = a;
        }
        // zones by share of samples against the maximum rate (220 - age)
        int age = 30;
        String birthday = str(r.user, "birthday");
        if (birthday != null && birthday.length() >= 4) age = Math.max(10, LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)));
        double maxRate = 220 - age;
        int[] zones = new int[5];
        for (double[] v : all) {
            double p = v[1] / maxRate;
            zones[p < 0.6 ? 0 : p < 0.7 ? 1 : p < 0.8 ? 2 : p < 0.9 ? 3 : 4]++;
        }
        JsonObject section = new JsonObject();
        String[] names = {"relaxRate", "burnRate", "lungRate", "anaerobicRate", "limitRate"};
        for (int i = 0; i < names.length; i++) {
            section.addProperty(names[i], all.isEmpty() ? "" : Math.round(100.0 * zones[i] / all.size()) + "%");
        }
        JsonObject o = new JsonObject();
        o.addProperty("avgRate", (int) Math.round(avg(all)));
        o.addProperty("rateRange", range(all));
        o.addProperty("restRate", rest);
        o.add("rateSection", section);
        o.add("items", items);
        return o;
    }

    /** mood: 0 negative, 1 peaceful, 2 positive. */
    private static JsonObject mood(Req r) {
        Range g = new Range(r);
        int[] total = new int[3];
        JsonArray items = new JsonArray();
        for (Map.Entry<LocalDateTime, List<JsonObject>> b : buckets(r.user, SPIRIT, g).entrySet()) {
            int[] c = new int[3];
            for (JsonObject rec : b.getValue()) {
                int m = Math.max(0, Math.min(2, num(rec, "mood")));
                c[m]++;
                total[m]++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("timeAxis", b.getKey().format(TIME));
            o.addProperty("initialPoint", str(b.getValue().get(0), "collectTime"));
            o.addProperty("finalPoint", str(b.getValue().get(b.getValue().size() - 1), "collectTime"));
            o.addProperty("negativeTimes", c[0]);
            o.addProperty("peaceTimes", c[1]);
            o.addProperty("positiveTimes", c[2]);
            o.addProperty("isShowType", g.showType);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("negativeTimes", total[0]);
        o.addProperty("peaceTimes", total[1]);
        o.addProperty("positiveTimes", total[2]);
        o.add("items", items);
        return o;
    }

    private static final String[] SLEEP_SUMS = {"totalSleepDuration", "deepSleepDuration", "lightSleepDuration", "awakeDuration", "awakeCount"};

    private static int sleepTotal(JsonObject night) {
        int t = num(night, "totalDuration");
        if (t == 0) t = num(night, "totalSleepDuration");
        return t == 0 ? num(night, "deepSleepDuration") + num(night, "lightSleepDuration") : t;
    }

    private static JsonObject sleep(Req r) {
        Range g = new Range(r);
        TreeMap<LocalDateTime, List<JsonObject>> buckets = buckets(r.user, SLEEP, g);
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        int[] sums = new int[5];
        String bed = null, rise = null;
        for (Map.Entry<LocalDateTime, List<JsonObject>> b : buckets.entrySet()) {
            int[] c = new int[5];
            String bBed = null, bRise = null;
            for (JsonObject night : b.getValue()) {
                c[0] += sleepTotal(night);
                c[1] += num(night, "deepSleepDuration");
                c[2] += num(night, "lightSleepDuration");
                c[3] += num(night, "awakeDuration");
                c[4] += num(night, "awakeCount");
                if (bBed == null || str(night, "startTime").compareTo(bBed) < 0) bBed = time(str(night, "startTime")).format(TIME);
                if (bRise == null || str(night, "endTime").compareTo(bRise) > 0) bRise = time(str(night, "endTime")).format(TIME);
                if (g.showType == 1) {
                    for (JsonElement e : night.has("data") ? night.getAsJsonArray("data") : new JsonArray()) {
                        JsonObject seg = e.getAsJsonObject();
                        JsonObject item = new JsonObject();
                        LocalDateTime st = time(str(seg, "startTime")), en = time(str(seg, "endTime"));
                        item.addProperty("startTime", st.format(TIME));
                        item.addProperty("endTime", en.format(TIME));
                        item.addProperty("timeAxis", st.format(TIME));
                        item.addProperty("sleepStatus", num(seg, "sleepStatus"));
                        item.addProperty("duration", (int) ChronoUnit.MINUTES.between(st, en));
                        items.add(item);
                    }
                }
            }
            for (int i = 0; i < 5; i++) sums[i] += c[i];
            if (bed == null) bed = bBed;
            rise = bRise;
            if (g.showType != 1) {
                JsonObject item = new JsonObject();
                item.addProperty("timeAxis", b.getKey().format(TIME));
                item.addProperty("bedTime", bBed);
                item.addProperty("riseTime", bRise);
                item.addProperty("startTime", bBed);
                item.addProperty("endTime", bRise);
                for (int i = 0; i < 4; i++) item.addProperty(SLEEP_SUMS[i], g.showType == 4 ? c[i] / b.getValue().size() : c[i]);
                item.addProperty("duration", item.get("totalSleepDuration").getAsInt());
                items.add(item);
            }
        }
        int n = g.showType == 1 ? 1 : Math.max(1, buckets.size());
        for (int i = 0; i < 5; i++) o.addProperty(SLEEP_SUMS[i], sums[i] / n);
        o.addProperty("bedTime", bed);
        o.addProperty("riseTime", rise);
        o.addProperty("sleepScore", score(sums[0] / n, sums[1] / n, sums[4] / n));
        o.add("items", items);
        return o;
    }

    /** 0..100: up to 60 for length against eight hours, 25 for the deep share, 15 less three per wake-up. */
    private static int score(int total, int deep, int awakeCount) {
        if (total <= 0) return 0;
        double len = 60 * Math.min(1.0, total / 480.0);
        double deepShare = 25 * Math.min(1.0, deep / (total * 0.25));
        double wake = Math.max(0, 15 - 3 * awakeCount);
        return (int) Math.round(len + deepShare + wake);
    }

    private static JsonObject stepDay(Req r) {
        Range g = new Range(r);
        JsonObject o = new JsonObject();
        LocalDate day = g.from.toLocalDate();
        o.addProperty("collectDate", day.toString());
        JsonObject rec = null;
        for (JsonObject d : sorted(r.user, STEP, "collectDate")) if (date(str(d, "collectDate")).equals(day)) rec = d;
        for (String k : new String[]{"totalSteps", "totalCalories", "totalDistance", "stepGoal", "caloriesGoal", "distanceGoal"}) {
            o.addProperty(k, num(rec, k));
        }
        String[] fields = {"steps", "calories", "distance"};
        for (String f : fields) {
            TreeMap<LocalDateTime, Integer> hours = new TreeMap<>();
            if (rec != null && rec.has("data")) {
                for (JsonElement e : rec.getAsJsonArray("data")) {
                    JsonObject p = e.getAsJsonObject();
                    hours.merge(time(str(p, "collectTime")).truncatedTo(ChronoUnit.HOURS), num(p, f), Integer::sum);
                }
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<LocalDateTime, Integer> h : hours.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("timeAxis", h.getKey().format(TIME));
                item.addProperty("value", h.getValue());
                a.add(item);
            }
            o.add(f, a);
        }
        return o;
    }

    /** Dates ("yyyy-MM-dd") that hold data: days of the month, first days of the months of the year, or first days of the years. */
    private static JsonArray exist(Req r, String kind, String timeField) {
        String type = r.s("queryType") == null ? "day" : r.s("queryType");
        int year = r.i("year", LocalDate.now().getYear()), month = r.i("month", LocalDate.now().getMonthValue());
        TreeSet<String> dates = new TreeSet<>();
        for (JsonObject rec : sorted(r.user, kind, timeField)) {
            LocalDate d = time(str(rec, timeField)).toLocalDate();
            if ("year".equals(type)) dates.add(d.withDayOfYear(1).toString());
            else if (d.getYear() == year && "month".equals(type)) dates.add(d.withDayOfMonth(1).toString());
            else if (d.getYear() == year && d.getMonthValue() == month) dates.add(d.toString());
        }
        JsonArray out = new JsonArray();
        dates.forEach(out::add);
        return out;
    }

    /** day: the samples of that day; otherwise [{month, items:[one summary per day]}], latest first. */
    private static JsonArray log(Req r, String kind, String field) {
        String type = r.s("queryType") == null ? "day" : r.s("queryType");
        List<JsonObject> recs = sorted(r.user, kind, "collectTime");
        JsonArray out = new JsonArray();
        if ("day".equals(type)) {
            Range g = new Range(r);
            for (JsonObject rec : recs) {
                if (g.has(time(str(rec, "collectTime")))) out.add(detailOf(rec));
            }
            return out;
        }
        int year = r.i("year", LocalDate.now().getYear()), month = r.i("month", 0);
        Map<String, Map<LocalDate, List<Integer>>> months = new LinkedHashMap<>();
        for (int i = recs.size() - 1; i >= 0; i--) {
            JsonObject rec = recs.get(i);
            LocalDate d = time(str(rec, "collectTime")).toLocalDate();
            if (d.getYear() != year || ("month".equals(type) && d.getMonthValue() != month) || !rec.has(field)) continue;
            months.computeIfAbsent(d.toString().substring(0, 7), k -> new LinkedHashMap<>())
                    .computeIfAbsent(d, k -> new ArrayList<>()).add(num(rec, field));
        }
        for (Map.Entry<String, Map<LocalDate, List<Integer>>> m : months.entrySet()) {
            JsonArray items = new JsonArray();
            for (Map.Entry<LocalDate, List<Integer>> d : m.getValue().entrySet()) {
                List<Integer> v = d.getValue();
                int lo = v.stream().min(Integer::compare).get(), hi = v.stream().max(Integer::compare).get();
                int avg = (int) Math.round(v.stream().mapToInt(Integer::intValue).average().orElse(0));
                int[] moods = new int[3];
                for (int x : v) moods[Math.max(0, Math.min(2, x))]++;
                JsonObject item = new JsonObject();
                item.addProperty("collectTime", d.getKey().toString());
                item.addProperty("rateRange", lo + "-" + hi);
                item.addProperty("oxygenRange", lo + "-" + hi);
                item.addProperty("avgPressureVal", avg);
                item.addProperty("moodStatus", moods[2] > moods[0] && moods[2] >= moods[1] ? 2 : moods[0] > moods[2] && moods[0] >= moods[1] ? 0 : 1);
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("month", m.getKey());
            o.add("items", items);
            out.add(o);
        }
        return out;
    }

    private static JsonObject detailOf(JsonObject rec) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(rec, "id"));
        o.addProperty("collectTime", str(rec, "collectTime"));
        o.addProperty("deviceName", str(rec, "deviceName"));
        o.addProperty("rateVal", num(rec, "rateVal"));
        o.addProperty("oxygenVal", num(rec, "oxygenVal"));
        o.addProperty("pressureVal", num(rec, "pressure"));
        o.addProperty("moodStatus", num(rec, "mood"));
        return o;
    }

    private static JsonObject detail(Req r, String kind) {
        int id = r.i("id", -1);
        for (JsonElement e : records(r.user, kind)) {
            if (num(e.getAsJsonObject(), "id") == id) return detailOf(e.getAsJsonObject());
        }
        throw new ApiError(10404, "no such record");
    }

    private static JsonArray logSleep(Req r) {
        String type = r.s("queryType") == null ? "year" : r.s("queryType");
        int year = r.i("year", LocalDate.now().getYear()), month = r.i("month", 0);
        Range g = "day".equals(type) ? new Range(r) : null;
        Map<String, JsonArray> months = new LinkedHashMap<>();
        List<JsonObject> nights = sorted(r.user, SLEEP, "collectTime");
        for (int i = nights.size() - 1; i >= 0; i--) {
            JsonObject n = nights.get(i);
            LocalDateTime t = time(str(n, "collectTime"));
            if (g != null ? !g.has(t) : t.getYear() != year || ("month".equals(type) && t.getMonthValue() != month)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("collectTime", t.format(TIME));
            item.addProperty("bedTime", time(str(n, "startTime")).format(TIME));
            item.addProperty("riseTime", time(str(n, "endTime")).format(TIME));
            item.addProperty("totalSleepDuration", sleepTotal(n));
            item.addProperty("deepSleepDuration", num(n, "deepSleepDuration"));
            item.addProperty("lightSleepDuration", num(n, "lightSleepDuration"));
            item.addProperty("awakeDuration", num(n, "awakeDuration"));
            item.addProperty("deviceName", str(n, "deviceName"));
            months.computeIfAbsent(t.toLocalDate().toString().substring(0, 7), k -> new JsonArray()).add(item);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> m : months.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("month", m.getKey());
            o.add("items", m.getValue());
            out.add(o);
        }
        return out;
    }

    /**
     * [{yearMonth, record:{totalCalories, totalDistance, totalTimes, items}}], latest first, at most
     * pageSize months. The cursor is the "yyyy-MM" of the last month the caller already holds, so
     * months before it follow; the caller's first page sends the current month, which counts as
     * "from the latest".
     */
    private static JsonArray workouts(Req r, String before, String year) {
        int type = r.i("exerciseType", r.i("exercise_type", 0));
        int pageSize = r.i("pageSize", Integer.MAX_VALUE);
        String cursor = before == null || before.trim().length() < 7 ? null : before.trim().substring(0, 7);
        if (cursor != null && cursor.compareTo(LocalDate.now().toString().substring(0, 7)) >= 0) cursor = null;
        List<JsonObject> all = sorted(r.user, EXERCISE, "exerciseTime");
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i);
            LocalDateTime t = time(str(w, "exerciseTime"));
            String ym = t.toLocalDate().toString().substring(0, 7);
            if (type > 0 && num(w, "exerciseType") != type) continue;
            if (cursor != null && ym.compareTo(cursor) >= 0) continue;
            if (year != null && !year.isEmpty() && t.getYear() != (int) Double.parseDouble(year)) continue;
            if (!months.containsKey(ym) && months.size() >= pageSize) break;
            JsonObject rec = months.computeIfAbsent(ym, k -> {
                JsonObject m = new JsonObject();
                m.addProperty("totalCalories", 0);
                m.addProperty("totalDistance", 0);
                m.addProperty("totalTimes", 0);
                m.add("items", new JsonArray());
                return m;
            });
            rec.addProperty("totalCalories", num(rec, "totalCalories") + num(w, "calories"));
            rec.addProperty("totalDistance", num(rec, "totalDistance") + num(w, "distance"));
            rec.addProperty("totalTimes", num(rec, "totalTimes") + 1);
            JsonObject item = new JsonObject();
            item.addProperty("sportId", num(w, "id"));
            item.addProperty("exerciseTime", str(w, "exerciseTime"));
            for (String k : new String[]{"exerciseType", "duration", "distance", "calories", "avgPace", "avgHeartRate"}) {
                item.addProperty(k, num(w, k));
            }
            rec.getAsJsonArray("items").add(item);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> m : months.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("yearMonth", m.getKey());
            o.add("record", m.getValue());
            out.add(o);
        }
        return out;
    }
}
