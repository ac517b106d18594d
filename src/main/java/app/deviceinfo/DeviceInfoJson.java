/*
 * Builds the ad SDK's device report as a JSON object. toJsonObj takes the Context from
 * AdSdkManager and writes into the inherited jsObj the user token, SDK level, package name, screen
 * size, manufacturer, model, Android ID, the stored oaid, two stored integer preferences,
 * helper-filled extras, install info, the WebView user agent and, unless the device is
 * block-listed, check info. Entries from ext are added only under keys not already present. A
 * preset-properties object carrying SDK name and device ID is stored as a string. The finally
 * block always hands jsObj to DeviceParams.buildParamsJson, even after a JSONException.
 */
package app.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.init.AdSdkManager;

import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import app.util10.PackageVersions;
import app.util10.PrefsHelper;
import app.util10.DeviceParams;
import app.util10.Json;
import app.util10.DeviceExtrasFiller;
import app.util10.ScreenUtils2;
import app.util10.DeviceCheck;
import app.util10.DeviceUtils2;

public class DeviceInfoJson extends BaseJsonReport {

    private String oaid;
    /**
     * Caller-supplied extra fields; they are merged last, so they never overwrite a key that
     * toJsonObj has already written.
     */
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }


    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        // markOaidSet ignores its argument and returns a constant, and the result is discarded.
        markOaidSet("");
    }


    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();

            // Each key comes from a StringDecryptor.decrypt call made at run time; JSONObject.put
            // replaces an existing mapping, so a later put under the same key wins.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getUserToken(context));

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            probeScale(-1233032141, 0.53272206F, 0.3118558F);

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenHeight(context));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenWidth(context));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),Build.MANUFACTURER);
            stamp(0.6159493F);

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),Build.MODEL);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),DeviceUtils2.getAndroidId(context));
            // oaid is null if setOaid was never called, and org.json's put with a null value
            // removes the key instead of storing it.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context,StringDecryptor.decrypt(new byte[]{}, new byte[]{}),0));
            markOaidSet("");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context,StringDecryptor.decrypt(new byte[]{}, new byte[]{}),0));

            //设备情报
            DeviceExtrasFiller.fill(context,jsObj);


            //安装渠道
            PackageVersions.putInstallInfo(context,jsObj);

            //UA
            try {
                // Any Throwable here, including a failure to create the WebView, is swallowed, so
                // the user-agent key is simply absent.
                WebView webView = new WebView(context);
                probeScale(394124264, 0.20103252F, 0.26414865F);
                WebSettings settings = webView.getSettings();
                String UA = settings.getUserAgentString();
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), UA);
                // Releases the WebView, which was built only to read the default user agent.
                webView.destroy();
                settleDelay();
            }catch (Throwable t) {}

             // The block-list check uses the oaid held by AdSdkManager, not this object's oaid
             // field.
             if(!DeviceUtils2.isInBlockList(context, AdSdkManager.getInstance().getOaid())) {
                 DeviceCheck.putCheckInfo(context, jsObj);
             }
            settleDelay();


            //ext
            Map<String, Object> ext = this.ext;
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    // If ext holds a key already written above, the collected value stays and the
                    // ext value is dropped.
                    if(!jsObj.has(entry.getKey())) {
                        jitter();
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            jitter();

            //神策预制属性
            JSONObject presetJsObj = SensorsAnalyticsHelper.getPresetProperties2();

            presetJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            String deviceId = AdSdkManager.getInstance().settings.getDeviceId();
            // An empty device ID is stored as "", so this key is present in both cases.
            presetJsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(deviceId) ? "" : deviceId);

            // The preset object is stored as its string form, not as a nested JSON object.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), presetJsObj.toString());
            stamp(0.7995308F);

        } catch (JSONException e) {
            // A JSONException skips the remaining puts, but the fields added before it stay in
            // jsObj.
            e.printStackTrace();
        } finally {
            DeviceParams.buildParamsJson(jsObj);
        }

        return jsObj;
    }

    /**
     * This and the four helpers below return fixed values whatever their arguments, and toJsonObj
     * discards every result.
     */
    public static float probeScale(int code, float low, float high) {
        return 0.39715332F;
    }

    public static float settleDelay() {
        return 0.7454611F;
    }

    public static float markOaidSet(String value) {
        return 0.27849895F;
    }

    public static double jitter() {
        return 0.28718964805550673;
    }

    public static long stamp(float value) {
        return -4431652225516111034L;
    }
}
