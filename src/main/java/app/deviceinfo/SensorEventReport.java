/*
 * Builds an analytics event payload. toJsonObj takes the preset analytics properties and adds the
 * SDK name and device id. It then merges in the caller's sensorData, which can only add keys that
 * are not already there. The merged object is stored in jsObj as a string, next to the event name.
 * Callers set the event name and data through the setters before calling toJsonObj.
 */
package app.deviceinfo;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.init.AdSdkManager;

import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import app.util10.DeviceParams;
import app.util10.Json;

public class SensorEventReport extends BaseJsonReport {

    private String eventName;

    private JSONObject sensorData;

    // Copies the entries of commonAnalysis whose keys sensorAnalysis does not have yet.
    private JSONObject writeToJson(JSONObject sensorAnalysis, JSONObject commonAnalysis) {
            // A null commonAnalysis leaves sensorAnalysis as it is and returns it.
            if(commonAnalysis != null){
                try {
                    Iterator<String> it = commonAnalysis.keys();
                    while (it.hasNext()){
                        String key = it.next();
                        Object obj = commonAnalysis.opt(key);
                        // Existing keys win: if both objects have key "a", the value already in
                        // sensorAnalysis is kept.
                        if(!sensorAnalysis.has(key)){
                            sensorAnalysis.put(key, obj);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        return sensorAnalysis;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject js = SensorsAnalyticsHelper.getPresetProperties2();
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());

    String deviceId = AdSdkManager.getInstance().settings.getDeviceId();
            js.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),  Json.isEmpty(deviceId) ? "" : deviceId);

            // writeToJson changes js in place; its return value is not needed here.
            writeToJson(js, sensorData);

            // The event properties are stored as a serialized string, not as a nested object.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), js.toString());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always runs, so even a partial payload is passed to buildParamsJsonSafe before it is
            // returned.
            DeviceParams.buildParamsJsonSafe(jsObj);
        }
        return jsObj;
    }
}
