/*
 * Checks that clearing a CachedJsonRequest's cache makes its next fetch go to the server rather
 * than reuse the earlier answer. Inside BackendLogin.withServer, the test logs in, fetches once,
 * clears the cache, fetches again, and compares the two answer objects by identity.
 */
package app.cache2;

import static org.junit.Assert.assertNotSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.login.BackendLogin;

@RunWith(RobolectricTestRunner.class)
public class CachedJsonRequestTest {

    /** A fetch after clearCache asks the server again instead of answering with the cleared data. */
    @Test
    public void aFetchAfterClearingTheCacheAsksTheServerAgain() throws Exception {
        BackendLogin.withServer(() -> {
            BackendLogin.logIn("7c2e41b09a5d3f86");
            CachedJsonRequest request = new CachedJsonRequest() {
                @Override
                public String getUrl() {
                    return "Home/GetAppJsonConfig";
                }

                @Override
                public String getCacheKey() {
                    return "appJsonConfig";
                }
            };
            // A copy-on-write list, so the fetch callbacks can add to it while waitFor reads it,
            // without a lock.
            List<JSONObject> answers = new CopyOnWriteArrayList<>();
            request.fetch(answers::add);
            JSONObject first = BackendLogin.waitFor(() -> answers.isEmpty() ? null : answers.get(0));

            request.clearCache();
            request.fetch(answers::add);
            BackendLogin.waitFor(() -> answers.size() > 1);
            // assertNotSame compares references, not content: an equal configuration passes as
            // long as it is a new object.
            assertNotSame(first, answers.get(1));
        });
    }
}
