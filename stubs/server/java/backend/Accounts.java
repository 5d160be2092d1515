/*
 * Part of the backend stand-in (see BackendServer): sign-up, login, tokens, profile, bound device,
 * feedback, file upload and logs, car keys and power-station accounts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Base64;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.list;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.randomToken;
import static backend.BackendServer.str;

/**
 * Holds only static route setup and helpers, so the private constructor keeps it from being
 * created. Every handler keeps its state as Gson objects, in s.db and in user objects such as
 * r.user, and changes those objects directly, so a later request sees the change. Routes added
 * with s.auth read r.user; routes added with s.open do not.
 */
final class Accounts {

    private Accounts() {
    }

    /**
     * Registers each account route by path on the given server. The car-key and power-station
     * routes are added at the end by registerCar and registerPv.
     */
    static void register(BackendServer s) {
        s.open("send_sms", r -> {
            s.sendSms(mobile(r.need("mobile")));
            return null;
        });
        // Only this route passes false as the last argument of checkSms; every other code check in
        // this class passes true.
        s.open("verify_code", r -> {
            s.checkSms(r.need("mobile"), r.s("code"), false);
            return null;
        });
        s.open("user/check_exist", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("exist", s.userBy("mobile", r.need("mobile")) != null);
            return o;
        });
        // Verifies the code, then signs in the account that owns the number or creates one. For
        // example, an unknown number goes through newUser and the session reports newer = true,
        // while a known number keeps its account and reports false.
        s.open("register", r -> {
            String mobile = r.need("mobile");
            s.checkSms(mobile, r.s("code"), true);
            JsonObject u = s.userBy("mobile", mobile);
            boolean newer = u == null;
            if (newer) u = newUser(s, mobile);
            return session(s, u, newer);
        });
        s.open("login", r -> login(s, r));
        // Looks the refresh token up in db "refresh" to get a user id. It fails with 10401 when
        // the token is unknown or its account has since been removed, for example by logoff. A new
        // access token is mapped to the same id and returned as a bare string. The refresh token
        // itself is left in place.
        s.open("refresh_token", r -> {
            JsonElement id = s.db.getAsJsonObject("refresh").get(r.need("refreshToken"));
            if (id == null || !s.users().has(id.getAsString())) throw new ApiError(10401, "refresh token is invalid");
            String token = randomToken();
            s.db.getAsJsonObject("tokens").addProperty(token, id.getAsString());
            return token;
        });
        // The unregistered-number error comes before the code check, so an unknown number gets
        // 10404 whatever code is sent. The password is stored exactly as given.
        s.open("user/set_password", r -> {
            String mobile = r.need("mobile");
            JsonObject u = s.userBy("mobile", mobile);
            if (u == null) throw new ApiError(10404, "this phone number is not registered");
            s.checkSms(mobile, r.s("code"), true);
            u.addProperty("password", r.need("password"));
            return null;
        });
        // Compares by identity, so the caller may bind a number that its own account already
        // holds. Binding a number held by any other account fails with 10409.
        s.auth("user/bind_phone", r -> {
            String mobile = mobile(r.need("mobile"));
            JsonObject other = s.userBy("mobile", mobile);
            if (other != null && other != r.user) throw new ApiError(10409, "this phone number is bound to another account");
            s.checkSms(mobile, r.s("code"), true);
            r.user.addProperty("mobile", mobile);
            return null;
        });
        s.auth("user/profile", r -> profile(r.user));
        // Numeric fields are written whenever the key is present, through r.i with 0 as its
        // default. String fields are written only when non-empty, so an empty nickname cannot
        // clear the stored one. The updated profile is returned in the same shape as user/profile.
        s.auth("user/update", r -> {
            for (String k : new String[]{"gender", "height", "weight"}) {
                if (r.s(k) != null) r.user.addProperty(k, r.i(k, 0));
            }
            for (String k : new String[]{"birthday", "nickname", "avatar"}) {
                String v = r.s(k);
                if (v != null && !v.isEmpty()) r.user.addProperty(k, v);
            }
            if (r.s("targetSteps") != null) r.user.addProperty("targetSteps", r.i("targetSteps", 8000));
            return profile(r.user);
        });
        s.open("logoff-reason", r -> Catalog.LOGOFF_REASONS);
        // A code is required only when the account has a mobile number. The user is removed, then
        // every access and refresh token whose value is this id. removeIf on JsonObject.entrySet
        // deletes from the object itself, so the refresh_token route can no longer find the
        // account.
        s.auth("user/logoff", r -> {
            String mobile = str(r.user, "mobile");
            if (mobile != null) s.checkSms(mobile, r.s("code"), true);
            String id = str(r.user, "uniqueCode");
            s.users().remove(id);
            for (String k : new String[]{"tokens", "refresh"}) {
                s.db.getAsJsonObject(k).entrySet().removeIf(e -> e.getValue().getAsString().equals(id));
            }
            System.out.println("Account " + id + " logged off, reason " + r.s("reasonCode"));
            return null;
        });
        // Each ticket is accepted once: db "tickets" keeps every used ticket. A null, blank or
        // already used ticket fails with 10505. contains compares JsonPrimitive values, so the
        // same text counts as reused.
        s.auth("user/confirm_auth", r -> {
            String ticket = r.s("ticket");
            JsonArray used = list(s.db, "tickets");
            if (ticket == null || ticket.trim().isEmpty() || used.contains(new com.google.gson.JsonPrimitive(ticket))) {
                throw new ApiError(10505, "the QR code has expired");
            }
            used.add(ticket);
            JsonObject grant = new JsonObject();
            grant.addProperty("ticket", ticket);
            grant.addProperty("time", now());
            list(r.user, "authorizations").add(grant);
            return null;
        });

