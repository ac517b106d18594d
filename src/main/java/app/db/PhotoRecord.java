package app.db;

import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity stored through the session's CountObjectHistoryDao. Its location list is loaded lazily,
 * and delete, update and refresh work only while a session is attached.
 */
public class PhotoRecord {
    private Long id;
    private String title;
    private int sortOrder;
    private String path;
    private int status;
    private int version;

    private List<LocationBean> locations;

    /**
     * Transient, so neither link is serialized. Both stay null until __setDaoSession runs, and an
     * entity built with either constructor is detached.
     */
    private transient CountObjectHistoryDao dao;
    private transient AppDaoSession daoSession;

    public PhotoRecord(Long id,String title, int sortOrder, String path, int status, int version)
    {
        this.id = id;
        this.title = title;
        this.sortOrder = sortOrder;
        this.path = path;
        this.status = status;
        this.version = version;
    }

    public PhotoRecord()
    {

    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(AppDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity. After that, delete, update, refresh and getLocations
        // throw DaoException.
        dao = daoSession != null ? daoSession.getPhotoRecordDao() : null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public String getPath()
    {
        return this.path;
    }

    public String getTitle()
    {
        return this.title;
    }
    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<LocationBean> getLocations() {
        if (locations == null) {
            final AppDaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CountObjectLocationDao targetDao = daoSession.getLocationBeanDao();
            // The query runs outside the lock, so two threads may both query. Only the first
            // result to reach the check below is kept.
            List<LocationBean> locationsNew = targetDao.queryByResultId(id);
            synchronized (this) {
                // Checking again under the lock stops a list stored by another thread from being
                // replaced.
                if (locations == null) {
                    locations = locationsNew;
                }
            }
        }
        return locations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLocations() {
        locations = null;
    }

    public int getSortOrder()
    {
        return this.sortOrder;
    }

    public void setStatus(int sts)
    {
        this.status = sts;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setSortOrder(int order)
    {
        this.sortOrder = order;
    }

    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    public int getStatus()
    {
        return this.status;
    }

    public int getVersion()
    {
        return this.version;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return this.id;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

}
