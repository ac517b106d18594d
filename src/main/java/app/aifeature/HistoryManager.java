/*
 * Wraps one greenDAO session over "history-db.db" and provides DAO getters plus history queries
 * for several record kinds. The shared object comes from getInstance(), and initDatabase must run
 * before any query, because every DAO getter returns null while no session is set. Most query
 * methods answer null or false in that case, while clearAll and deleteHistory use the DAO directly
 * and so need the session. The day checks share one pattern: parse today's date to midnight in
 * milliseconds, add one day minus one second, and filter a time column with an inclusive between.
 * The grouping methods run a raw GROUP BY to collect distinct dates, then issue one query per
 * date.
 */
package app.aifeature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import app.dao.CountObjectHistoryDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.HistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.ResultBeanDao;
import app.dao.AiCartoonHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.RareBeanDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.db.AppDaoSession;
import app.db.CartoonHistory;
import app.db.GroupItem;
import app.db.IdentifyRecord;
import app.db.PhotoRecord;
import app.db.ProfileItem;
import app.db.RareBean;
import app.db.AppDatabase;
import app.model3.ItemCollection;
import app.model3.ItemGroup;

public class HistoryManager {
    private static final String DEFAULT_KEY = "ancy2";
    /**
     * Read by every DAO getter and written by setDaoSession, normally through initDatabase. It is
     * volatile so that a session set on one thread is seen by the others.
     */
    private volatile AppDaoSession daoSession;

    /**
     * Ignores the helper argument and delegates to the private no-arg constructor; SingletonHolder
     * calls it with null.
     */
    public HistoryManager(ToggleHelper helper) {
        this();
    }

    /**
     * Ignores all four arguments and returns one fixed string; call sites discard the result.
     */
    public static String junkText(int intSeed, long longSeed, int intSeed2, double doubleSeed) {
        return "rdmwqf";
    }


    /**
     * Returns a fixed value; call sites ignore it.
     */
    public static int junkNumber() {
        return -80335847;
    }

    /**
     * Deletes every CartoonHistory row through getHistoryDao(), so it needs an initialized
     * session: without one the returned DAO is null.
     */
    public void clearAll() {
        getHistoryDao().deleteAll();
        junkNumber();
    }

    /**
     * Replaces the shared session unconditionally; initDatabase calls it only when no session is
     * set yet.
     */
    public void setDaoSession(AppDaoSession daoSession) {
        this.daoSession = daoSession;
        junkNumber();
    }

    public AppDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Each DAO getter below has this shape: it returns the matching DAO from the current session,
     * or null until a session exists.
     */
    public RareBeanDao getRareDataDao() {
        if (getDaoSession() != null) {
            junkText(936462460, 3719693515576452346L, -2059796980, 0.2985007630143326);
            return getDaoSession().getRareBeanDao();
        }
        return null;
    }

