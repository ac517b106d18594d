package app.db;

import app.dao.HistoryDao;
import app.dao.ResultBeanDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity stored through the session's HistoryDao. Its ItemDetail list is loaded lazily through
 * ResultBeanDao, keyed by this entity's id.
 */
public class GroupItem {
    private Long id;

    private String name;
    /**
     * type is a boxed Integer and may be null. level is a primitive and reads 0 until set.
     */
    private Integer type;
    private String description;
    private int level;
    private String code;

    private List<ItemDetail> items;

    public GroupItem(Long id, String name, Integer type, String description, int level, String code) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.level = level;
        this.code = code;
    }

    public GroupItem() {
    }

    /**
     * Transient and null until __setDaoSession runs. Until then, getItems, delete, refresh and
     * update throw DaoException.
     */
    private transient AppDaoSession daoSession;

    private transient HistoryDao myDao;

    public Integer getType() {
        return this.type;
    }
    public String getDescription() {
        return this.description;
    }
    public String getCode() {
        return this.code;
    }

    public Long getId() {
        return this.id;
    }
    public String getName() {
        return this.name;
    }
    public int getLevel() {
        return this.level;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ItemDetail> getItems() {
        if (items == null) {
            final AppDaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getItemDetailDao();
            // The query runs outside the lock, so concurrent callers may each query. The check
            // below keeps whichever list is stored first.
            List<ItemDetail> itemsNew = targetDao.findByResultId(id);
            synchronized (this) {
                // Checking again under the lock stops an already stored list from being
                // overwritten.
                if (items == null) {
                    items = itemsNew;
                }
            }
        }
        return items;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetItems() {
        items = null;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(AppDaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, clearing both the session and the DAO.
        myDao = daoSession != null ? daoSession.getGroupItemDao() : null;
    }
}
