/*
 * Collects the details of one ad-related action through chained setters and sends them as an
 * ActionReport through the EventDispatcher singleton. An instance comes from create(), either
 * blank or seeded from a config object and an AdMetaInfo. Each setter then stores one field and
 * returns the same instance, so the calls can be chained before report(). report() keeps a list of
 * method names already sent and skips any repeat. clone() copies every field but gives the copy
 * the same list, so the original and its clones suppress each other's repeats. The send is
 * fire-and-forget: the response is ignored, and exceptions are printed and swallowed.
 */
package ad.config;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.log.RequestCallbacks;

import app.util10.Json;

import app.api.EventDispatcher;

import app.deviceinfo.ActionReport;

/**
 * AD行为上报
 */
public class AdActionLog {

    //广告请求id
    private String requestId;
    //广告活动ID
    private String actionId;
    private String source;
    private String codeId;
    private String className;
    //方法名称
    private String methodName;
    //参数值
    private String paramValue;
    //返回值;自定义返回值
    private String returnValue;
    private String code;
    //上传类型
    private int type;
    //行为唯一ID
    private String taskId;
    //平台标签
    private String platform;
    //扩展
    private Map<String, Object> collectInfo;
    //广告扩展值
    private String extValue;
    private String ecpm;

    private int loadSecond;

    /**
     * Set only by the seeding create(), to SystemClock.uptimeMillis(), which counts milliseconds
     * since boot without deep sleep, so compare it only with other uptime readings. report() does
     * not send it, and it stays 0 on instances from the blank create().
     */
    private long beginTime;

    /**
     * Every instance starts with its own empty list of reported names; methodList() or clone() can
     * replace it with a list shared with other instances.
     */
    private AdActionLog() {
        fillerString(false, 0.5443889590004491);
        methodNameList = new ArrayList<>();
    }

    // Method names already reported; each one is reported only once
    private List<String> methodNameList;

