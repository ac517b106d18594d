/*
 * Records whether an entry is rare, with an id and a timestamp in dateTime.
 */
package app.db;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long id;

    private boolean isRare;

    private Long dateTime;

    /**
     * Also prints dateTime as a formatted date through TimeUtils.millis2String, which reads it as
     * milliseconds; dateTime is unboxed there, so it must be non-null before toString is called.
     */
    @Override
    public String toString() {
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳："+ TimeUtils.millis2String(dateTime)+
                '}';
    }

    public RareBean(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public RareBean() {
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public Long getId() {
        return this.id;
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public boolean isRare() {
        return this.isRare;
    }

    public void setRare(boolean isRare) {
        this.isRare = isRare;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
