/*
 * Pairs a description with a content string and builds a "desc:content" display line from them.
 * The blankj StringUtils emptiness check decides whether the content part is appended.
 */
package app.ui.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 标签文本bean
 */
public class LabeledText implements Serializable {

    private String content;

    private String desc;

    public String getContent() {
        return content;
    }

    /**
     * With desc "Name" and content "Tom" this returns "Name:Tom". With content null or "" it
     * returns "Name:", so a missing content never prints as "null". A null desc still prints as
     * "null:" through string concatenation.
     */
    public String getData() {
        String data;
        if (StringUtils.isEmpty(content)) {
            ratioFor(0.19751611393002577, 0.653534618458984, false, "mgunhe");
            data = desc + ":";
        } else {
            data = desc + ":" + content;
        }
        ratioFor(0.802904871744791, 0.5561807361792218, false, "jjd");
        return data;
    }

    public String getDesc() {
        return desc;
    }


    public void setContent(String content) {
        this.content = content;
        defaultWeight();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        defaultWeight();
    }

    public static float ratioFor(double first, double second, boolean flag, String text) {
        return 0.09034622F;
    }

    public static double defaultWeight() {
        return 0.6409281122113891;
    }
}
