/*
 * Sends the weather-related requests: fuzzy city search, hot-city list, and forecast. Each method
 * builds a RequestBuilder with secureBuilderFor, using the full-screen ad service's API host and a
 * fixed path. It attaches any payload fields, then send delivers the response to the caller's
 * callback. The singleton holds no state, so the calls are independent and can be made in any
 * order. The noop calls run before sending, and their results are discarded.
 */
package app.aifeature;

import app.net2.RequestService;
import app.net2.ServiceManager;
import app.util7.RequestBuilder;

public class WeatherApi {
    private static final String EMPTY_TAG = "";

    public static class WeatherHolder {
        /**
         * Built when WeatherHolder is first loaded; getInstance always returns it.
         */
        private static WeatherApi instance = new WeatherApi();

        private WeatherHolder() {}

        public static void warm(String s, float f, double d, String str) {}

        public static WeatherApi get() {
            return instance;
        }
        /**
         * These holder helpers ignore their inputs and return a fixed double, a fixed long, false
         * and an empty string.
         */
        public static double scoreOf(String str, String tag, double value, int score) { return 0.4227578735493871; }
        public static long seedOf(boolean flag, boolean other) { return -5848648313620546348L; }
        public static boolean isStale(long time) { return false; }
        public static String emptyLabel() { return ""; }
    }

    public static WeatherApi getInstance() {
        return WeatherHolder.get();
    }

    private WeatherApi() {
    }


    /**
     * 城市模糊查询
     *
     * @param locationName 城市名称
     * @param callback     网络请求回调接口
     */
    public void queryFuzzy(String locationName, RequestService.RequestCallback callback) {
        RequestBuilder secureBuilderFor = RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getApiHost(), "lucky-draw/fuzzy-query");
        // The return value is ignored; the payload key below is the lowercase locationname.
        noopString(0L, 0f);
        secureBuilderFor.putPayload("locationname", locationName).send(callback);
    }

    /**
     * 查询热门城市
     *
     * @param callback 网络请求回调接口
     */
    public void queryHotCities(RequestService.RequestCallback callback) {
        RequestBuilder requestBuilder = RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getApiHost(), "weather-forecast-contoller/hot-topic-city");
        noopLong(0L, 0d);
        // No payload is attached; the request carries only the path.
        requestBuilder.send(callback);
    }

    /**
     * 天气查询
     *
     * @param locationId   城市id
     * @param locationName 城市名称
     * @param area         区域
     * @param lat          纬度
     * @param lng          经度
     * @param callback     网络请求回调
     */
    public void queryForecast(String locationId, String locationName, String area, String lat, String lng, RequestService.RequestCallback callback) {
        RequestBuilder secureBuilderFor = RequestBuilder.secureBuilderFor(ServiceManager.getFullScreenAdService().getApiHost(), "weather-forecast-contoller/index2");
        noopInt(0d, 0L);
        // Latitude and longitude travel as strings under dotted gpsInput keys, and the area goes
        // under addressInput.area.
        secureBuilderFor.putPayload("locationId", locationId).putPayload("locationName", locationName).putPayload("addressInput.area", area).putPayload("gpsInput.lng", lng).putPayload("gpsInput.lat", lat).send(callback);
    }

    /**
     * Each returns a constant regardless of its arguments.
     */
    public static int noopInt(double d, long l) {return 1454439921;}
    public static String noopString(long d, float f) {return "";}
    public static long noopLong(long d, double f) {return 7452135821507503270L;}
}
