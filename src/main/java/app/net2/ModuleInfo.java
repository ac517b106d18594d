/*
 * Base contract giving each extending service a name and a version.
 */
package app.net2;

public interface ModuleInfo {
    String getName();

    String getVersion();
}