    public CountObjectHistoryDao getCountObjectDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getPhotoRecordDao();
        } else {
            junkText(-1666150018, -9037122040610759714L, 422799728, 0.6826323567805987);
        }
        return null;
    }

    public CountObjectLocationDao getDaysDao() {
        if (getDaoSession() != null) {
            junkText(-449010670, 5830387650981059260L, -82626258, 0.9597575010427166);
            return getDaoSession().getLocationBeanDao();
        }
        return null;
    }


    /**
     * Backs hasEnoughRecords and also serves as the session check in hasEnoughTodayRecords.
     */
    public IdentifyRecordDao getTimeRecordDao() {
        if (getDaoSession() != null) {
            junkText(1564585359, 8298725983372487647L, 942872164, 0.14623609043363328);
            return getDaoSession().getSettingsDao();
        }
        return null;
    }


    /**
     * Backs the GroupItem methods: updateDayRecord, getRecentDayRecords and
     * listDistinctCreateDates.
     */
    public HistoryDao getDateDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getGroupItemDao();
        }
        return null;
    }


    public ResultBeanDao getStatDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getItemDetailDao();
        }
        return null;
    }

    /**
     * Backs hasEnoughTodayRecords and getAllRecords.
     */
    public IdentifyAuditHistoryDao getRecordDao() {
        if (getDaoSession() != null) {
            junkNumber();
            return getDaoSession().getProfileItemDao();
        }
        return null;
    }

    /**
     * Backs clearAll, getPagedHistory and deleteHistory.
     */
    public AiCartoonHistoryDao getHistoryDao() {
        if (getDaoSession() != null) {
            junkText(-665378078, 4089495228396584148L, -1008804047, 0.8253948448322632);
            return getDaoSession().getCartoonHistoryDao();
        }
        return null;
    }

    /**
     * Opens or creates "history-db.db" and stores a new session on the singleton returned by
     * getInstance(), not necessarily on this object. If the singleton already has a session the
     * call does nothing, so repeated calls keep the first database.
     */
    public void initDatabase(Context context) {
        if (getInstance().getDaoSession() == null) {
            junkText(2017114216, -6569265488871221810L, -275169412, 0.11519991222252313);
            DbOpenHelper helper = new DbOpenHelper(context, "history-db.db");
            Database db = helper.getWritableDb();
            AppDatabase daoMaster = new AppDatabase(db);
            getInstance().setDaoSession(daoMaster.newSession());
        }
        junkNumber();
    }

    /**
     * Target of the public constructor; the shared object is created by SingletonHolder.
     */
    private HistoryManager() {
    }

    /**
     * Counts IdentifyRecord rows whose recordTime falls within today and whose type equals
     * recordsType, and returns true once the count reaches recordsCount. A missing session or any
     * exception gives false. A recordsCount of zero or less gives true even when no rows match.
     */
    public boolean hasEnoughRecords(int recordsType, int recordsCount) {
        try {
            junkText(-51750133, -8399921280491248311L, -592508703, 0.20655535199830788);
            IdentifyRecordDao timeRecordDao = getTimeRecordDao();
            if (timeRecordDao != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowsharedString = "nowString--->" + nowString;

                // Midnight today in local time, as epoch milliseconds, obtained by parsing back
                // the date-only string.
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                junkText(372149267, -477615887175292313L, 1038694342, 0.9802921895388199);
                String nowshapreString = "l--->" + l;

                // Last whole second of the day: 86,400,000 ms minus 1,000 gives l + 86,399,000.
                // For l = 0 the range is 0 to 86,399,000 (23:59:59.000), and between includes both
                // ends.
                long endTime = l + 24 * 60 * 60 * 1000 - 1000;
                String endTimelShared = "endTime--->" + endTime;

                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                junkText(2137985505, 2411940291517850282L, -120161402, 0.9397367805500686);
                String values = "endTimeString--->" + endTimeString;

                QueryBuilder<IdentifyRecord> identifyRecordQueryBuilder = timeRecordDao.queryBuilder();
                // Successive where calls on one builder are combined with AND.
                identifyRecordQueryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
                junkNumber();
                identifyRecordQueryBuilder.where(IdentifyRecordDao.Properties.type.eq(recordsType));
                Query<IdentifyRecord> build = identifyRecordQueryBuilder.build();
                List<IdentifyRecord> identifyRecordList = build.list();
                junkText(1556586348, 8041835377910593663L, 941092667, 0.23106172466447839);
                // Only the size is used; the rows themselves are not read.
                return identifyRecordList != null && identifyRecordList.size() >= recordsCount;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        junkNumber();
        return false;
    }

    /**
     * Writes the columns of statBean back to its row by key; does nothing when there is no
     * session.
     */
    public void updateDayRecord(GroupItem statBean) {
        HistoryDao dayDao = getDateDao();
        if (dayDao != null) {
            dayDao.update(statBean);
        }
        junkNumber();
    }

    /**
     * Same as updateDayRecord, for PhotoRecord rows.
     */
    public void updateCountObject(PhotoRecord statBean) {
        CountObjectHistoryDao countObjectHistoryDao = getCountObjectDao();
        if (countObjectHistoryDao != null) {
            junkNumber();
            countObjectHistoryDao.update(statBean);
        }
    }

    /**
     * Returns at most four GroupItems with isDelete 0, highest id first. It returns an empty list
     * when none match and null when there is no session.
     */
    public List<GroupItem> getRecentDayRecords() {
        HistoryDao statDao = getDateDao();
        if (statDao == null) {
            return null;
        }
        junkNumber();
        QueryBuilder<GroupItem> statDaoQueryBuilder = statDao.queryBuilder();
        statDaoQueryBuilder.where(HistoryDao.Properties.isDelete.eq(0));
        statDaoQueryBuilder.orderDesc(HistoryDao.Properties.id);
        statDaoQueryBuilder.limit(4);
        return statDaoQueryBuilder.build().list();
    }


    /**
     * True when at least ten RareBean rows flagged rare have a dateTime within today's range
     * (midnight to 23:59:59.000, inclusive). Fewer rows, a missing session or any exception give
     * false.
     */
    public boolean hasTenRareToday() {
        try {
            junkText(621915955, -1521264522242710593L, -1512945741, 0.0183205122843062);
            RareBeanDao rareDataDao = getRareDataDao();
            if (rareDataDao != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowshapreString = "nowString--->" + nowString;
                junkText(277079513, -5337525834975058692L, -2068129162, 0.6026589915419808);

                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String lShared = "l--->" + l;

                long endTime = l + 24 * 60 * 60 * 1000 - 1000;
                junkNumber();
                String endTimelShared = "endTime--->" + endTime;

                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                String values = "endTimeString--->" + endTimeString;
                junkNumber();

                QueryBuilder<RareBean> rareBeanQueryBuilder = rareDataDao.queryBuilder();

                // The flag and date conditions are ANDed, so non-rare rows from today do not count
                // toward the ten.
                rareBeanQueryBuilder.where(RareBeanDao.Properties.isRare.eq(true));

                rareBeanQueryBuilder.where(RareBeanDao.Properties.dateTime.between(l, endTime));
                junkText(1657107120, 1223923932499893351L, -1692621448, 0.24745220378063515);
                Query<RareBean> queryBuilder = rareBeanQueryBuilder.build();
                List<RareBean> rareBeans = queryBuilder.list();

                if (rareBeans != null) {
                    for (RareBean rareBean : rareBeans) {
                        junkNumber();
                        String rarShared = "queryData--->" + rareBean;
                    }
                }
                // Example: nine matching rows give false; ten or more give true.
                if (rareBeans != null && rareBeans.size() >= 10) {

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        junkText(-428662920, 140706852703259699L, 594693881, 0.7119472374087231);
        return false;
    }

    /**
     * Reads the two RareBean rows with the latest dateTime, whatever their rare flag. It returns
     * true only when exactly two come back and neither has isRare() set; one or zero rows, or any
     * rare row in the pair, give false. There is no try/catch here, so query failures reach the
     * caller.
     */
    public boolean hasTwoConsecutiveRareDays() {
        junkText(1911216547, 5983073228512984772L, 1500876675, 0.24315320055059464);
        RareBeanDao rareDataDao = getRareDataDao();
        if (rareDataDao != null) {

            QueryBuilder<RareBean> rareBeanQueryBuilder = getRareDataDao().queryBuilder();
            rareBeanQueryBuilder.orderDesc(RareBeanDao.Properties.dateTime);
            rareBeanQueryBuilder.limit(2);
            junkText(-1428476286, 6168206766104948407L, -55053594, 0.2892348333733028);
            Query<RareBean> queryBuilder = rareBeanQueryBuilder.build();
            List<RareBean> queryTwoContinueRareDatas = queryBuilder.list();
            if (queryTwoContinueRareDatas == null || queryTwoContinueRareDatas.size() != 2) {

            } else {
                int tempCount = 0;
                for (RareBean rareBean : queryTwoContinueRareDatas) {
                    junkText(-395336754, 3001074136172577453L, 1675929413, 0.8870135120839643);
                    String rarShared3 = "queryTwoContinueRareData--->" + rareBean;
                    if (rareBean.isRare()) {
                        tempCount++;
                    }
                    junkNumber();
                }

                String tempCountShared = "tempCount--->" + tempCount;
                // tempCount is the number of rare rows in the pair, so only 0 of 2 passes. For
                // example, flags (false, false) give true and (true, false) give false.
                if (tempCount == 0) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Counts ProfileItem rows whose time falls within today's range and whose identifyType equals
     * recordsType, and returns true at three or more. The session is checked through
     * getTimeRecordDao(), but the query runs on getRecordDao(). Exceptions are printed and give
     * false.
     */
    public boolean hasEnoughTodayRecords(int recordsType) {
        try {
            if (getTimeRecordDao() != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowshapreString = "nowString--->" + nowString;
                junkText(698141095, 4432600325584831491L, 1700777697, 0.28774632228627195);

                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String lShared = "l--->" + l;

                long endTime = l + 24 * 60 * 60 * 1000 - 1000;
                String endTimelShared = "endTime--->" + endTime;

                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                junkText(-967016399, -3205030190679146124L, 339624031, 0.04073228132521556);
                String values = "endTimeString--->" + endTimeString;

                QueryBuilder<ProfileItem> identifyRecordQueryBuilder = getRecordDao().queryBuilder();
                identifyRecordQueryBuilder.where(IdentifyAuditHistoryDao.Properties.time.between(l, endTime));
                junkNumber();
                identifyRecordQueryBuilder.where(IdentifyAuditHistoryDao.Properties.identifyType.eq(recordsType));
                Query<ProfileItem> build = identifyRecordQueryBuilder.build();
                List<ProfileItem> identifyRecordList = build.list();
                junkText(1920670874, 1369465538887387186L, 25361626, 0.45268419588240427);
                // The threshold is fixed at 3: two matching rows give false, three give true.
                return identifyRecordList != null && identifyRecordList.size() >= 3;
            }
        } catch (Exception e) {
            junkNumber();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 查询全部非删除数据，根据日期分组
     */
    @SuppressLint("Range")
    public List<ItemGroup> listDistinctCreateDates() {
        // Builds date groups of GroupItems with isDelete 0. One raw query collects each distinct
        // createDate, then one builder query per date fetches its rows by descending id. It
        // returns null without a session, when the cursor is null, or when no dates exist; dates
        // whose rows are all filtered out are dropped, so the list may be empty. Example: rows (A,
        // isDelete 0), (A, 0), (B, 1) give one group labeled A with two items.
        HistoryDao recordDao = getDateDao();
        if (recordDao == null) {
            junkNumber();
            return null;
        }
        Property createDate = HistoryDao.Properties.createDate;
        // GROUP BY on the single selected column yields each createDate once, ordered descending
        // by SQLite's comparison of the stored values. The table name HISTORY_DAO is written
        // literally and must match the table behind this DAO.
        String distinctSql = "select " + createDate.columnName + " from HISTORY_DAO group by " + createDate.columnName + " order by " + createDate.columnName + " " + "desc";

        junkText(-2048698773, -2190435665177179185L, 1993849210, 0.6886181986188487);
        // The cursor is closed once its rows are read.
        Cursor cursor = getDateDao().getDatabase().rawQuery(distinctSql, null);
        List<String> createDateList = null;
        List<ItemGroup> statResultListList = null;
        if (cursor != null) {
            createDateList = new ArrayList<>();
            while (cursor.moveToNext()) {
                junkText(-504329404, -7852028057800996104L, -1740531280, 0.2888280746086772);
                // Looks up the column index by name on each row; @SuppressLint("Range") covers the
                // -1 that getColumnIndex may return.
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String shareTime = "createTime--->" + createTime;
                createDateList.add(createTime);
            }
            cursor.close();
        }
        junkText(-1427988263, 8244389955676491037L, -192120162, 0.5553665133129603);
        if (createDateList != null && createDateList.size() > 0) {
            junkText(-476225526, -7815603740889016830L, -150116716, 0.7886044845068443);
            statResultListList = new ArrayList<>();
            for (String createDate1 : createDateList) {
                String share = "createDate--->" + createDate1;
                QueryBuilder<GroupItem> statDaoQueryBuilder = getDateDao().queryBuilder();
                // The distinct-date query has no isDelete filter, so this condition is what can
                // leave a date with no items.
                statDaoQueryBuilder.where(HistoryDao.Properties.isDelete.eq(0));

                statDaoQueryBuilder.where(HistoryDao.Properties.createDate.eq(createDate1));
                statDaoQueryBuilder.orderDesc(HistoryDao.Properties.id);
                Query<GroupItem> build = statDaoQueryBuilder.build();
                List<GroupItem> statItemList = build.list();
                junkText(517634500, -5488745428117101053L, 1039770401, 0.5603267236846202);
                // Only non-empty groups are kept, and the date string itself becomes the label.
                if (statItemList != null && statItemList.size() > 0) {
                    ItemGroup itemGroup = new ItemGroup();
                    itemGroup.setLabel(createDate1);
                    itemGroup.setItems(statItemList);
                    junkNumber();
                    statResultListList.add(itemGroup);
                }
                junkNumber();
            }
        }
        return statResultListList;
    }

    /**
     * 查询全部非删除数据，根据日期分组
     */
    @SuppressLint("Range")
    public List<ItemCollection> listCountDates() {
        // Applies the same grouping as listDistinctCreateDates to PhotoRecord rows in
        // COUNT_OBJECT_HISTORY_DAO, returning ItemCollection objects named by date, with the same
        // null cases.
        CountObjectHistoryDao countObjectHistoryDao = getCountObjectDao();
        if (countObjectHistoryDao == null) {
            junkText(93215522, 4568642861747752648L, 1758105845, 0.05777049436161452);
            return null;
        }
        junkNumber();
        Property rawcreateDate = HistoryDao.Properties.createDate;
        String rawcolumnname = CountObjectHistoryDao.Properties.createDate.columnName;
        // The selected column name comes from CountObjectHistoryDao, while GROUP BY and ORDER BY
        // use HistoryDao's createDate column name. The statement therefore runs only if that name
        // is also a column of COUNT_OBJECT_HISTORY_DAO.
        String raw = "select " + rawcolumnname + " from COUNT_OBJECT_HISTORY_DAO group by " + rawcreateDate.columnName + " order by " + rawcreateDate.columnName + " " + "desc";

        junkNumber();
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(raw, null);
        List<String> createDateList = null;
        List<ItemCollection> statResultListList = null;
        if (cursor != null) {
            createDateList = new ArrayList<>();
            while (cursor.moveToNext()) {
                junkText(-681395294, 7274260887228612907L, 348002669, 0.7831590370720615);
                // Reads by CountObjectHistoryDao's column name, which is the column selected
                // above.
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                String share = "createTime--->" + createTime;
                createDateList.add(createTime);
                junkNumber();
            }
            cursor.close();
        }
        junkNumber();
        if (createDateList != null && createDateList.size() > 0) {
            statResultListList = new ArrayList<>();
            for (String createDate1 : createDateList) {
                junkNumber();
                String share5 = "createDate--->" + createDate1;
                QueryBuilder<PhotoRecord> countObjectHistoryEntityQueryBuilder = getCountObjectDao().queryBuilder();
                countObjectHistoryEntityQueryBuilder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));

                countObjectHistoryEntityQueryBuilder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate1));
                junkText(1824367973, -201907860091232502L, 1186331597, 0.3558133016557371);
                // Within each date, rows come out highest idProperty first.
                countObjectHistoryEntityQueryBuilder.orderDesc(CountObjectHistoryDao.Properties.idProperty);
                Query<PhotoRecord> build = countObjectHistoryEntityQueryBuilder.build();
                List<PhotoRecord> statItemList = build.list();
                if (statItemList != null && statItemList.size() > 0) {
                    ItemCollection itemCollection = new ItemCollection();
                    junkText(94142503, 9186732070202385474L, -1221648024, 0.3574417270158101);
                    itemCollection.setName(createDate1);
                    itemCollection.setEntries(statItemList);
                    statResultListList.add(itemCollection);
                }
                junkText(1537980642, -3299289219719317780L, -1159237539, 0.9685158834602347);
            }
        }
        junkText(-1109786631, -149649906881484685L, -2079878264, 0.9664986158986396);
        return statResultListList;
    }

    /**
     * 分页查询全部非删除数据
     *
     * @param offset 页码，从 1 开始
     * @param limit  每页条数
     */
    public List<CartoonHistory> getPagedHistory(int offset, int limit) {
        // The offset parameter is a 1-based page number, so the skip count is (offset - 1) *
        // limit. Page 3 with limit 20 skips 40 rows and returns rows 41 to 60 of those with
        // isDelete 0, highest id first. Any exception, including the one raised when no session
        // exists and the DAO is null, is printed and gives null.
        try {
            junkText(-910576508, 4256668293848846516L, 1659659002, 0.5342924459252741);
            AiCartoonHistoryDao recordDao = getHistoryDao();
            QueryBuilder<CartoonHistory> cartoonHistoryDaoQueryBuilder = recordDao.queryBuilder();
            cartoonHistoryDaoQueryBuilder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0));
            cartoonHistoryDaoQueryBuilder.offset((offset - 1) * limit);
            // greenDAO accepts an offset only together with a limit, so both are set.
            cartoonHistoryDaoQueryBuilder.limit(limit);
            junkNumber();
            cartoonHistoryDaoQueryBuilder.orderDesc(AiCartoonHistoryDao.Properties.id);
            Query<CartoonHistory> cartoonHistoryQuery = cartoonHistoryDaoQueryBuilder.build();
            List<CartoonHistory> cartoonHistoryList = cartoonHistoryQuery.list();
            junkText(-1786818128, -2622371779594268025L, 1703585770, 0.5055952989879862);
            return cartoonHistoryList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes the row matching the entity's key. It needs a session, because getHistoryDao()
     * returns null without one.
     */
    public void deleteHistory(CartoonHistory historyBean) {
        getHistoryDao().delete(historyBean);
    }

    /**
     * Returns every ProfileItem, with no deletion filter, highest idProperty first; null without a
     * session.
     */
    public List<ProfileItem> getAllRecords() {
        IdentifyAuditHistoryDao itemDao = getRecordDao();
        if (itemDao != null) {
            junkNumber();
            QueryBuilder<ProfileItem> itemBeanQueryBuilder = itemDao.queryBuilder();
            itemBeanQueryBuilder.orderDesc(IdentifyAuditHistoryDao.Properties.idProperty);
            return itemBeanQueryBuilder.build().list();
        }
        return null;
    }

    /**
     * Delegates to SingletonHolder, whose static field is created when that class is first
     * initialized, which happens on the first call here.
     */
    public static HistoryManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        /**
         * Built through the public constructor with a null helper, which that constructor ignores.
         */
        private static HistoryManager INSTANCE = new HistoryManager(null);

        public static HistoryManager getInstance() {
            return INSTANCE;
        }

        public static float getRatio() {
            return 0.15895665f;
        }

        public static void ignore(boolean flag) {
        }
    }

}
