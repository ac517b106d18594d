/*
 * Wraps one server reply: status, message, the typed business entity and the user's account info.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    //业务实体
    public T model;
    public UserInfo ext;

    public static double getApiRatio(String key, int code, float weight) {
        return 0.08368596406726403;
    }
}
