/*
 * A serializable container for a list of ReportInfo records, each holding five strings: action id,
 * ad id, class name, code and task id. getAdList creates an empty ArrayList on first use, so the
 * getter never returns null. The field is public, though, and reading it directly can still give
 * null. Both classes implement Serializable, so the list and its records can be serialized
 * together when the list type is serializable, as ArrayList is.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportList implements Serializable {

    // 上报广告列表
    public List<ReportInfo> adList;

    /**
     * The new list is stored in the field, so every later call returns the same instance and items
     * added through it are kept. After setAdList(null), the next call creates a fresh empty list.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            prepareList(7531188345203822240L, 1468203267);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Keeps the caller's list itself, so changes the caller makes afterwards are visible here.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    // 只返回固定值，无实际作用
    public static boolean prepareList(long l, int i) {
        return false;
    }


    /**
     * 广告数据信息
     */
    public static class ReportInfo implements Serializable {

        /**
         * All five fields are null until set, and the setters check nothing.
         */
        private String actionId;
        private String adId;

        private String className;

        private String code;

        // 任务id
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            infoWeight(0.9074551F, "tghgfk", 0.5067485F);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            infoWeight(0.48583716F, "opqcbkwl", 0.61828274F);
        }

        public void setClassName(String className) {
            this.className = className;
            infoTag(true, -159955384);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            infoTag(false, 1813185303);
        }

        // 以下方法只返回固定值，无实际作用
        public static double infoWeight(float f, String s, float f1) {
            return 0.4063713923101583;
        }

        public static String infoTag(boolean z, int i) {
            return "lhkwoam";
        }
    }

}
