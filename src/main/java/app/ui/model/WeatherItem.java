/*
 * One weather detail entry with a key, a title and a description, all strings that start as null.
 * WeatherResponse.ResultBean holds these in a map from key to item. The setters call helpers that
 * return fixed values and change nothing else.
 */
package app.ui.model;

import java.io.Serializable;

public class WeatherItem implements Serializable {

    private String key;
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        isValidLabel("pwgcefd", false, 0.9179506932630056);
    }

    public void setKey(String key) {
        this.key = key;
        keyLabel(true, false, -645808112);
    }

    public void setTitle(String title) {
        this.title = title;
        titleLabel(1590768822);
    }

    public static String keyLabel(boolean b, boolean b1, int valueA) {
        return "hodo";
    }

    public static boolean isValidLabel(String valueA, boolean b, double valueB) {
        return false;
    }

    public static String defaultLabel() {
        return "fkrrdjt";
    }

    public static String titleLabel(int valueA) {
        return "qifuuxmi";
    }

}
