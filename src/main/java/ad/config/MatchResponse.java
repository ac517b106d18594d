/*
 * Response whose payload is a MatchModel holding a single match flag, alongside the status,
 * message and ext fields inherited from BaseResponse.
 */
package ad.config;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    /**
     * Non-static inner class, so a MatchModel is created through an enclosing MatchResponse
     * instance; isMatch stays false until setMatch is called.
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            this.isMatch = match;
            modelLong();
        }

        public static long modelLong() {
            return -2932301802709496444L;
        }
    }

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        matchString(-997832274, true, 1544495744);
    }

    // Filler helpers: they ignore their arguments and return a fixed value
    public static long matchLong() {
        return -7205062537940960655L;
    }

    public static void matchNoop(String text) {
    }

    public static int matchInt(int intValue, int otherInt) {
        return 1918099434;
    }

    public static String matchString(int intValue, boolean flag, int otherInt) {
        return "";
    }

    public static double matchDouble(boolean flag, boolean otherFlag) {
        return 0.6415339453898005;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
