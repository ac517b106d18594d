/*
 * Stand-in for the backend's weather service (part of LocalServer). Forecasts can't be had here:
 * the cities are a small fixed table of real ones (name, weather location id, latitude, longitude),
 * a search lists those whose name contains the text typed, coordinates are named by the nearest
 * city of the table, and the weather is a climate estimate
 * from the place's latitude and the day of the year, in the shape WeatherResponse parses, with
 * life indices (key to title and description) read off its temperature and humidity.
 */
package app.standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

final class Weather {

    /** A city of the table. */
    private static final class City {
        final String name;
        final int id;
        final double lat;
        final double lng;

        City(String name, int id, double lat, double lng) {
            this.name = name;
            this.id = id;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static final City[] CITIES = {
            new City("北京", 101010100, 39.90, 116.41),
            new City("上海", 101020100, 31.23, 121.47),
            new City("天津", 101030100, 39.13, 117.20),
            new City("重庆", 101040100, 29.56, 106.55),
            new City("西安", 101110101, 34.34, 108.94),
            new City("南京", 101190101, 32.06, 118.80),
            new City("武汉", 101200101, 30.59, 114.31),
            new City("杭州", 101210101, 30.27, 120.16),
            new City("成都", 101270101, 30.57, 104.07),
            new City("广州", 101280101, 23.13, 113.26),
            new City("深圳", 101280601, 22.54, 114.06),
            new City("佛山", 101280800, 23.02, 113.12),
    };

    private Weather() {
    }

    static JSONObject answer(String path, JSONObject params) throws Exception {
        if (path.endsWith("/lucky-draw/fuzzy-query")) {
            String name = params.optString("locationname").trim();
            JSONArray result = new JSONArray();
            for (City city : CITIES) {
                if (!name.isEmpty() && city.name.contains(name)) {
                    result.put(city(city));
                }
            }
            return LocalServer.reply(new JSONObject().put("result", result), false);
        }
        if (path.endsWith("/weather-forecast-contoller/hot-topic-city")) {
            JSONArray result = new JSONArray();
            for (City city : CITIES) {
                result.put(city(city));
            }
            return LocalServer.reply(new JSONObject().put("result", result), false);
        }
        if (path.endsWith("/weather-forecast-contoller/index2")) {
            return forecast(params);
        }
        return null;
    }

    private static JSONObject city(City city) throws Exception {
        return new JSONObject().put("locationId", city.id).put("locationName", city.name).put("cityName", city.name);
    }

    /** The city of the table nearest to the coordinates, by the distance along the earth. */
    private static City nearest(double lat, double lng) {
        City nearest = CITIES[0];
        double shortest = Double.MAX_VALUE;
        for (City city : CITIES) {
            double x = Math.toRadians(city.lng - lng) * Math.cos(Math.toRadians((city.lat + lat) / 2));
            double y = Math.toRadians(city.lat - lat);
            double distance = x * x + y * y;
            if (distance < shortest) {
                shortest = distance;
                nearest = city;
            }
        }
        return nearest;
    }

    /** The day's climate estimate for the city of the id asked for, else for the coordinates sent. */
    private static JSONObject forecast(JSONObject params) throws Exception {
        String id = params.optString("locationId");
        String name = params.optString("locationName");
        double lat = Double.NaN;
        for (City city : CITIES) {
            if (String.valueOf(city.id).equals(id)) {
                name = city.name;
                lat = city.lat;
            }
        }
        if (Double.isNaN(lat)) {
            try {
                lat = Double.parseDouble(params.optString("gpsInput.lat"));
                name = nearest(lat, Double.parseDouble(params.optString("gpsInput.lng"))).name;
            } catch (NumberFormatException e) {
                return LocalServer.error("unknown location");
            }
        }
        // Warmest in midsummer, colder away from the equator; the dew point a few degrees below.
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.0) * Math.signum(lat);
        long temperature = Math.round(28 - 0.45 * Math.abs(lat) + 0.25 * Math.abs(lat) * season);
        double dew = temperature - 8;
        long humidity = Math.round(100 * Math.exp(17.625 * dew / (243.04 + dew))
                / Math.exp(17.625 * temperature / (243.04 + temperature)));
        JSONObject result = new JSONObject().put("city", name).put("area", params.optString("addressInput.area"))
                .put("temperature", String.valueOf(temperature)).put("humidity", humidity + "%")
                .put("air_press", "1013").put("index", index(temperature, humidity));
        JSONObject condition = new JSONObject().put("realFeel", String.valueOf(temperature));
        return LocalServer.reply(new JSONObject().put("locationId", id).put("locationName", name).put("result", result)
                .put("weatherFacts", new JSONObject().put("data", new JSONObject().put("condition", condition))), false);
    }

    /** The life indices for the temperature (°C) and relative humidity (%), clothing first. */
    private static JSONObject index(long t, long h) throws Exception {
        String[] clothing = t >= 28 ? new String[]{"炎热", "短袖短裙"} : t >= 20 ? new String[]{"舒适", "衬衫薄外套"}
                : t >= 10 ? new String[]{"较凉", "夹克毛衣"} : t >= 0 ? new String[]{"冷", "棉衣羽绒服"}
                : new String[]{"寒冷", "厚羽绒服"};
        String uv = t >= 25 ? "强" : t >= 15 ? "中等" : "弱";
        String cold = t < 5 || h < 30 ? "易发" : t < 15 ? "较易发" : "少发";
        String exercise = t >= 15 && t <= 26 && h < 70 ? "适宜" : t >= 5 && t <= 32 ? "较适宜" : "不宜";
        return new JSONObject()
                .put("clothing", item("穿衣 " + clothing[0], "气温" + t + "℃，宜穿" + clothing[1] + "。"))
                .put("ultraviolet", item("紫外线 " + uv, "气温" + t + "℃，紫外线" + uv + "，外出注意防晒。"))
                .put("cold", item("感冒 " + cold, "气温" + t + "℃，湿度" + h + "%，感冒" + cold + "。"))
                .put("exercise", item("运动 " + exercise, "气温" + t + "℃，湿度" + h + "%，户外运动" + exercise + "。"))
                .put("car_wash", item("洗车 " + (h >= 80 ? "不宜" : "适宜"),
                        "湿度" + h + "%，" + (h >= 80 ? "易有降雨" : "降雨可能小") + "。"));
    }

    private static JSONObject item(String title, String desc) throws Exception {
        return new JSONObject().put("title", title).put("desc", desc);
    }
}
