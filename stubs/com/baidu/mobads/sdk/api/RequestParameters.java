// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    public static class Builder {
        private final Map<String, String> custExt = new HashMap<>();

        public Builder addCustExt(String key, String value) {
            custExt.put(key, value);
            return this;
        }
    }
}
