/*
 * Part of the backend stand-in (see BackendServer): the weather service the app asks for the
 * forecast at the phone's location. It keeps forecasts as data, the list "weather" of the data
 * file: {"cityName","latitude","longitude","dayList":[{"date":"yyyy-MM-dd","tempMax","tempMin",
 * "tempNow","code","textDay"}...]}. It answers the city nearest the location asked with its days
 * from today on, or "no data" when it holds none for the place.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.list;
import static backend.BackendServer.str;

final class Weather {

    private Weather() {
    }

    /** How far from its city a forecast serves, in km. */
    private static final double REACH_KM = 100;

    static void register(BackendServer s) {
        s.open("weather/forecast", r -> {
            double lat = Math.toRadians(Double.parseDouble(r.need("latitude")));
            double lon = Math.toRadians(Double.parseDouble(r.need("longitude")));
            JsonObject nearest = null;
            double best = REACH_KM;
            for (JsonElement e : list(s.db, "weather")) {
                JsonObject city = e.getAsJsonObject();
                double cityLat = Math.toRadians(city.get("latitude").getAsDouble());
                double cityLon = Math.toRadians(city.get("longitude").getAsDouble());
                double cos = Math.sin(lat) * Math.sin(cityLat) + Math.cos(lat) * Math.cos(cityLat) * Math.cos(lon - cityLon);
                double km = 6371 * Math.acos(Math.min(1, cos));
                if (km <= best) {
                    best = km;
                    nearest = city;
                }
            }
            JsonArray days = new JsonArray();
            String today = LocalDate.now().toString();
            if (nearest != null) {
                for (JsonElement day : nearest.getAsJsonArray("dayList")) {
                    if (today.compareTo(str(day.getAsJsonObject(), "date")) <= 0) days.add(day);
                }
            }
            if (days.isEmpty()) throw new ApiError(10404, "no data");
            JsonObject forecast = new JsonObject();
            forecast.add("cityName", nearest.get("cityName"));
            forecast.add("dayList", days);
            return forecast;
        });
    }
}
