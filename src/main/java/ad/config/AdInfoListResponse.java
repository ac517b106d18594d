/*
 * Holds a response made of a message, a QTime value, a status code and a list of QfqAdInfo
 * entries. Each entry describes one ad item by banner, content, title, type, url, width and
 * height. There are only plain getters and setters and nothing here parses or checks values, so
 * each field keeps its Java default (null or 0) until its setter is called.
 */
package ad.config;

import java.io.Serializable;
import java.util.List;

public class AdInfoListResponse {

    private String message;
    private int QTime;
    private int status;
    /**
     * getModel returns this list itself, not a copy, and returns null if setModel was never
     * called.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        responseLong(0.92920834F, true, -779967407);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        responseLong(0.79226065F, true, -1060428347);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Filler helper: ignores its arguments and returns a fixed value
    public static long responseLong(float floatValue, boolean flag, int intValue) {
        return -1894641875837827950L;
    }

    /**
     * QfqAdInfo is a non-static inner class, so creating one directly needs an enclosing
     * AdInfoListResponse instance, as in outer.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {

        private String banner;
        private String content;
        /**
         * height and width are stored as given; nothing here enforces units or non-negative
         * values.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            infoEmptyString(0.123800695F, -1270470140);
        }

        public void setContent(String content) {
            this.content = content;
            infoInt(811002512500755008L);
        }

        public void setHeight(int height) {
            this.height = height;
            infoString(0.44239652F, "", 0.34955448F);
        }

        public void setTitle(String title) {
            this.title = title;
            infoInt(-2548014906045790960L);
        }

        public void setType(int type) {
            this.type = type;
            infoEmptyString(0.29445034F, 733325062);
        }

        public void setUrl(String url) {
            this.url = url;
            infoIntValue();
        }

        public void setWidth(int width) {
            this.width = width;
            infoIntValue();
        }

        // Filler helpers: they ignore their arguments and return a fixed value
        public static String infoString(float floatValue, String text, float otherFloat) {
            return "esedpt";
        }

        public static int infoInt(long longValue) {
            return -1919484594;
        }

        public static String infoEmptyString(float floatValue, int intValue) {
            return "";
        }

        public static double infoDouble(float floatValue, boolean flag) {
            return 0.8908048462541008;
        }

        public static int infoIntValue() {
            return -1291198362;
        }
    }
}
