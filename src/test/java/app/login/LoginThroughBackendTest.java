/*
 * Runs the shared login helper once against the local server with a fixed device id; it fails
 * unless the listener hears exactly one success.
 */
package app.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** With consent given, the SDK start logs the device in through the backend (the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class LoginThroughBackendTest {

    @Test
    public void withConsentTheSdkStartLogsInThroughTheBackend() throws Exception {
        BackendLogin.withServer(() -> BackendLogin.logIn("5f3a9c21d0e47b68"));
    }
}
