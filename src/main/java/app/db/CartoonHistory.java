/*
 * Holds one cartoon history record: the paths of the cartoon and original image files, a save
 * time, and an int delete flag.
 */
package app.db;

public class CartoonHistory {

    private Long historyId;

    private String imgCartoonFilePath;

    private String imgOriginalFilePath;
    private Long saveTime;

    /**
     * Deletion marker kept as an int; isDelete() returns that int rather than a boolean, and
     * setDelete writes it.
     */
    private int isDelete;

    /**
     * Arguments map one-to-one to fields; the last assignment wins, so the isDelete argument
     * replaces the 0 set first.
     */
    public CartoonHistory(Long historyId,String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete)
    {
        this.isDelete = 0;
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
    }

    /**
     * Leaves id, both paths and save time null and the delete flag at 0.
     */
    public CartoonHistory()
    {
        isDelete = 0;
    }

    /**
     * Prints all five fields in declaration order; unset fields appear as "null".
     */
    @Override
    public String toString() {
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public Long getSaveTime() {
        return this.saveTime;
    }
    public void setDelete(int aDelete) {
        this.isDelete = aDelete;
    }
    public Long getHistoryId() {
        return this.historyId;
    }
    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }
    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }
    public int isDelete() {
        return this.isDelete;
    }
    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }
    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
    }
    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }
    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }
}
