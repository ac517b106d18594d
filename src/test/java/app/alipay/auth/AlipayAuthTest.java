package app.alipay.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    /** Binding Alipay goes to the Alipay loader, which refuses while it has no SDK info. */
    @Test
    public void alipayBindWithoutSdkInfoFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A process before its login: the SDK info has not been handed on yet.
        AuthDispatcher.getInstance().setSdkInfo(null);
        List<String> results = new ArrayList<>();
        AuthDispatcher.getInstance().showAd(activity, "123", 2, (success, message) -> results.add(success + ":" + message));
        assertEquals(1, results.size());
        assertEquals("false:SDK信息不存在！！", results.get(0));
    }
}
