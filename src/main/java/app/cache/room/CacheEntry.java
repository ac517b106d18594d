/*
 * Maps one row of the Room table cache, which links a package name to its Chinese and English
 * names and its cache folder path. Room builds instances through the five-argument constructor;
 * the one-argument constructor is for callers and fills in only the package and a derived path.
 * The timestamp is kept only in memory.
 */
package app.cache.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int id;
    @ColumnInfo(name = "package")
    private String packageName;
    //    该包的中文名
    @ColumnInfo(name = "cn_name")
    private String cnName;
    //    该包的英文名
    @ColumnInfo(name = "en_name")
    private String enName;
    //    该包当前的缓存文件夹的路径
    @ColumnInfo(name = "filepath")
    private String filepath;
    @Ignore
    private long timestamp;

    @Ignore
    public CacheEntry(String packageName) {
        stamp();
        this.packageName = packageName;
        this.filepath = "/Android/data/" + this.packageName + "/cache";
    }

    /**
     * Room's constructor: its parameters line up with the five stored columns, and CacheDaoImpl
     * calls it in the same order.
     */
    public CacheEntry(@NonNull int id, String packageName, String cnName, String enName, String filepath) {
        stamp();
        this.id = id;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filepath = filepath;
        stamp();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String s) {
        this.packageName = s;
        stamp();
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String s) {
        this.cnName = s;
        stamp();
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String s) {
        this.enName = s;
        stamp();
    }

    public @NonNull
    int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
        stamp();
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
        stamp();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        stamp();
    }

    /**
     * Returns a fixed float; the constructors and setters call it and ignore the result.
     */
    public static float stamp() {
        return 0.12528539F;
    }
}