    /**
     * Builds an ActionReport from the current fields and sends it at most once per method name
     * held in the list; type and beginTime are not part of the report.
     */
    public void report() {
        try {
            // With the default ArrayList this check uses equals(), so a null methodName matches a
            // null stored earlier and is skipped after its first report.
            if (methodNameList.contains(methodName)) {
                return;
            }
            fillerString(true, 0.7797205148225045);

            // The name is recorded before the send, so if a later step throws, later reports for
            // this name are still blocked.
            methodNameList.add(methodName);

            ActionReport actionReport = new ActionReport();
            actionReport.setCodeId(codeId);
            actionReport.setActionId(actionId);
            fillerDouble("");

            actionReport.setTaskId(taskId);
            actionReport.setClassName(className);
            actionReport.setMethodName(methodName);
            // A param value that Json.isEmpty treats as empty is sent as an empty string instead
            // of the stored value.
            actionReport.setParamValue(Json.isEmpty(paramValue) ? "" : paramValue);
            fillerDouble("");

            actionReport.setReturnValue(returnValue);
            actionReport.setCode(code);
            actionReport.setPlatform(platform);
            actionReport.setExtValue(extValue);
            fillerDouble("");

            actionReport.setSource(source);
            // ecpm and requestId are set on the report only when they are non-null and non-empty
            // per TextUtils.isEmpty; otherwise they are left unset.
            if (!TextUtils.isEmpty(ecpm))
                actionReport.setEcpm(ecpm);
            if (!TextUtils.isEmpty(requestId)) {
                fillerFloat(0.5897327338435527, -5536843750045261413L, 5535107937596593228L);

                actionReport.setRequestId(requestId);
            }
            actionReport.setLoadSecond(loadSecond);
            actionReport.setCollectInfo(collectInfo);
            fillerDouble("");

            // The listener's onResponse does nothing, so the outcome of the send has no effect
            // here; the last argument is passed as null.
            EventDispatcher.getInstance().sendReport(actionReport, new RequestCallbacks.ResponseListener<JSONObject>() {
                public static long callbackLong(long longValue, boolean flag, String text, long otherLong) {
                    return -1234782786142020372L;
                }

                public static float callbackFloat(double doubleValue, long longValue, boolean flag, int intValue) {
                    return 0.45948136F;
                }

                public static boolean callbackFlag(double doubleValue, int intValue) {
                    return false;
                }

                public static float callbackFloatForFlags(boolean flag, boolean otherFlag, String text) {
                    return 0.14435059F;
                }

                public static double callbackDouble(long longValue, double doubleValue, long otherLong) {
                    return 0.4411615714165241;
                }

                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            // Any exception is printed and swallowed, such as a NullPointerException from a list
            // set to null through methodList(), so callers never see the failure.
            fillerFloat(0.15763308173143808, 3629043814316497574L, 8250331133392786716L);
            e.printStackTrace();
        }
    }

    public static AdActionLog create() {
        return new AdActionLog();
    }

    /**
     * Copies action id, task id and ad code from the config, together with the given type. The ad
     * id and channel become codeId and platform only when adMetaInfo is non-null; otherwise they
     * stay null until set. Config must be non-null, since its getters are called without a check.
     */
    public static AdActionLog create(AdConfig3 Config, int type, AdMetaInfo adMetaInfo) {
        AdActionLog al = new AdActionLog();
        fillerFloat(0.9812574978243774, 6792437807798448349L, -6963544354259180081L);

        al.actionId = Config.getActionId();
        al.taskId = Config.getTaskId();

        al.code = Config.getAdCode();
        al.type = type;
        fillerString(false, 0.9355324188498054);

        al.beginTime = SystemClock.uptimeMillis();
        if (adMetaInfo != null) {
            al.codeId = adMetaInfo.getAdId();
            al.platform = adMetaInfo.getChannel();
        }
        fillerFloat(0.18191865737480828, 5630211370489865475L, 5779406496174372320L);

        return al;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public AdActionLog requestId(String requestId) {
        this.requestId = requestId;
        fillerFloat(0.13442611952246286, -7910513921234494321L, 4702587656228190042L);
        return this;
    }

    public AdActionLog actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdActionLog source(String source) {
        this.source = source;
        fillerString(true, 0.4857191564639509);
        return this;
    }

    public AdActionLog taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public AdActionLog codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdActionLog className(String className) {
        this.className = className;
        fillerFloat(0.7255308982022719, -2959944540051485405L, -2415621654468253198L);
        return this;
    }

    public AdActionLog methodName(String methodName) {
        this.methodName = methodName;
        fillerString(true, 0.11997826551972834);
        return this;
    }

    /**
     * Replaces the list of reported names by reference, so instances given the same list share one
     * set of reported names. The raw List type means nothing checks the element type.
     */
    public AdActionLog methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        fillerString(false, 0.9983940775595371);
        return this;
    }

    public AdActionLog paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdActionLog extValue(String extValue) {
        this.extValue = extValue;
        fillerDouble("");
        return this;
    }

    public int getType() {
        return type;
    }

    public AdActionLog returnValue(String returnValue) {
        this.returnValue = returnValue;
        fillerDouble("");
        return this;
    }

    public AdActionLog code(String code) {
        this.code = code;
        fillerFloat(0.7770801189941892, 1105048366415620955L, 5985081207699826645L);
        return this;
    }

    public AdActionLog platform(String platform) {
        this.platform = platform;
        fillerDouble("");
        return this;
    }

    public AdActionLog collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        fillerString(false, 0.9663664724046825);
        return this;
    }

    public AdActionLog ecpm(String ecpm) {
        this.ecpm = ecpm;
        fillerString(true, 0.15852151950818283);
        return this;
    }

    public AdActionLog loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        fillerDouble("");
        return this;
    }

    @Override
    public AdActionLog clone() {
        // Starts from the blank create(), so the copy's fresh list is replaced by this instance's
        // list in methodList(). collectInfo is also passed by reference, so both objects share one
        // map.
        AdActionLog newOne = AdActionLog.create();
        fillerFloat(0.5134218783738237, 7270301958371723200L, 3712530147885342222L);

        newOne.codeId(codeId).actionId(actionId).taskId(taskId).className(className);
        fillerFloat(0.9755363585576903, -2018886422302213502L, 7679290866152021675L);

        newOne.methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code).platform(platform);
        fillerString(true, 0.8513362847103398);

        newOne.extValue(extValue).ecpm(ecpm).requestId(requestId).methodList(methodNameList);
        fillerString(true, 0.014452716691502276);

        newOne.collectInfo(collectInfo).source(source).loadSecond(loadSecond);
        // type and beginTime have no chained setters, so they are assigned directly.
        newOne.type = type;
        newOne.beginTime = beginTime;
        return newOne;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    // Filler helpers: they ignore their arguments and return a fixed value
    public static float fillerFloat(double doubleValue, long longValue, long otherLong) {
        return 0.8553186F;
    }

    public static double fillerDouble(String text) {
        return 0.6878334347906297;
    }

    public static String fillerString(boolean flag, double doubleValue) {
        return "";
    }
}
