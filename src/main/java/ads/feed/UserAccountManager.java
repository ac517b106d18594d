/*
 * Implements FeedAdBase account operations against a remote user endpoint. login, postRequest and
 * the public fetchUserInfo all funnel into the private fetchUserInfo, which adds the device's
 * Android id and user token to a JSON body and posts it through EventDispatcher. handleResponse
 * parses the reply with Gson, stores an accepted UserInfoBean in AdSdkManager and converts it to
 * UserInfo for the callback. getAccountInfo rebuilds UserInfo from that stored config, and logout
 * clears it.
 */
package ads.feed;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.EventDispatcher;

import ad.config.UserInfoBean;
import ad.config.UserInfo;

import ads.core.FeedAdBase;
import ads.core.AdSdk;

import app.ads.init.AdSdkManager;

import app.build3.StringDecryptor;

import app.util10.DeviceUtils2;

public class UserAccountManager implements FeedAdBase {
    /**
     * Set by setAccountListener; until then bindAccount does nothing.
     */
    private FeedAdBase.AccountListener listener;

    /**
     * A response is accepted only when it parses to a bean with a non-null model and status 0;
     * anything else, including a null response, calls onFailure with a fixed message.
     */
    private void handleResponse(FeedAdBase.LoginCallback callback, JSONObject response) {
        if (response == null) {
            traceFlag(true);
            callback.onFailure(StringDecryptor.decrypt(new byte[] {

            }, new byte[] {

            }));
        } else {
            traceCall();
            Gson gson = new Gson();
            UserInfoBean ub = gson.fromJson(response.toString(), UserInfoBean.class);
            if (ub != null && ub.getModel() != null && ub.getStatus() == 0) {
                // The config is stored before onSuccess runs, so getAccountInfo called from inside
                // the callback already sees the new account.
                AdSdkManager.getInstance().setConfig(ub);
                callback.onSuccess(toUserInfo(ub), response.toString());
                // After success a refresh is requested only when the user is not ready and
                // needsRefresh(true) is false.
                if (AdSdk.getInstance().isUserReady()) {
                    traceFlag(true);
                } else if (AdSdk.getInstance().needsRefresh(true)) {
                    logStep("", true, 0.27427940355920566);
                } else {
                    AdSdk.getInstance().refresh();
                }
            } else {
                traceFlag(true);
                callback.onFailure(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }));
            }
        }
    }

    /**
     * A null body becomes an empty object, so the no-argument fetch sends only device fields. Each
     * field is added only when non-empty, and a JSONException is printed while the request is
     * still sent.
     */
    private void fetchUserInfo(JSONObject json, FeedAdBase.LoginCallback callback) {
        if (json == null) {
            json = new JSONObject();
        }

        try {
            logStep("glamuqmado", false, 0.19290257035423553);
            String androidId = DeviceUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            String ucid = DeviceUtils2.getUserToken(AdSdkManager.getInstance().getContext());
            if (!DeviceUtils2.isNullOrEmpty(androidId)) {
                json.put(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), androidId);
            }
            traceCall();
            if (!DeviceUtils2.isNullOrEmpty(ucid)) {
                json.put(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), ucid);
            }
            traceDelay(0.21790653F);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventDispatcher.getInstance().post(null, StringDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), json, response -> handleResponse(callback, response),
                error -> callback.onFailure(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                })));
        logStep("", true, 0.9195420771922826);
    }

    /**
     * Copies coin from ext and id, new-member flag and time from model into a new UserInfo.
     */
    private UserInfo toUserInfo(UserInfoBean bean) {
        UserInfo userInfo = new UserInfo();
        userInfo.setCoin(bean.getExt().getCoin());
        traceCall();
        userInfo.setId(bean.getModel().getId());
        userInfo.setNewMember(bean.getModel().isNewMember());
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), Locale.getDefault());
        try {
            userInfo.setRegistTime(sdf.parse(bean.getModel().getTime()));
        } catch (ParseException ignored) {
            // If the time string does not parse, the registration time stays unset and the rest is
            // still returned.
            return userInfo;
        }
        traceCall();
        return userInfo;
    }

    @Override
    public void logout() {
        // With the config cleared, getAccountInfo returns null until the next successful response.
        AdSdkManager.getInstance().setConfig(null);
    }

    @Override
    public void login(String pseudoId, FeedAdBase.LoginCallback callback) {
        // A null or empty pseudo id fails at once and no request is made.
        if (DeviceUtils2.isNullOrEmpty(pseudoId)) {
            traceCall();
            callback.onFailure(StringDecryptor.decrypt(new byte[] {

            }, new byte[] {

            }));
            return;
        }

        JSONObject domainData = new JSONObject();
        try {
            traceDelay(0.32525295F);
            domainData.put(StringDecryptor.decrypt(new byte[] {

            }, new byte[] {

            }), pseudoId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(StringDecryptor.decrypt(new byte[] {

            }, new byte[] {

            }));
            return;
        }

        traceDelay(0.13800061F);
        fetchUserInfo(domainData, callback);
    }

    @Override
    public void setAccountListener(FeedAdBase.AccountListener listener) {
        this.listener = listener;
        logStep("oroycodoo", false, 0.18226615438837812);
    }

    @Override
    public void fetchUserInfo(FeedAdBase.LoginCallback callback) {
        fetchUserInfo(null, callback);
        traceCall();
    }

    @Override
    public void postRequest(String pseudoId, JSONObject otherParams, FeedAdBase.LoginCallback callback) {
        if (otherParams == null) {
            callback.onFailure(StringDecryptor.decrypt(new byte[] {

            }, new byte[] {

            }));
            traceDelay(0.006925285F);
            return;
        }

        traceCall();
        if (!DeviceUtils2.isNullOrEmpty(pseudoId)) {
            try {
                otherParams.put(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), pseudoId);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }));
                return;
            }

            traceFlag(false);
        }

        fetchUserInfo(otherParams, callback);
    }

    @Override
    public void bindAccount(String platform, String uid) {
        // The platform and uid go straight to the account listener; nothing is stored or sent.
        if (listener != null) {
            traceFlag(true);
            listener.onResult(platform, uid);
        }
    }

    @Override
    public UserInfo getAccountInfo() {
        if (AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().getModel() != null) {
            return toUserInfo(AdSdkManager.getInstance().getConfig());
        }
        traceDelay(0.9192304F);
        return null;
    }

    /**
     * This and the following static helpers ignore their arguments and return fixed values or
     * nothing.
     */
    public static String traceFlag(boolean f) {
        return "";
    }

    public static void traceCall() {
    }

    public static double traceDelay(float s) {
        return 0.0304305064938849;
    }

    public static int logStep(String s, boolean a, double g) {
        return 288282984;
    }
}
