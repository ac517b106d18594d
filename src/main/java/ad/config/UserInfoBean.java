package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A response bean holding a user model made of an id, a time string and a new-member flag.
 * getModel returns the model field, which is null until assigned, and the bean has no setter for
 * it. The inner model's setters store their values and then call helpers that do nothing or return
 * constants.
 */
public class UserInfoBean extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static int intFromValues(double doubleValue, long longValue, float first, float second) {
        return -1247733422;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        //TODO json对象转bean对象逻辑
        return null;
    }

    /**
     * An inner, non-static Serializable class, so serializing a model also serializes its
     * enclosing UserInfoBean. Writing succeeds only if that bean is serializable too.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private boolean isNewMember;
        /**
         * Kept as a raw string with no format parsed or checked.
         */
        private String time;

        public QfqUserInfoModel() {
        }

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            modelDoubleConstant();
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            modelDoubleConstant();
        }

        public void setTime(String time) {
            this.time = time;
            // ignoreValues has an empty body, so the only change is to time.
            ignoreValues(1222942458, -1930607453, 0.5722584093998155);
        }

        public static double modelDoubleConstant() {
            return 0.4244680636537068;
        }

        public static void noOp() {}

        public static long longConstant() {
            return -2607812761723350241L;
        }

        public static void doNothing() {}

        public static void ignoreValues(int first, int second, double doubleValue) {}
    }
}
