/*
 * Part of the backend stand-in (see BackendServer): the server's own catalog data (product
 * models, dial store, firmware, help articles, vehicles, power stations, the watch vendor's dial
 * and sport lists) as small static lists, the endpoints that read it, the app's releases (kept in
 * the data) and the user's own dial list. Catalog files (dial bins, previews, firmware) are made on
 * request under files/catalog/.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.GSON;
import static backend.BackendServer.list;
import static backend.BackendServer.now;
import static backend.BackendServer.str;

final class Catalog {

    private Catalog() {
    }

    static final String BRAND = "ACMEWEAR";

    /** model, name, type (1 watch, 2 ring-style band), hasShow (the S2 and S3 drivers, WeiKe and RuYi, are empty) */
    private static final String[][] PRODUCTS = {
            {"SWS001", "Watch S1", "1", "1"}, {"SWS002", "Watch S2", "1", "0"}, {"SWS003", "Watch S3", "1", "0"},
            {"SWM001", "Watch M1", "1", "1"}, {"SWR001", "Watch R1", "1", "1"}, {"C01", "Watch C01", "1", "1"},
            {"C02", "Watch C02", "1", "1"}, {"T1", "Band T1", "2", "1"}};

    /** categoryId, category name */
    private static final String[][] DIAL_CATEGORIES = {{"1", "Classic"}, {"2", "Sport"}, {"3", "Digital"}};

    /** dialNo, name, categoryId, models (| separated), width, height */
    private static final String[][] DIALS = {
            {"D1001", "Roman", "1", "SWS001|SWS002|SWS003|SWM001", "466", "466"},
            {"D1002", "Marble", "1", "SWS001|SWS002|SWS003|SWM001", "466", "466"},
            {"D1003", "Chrono", "2", "SWS001|SWS002|SWS003|SWM001", "466", "466"},
            {"D1004", "Runner", "2", "SWS001|SWS002|SWS003", "466", "466"},
            {"D1005", "Pixel", "3", "SWS001|SWS002|SWS003|SWM001", "466", "466"},
            {"D1006", "Neon", "3", "SWM001|SWR001|C01|C02|T1", "240", "280"},
            {"D1007", "Field", "2", "SWR001|C01|C02|T1", "240", "280"}};

    /** model, versionNo (above the simulated watches' own: S1 V100, PriteZo 01000005), publishDate, description */
    private static final String[][] FIRMWARE = {
            {"SWS001", "V105", "2024-03-18", "Improves heart-rate accuracy and battery life."},
            {"SWS002", "V103", "2024-02-02", "Adds new sport modes."},
            {"SWS003", "V102", "2024-01-10", "Fixes notification display."},
            {"SWM001", "V101", "2023-12-01", "First release."},
            {"SWR001", "V01000006", "2024-04-02", "Improves GPS accuracy."},
            {"C01", "V01000006", "2024-04-02", "Improves sleep tracking."},
            {"C02", "V01000006", "2024-04-02", "Improves sleep tracking."},
            {"T1", "V01000006", "2024-04-02", "Improves step counting."}};

    static final JsonArray LOGOFF_REASONS = json("["
            + "{'reasonCode':'1','reasonName':'I no longer use the device'},"
            + "{'reasonCode':'2','reasonName':'I have another account'},"
            + "{'reasonCode':'3','reasonName':'Privacy concerns'},"
            + "{'reasonCode':'4','reasonName':'Other'}]").getAsJsonArray();

    static final JsonArray VEHICLES = json("["
            + "{'uuid':'V-01','brand':'Aurora','image':'','plate':'A12345','model':'ET5','vin':'LAURORA0000000001'},"
            + "{'uuid':'V-02','brand':'Aurora','image':'','plate':'A67890','model':'ES6','vin':'LAURORA0000000002'},"
            + "{'uuid':'V-03','brand':'Borealis','image':'','plate':'B24680','model':'BX7','vin':'LBOREAL0000000003'}]").getAsJsonArray();

    /** pvCode, stationCode, stationName, householdName, province, city, district, address, capacity kW, install date */
    private static final String[][] STATIONS = {
            {"PV1001", "ST-1001-1", "Rooftop East", "Zhang", "Guangdong", "Shenzhen", "Nanshan", "1 Garden Road", "8.5", "2022-05-01"},
            {"PV1001", "ST-1001-2", "Garage", "Wang", "Guangdong", "Shenzhen", "Nanshan", "1 Garden Road", "3.2", "2023-03-15"},
            {"PV1002", "ST-1002-1", "Farm House", "Li", "Jiangsu", "Suzhou", "Wuzhong", "8 River Lane", "12.0", "2021-09-20"}};

    /** colKey, colName, colType ("0" articles, "1" devices), column list type */
    private static final String[][] COLUMNS = {
            {"faq", "Common questions", "0", "top"}, {"devices", "Devices", "1", "top"},
            {"account", "Account", "0", "top"}, {"guide", "User guide", "0", "device"},
            {"device_faq", "Device questions", "0", "device"}};

    /** help devices: brand, name, brief */
    private static final String[][] HELP_DEVICES = {
            {BRAND, "Watch S1", "Round smart watch with heart-rate and SpO2"},
            {BRAND, "Watch M1", "Square smart watch"}, {BRAND, "Watch R1", "Sport watch with GPS"}};

    /** colKey, deviceId (0 = all), deviceTag, title, content */
    private static final String[][] ARTICLES = {
            {"faq", "0", "", "How do I pair my watch?", "<p>Open the Device tab, tap Add device and pick your model. Keep Bluetooth on and the watch close to the phone.</p>"},
            {"faq", "0", "", "Why is my data not syncing?", "<p>Make sure the watch is connected, then pull down on the home page to sync.</p>"},
            {"account", "0", "", "How do I change my password?", "<p>Go to Mine, Settings, Account and choose Set password. A code is sent to your phone.</p>"},
            {"account", "0", "", "How do I delete my account?", "<p>Go to Mine, Settings, Account and choose Delete account.</p>"},
            {"guide", "1", "Watch S1", "Watch S1 quick start", "<p>Hold the side button for three seconds to turn the watch on.</p>"},
            {"device_faq", "1", "Watch S1", "Watch S1 charging", "<p>Place the watch on the magnetic charger; a full charge takes about two hours.</p>"},
            {"guide", "2", "Watch M1", "Watch M1 quick start", "<p>Swipe up from the watch face to open the app list.</p>"},
            {"guide", "3", "Watch R1", "Watch R1 GPS workouts", "<p>Start an outdoor run on the watch and wait for the GPS icon to turn green.</p>"}};

    /** sport category, Chinese UI name */
    private static final String[][] SPORT_BINS = {
            {"running", "跑步"}, {"cycling", "骑行"}, {"swimming", "游泳"}, {"yoga", "瑜伽"}, {"basketball", "篮球"}};

    static void register(BackendServer s) {
        s.open("device/product_list", r -> {
            JsonArray out = new JsonArray();
            for (String[] p : PRODUCTS) {
                JsonObject o = new JsonObject();
                o.addProperty("brand", BRAND);
                o.addProperty("model", p[0]);
                o.addProperty("name", p[1]);
                o.addProperty("type", Integer.parseInt(p[2]));
                o.addProperty("hasShow", Integer.parseInt(p[3]));
                o.addProperty("coverImg", r.base + "files/catalog/products/" + p[0] + ".png");
                o.addProperty("draftImg", r.base + "files/catalog/products/" + p[0] + "_draft.png");
                out.add(o);
            }
            return out;
        });
        s.open("device/product_recommend", r -> {
            JsonArray out = new JsonArray();
            for (String[] p : PRODUCTS) {
                JsonObject o = new JsonObject();
                o.addProperty("product_brand", BRAND);
                o.addProperty("product_name", p[1]);
                o.addProperty("product_img", r.base + "files/catalog/products/" + p[0] + ".png");
                out.add(o);
            }
            return out;
        });
        s.open("activity/promote_list", r -> {
            JsonObject o = new JsonObject();
            JsonArray items = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("id", i + 1);
                p.addProperty("productName", PRODUCTS[i][1]);
                p.addProperty("productDesc", "Launch offer for " + PRODUCTS[i][1]);
                p.addProperty("productImg", r.base + "files/catalog/products/" + PRODUCTS[i][0] + ".png");
                p.addProperty("officialPrice", 999f + 200 * i);
                p.addProperty("finalPrice", 799f + 200 * i);
                items.add(p);
            }
            o.addProperty("available", true);
            o.add("promoteList", items);
            return o;
        });

        // dial store and the user's dials
        s.open("device/dial_store", r -> {
            JsonArray out = new JsonArray();
            for (String[] c : DIAL_CATEGORIES) {
                JsonArray items = dials(r.base, r.s("model"), c[0]);
                if (items.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("categoryId", Integer.parseInt(c[0]));
                o.addProperty("cateName", c[1]);
                o.add("items", items);
                out.add(o);
            }
            return out;
        });
        s.open("device/dial_category", r -> page(dials(r.base, r.s("model"), r.s("categoryId")), r.i("page", 1), r.i("pageSize", 20)));
        s.auth("user/dials", r -> {
            String mac = r.s("mac");
            JsonArray mine = new JsonArray();
            JsonArray all = list(r.user, "dials");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject d = all.get(i).getAsJsonObject();
                if (mac == null || mac.isEmpty() || mac.equalsIgnoreCase(str(d, "mac"))) {
                    JsonObject dial = dial(r.base, str(d, "dialNo"));
                    if (dial != null) mine.add(dial);
                }
            }
            return page(mine, r.i("page", 1), r.i("pageSize", 20));
        });
        s.auth("user/add_dial", r -> {
            String no = r.need("dialNo");
            if (dial(r.base, no) == null) throw new ApiError(10404, "no such dial: " + no);
            String mac = r.s("mac");
            JsonArray all = list(r.user, "dials");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject d = all.get(i).getAsJsonObject();
                if (no.equals(str(d, "dialNo")) && String.valueOf(mac).equalsIgnoreCase(String.valueOf(str(d, "mac")))) all.remove(i);
            }
            JsonObject d = new JsonObject();
            d.addProperty("dialNo", no);
            d.addProperty("mac", mac);
            d.addProperty("addedAt", now());
            all.add(d);
            return null;
        });

        // firmware and app release
        s.open("device/firmware_update", r -> {
            String model = r.s("model");
            for (String[] f : FIRMWARE) {
                if (model != null && model.toUpperCase().contains(f[0])) {
                    JsonObject o = new JsonObject();
                    String name = "catalog/firmware/" + f[0] + "_" + f[1] + ".bin";
                    o.addProperty("versionNo", f[1]);
                    o.addProperty("publishDate", f[2]);
                    o.addProperty("versionDesc", f[3]);
                    o.addProperty("fileUrl", r.base + "files/" + name);
                    o.addProperty("fileSize", seedFile(name).length);
                    return o;
                }
            }
            return null;
        });
        // the app's releases, kept in the data ("V" and the versionName, compared as the app does); a data file can add one
        if (!s.db.has("releases")) {
            JsonObject first = new JsonObject();
            first.addProperty("version", "V1.1");
            first.addProperty("changeList", "Health cards, dial store and car keys.");
            list(s.db, "releases").add(first);
        }
        s.open("update_check", r -> {
            JsonObject newest = null;
            for (JsonElement e : list(s.db, "releases")) {
                JsonObject o = e.getAsJsonObject();
                if (newest == null || str(o, "version").toUpperCase().compareTo(str(newest, "version").toUpperCase()) > 0) newest = o;
            }
            if (newest == null) return null;
            JsonObject o = newest.deepCopy();
            o.addProperty("downloadUrl", r.base + "files/catalog/app/quasaria-" + str(o, "version") + ".apk");
            return o;
        });

        // help center
        s.open("support/column_list", r -> {
            String type = r.s("type") == null ? "top" : r.s("type");
            JsonArray out = new JsonArray();
            for (int i = 0; i < COLUMNS.length; i++) {
                if (!COLUMNS[i][3].equals(type)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("colKey", COLUMNS[i][0]);
                o.addProperty("colName", COLUMNS[i][1]);
                o.addProperty("colType", COLUMNS[i][2]);
                out.add(o);
            }
            return out;
        });
        s.open("support/device_list", r -> {
            JsonArray all = new JsonArray();
            for (int i = 0; i < HELP_DEVICES.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("brand", HELP_DEVICES[i][0]);
                o.addProperty("name", HELP_DEVICES[i][1]);
                o.addProperty("brief", HELP_DEVICES[i][2]);
                o.addProperty("img", r.base + "files/catalog/help/device" + (i + 1) + ".png");
                all.add(o);
            }
            return totalPage(all, r.i("page", 1), r.i("pageSize", 20));
        });
        s.open("support/article_list", r -> articles(r, r.s("colKey"), r.i("deviceId", -1), null));
        s.open("support/article_search", r -> articles(r, r.s("colKey"), -1, r.s("title")));
        s.open("support/article_detail", r -> {
            int id = r.i("id", 0);
            if (id < 1 || id > ARTICLES.length) throw new ApiError(10404, "no such article");
            JsonObject o = article(id);
            o.addProperty("content", ARTICLES[id - 1][4]);
            return o;
        });

        // watch vendor lists (absolute URLs in the app, kept paths here); raw {"data":[...]} bodies
        s.open("public/dial/list", r -> vendor(vendorDials(r.base, r.i("lcd", -1), "normal")));
        s.open("public/dial/custom", r -> vendor(vendorDials(r.base, r.i("lcd", -1), "custom")));
        s.open("public/dial/customgui", r -> vendor(vendorDials(r.base, r.i("lcd", -1), "customgui")));
        s.open("public/dial/get", r -> {
            int id = r.i("id", r.i("dialNum", -1));
            for (String type : new String[]{"normal", "custom", "customgui"}) {
                for (JsonElement e : vendorDials(r.base, -1, type)) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) return vendor(e);
                }
            }
            return vendor(null);
        });
        // files the app names on the vendor's file host (sport bins and icons in its built-in list)
        s.open("oss/", r -> new BackendServer.Raw(seedFile("catalog/oss/" + r.path), "application/octet-stream"));
        s.open("public/sportbin/list", r -> {
            JsonArray out = new JsonArray();
            for (String[] b : SPORT_BINS) {
                JsonObject o = new JsonObject();
                o.addProperty("category", b[0]);
                o.addProperty("sportUiNameCn", b[1]);
                o.addProperty("binUrl", r.base + "files/catalog/sport/" + b[0] + ".bin");
                o.addProperty("iconUrl", r.base + "files/catalog/sport/" + b[0] + ".png");
                out.add(o);
            }
            return vendor(out);
        });
    }

    // ---------------------------------------------------------------- helpers

    private static JsonElement json(String text) {
        return JsonParser.parseString(text.replace('\'', '"'));
    }

    private static JsonArray dials(String base, String model, String categoryId) {
        JsonArray out = new JsonArray();
        for (String[] d : DIALS) {
            if (categoryId != null && !categoryId.isEmpty() && !d[2].equals(categoryId)) continue;
            if (fits(d, model)) out.add(dial(base, d[0]));
        }
        return out;
    }

    private static boolean fits(String[] dial, String model) {
        if (model == null || model.isEmpty()) return true;
        for (String m : dial[3].split("\\|")) if (model.toUpperCase().contains(m)) return true;
        return false;
    }

    private static JsonObject dial(String base, String no) {
        for (String[] d : DIALS) {
            if (!d[0].equals(no)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("dialNo", d[0]);
            o.addProperty("dialName", d[1]);
            o.addProperty("dialFile", base + "files/catalog/dials/" + d[0] + ".bin");
            o.addProperty("dialImage", base + "files/catalog/dials/" + d[0] + ".png");
            o.addProperty("weight", Integer.parseInt(d[4]));
            o.addProperty("height", Integer.parseInt(d[5]));
            return o;
        }
        return null;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        for (int i = from; i < all.size() && i < from + Math.max(size, 1); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject totalPage(JsonArray all, int page, int size) {
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", page(all, page, size));
        return o;
    }

    private static JsonObject article(int id) {
        String[] a = ARTICLES[id - 1];
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("deviceTag", a[2]);
        o.addProperty("title", a[3]);
        o.addProperty("createdAt", "2024-01-0" + (1 + id % 9) + " 10:00:00");
        return o;
    }

    private static JsonObject articles(BackendServer.Req r, String colKey, int deviceId, String title) {
        JsonArray all = new JsonArray();
        for (int i = 0; i < ARTICLES.length; i++) {
            String[] a = ARTICLES[i];
            if (colKey != null && !colKey.isEmpty() && !a[0].equals(colKey)) continue;
            if (deviceId > 0 && Integer.parseInt(a[1]) != deviceId) continue;
            if (title != null && !a[3].toLowerCase().contains(title.toLowerCase())) continue;
            all.add(article(i + 1));
        }
        return totalPage(all, r.i("page", 1), r.i("pageSize", 20));
    }

    private static BackendServer.Raw vendor(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", 0);
        o.addProperty("errorMsg", "");
        o.add("data", data);
        return new BackendServer.Raw(GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** The vendor's dials: two of each type for every screen type (lcd 0..15). */
    private static JsonArray vendorDials(String base, int lcd, String type) {
        JsonArray out = new JsonArray();
        int typeNo = "normal".equals(type) ? 0 : "custom".equals(type) ? 1 : 2;
        for (int l = 0; l < 16; l++) {
            if (lcd >= 0 && l != lcd) continue;
            for (int k = 0; k < 2; k++) {
                int id = 5000 + l * 10 + typeNo * 2 + k;
                String file = "catalog/vendor/" + type + "_" + id + ".bin";
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("dialNum", id);
                o.addProperty("name", type + " dial " + (k + 1));
                o.addProperty("lcd", String.valueOf(l));
                o.addProperty("type", type);
                o.addProperty("toolVersion", "1.0");
                o.addProperty("binUrl", base + "files/" + file);
                o.addProperty("binSize", seedFile(file).length);
                o.addProperty("binVersion", 1);
                o.addProperty("imgUrl", base + "files/catalog/vendor/" + id + ".png");
                o.addProperty("previewImgUrl", base + "files/catalog/vendor/" + id + "_preview.png");
                o.addProperty("deviceImgUrl", base + "files/catalog/vendor/" + id + "_device.png");
                o.addProperty("customer", BRAND);
                o.addProperty("hasComponent", typeNo == 0 ? 0 : 1);
                o.addProperty("createTime", "2024-01-01 00:00:00");
                o.addProperty("creatorId", "1");
                o.addProperty("downloadCount", 0);
                if (typeNo != 0) {
                    JsonObject c = new JsonObject();
                    c.addProperty("positionX", 60);
                    c.addProperty("positionY", 80);
                    c.addProperty("width", 120);
                    c.addProperty("height", 40);
                    c.addProperty("count", 1);
                    c.addProperty("enable", 1);
                    JsonArray urls = new JsonArray();
                    urls.add(base + "files/catalog/vendor/" + id + "_component.png");
                    c.add("urls", urls);
                    JsonArray comps = new JsonArray();
                    comps.add(c);
                    o.add("components", comps);
                }
                out.add(o);
            }
        }
        return out;
    }

    static JsonArray stations(String pvCode) {
        JsonArray out = new JsonArray();
        for (String[] st : STATIONS) {
            if (!st[0].equals(pvCode)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("stationCode", st[1]);
            o.addProperty("stationName", st[2]);
            o.addProperty("householdName", st[3]);
            o.addProperty("provinceName", st[4]);
            o.addProperty("cityName", st[5]);
            o.addProperty("districtName", st[6]);
            o.addProperty("address", st[7]);
            o.addProperty("installed", (int) Math.round(Double.parseDouble(st[8])));
            out.add(o);
        }
        return out;
    }

    /** Generation figures worked out from the station's capacity, install date and the clock. */
    static JsonObject stationData(JsonObject station) {
        String[] st = null;
        for (String[] s : STATIONS) if (s[1].equals(str(station, "stationCode"))) st = s;
        double kw = Double.parseDouble(st[8]);
        LocalDateTime now = LocalDateTime.now();
        double hours = Math.max(0, Math.min(now.getHour() + now.getMinute() / 60.0, 18) - 6);
        double sunToday = 4.0 * (1 - Math.cos(Math.PI * hours / 12)) / 2; // equivalent full-sun hours so far
        double day = kw * sunToday;
        double month = kw * 4.0 * (now.getDayOfMonth() - 1) + day;
        long days = ChronoUnit.DAYS.between(LocalDate.parse(st[9]), now.toLocalDate());
        double total = kw * 4.0 * days + day;
        JsonObject o = new JsonObject();
        o.addProperty("dayPg", round(day));
        o.addProperty("monthPg", round(month));
        o.addProperty("totalPg", round(total));
        o.addProperty("emissionReductionCO2", round(total * 0.997));
        o.addProperty("standardCoalSaved", round(total * 0.4));
        o.addProperty("treePlanted", round(total * 0.997 / 18.3));
        o.addProperty("hour", now.getHour());
        o.addProperty("status", now.getHour() >= 6 && now.getHour() < 18 ? 1 : 0);
        o.addProperty("updateTime", now());
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Bytes of a catalog file: a solid-colour PNG for images, a tagged binary (a firmware image with its version and length) otherwise; null if not a catalog file. */
    static byte[] seedFile(String name) {
        if (!name.startsWith("catalog/")) return null;
        int hash = name.hashCode();
        if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((hash & 0xff) / 255f, 0.55f, 0.85f)));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
        byte[] tag = ("QBIN " + name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[4096 + Math.floorMod(hash, 1024)];
        for (int i = 0; i < out.length; i++) out[i] = i < tag.length ? tag[i] : (byte) (hash >>> (i % 24));
        // a firmware image's 1 KiB header holds its length at 24-27, little-endian, as the PriteZo OTA reads it (ota.OtaUtils), and
        // its version at 20-23: the hex digits after the "V" of its name, high byte first, as a PriteZo watch reports its own
        if (name.startsWith("catalog/firmware/")) {
            int version = Integer.parseUnsignedInt(name.substring(name.lastIndexOf("_V") + 2, name.length() - 4), 16);
            for (int i = 0; i < 4; i++) {
                out[24 + i] = (byte) (out.length >>> (8 * i));
                out[20 + i] = (byte) (version >>> (24 - 8 * i));
            }
        }
        return out;
    }
}
