// Stand-in for the "mg" ad SDK's CryptoUtil (com.mg.ad), which no registry here serves: the vendor service it starts is
// not rebuilt, so init and release do nothing.
package com.mg.ad;

import android.content.Context;

public class CryptoUtil {
    private static final CryptoUtil INSTANCE = new CryptoUtil();

    public static CryptoUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config, String name) {
    }

    public void release() {
    }
}
