// Stand-in for HumeSDK (com.bytedance.hume.readapk), which reads a channel written into the installed APK and
// which no registry here serves: this build writes none, so there is no channel to read.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
