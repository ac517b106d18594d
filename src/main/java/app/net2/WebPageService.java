/*
 * Service interface with two calls: the base address of the web host, and opening a page described
 * by a WebPageConfig in a given context.
 */
package app.net2;

import android.content.Context;

import app.webview.WebPageConfig;

/**
 * Opens the app's web pages: the web host and the page opener.
 */
public interface WebPageService {
    String getBaseUrl();

    void open(Context context, WebPageConfig config);
}
