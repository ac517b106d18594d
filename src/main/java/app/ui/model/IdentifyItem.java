/*
 * Holds one recognition result: a name, a score as a double, a year kept as a string, and an
 * optional nested BaikeInfoBean with a link, an image link and a description. The nested bean is
 * its own Serializable type, so the whole result serializes together. Setters store their fields.
 * The static helpers they call ignore their arguments and return fixed values.
 */
package app.ui.model;

import java.io.Serializable;

public class IdentifyItem implements Serializable {

    /**
     * No range check. It is 0.0 until set, which cannot be told apart from a real score of zero.
     */
    private double score;
    private String name;
    /**
     * Kept as text, so any string, including one that is not a year, is stored unchanged.
     */
    private String year;
    /**
     * Null when no nested info has been set; toString then prints baike_info=null.
     */
    private BaikeInfoBean baike_info;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setName(String name) {
        this.name = name;
        resultScore(9093216712096116775L, -1188329815, true, -901011988);
    }

    public void setScore(double score) {
        this.score = score;
        resultLabel(-14626769499603892L);
    }

    public void setYear(String year) {
        this.year = year;
        yearCode(0.15674263F);
    }

    @Override
    public String toString() {
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    public static double resultScore(long valueA, int valueB, boolean b, int valueC) {
        return 0.24408465179862093;
    }

    public static boolean isResultReady(long valueA, boolean b, boolean b1, double valueB) {
        return true;
    }

    public static String resultLabel(long valueA) {
        return "iwhrr";
    }

    public static int yearCode(float valueA) {
        return -615359254;
    }

    /**
     * Must stay Serializable: it is a field of IdentifyItem, and serializing an IdentifyItem that
     * holds a non-serializable value here would fail with NotSerializableException.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
            baikeScore("qow", 0.8428081336995764, -1764525194, 0.8201884941611443);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            baikeScore("xdkdvw", 0.7785032318267417, -47114444, 0.9931267613788891);
        }

        /**
         * All three strings print in quotes, so a null value shows as 'null'.
         */
        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static boolean isBaikeValid(int valueA, double valueB, float valueC) {
            return true;
        }

        public static long baikeScore(String valueA, double valueB, int valueC, double valueD) {
            return 1073557221490699768L;
        }
    }
}
