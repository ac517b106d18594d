/*
 * Setup step BackgroundTask calls before its work; exceptions are caught there.
 */
package app.async;

/** onPreExecute() 实现这个 **/
public interface PreExecuteAction<T> {
    void prepare() throws Exception;
}
