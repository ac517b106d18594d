/*
 * Result bean for a list of text strings: words_result holds WordSimple entries that each wrap one
 * string, and words_result_num is a count stored separately. Neither setter touches the other
 * field, so whoever fills the bean has to keep the count and the list size consistent.
 */
package app.ui.model.result;

import java.io.Serializable;
import java.util.List;

public class WordsResult extends BaseResult implements Serializable {
    /**
     * Plain int, 0 until set, and not derived from the list.
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        // Stores the list reference as given and leaves words_result_num unchanged.
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    @Override
    public String toString() {
        // Each entry prints through WordSimple.toString with its text in quotes, so a null text
        // shows as 'null' inside the quotes.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    public static int computeBoxCount(double ratio, float scale, String label, long id) {
        return -69382934;
    }

    public static void reportWordCount(int count, long id) {
    }

    public static long computeTimestamp() {
        return 3828877667598011037L;
    }

    /**
     * Wraps a single text string, and setWords stores it as given, including null or empty.
     */
    public static class WordSimple implements Serializable {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public void setWords(String words) {
            this.words = words;
            logWordUpdate(0.77762043F, 2234416796676087272L, 0.7918829442297407, -4105733488791421940L);
        }

        public String getWords() {
            return words;
        }

        public static int computeHashCode(long first, long second, double ratio) {
            return 1383601331;
        }

        public static float scoreWord(int index, String text, double ratio) {
            return 0.75261396F;
        }

        public static double estimateConfidence(int index, long id, String text, long offset) {
            return 0.3566116831319157;
        }

        public static long computeSeed(double ratio, float scale, String text) {
            return 3192813738074907893L;
        }

        public static void logWordUpdate(float scale, long id, double ratio, long offset) {
        }
    }
}
