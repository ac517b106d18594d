// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
