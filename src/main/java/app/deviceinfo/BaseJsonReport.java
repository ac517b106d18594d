/*
 * Base class for JSON reports. The constructor creates jsObj and seeds it with the default
 * locale's country and language. Each subclass adds its own keys in toJsonObj and returns that
 * same object. A private helper builds a separate object of general fields: token, app id,
 * channel, app version name, SDK name, device id and locale. It reads all of them from the
 * AdSdkManager singleton.
 */
package app.deviceinfo;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.init.AdSdkManager;

import app.build3.StringDecryptor;

import app.util10.DeviceUtils2;
import app.util10.Json;

public abstract class BaseJsonReport {
    /**
     * Public and shared with subclasses; each toJsonObj writes into this one object instead of
     * building a new one.
     */
    public JSONObject jsObj;
    public BaseJsonReport() {
        jsObj = new JSONObject();
        // Failures are swallowed, so a report can start without the locale keys.
        try {
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e){}
    }

    public abstract JSONObject toJsonObj();

    /**
     * Empty values become "", except the SDK name, which is written as returned; each getter is
     * called twice, once for the check and once for the value.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject js = new JSONObject();
        try {
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(AdSdkManager.getInstance().getAppIdOrDefault()) ? "" : AdSdkManager.getInstance().getAppIdOrDefault());
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !Json.isEmpty(AdSdkManager.getInstance().getDeviceId())? AdSdkManager.getInstance().getDeviceId():"");
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return js;
        }
        return js;
    }
}
