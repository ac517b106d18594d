/*
 * Builds a device-information payload. It adds to the inherited jsObj a user token, the OS API
 * level, the package name, the screen height and width, the manufacturer, the model, and an int
 * read from stored preferences. Everything except that stored int is written as a string. The
 * result always goes through DeviceParams.buildParamsJsonSafe before it is returned.
 */
package app.deviceinfo;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.init.AdSdkManager;

import app.build3.StringDecryptor;

import app.util10.PrefsHelper;
import app.util10.DeviceParams;
import app.util10.ScreenUtils2;
import app.util10.DeviceUtils2;

public class DeviceInfoEvent extends BaseJsonReport {

    private String brand;

    private String mac;

    private String model;

    private String osversion;

    private String packagename;

    private String screenheight;
    private String screenwidth;

    /**
     * Reads everything live from the device and the context held by AdSdkManager, not from this
     * class's fields.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getUserToken(AdSdkManager.getInstance().getContext()));
            // The API level and screen sizes are turned into strings by appending "", so they are
            // sent as text, not numbers.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);

            // The stored int is sent as a number and falls back to 0 when the preference is
            // missing.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always runs, so even a partial payload is passed to buildParamsJsonSafe.
            DeviceParams.buildParamsJsonSafe(jsObj);
        }
        return jsObj;
    }
}