        // bound device
        s.auth("user/bind_device", r -> {
            // Each call replaces any device already on the account, because the user keeps a
            // single "device" object. Only mac is required.
            JsonObject d = new JsonObject();
            d.addProperty("deviceName", r.s("deviceName"));
            d.addProperty("deviceSn", r.s("deviceSn"));
            d.addProperty("deviceModel", r.s("deviceModel"));
            d.addProperty("macAddr", r.need("mac"));
            d.addProperty("deviceUniqueId", "D" + s.nextId());
            d.addProperty("bindTime", now());
            r.user.add("device", d);
            return d;
        });
        // mac is optional. When it is given, it must match the bound device ignoring case, so
        // "aa:bb" matches a stored "AA:BB". Without it, whatever device is bound is removed.
        s.auth("user/remove_device", r -> {
            JsonObject d = r.user.has("device") && r.user.get("device").isJsonObject() ? r.user.getAsJsonObject("device") : null;
            String mac = r.s("mac");
            if (d == null || (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(str(d, "macAddr")))) {
                throw new ApiError(10404, "this device is not bound");
            }
            r.user.remove("device");
            return null;
        });
        // Returns null when no device is bound.
        s.auth("user/query_device", r -> r.user.has("device") ? r.user.get("device") : null);

        // feedback, files and logs
        s.auth("user/feedback", r -> {
            // logId may arrive as a number written as a decimal, so a trailing ".0" is stripped
            // first: "42.0" becomes 42. A missing logId stores 0, and any other non-integer text
            // makes Long.parseLong throw NumberFormatException.
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId());
            f.addProperty("type", r.i("type", 0));
            f.addProperty("content", r.need("content"));
            f.addProperty("logId", r.s("logId") == null ? 0 : Long.parseLong(r.s("logId").replaceAll("\\.0$", "")));
            f.add("urls", r.arr("urls"));
            f.addProperty("user", str(r.user, "uniqueCode"));
            f.addProperty("createdAt", now());
            list(s.db, "feedback").add(f);
            return f;
        });
        // Every value here is freshly random and none is stored. bucketUrl points back at this
        // server's upload/ route through r.base, and the expiry is one hour ahead, formatted with
        // BackendServer.TIME.
        s.auth("sts_token", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("bucketName", "quasaria");
            t.addProperty("bucketUrl", r.base + "upload/");
            t.addProperty("accessKeyId", "STS." + randomToken().substring(0, 16));
            t.addProperty("accessKeySecret", randomToken());
            t.addProperty("token", randomToken());
            t.addProperty("expired", LocalDateTime.now().plusHours(1).format(BackendServer.TIME));
            return t;
        });
        // Rejects an empty body with 10400. Otherwise the bytes are saved under the request path
        // and the returned URL is built from r.base.
        s.open("upload/", r -> {
            if (r.body.length == 0) throw new ApiError(10400, "empty file");
            JsonObject o = new JsonObject();
            o.addProperty("url", s.saveFile(r.path, r.body, r.base));
            o.addProperty("size", r.body.length);
            return o;
        });
        // A file stored through upload/ wins. Otherwise Catalog.seedFile is tried, and when that
        // gives null the route fails with a 404 ApiError.
        s.open("files/", r -> {
            Path file = s.safe(r.path);
            if (Files.isRegularFile(file)) return new BackendServer.Raw(Files.readAllBytes(file), "application/octet-stream");
            byte[] seeded = Catalog.seedFile(r.path);
            if (seeded == null) throw new ApiError(404, "no such file: " + r.path);
            return new BackendServer.Raw(seeded, "application/octet-stream");
        });
        // Stores a log record under a new id and returns only that id, which user/feedback can
        // later send as logId.
        s.auth("upload_logs", r -> {
            JsonObject log = new JsonObject();
            long id = s.nextId();
            log.addProperty("logId", id);
            log.addProperty("logUrl", r.need("logUrl"));
            log.addProperty("firmwareVersion", r.s("firmwareVersion"));
            log.addProperty("deviceModel", r.s("deviceModel"));
            log.addProperty("mac", r.s("mac"));
            log.addProperty("user", str(r.user, "uniqueCode"));
            log.addProperty("createdAt", now());
            list(s.db, "logs").add(log);
            JsonObject o = new JsonObject();
            o.addProperty("logId", id);
            return o;
        });

        registerCar(s);
        registerPv(s);
    }

    /**
     * Accepts an optional leading "+" and then 5 to 15 digits, and returns the input unchanged.
     * "+8613800000000" (13 digits) passes; "138-0000" fails with 10400.
     */
    private static String mobile(String m) {
        if (!m.matches("\\+?\\d{5,15}")) throw new ApiError(10400, "phone number is not valid");
        return m;
    }

    /**
     * The id is "U" plus the next server id. The nickname is "User" plus the last four characters
     * of the number, so "13812345678" gives "User5678". Math.max keeps substring valid for numbers
     * shorter than four characters. With a null mobile, both username and nickname fall back to
     * the id. The user is stored in s.users() before it is returned.
     */
    private static JsonObject newUser(BackendServer s, String mobile) {
        JsonObject u = new JsonObject();
        String id = "U" + s.nextId();
        u.addProperty("uniqueCode", id);
        u.addProperty("username", mobile == null ? id : mobile);
        u.addProperty("nickname", mobile == null ? id : "User" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("mobile", mobile);
        u.addProperty("gender", 1);
        u.addProperty("birthday", "1990-01-01");
        u.addProperty("avatar", "");
        u.addProperty("height", 0);
        u.addProperty("weight", 0);
        u.addProperty("targetSteps", 8000);
        u.addProperty("createdAt", now());
        s.users().add(id, u);
        return u;
    }

    /**
     * Issues two new random tokens and maps both to the user's id in db "tokens" and db "refresh".
     * Earlier tokens stay valid, so each login adds entries.
     */
    private static JsonObject session(BackendServer s, JsonObject u, boolean newer) {
        String id = str(u, "uniqueCode");
        JsonObject o = new JsonObject();
        String token = randomToken();
        String refresh = randomToken();
        s.db.getAsJsonObject("tokens").addProperty(token, id);
        s.db.getAsJsonObject("refresh").addProperty(refresh, id);
        o.addProperty("token", token);
        o.addProperty("refreshToken", refresh);
        o.addProperty("newer", newer);
        return o;
    }

    /**
     * loginType defaults to "phone". Any type other than "password", "qq" or "weixin" takes the
     * SMS-code path in the default branch.
     */
    private static Object login(BackendServer s, BackendServer.Req r) {
        String type = r.s("loginType") == null ? "phone" : r.s("loginType");
        String mobile = r.s("mobile");
        JsonObject u;
        boolean newer = false;
        switch (type) {
            // A missing password gives 10402 before any comparison. The check is a plain string
            // equality against the stored value.
            case "password": {
                u = s.userBy("mobile", r.need("mobile"));
                if (u == null) throw new ApiError(10404, "this phone number is not registered");
                if (str(u, "password") == null) throw new ApiError(10402, "no password is set, log in with a code");
                if (!str(u, "password").equals(r.s("password"))) throw new ApiError(10401, "wrong password");
                break;
            }
            // Finds the account by openid, either qqOpenid or wxOpenid. With no match, a mobile
            // number is required. When a number is given, its code is checked even if the openid
            // already matched. With no match, the account that owns the number is used, or a new
            // one is created. The openid is then attached, so a new openid plus a registered
            // number links to that account with newer = false.
            case "qq":
            case "weixin": {
                String idKey = "qq".equals(type) ? "qqOpenid" : "wxOpenid";
                String openid = r.s(idKey);
                if (openid == null || openid.isEmpty()) throw new ApiError(10400, idKey + " is required");
                u = s.userBy(idKey, openid);
                if (u == null && (mobile == null || mobile.isEmpty())) {
                    throw new ApiError(10404, "this account is not bound to a phone number");
                }
                if (mobile != null && !mobile.isEmpty()) {
                    s.checkSms(mobile, r.s("code"), true);
                    JsonObject byMobile = s.userBy("mobile", mobile);
                    if (u == null) u = byMobile;
                    if (u == null) {
                        u = newUser(s, mobile);
                        newer = true;
                    }
                }
                u.addProperty(idKey, openid);
                if (r.s("wxUnionid") != null) u.addProperty("wxUnionid", r.s("wxUnionid"));
                // Nickname and avatar from the third-party login are applied only to an account
                // created just now, so existing profiles are not overwritten.
                if (newer && r.s("nickname") != null) u.addProperty("nickname", r.s("nickname"));
                if (newer && r.s("avatar") != null) u.addProperty("avatar", r.s("avatar"));
                break;
            }
            default: {
                mobile = mobile(r.need("mobile"));
                s.checkSms(mobile, r.s("code"), true);
                u = s.userBy("mobile", mobile);
                if (u == null) {
                    u = newUser(s, mobile);
                    newer = true;
                }
            }
        }
        // Recorded on every successful login. A missing value is stored as JsonNull, because
        // Gson's addProperty does that for a null String.
        u.addProperty("clientBrand", r.s("clientBrand"));
        u.addProperty("clientMode", r.s("clientMode"));
        u.addProperty("lastLogin", now());
        return session(s, u, newer);
    }

    /**
     * Absent string fields come back as "". The password is never returned, only whether one is
     * set.
     */
    private static JsonObject profile(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uniqueCode", "username", "nickname", "mobile", "birthday", "avatar"}) {
            o.addProperty(k, str(u, k) == null ? "" : str(u, k));
        }
        for (String k : new String[]{"gender", "height", "weight", "targetSteps"}) o.addProperty(k, num(u, k));
        o.addProperty("hasPassword", str(u, "password") != null);
        return o;
    }

    // ---------------------------------------------------------------- car keys

    private static void registerCar(BackendServer s) {
        // Needs a signed-in user, but sends the code to the phone parameter, whatever number is on
        // the account.
        s.auth("car/send_code", r -> {
            s.sendSms(mobile(r.need("phone")));
            return null;
        });
        // A failed code check is rethrown as 10503 with the same message. A new authorization
        // replaces any earlier one and expires one year after now.
        s.auth("car/verify_authorize", r -> {
            String phone = r.need("phone");
            try {
                s.checkSms(phone, r.s("code"), true);
            } catch (ApiError e) {
                throw new ApiError(10503, e.getMessage());
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("phone", phone);
            auth.addProperty("authorizeTime", now());
            auth.addProperty("expireTime", LocalDateTime.now().plusYears(1).format(BackendServer.TIME));
            r.user.add("carAuth", auth);
            return null;
        });
        // Reports presence only. carAuth returns the stored object whenever one exists and does
        // not compare its expireTime.
        s.auth("car/has_authorize", r -> {
            JsonObject auth = carAuth(r.user);
            JsonObject o = new JsonObject();
            o.addProperty("hasAuthorize", auth != null);
            o.addProperty("authorizeTime", auth == null ? null : str(auth, "authorizeTime"));
            o.addProperty("expireTime", auth == null ? null : str(auth, "expireTime"));
            return o;
        });
        // Cancelling also drops the account's whole car list, not only the authorization.
        s.auth("car/cancel_authorize", r -> {
            if (carAuth(r.user) == null) throw new ApiError(10404, "no authorization to cancel");
            r.user.remove("carAuth");
            r.user.remove("cars");
            return null;
        });
        // Lists the catalog vehicles not yet in the user's cars. Each is deep-copied, so callers
        // never change Catalog.VEHICLES.
        s.auth("car/unbind_list", r -> {
            needAuth(r.user);
            JsonArray out = new JsonArray();
            for (JsonElement e : Catalog.VEHICLES) {
                if (car(r.user, str(e.getAsJsonObject(), "vin")) == null) out.add(e.deepCopy());
            }
            return out;
        });
        // VINs already in the list are skipped. Each new one is copied from the catalog with
        // status 2; when the catalog holds the same VIN twice, the last match is used. An unknown
        // VIN throws partway through, and the VINs before it stay added.
        s.auth("car/add_vehicle", r -> {
            needAuth(r.user);
            JsonArray vins = r.arr("vins");
            if (vins.size() == 0) throw new ApiError(10400, "vins is required");
            for (JsonElement v : vins) {
                String vin = v.getAsString();
                if (car(r.user, vin) != null) continue;
                JsonObject found = null;
                for (JsonElement e : Catalog.VEHICLES) {
                    if (vin.equals(str(e.getAsJsonObject(), "vin"))) found = e.getAsJsonObject().deepCopy();
                }
                if (found == null) throw new ApiError(10404, "unknown vehicle " + vin);
                found.addProperty("bindStatus", 2);
                list(r.user, "cars").add(found);
            }
            return null;
        });
        // Recomputes hasExpired on each call against the current time and writes it into the
        // stored record. A bound car (status 1) whose expiry has passed is changed to status 3 in
        // storage. For example, an expireTime of yesterday gives hasExpired true and status 3.
        // Copies are returned.
        s.auth("car/bind_list", r -> {
            needAuth(r.user);
            JsonArray out = new JsonArray();
            for (JsonElement e : list(r.user, "cars")) {
                JsonObject c = e.getAsJsonObject();
                String expire = str(c, "expireTime");
                boolean expired = expire != null && LocalDateTime.parse(expire, BackendServer.TIME).isBefore(LocalDateTime.now());
                c.addProperty("hasExpired", expired);
                if (expired && num(c, "bindStatus") == 1) c.addProperty("bindStatus", 3);
                out.add(c.deepCopy());
            }
            return out;
        });
        // Works on any car in the list, whatever its status. It generates a 64-byte random key,
        // sent as 88 Base64 characters, an SSID made of the model plus 4 digits, and a 6-digit
        // PIN. bindType 1 gives a 6-month expiry; any other value gives 12 months.
        s.auth("car/bind_vehicle", r -> {
            needAuth(r.user);
            JsonObject c = car(r.user, r.need("vin"));
            if (c == null) throw new ApiError(10404, "vehicle is not in your list");
            byte[] key = new byte[64];
            BackendServer.RANDOM.nextBytes(key);
            c.addProperty("bindStatus", 1);
            c.addProperty("bindDateType", r.i("bindType", 0));
            c.addProperty("publicKey", Base64.getEncoder().encodeToString(key));
            c.addProperty("ssid", str(c, "model") + "-" + BackendServer.digits(4));
            c.addProperty("pin", BackendServer.digits(6));
            c.addProperty("mac", r.s("mac"));
            c.addProperty("clientHit", 0);
            c.addProperty("expireTime", LocalDateTime.now().plusMonths(r.i("bindType", 0) == 1 ? 6 : 12).format(BackendServer.TIME));
            return null;
        });
        // Only a car in status 1, as set by bind_vehicle, is accepted; it is marked clientHit 1.
        s.auth("car/bind_record", r -> {
            JsonObject c = car(r.user, r.need("vin"));
            if (c == null || num(c, "bindStatus") != 1) throw new ApiError(10404, "vehicle is not bound");
            c.addProperty("clientHit", 1);
            c.addProperty("mac", r.s("mac"));
            return null;
        });
        // Returns the car to status 2, as add_vehicle leaves it, and removes every field that
        // bind_vehicle set except bindDateType.
        s.auth("car/unbind_vehicle", r -> {
            JsonObject c = car(r.user, r.need("vin"));
            if (c == null) throw new ApiError(10404, "vehicle is not in your list");
            c.addProperty("bindStatus", 2);
            for (String k : new String[]{"publicKey", "ssid", "pin", "expireTime", "mac"}) c.remove(k);
            c.addProperty("clientHit", 0);
            return null;
        });
    }

    private static JsonObject carAuth(JsonObject u) {
        return u.has("carAuth") && u.get("carAuth").isJsonObject() ? u.getAsJsonObject("carAuth") : null;
    }

    private static void needAuth(JsonObject u) {
        if (carAuth(u) == null) throw new ApiError(10502, "the car account is not authorized");
    }

    /**
     * Linear search of the user's cars by exact VIN. Returns the stored object itself, so callers
     * change the account's record.
     */
    private static JsonObject car(JsonObject u, String vin) {
        for (JsonElement e : list(u, "cars")) {
            if (vin.equals(str(e.getAsJsonObject(), "vin"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- power stations

    private static void registerPv(BackendServer s) {
        // A code is accepted only when Catalog.stations returns at least one station for it.
        s.auth("pv/bind_user", r -> {
            String code = r.need("pvCode");
            if (Catalog.stations(code).size() == 0) throw new ApiError(10404, "unknown power-station account");
            r.user.addProperty("pvCode", code);
            return null;
        });
        s.auth("pv/unbind", r -> {
            if (str(r.user, "pvCode") == null) throw new ApiError(10404, "no power-station account is bound");
            r.user.remove("pvCode");
            return null;
        });
        s.auth("pv/station_list", r -> {
            String code = str(r.user, "pvCode");
            if (code == null) throw new ApiError(10404, "no power-station account is bound");
            return Catalog.stations(code);
        });
        // A user with no bound account searches an empty list, so it gets the same 10404 as an
        // unknown station code.
        s.auth("pv/station_data", r -> {
            String code = str(r.user, "pvCode");
            String station = r.need("stationCode");
            for (JsonElement e : code == null ? new JsonArray() : Catalog.stations(code)) {
                if (station.equals(str(e.getAsJsonObject(), "stationCode"))) return Catalog.stationData(e.getAsJsonObject());
            }
            throw new ApiError(10404, "no such station");
        });
    }
}
