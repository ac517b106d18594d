/*
 * Account contract covering token login, fetching or reading the current UserInfo, binding an
 * account by type and uid, posting JSON to a route, and logout. Asynchronous outcomes arrive
 * through LoginCallback, while AccountListener receives result and message strings.
 */
package ads.core;

import org.json.JSONObject;

import ad.config.UserInfo;

public interface FeedAdBase {
    void logout();
    void postRequest(String route, JSONObject data, LoginCallback callback);
    void fetchUserInfo(LoginCallback callback);
    void setAccountListener(AccountListener listener);
    UserInfo getAccountInfo();
    void login(String token, LoginCallback callback);
    void bindAccount(String type, String uid);

    interface AccountListener {
        void onResult(String result, String msg);
    }

    interface LoginCallback {
        void onSuccess(UserInfo user, String token);
        void onFailure(String error);
    }
}
