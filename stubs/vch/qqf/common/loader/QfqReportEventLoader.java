/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.loader;

/**
 * The event reporter that the app implements and registers with QfqReportEvent.init.
 */
public interface QfqReportEventLoader {

    void reportEvent(String eventId, String eventType, String eventName, String content);

    void reportEvent(String realApi, String eventId, String eventType, String eventName, String content);

    void reportEvent(String realApi, String eventId, String eventType, String eventName, String content, String thirdCode);
}
