/*
 * Checks that WeChat's intent to its pay entry name reaches WXEntryActivity, and that a pay result
 * closes it. The manifest lookup must resolve the name through an activity alias whose target is
 * WXEntryActivity. The activity is then built and started with that intent. It is given a
 * user-cancelled PayResp and must then be finishing.
 */
package app.core.platform.sdk.wxapi;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatReachesTheEntryActivityUnderItsAliasAndAResultClosesIt() {
        Intent fromWeChat = new Intent().setComponent(new ComponentName("com.scan.trumpmeasure", "com.scan.trumpmeasure.wxapi.WXPayEntryActivity"));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(fromWeChat, 0);
        // An alias resolves to a ResolveInfo whose targetActivity names the real class.
        assertEquals(WXEntryActivity.class.getName(), info.activityInfo.targetActivity);

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        PayResp resp = new PayResp();
        // A cancelled payment is enough to close the activity.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(resp);
        assertEquals(true, activity.isFinishing());
    }
}
