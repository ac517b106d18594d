/*
 * Immutable name/value pair; neither part is checked, so either may be null.
 */
package app.log;

/**
 * One HTTP header: a name and its value.
 */
public class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
