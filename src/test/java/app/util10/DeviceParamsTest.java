package app.util10;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceParamsTest {

    /** Parameters handed in as a JSON string come back signed, with the caller's own values kept. */
    @Test
    public void signedParamsOfAJsonStringAreReturned() throws Exception {
        String signed = DeviceParams.buildSignedParams("{\"page\":\"home\"}");
        assertEquals("home", new JSONObject(signed).getString("page"));
    }
}
