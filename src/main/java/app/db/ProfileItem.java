/*
 * Plain record for a named item with a description, a parent id, a weight and a level, with no
 * database logic; parentId and weight may be null, while level is a primitive that is 0 unless
 * set.
 */
package app.db;

public class ProfileItem {

    public Long getParentId() {
        return parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Fields are declared below the first accessors; their position does not affect behavior.
     */
    private Long id;

    private String name;

    private Long parentId;

    private String description;

    private Double weight; //权重

    private int level;  //层级

    /**
     * Stores each argument as given; nothing checks level against parentId.
     */
    public ProfileItem(Long id, String name, Long parentId, String description,
                       Double weight, int level) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.description = description;
        this.weight = weight;
        this.level = level;
    }

    public ProfileItem() {
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public Double getWeight() {
        return this.weight;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getId() {
        return this.id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
