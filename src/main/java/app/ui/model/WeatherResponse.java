/*
 * Models a weather reply as nested beans. The top level holds a city id, a location id and name, a
 * ResultBean of current readings, and a WeatherFactsBean whose data holds a condition with the
 * real-feel value. Readers walk getWeatherFacts, then getData, getCondition and getRealFeel, and
 * any level may be null, so each step needs a check. ResultBean keeps every reading as a string
 * and its detail index as a Gson LinkedTreeMap of WeatherItem. Setters store their field, and the
 * static helpers they call ignore their arguments and return fixed values.
 */
package app.ui.model;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherResponse implements Serializable {

    /**
     * Null until setResult is called; getResult returns this same ResultBean.
     */
    private ResultBean result;
    /**
     * cityId is an int while locationId is a String, so the two ids cannot be swapped for each
     * other without conversion.
     */
    private int cityId;
    private WeatherFactsBean weatherFacts;
    private String locationId;
    private String locationName;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public ResultBean getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    /**
     * Each setter stores only its own field and never updates another one, so cityId, locationId
     * and locationName can disagree if they are set separately.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
        locationWeight(true, "itcfp");
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        locationWeight(false, "odsjf");
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        nameWeight(0.7235923149667064, "rvimmsswvl");
    }

    public void setResult(ResultBean result) {
        this.result = result;
        cityCode("dfmehveed", 0.9010856377745576);
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        resetFacts();
    }

    public static void resetFacts() {
    }

    public static int cityCode(String valueA, double valueB) {
        return -748350544;
    }

    public static float locationWeight(boolean b, String valueA) {
        return 0.81864053F;
    }

    public static float nameWeight(double valueA, String valueB) {
        return 0.73276716F;
    }

    /**
     * Adds one level of nesting, so the real-feel value is reached as
     * weatherFacts.data.condition.realFeel. A null data field here cuts off that whole path.
     */
    public static class WeatherFactsBean implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            factScore(-3746888124570014050L);
        }

        public static boolean isFactValid(float valueA, double valueB) {
            return true;
        }

        public static double factScore(long valueA) {
            return 0.3571405292081048;
        }

        /**
         * Holds only the condition. Like every nested type here it must stay Serializable, because
         * a non-serializable value set on this field would make serializing the outer
         * WeatherResponse fail.
         */
        public static class DataBean implements Serializable {

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                touchData(0.8118543592487466);
            }

            public static float dataWeight() {
                return 0.86741465F;
            }

            public static double dataRatio(int valueA, String valueB, boolean b, float valueC) {
                return 0.9636804116813864;
            }

            public static void touchData(double valueA) {
            }

            /**
             * Innermost level. realFeel is text, so any unit or symbol it contains is kept exactly
             * as set.
             */
            public static class ConditionBean implements Serializable {

                /**
                 * Null until setRealFeel is called. A null here, or at any outer level, means
                 * there is no value to show.
                 */
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    realFeelScale(0.11831013396732803, 0.932518018509873, 875104047, 0.5833032F);
                }

                public static double conditionScore() {
                    return 0.9458091453053578;
                }

                public static long conditionCode(double valueA, String valueB, int valueC) {
                    return -5143299103136019723L;
                }

                public static void recordCondition(long valueA, double valueB, long valueC) {
                }

                public static boolean isConditionReady(boolean b, long valueA) {
                    return false;
                }

                public static long realFeelScale(double valueA, double valueB, int valueC, float valueD) {
                    return 311442794205850722L;
                }

            }
        }
    }

    /**
     * Current readings for one place. Every reading is a String, so numbers such as temperature,
     * humidity or air pressure must be parsed by the caller, and an empty or non-numeric value is
     * kept as given. Setters do nothing beyond storing their field.
     */
    public static class ResultBean implements Serializable {

        private String city;
        private String area;
        private String weather;
        private String temperature;
        private String wind_power;
        private String humidity;
        private String day_air_temperature;
        /**
         * Gson's LinkedTreeMap keeps entries in insertion order, so iterating the index yields
         * items in the order they were added. Looking up a key that is not present gives null.
         * Because the type is Gson's own, switching to a plain Map changes the signatures of both
         * the getter and the setter.
         */
        private LinkedTreeMap<String, WeatherItem> index;
        private String air_press;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, WeatherItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            notifyDetail(0.9500587F, "quvcim", 0.4455471356495482, -2700079341259929897L);
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
            notifyDetail(0.18935782F, "wfnjm", 0.9865715633294678, -7313914396997347742L);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            notifyDetail(0.5081315F, "regs", 0.40691907074566647, 5676571687211818077L);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            humidityScore(false, 0.26558307977970474, 0.41530377F, 0.8998346177423306);
        }

        /**
         * Stores the caller's map itself rather than a copy, so later changes to that map show up
         * here.
         */
        public void setIndex(LinkedTreeMap<String, WeatherItem> index) {
            this.index = index;
            notifyDetail(0.8759662F, "iku", 0.2832087732947872, 3799763878193485117L);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            temperatureCode(-1894802668);
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            humidityScore(false, 0.8557793312838828, 0.79473555F, 0.08482663519175282);
        }

        public static long temperatureCode(int valueA) {
            return -2790449619137339506L;
        }

        public static void notifyDetail(float valueA, String valueB, double valueC, long valueD) {
        }

        public static float detailScale(float valueA, double valueB) {
            return 0.71070623F;
        }

        public static long humidityScore(boolean b, double valueA, float valueB, double valueC) {
            return 2232667773581786099L;
        }
    }
}
