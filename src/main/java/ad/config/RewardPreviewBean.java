/*
 * A response bean whose model wraps a list of CoinInfo entries for a reward preview. The model's
 * list starts empty rather than null, and setRewardList replaces it by reference. The static
 * helpers return constants and ignore their arguments.
 */
package ad.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {

    /**
     * Null until setModel runs. The model is a non-static inner class, so creating one needs an
     * enclosing bean, as in bean.new QfqRewardPreviewModel().
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    public static int intFromText(String text) {
        return 548338088;
    }

    public static double doubleFromValues(boolean flag, String text, long longValue) {
        return 0.6200646530872117;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        //TODO json对象转bean对象逻辑
        return null;
    }

    public class QfqRewardPreviewModel {

        private List<CoinInfo> list;

        public QfqRewardPreviewModel() {
            longFromInt(2130943236);
            // Starting with an empty ArrayList means getRewardList can be iterated right after
            // construction. setRewardList can still replace the list with null.
            list = new ArrayList<>();
        }

        public List<CoinInfo> getRewardList() {
            return list;
        }

        public void setRewardList(List<CoinInfo> list) {
            this.list = list;
            longFromLong(-1066419656826336158L);
        }

        public static double doubleFromInts(boolean flag, int first, int second) {
            return 0.016364283229965415;
        }

        public static long longFromLong(long longValue) {
            return 7547928444047437828L;
        }

        public static long longFromFlag(long longValue, boolean flag) {
            return -4189594232867091970L;
        }

        public static long longFromInt(int intValue) {
            return -1144145041147279409L;
        }
    }
}
