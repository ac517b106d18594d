/*
 * Holds one reward response's data as public members: a WeChat flag, bind state, withdraw records
 * and an extra view-count task.
 */
package app.reward.model;

import java.util.List;

public class ActionGroup {
    @Deprecated
    public int todayVideoTime;

    public int        wechat;
    /**
     * @see BindState
     */
    public BindState bind;
    public List<WithdrawRecord> list;
    public ViewCountTask additional;

    public static long getWxRatio(String id, double visibleCnt, double ratio) {
        return -8613233167780896357L;
    }
}
