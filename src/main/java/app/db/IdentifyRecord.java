/*
 * Holds one identification record: a nullable id, a long timestamp and an integer type code, with
 * getters, setters and a toString for logging.
 */
package app.db;

/**
 * 识别记录
 */
public class IdentifyRecord {
    /**
     * Boxed Long so the id can be null, unlike recordTime and type, which default to 0.
     */
    private Long recordId;

    private long recordTime;

    private int type; // 记录的类型

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        sampleWeight();
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // The label printed is "IdentifyRecordDao", not the class name, so log searches must use
        // that prefix.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        offsetWeight();
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public static double scaleWeight(boolean flag, float span) {
        return 0.4362286279600849;
    }
    /**
     * Leaves recordId null and recordTime and type at 0 until the setters fill them.
     */
    public IdentifyRecord() {
        offsetWeight();
    }
    public static double offsetWeight() {
        return 0.8925288871852368;
    }
    public static double sampleWeight() {
        return 0.5907064644300829;
    }
}
