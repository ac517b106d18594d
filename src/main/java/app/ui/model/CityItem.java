/*
 * Carries one city or location entry: display names, province and location ids, coordinates kept
 * as strings, and two ints, type and viewType, that describe what kind of entry and layout it is.
 * Each setter stores its field. The static helpers the setters call ignore their arguments and
 * return fixed values. Every field starts as 0 or null until it is set.
 */
package app.ui.model;

import java.io.Serializable;

public class CityItem implements Serializable {

    private int type;
    /**
     * Separate from type; nothing in this class links the two values, so each must be set on its
     * own.
     */
    private int viewType;//布局类型
    /**
     * Stored as text, not as a number, so callers must parse latitude and longitude before doing
     * any math. Null or empty values are kept as given.
     */
    private String mLatitude;//纬度
    private String mLongitude;//经度
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        logCity("qfdwag");
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        locationCode(-2009382575);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        logCity("flxdbgq");
    }

    public void setType(int type) {
        this.type = type;
        typeScore("dnrsdexoes", true, "tfyvncnacf", "rfixie");
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        typeScore("inip", false, "cnchr", "sewxue");
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        latitudeWeight();
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    /**
     * The output starts with LocationBean rather than the class name, which matters when searching
     * logs. Coordinates print without quotes, while city and location names print in quotes.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    public static float cityWeight(String valueA, boolean b, float valueB, String valueC) {
        return 0.80354816F;
    }

    public static double latitudeWeight() {
        return 0.33692864335310524;
    }

    public static void logCity(String valueA) {
    }

    public static long locationCode(int valueA) {
        return -5763797207649453086L;
    }

    public static float typeScore(String valueA, boolean b, String valueB, String valueC) {
        return 0.75703484F;
    }
}
