/*
 * Wraps a list of banner entries, each holding a picture string and a URL string.
 */
package app.home.model;

import java.io.Serializable;
import java.util.List;

public class BannerList implements Serializable {

    /**
     * Null until setList runs; setList stores the given list itself, so later changes made through
     * the caller's reference show up here too.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        fixedFlag(0.44170133002374146, 0.6956569391170205, 669699433264191496L);
    }

    public static long fixedStamp(float f) {
        return 1962545579120232159L;
    }

    public static double fixedWeight() {
        return 0.016597952956861173;
    }

    public static boolean fixedFlag(double d, double d1, long l) {
        return false;
    }

    public static double fixedRatio(int i, long l, float f) {
        return 0.6013549798944474;
    }

    /**
     * Banner 数据
     */
    public class BannerItemData implements Serializable {

        /**
         * BannerItemData is an inner, not static, class, so creating one with new needs an
         * enclosing BannerList instance, as banners.new BannerItemData(), and Java serialization
         * of an item also writes that enclosing list.
         */
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            fixedFlag(true, 0.6747747F);
        }

        public void setUrl(String url) {
            this.url = url;
            fixedFlag(true, 0.2203505F);
        }

        @Override
        public String toString() {
            // Prints url before pic and renders a missing value as the text null.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static boolean fixedFlag(boolean z, float f) {
            return true;
        }

        public static boolean fixedCheck(long l, long l1, float f, int i) {
            return true;
        }

        public static String fixedLabel(double d, boolean z) {
            return "xsvsbstt";
        }
    }
}
