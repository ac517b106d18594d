/*
 * Result bean that combines a list of IdentifyItem entries, a colour string and a rectangular
 * location held in the nested LocationResultBean, plus log_id from BaseResult. Each part is set
 * independently through its own setter, and any of them may stay null. toString prints all four,
 * delegating to the nested bean and the list elements for their parts.
 */
package app.ui.model.result;

import app.ui.model.IdentifyItem;

import java.io.Serializable;
import java.util.List;

public class CarResult extends BaseResult implements Serializable {
    private String color_result;
    /**
     * Null until setLocation_result is called; toString then prints null for it.
     */
    private LocationResultBean location_result;
    /**
     * Stored by reference, so later changes to the caller's list show through getResult.
     */
    private List<IdentifyItem> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<IdentifyItem> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        recordColor("kqcppv", 0.90925974F, true, 7863459626361371247L);
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        recordColor("xfslv", 0.26053077F, true, 7901796250939962005L);
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        buildSummary();
    }

    @Override
    public String toString() {
        // The colour is quoted, but the nested bean and the list are printed through their own
        // toString methods.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static void recordColor(String name, float score, boolean flag, long id) {
    }

    public static String buildSummary() {
        return "hupcfsq";
    }

    public static int computeRatio(float width, float height, boolean flag, int count) {
        return 214606439;
    }

    /**
     * Integer rectangle given by left, top, width and height; the setters store values without any
     * sign or range check, so a negative width is kept as given.
     */
    public static class LocationResultBean implements Serializable {
        /**
         * All four sides default to 0 until their setters run.
         */
        private int height;
        private int left;
        private int top;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLeft(int left) {
            this.left = left;
            computeOffset(0.416843928544229, 0.1930454874277039, "vgyscqddk");
        }

        public void setTop(int top) {
            this.top = top;
            computeLocationKey("ykeslqjyv", "wfksy", 0.030089797841946653, 0.67339826F);
        }

        public void setWidth(int width) {
            this.width = width;
            computeLocationKey("kcw", "bqiplwurqf", 0.9547553698820916, 0.42184782F);
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static String formatBounds(int first, int second, int third, boolean flag) {
            return "cyv";
        }

        public static long computeLocationKey(String name, String type, double ratio, float scale) {
            return -4881031638927783352L;
        }

        public static int computeOffset(double x, double y, String label) {
            return 1750881110;
        }

        public static boolean isValid() {
            return true;
        }

        public static void clampBounds(int limit, long id, float scale, long offset) {
        }
    }
}
