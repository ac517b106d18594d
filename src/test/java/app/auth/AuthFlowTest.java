/*
 * Starts AuthFlow with no stored token and ends once the callback's onError has fired. Retry and
 * cancel both return false, so only the error path can end the wait.
 */
package app.auth;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.login.BackendLogin;

@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {

    /** With no stored token the phone verification cannot start, and its caller hears an error. */
    @Test
    public void withNoStoredTokenTheCallerHearsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new CopyOnWriteArrayList<>();
        AuthFlow.startScene(activity, "scene", new AuthCallback() {
            @Override
            public boolean shouldRetry() {
                return false;
            }

            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onError(String message) {
                errors.add(message);
            }

            @Override
            public boolean onCancel() {
                return false;
            }
        });
        // The error may arrive on another thread, hence the copy-on-write list and the wait
        // instead of an immediate check.
        BackendLogin.waitFor(() -> !errors.isEmpty());
    }
}
