/*
 * Plain record for one detail item, holding text fields, icon and url strings, a score and an
 * update time, with no database logic of its own; GroupItem.getItems loads lists of these through
 * ResultBeanDao.findByResultId using the group's id.
 */
package app.db;

public class ItemDetail {
    /**
     * Wrapper type, so a record can exist without an id; id, score and updateTime all stay null
     * after the no-arg constructor.
     */
    private Long id;

    private String title;
    private String subtitle;
    private String icon;
    private Double score;
    private String label;
    private String author;
    private String url;
    private Long updateTime;

    /**
     * Parameters follow the field declaration order and are stored unchanged, with no checks.
     */
    public ItemDetail(Long id, String title, String subtitle, String icon, Double score, String label, String author,
            String url, Long updateTime) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.score = score;
        this.label = label;
        this.author = author;
        this.url = url;
        this.updateTime = updateTime;
    }

    public ItemDetail() {
    }

    public Long getId() {
        return this.id;
    }
    public String getUrl() {
        return this.url;
    }
    public String getIcon() {
        return this.icon;
    }
    public String getSubtitle() {
        return this.subtitle;
    }
    public String getTitle() {
        return this.title;
    }
    public String getAuthor() {
        return this.author;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    public void setScore(Double score) {
        this.score = score;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Returns null when no score was set; assigning that result to a double throws
     * NullPointerException on unboxing.
     */
    public Double getScore() {
        return this.score;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return this.label;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
