/*
 * Drives LoginManager's result delivery directly through notifyInitResult, with no server. A
 * success must run the after-init step and be replayed to listeners added later. A failure must be
 * followed by a retry whose success still reaches the same listener.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adconfig.ResultListener;
import app.aifeature.HistoryManager;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void aSuccessfulLoginRunsTheAfterInitStepAndIsReplayedToLateListeners() {
        // As in a new process, no history database is open yet.
        HistoryManager.getInstance().setDaoSession(null);
        LoginManager.getInstance().notifyInitResult(true, null);
        // MainApplication's after-init step opened the history database.
        assertNotNull(HistoryManager.getInstance().getDaoSession());

        List<Boolean> heard = new ArrayList<>();
        LoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean resultValue) {
                heard.add(resultValue);
            }

            @Override
            public void onMessage(String messageText) {
            }
        });
        // The listener was added after the result, so the true it hears is a replay.
        assertEquals(List.of(true), heard);
    }

    @Test
    public void aFailedLoginKeepsItsListenersForTheRetry() {
        List<Boolean> heard = new ArrayList<>();
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(boolean resultValue) {
                heard.add(resultValue);
            }

            @Override
            public void onMessage(String messageText) {
            }
        };
        LoginManager.getInstance().notifyInitResult(false, "offline");
        // Because it is added after the failure, the listener first hears the replayed false and
        // then the retry's true, in that order.
        LoginManager.getInstance().addCallback(listener);
        LoginManager.getInstance().notifyInitResult(true, null);
        assertEquals(List.of(false, true), heard);
    }
}
