/*
 * Plain holder with public mutable fields and no checks; any of them may be null.
 */
package app.install;

/**
 * An app to offer for installation: its name, the address of its file and its package.
 */
public class InstallRequest {
    public String name;
    public String fileAddress;
    public String packageName;
}
