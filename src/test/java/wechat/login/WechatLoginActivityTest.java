/*
 * Covers the WeChat auth callback of WechatLoginActivity. With the server up, a user logged in by
 * device gets an ok code, and the callback must end with the WeChat binding stored in both
 * preferences and user info. Without a server, an auth error must push exactly one false through
 * LoginStateHolder. The BackendLogin.waitFor calls poll because the login and bind calls answer
 * off the main thread.
 */
package wechat.login;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.feed.UserViewModel;
import app.login.BackendLogin;
import app.login.LoginManager;
import app.share.LoginStateHolder;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class WechatLoginActivityTest {

    /** WeChat reaches the callback through its alias; the auth code for a device-logged-in user is turned into user info and bound to the account. */
    @Test
    public void authCodeBindsWechatToTheAccount() throws Exception {
        BackendLogin.withServer(() -> {
            Application app = RuntimeEnvironment.getApplication();
            // Logs in by device id first, since the binding applies to an account that already
            // exists.
            BackendLogin.logIn("3e9d20c7b1f4a856");
            waitFor(() -> UserViewModel.getInstance().getUserInfo() != null);

            // WeChat calls back to this class name in the app package, which must be declared in
            // the manifest.
            Intent fromWeChat = new Intent().setComponent(new ComponentName(app, "com.scan.trumpmeasure.wxapi.WXEntryActivity"));
            // The name resolves to an alias whose target is WechatLoginActivity, so the callback
            // lands in this class.
            assertEquals(WechatLoginActivity.class.getName(), app.getPackageManager().resolveActivity(fromWeChat, 0).activityInfo.targetActivity);
            // Only create is run; onResp is then called directly, as WeChat's SDK would deliver
            // it.
            WechatLoginActivity callback = Robolectric.buildActivity(WechatLoginActivity.class, fromWeChat).create().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = "061xYz0w3Kp1Qa";
            callback.onResp(resp);
            assertTrue(callback.isFinishing());
            // The preference flag and the user info are set separately, so the run waits for both.
            waitFor(() -> QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
            waitFor(() -> UserViewModel.getInstance().getUserInfo().isWechatBound());
        });
    }

    /** A WeChat auth answer that is neither ok, cancel nor denial ends the bind flow as failed. */
    @Test
    public void failedAuthEndsTheBindFlow() {
        // Sets the login state to 0 before observing, so the flow starts from that value.
        LoginManager.getInstance().setLoginState((byte) 0);
        List<Boolean> states = new ArrayList<>();
        // A started activity serves as the lifecycle owner, so the observer receives values.
        LoginStateHolder.getInstance().observeState(Robolectric.buildActivity(ComponentActivity.class).setup().get(), states::add);
        // Drops whatever the observer received on subscribing, so only values caused by onResp
        // remain.
        states.clear();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        Robolectric.buildActivity(WechatLoginActivity.class).create().get().onResp(resp);
        // Exactly one false; a repeat or a true means the bind flow did not end once as failed.
        assertEquals(List.of(false), states);
    }
}
