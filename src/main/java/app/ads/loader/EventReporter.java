/*
 * Forwards the library's event reports to AdHelper.reportError, and the overloads differ only in
 * which arguments default to null.
 */
package app.ads.loader;

import app.ads6.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String eventId, String eventType, String eventName, String content) {
        // With no realApi given, null is passed here, and the five-argument overload then adds a
        // null thirdCode, so all three forms end in the same AdHelper call.
        reportEvent(null, eventId, eventType, eventName, content);
    }

    @Override
    public void reportEvent(String realApi, String eventId, String eventType, String eventName, String content) {
        AdHelper.reportError(realApi, eventId, eventType, eventName, content, null);
    }

    @Override
    public void reportEvent(String realApi, String eventId, String eventType, String eventName, String content, String thirdCode) {
        AdHelper.reportError(realApi, eventId, eventType, eventName, content, thirdCode);
    }
}
