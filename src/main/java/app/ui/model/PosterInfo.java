/*
 * Carries the data for a poster: a logo string, a content string and a long age value, each with a
 * getter and a setter. The class is Serializable, so an instance can be serialized whole.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * 海报信息
 */
public class PosterInfo implements Serializable {

    private String logo;

    private String content;

    /**
     * Stored as given with no range check. A poster whose setAge was never called reports 0.
     */
    private long age;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
        ratioFor(3104794610033894247L, 0.6209287047715304);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        ratioFor(-8438474387671931662L, 0.23007995110691004);
    }

    public static String placeholderText(float ratio, double weight, String text) {
        return "oifj";
    }

    public static float ratioFor(long value, double weight) {
        return 0.8081387F;
    }

    public static double weightFor(int first, int second, long value, String text) {
        return 0.5891540257677017;
    }

    public static String placeholderFor(String text) {
        return "atefh";
    }
}
