package app.boost;

import android.graphics.drawable.Drawable;

/**
 * 运行中应用实体。
 *
 * <p>该类实现 {@link Comparable}：先按 rawId 排序，rawId 相同时按 lastUsed 降序。</p>
 */
public class AppEntry implements Comparable<AppEntry> {
    /** 原始进程名（可含 ':' 后缀） */
    public String rawId;
    /** 从 rawId 中提取的包名 */
    public String packageName;
    /** 显示给用户的应用名称 */
    public String appName;
    /** UID */
    public int uid;
    /** 进程 ID */
    public int pid;
    /** 应用图标 */
    public Drawable icon;
    /** 图标 URL */
    public String iconUrl;
    /** 用户是否勾选此进程 */
    public boolean selected;
    /** 是否可点击选择 */
    public boolean enabled = true;
    /** 此应用的最后使用时间戳 */
    public long lastUsed;
    /** 进程状态 */
    public String status;
    /** 进程分类 */
    public String category;

    /**
     * 创建新的 AppEntry。
     *
     * @param rawId 原始进程名
     * @param uid   UID
     * @param pid   进程 ID
     */
    public AppEntry(String rawId, int uid, int pid) {
        this.rawId = rawId;
        // The part before the first ':', so "com.a:remote" gives "com.a". A null rawId throws
        // here.
        this.packageName = rawId.split(":")[0];
        this.uid = uid;
        this.pid = pid;
    }

    /**
     * 先按 rawId 升序，rawId 相同时按 lastUsed 降序。
     *
     * @param other 要比较的 {@link AppEntry}
     * @return 负数、零或正数，分别表示小于、等于或大于
     */
    @Override
    public int compareTo(AppEntry other) {
        // Entries with the same rawId sort newest first, by lastUsed descending. compareTo returns
        // 0 only when both rawId and lastUsed match.
        if (rawId.compareTo(other.rawId) == 0) {
            return Long.compare(other.lastUsed, lastUsed);
        } else {
            return rawId.compareTo(other.rawId);
        }
    }

    public static void touch(double weight) {}

    public static void record(double weight, String tag, boolean flag) {}
}
