// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
