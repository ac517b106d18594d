/*
 * Holds one review entry: the reviewer's icon, name, text, publish time and star count. Every
 * value is stored as given and read back unchanged, with no validation. A missing icon, name or
 * text comes back as null, and an unset time or star count comes back as 0.
 */
package app.ui.model.member;

import java.io.Serializable;

/**
 * 评论信息
 */
public class CommentInfo implements Serializable {

    /**
     * 用户头像
     */
    private String userIcon;
    /**
     * 评论姓名
     */
    private String name;
    /**
     * 评论内容
     */
    private String content;
    /**
     * 评论发布时间
     */
    private long publishTime;
    /**
     * 评论点赞数量(五星数量)
     */
    private int starCount;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    /**
     * Returned raw. No unit conversion or date formatting is done here, so display code must
     * format the long itself.
     */
    public long getPublishTime() {
        return publishTime;
    }

    /**
     * Plain int with no upper or lower bound enforced. A negative or oversized count is kept as
     * set.
     */
    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        defaultCode();
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        ratioFor(-615424939593200432L, -1199924230);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        ratioFor(-4993195334964697729L, -1150781529);
    }

    public static float ratioFor(long value, int number) {
        return 0.1710245F;
    }

    public static int defaultCode() {
        return 96132972;
    }
}
