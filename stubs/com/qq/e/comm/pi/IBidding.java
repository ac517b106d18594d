// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves; no ad network is reached.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendLossNotification(Map<String, Object> params);
}
