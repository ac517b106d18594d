/*
 * Stand-in for the backend's weather service (part of LocalServer). Forecasts can't be had here:
 * the cities are the names the app searched for (a search matches the names that contain it), and the weather is a climate estimate from the
 * latitude and the day of the year when the app sends coordinates, in the shape WeatherResponse
 * parses.
 */
package app.standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

final class Weather {

    /** Cities by location id, in the order they were first searched for. */
    static final Map<Integer, String> cities = new LinkedHashMap<>();

    private Weather() {
    }

    static JSONObject answer(String path, JSONObject params) throws Exception {
        if (path.endsWith("/lucky-draw/fuzzy-query")) {
            String name = params.optString("locationname").trim();
            JSONArray result = new JSONArray();
            for (Map.Entry<Integer, String> entry : cities.entrySet()) {
                if (!name.isEmpty() && entry.getValue().contains(name)) {
                    result.put(city(entry.getKey(), entry.getValue()));
                }
            }
            if (result.length() == 0 && !name.isEmpty()) {
                // A place not asked for before becomes a city of that name.
                int id = Math.abs(name.hashCode() % 1000000) + 1;
                cities.put(id, name);
                result.put(city(id, name));
            }
            return LocalServer.reply(new JSONObject().put("result", result), false);
        }
        if (path.endsWith("/weather-forecast-contoller/hot-topic-city")) {
            JSONArray result = new JSONArray();
            for (Map.Entry<Integer, String> entry : cities.entrySet()) {
                result.put(city(entry.getKey(), entry.getValue()));
            }
            return LocalServer.reply(new JSONObject().put("result", result), false);
        }
        if (path.endsWith("/weather-forecast-contoller/index2")) {
            return forecast(params);
        }
        return null;
    }

    private static JSONObject city(int id, String name) throws Exception {
        return new JSONObject().put("locationId", id).put("locationName", name).put("cityName", name);
    }

    /** The place the app asked for; with coordinates, the day's climate estimate for them. */
    private static JSONObject forecast(JSONObject params) throws Exception {
        String id = params.optString("locationId");
        String name = params.optString("locationName");
        if (name.isEmpty() && id.matches("\\d+")) {
            name = cities.getOrDefault(Integer.parseInt(id), "");
        }
        JSONObject answer = new JSONObject().put("locationId", id).put("locationName", name);
        JSONObject result = new JSONObject().put("city", name).put("area", params.optString("addressInput.area"));
        double lat;
        try {
            lat = Double.parseDouble(params.optString("gpsInput.lat"));
        } catch (NumberFormatException e) {
            return LocalServer.reply(answer.put("result", result), false);
        }
        // Warmest in midsummer, colder away from the equator; the dew point a few degrees below.
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.0) * Math.signum(lat);
        long temperature = Math.round(28 - 0.45 * Math.abs(lat) + 0.25 * Math.abs(lat) * season);
        double dew = temperature - 8;
        long humidity = Math.round(100 * Math.exp(17.625 * dew / (243.04 + dew))
                / Math.exp(17.625 * temperature / (243.04 + temperature)));
        result.put("temperature", String.valueOf(temperature)).put("humidity", humidity + "%")
                .put("air_press", "1013");
        JSONObject condition = new JSONObject().put("realFeel", String.valueOf(temperature));
        answer.put("result", result).put("weatherFacts",
                new JSONObject().put("data", new JSONObject().put("condition", condition)));
        return LocalServer.reply(answer, false);
    }
}
