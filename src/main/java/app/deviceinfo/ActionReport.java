/*
 * Builds the JSON payload for one reported action. Callers fill the fields through the setters and
 * then call toJsonObj(), which writes them into the jsObj inherited from BaseJsonReport. That
 * object already holds the country and language from construction. toJsonObj adds device make and
 * model, an optional load time, any extra collected entries and a nested string of preset
 * analytics properties. It then passes the whole object to DeviceParams.buildParamsJsonSafe.
 */
package app.deviceinfo;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.init.AdSdkManager;

import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import app.util10.DeviceParams;
import app.util10.Json;

public class ActionReport extends BaseJsonReport {

    private String actionId;

    private String taskId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String code;

    private String platform;

    private String extValue;

    private String source;

    private String ecpm;

    private String requestId;

    private String codeId;

    /**
     * Has no getter and is only read by toJsonObj; left unset it stays 0, which passes the range
     * check and is reported.
     */
    private int loadSecond;

    /**
     * Extra key/value pairs copied as they are into the payload.
     */
    private Map<String, Object> collectInfo;

    public ActionReport() {
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Writes into the shared jsObj and returns that same object, so calling it twice on one
     * instance writes the keys again into the same object.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // Each of these fields is written even when unset: a null or empty value becomes "",
            // so the payload always carries these keys.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(codeId)?"":codeId);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(actionId)?"":actionId);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(taskId)?"":taskId);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(className)?"":className);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(methodName)?"":methodName);
            // Only the parameter value is URL-encoded, using a charset name that is decrypted at
            // run time; the other strings go in unchanged.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(paramValue)?"":URLEncoder.encode(paramValue, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(returnValue)?"":returnValue);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(code)?"":code);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(platform)?"":platform);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(extValue)?"":extValue);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(source)?"":source);

            // The ecpm key, and the stored flag inside this block, only appear when ecpm is
            // non-empty.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpm);
                // The flag is added only when methodName equals one particular decrypted constant.
                if(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(methodName)){
                    // The stored flag is reported once per class name, then cleared.
                    jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className, true));
                    // The flag defaults to true when missing, so the first report for a class name
                    // sends true and every later one sends false.
                    MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            if (!TextUtils.isEmpty(requestId)){
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
            }
            // Build.MANUFACTURER and Build.MODEL come from the device, not from the setters.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // Only loads from 0 to 999 are sent; for example, -1 or 1500 leaves the key out.
            if(loadSecond >= 0 && loadSecond < 1000){
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loadSecond);
            }
            // These entries are written after the fixed fields, so a key that matches one of them
            // replaces its value.
            if(collectInfo != null){
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            // The preset properties, plus the SDK name and device id, are nested as a single JSON
            // string rather than as an object.
            JSONObject presetPropertiesJs = SensorsAnalyticsHelper.getPresetProperties2();
            presetPropertiesJs.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            String deviceId = AdSdkManager.getInstance().settings.getDeviceId();
            presetPropertiesJs.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),  !Json.isEmpty(deviceId) ? deviceId : "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), presetPropertiesJs.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not an exception occurred, so the payload is always passed to
            // buildParamsJsonSafe before it is returned.
            DeviceParams.buildParamsJsonSafe(jsObj);
        }
        return jsObj;
    }
}
