/*
 * Holds one scored entry of a result: a keyword, its score, a root string and an optional nested
 * BaikeInfoBean with URL and description strings. It also has two fields, originFilePath and
 * curiousIndex, that GeneralResult writes into its first entry. Every field is a plain value
 * stored as given.
 */
package app.ui.model.result;

import java.io.Serializable;

public class GeneralData implements Serializable {
    /**
     * Stored as given; no range is enforced.
     */
    private double score;
    private String root;
    /**
     * Null when no BaikeInfoBean was set, and toString then prints null for it.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * GeneralResult.setOriginFilePath writes this only on its first entry and only for a non-empty
     * path; other entries keep null unless set directly.
     */
    private String originFilePath;
    /**
     * Defaults to 0.0 until set; GeneralResult.setCuriousIndex copies its argument here for the
     * first entry only.
     */
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        computeDefaultIndex();
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        computeDefaultIndex();
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        computeDefaultIndex();
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Quotes the string fields but prints score, curiousIndex and the nested bean unquoted.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static double computeDefaultIndex() {
        return 0.24791120623750051;
    }

    /**
     * Descriptive block with a page URL, an image URL and a description text, all plain strings
     * stored as given and null until set.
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
            computeStatus("jkkfeotqg", "cihd", "lnqsq", "mpfpum");
        }

        public void setDescription(String description) {
            this.description = description;
            computeVersion();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static int computeStatus(String first, String second, String third, String fourth) {
            return -896173463;
        }

        public static long computeVersion() {
            return -3579642881412569192L;
        }

        public static int parseFlags(boolean enabled, long id, boolean strict) {
            return 1952750305;
        }

        public static long computeCode(float ratio, boolean enabled, int count, String label) {
            return 6407378404096667277L;
        }

        public static int countMatches(String text, boolean ignoreCase) {
            return 1584945183;
        }
    }
}
