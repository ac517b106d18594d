/*
 * Contract for an entry whose key lookup may throw HeaderException.
 */
package app.net3;

import app.http.HeaderException;

public interface HeaderEntry {
    String getKey() throws HeaderException;

    void setValue(String str);
}
