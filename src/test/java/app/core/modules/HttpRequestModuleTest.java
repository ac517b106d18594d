/*
 * Tests HttpRequestModule against a JDK HttpServer on a free loopback port, started before and
 * stopped after each test. The handler records each request's method and path in a queue and
 * answers every request with the answer body. The tests poll that queue with a timeout to see
 * which request was sent. To see how a reply is judged, they wait for onFinish while idling the
 * main looper, so a callback posted to it can run.
 */
package app.core.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.net2.RequestService;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestModuleTest {
    /**
     * Filled on the server's handler thread and read on the test thread, hence a blocking,
     * thread-safe queue.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer server;
    private String base;
    /**
     * volatile because the test thread writes it and the server thread reads it. The default reply
     * carries status 0 and an empty model.
     */
    private volatile String answer = "{\"status\":0,\"model\":{}}";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the method and the path are recorded, so any query string a GET carries is not
            // compared.
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent up front, and close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // base ends with a slash, while the module receives the relative path separately.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * A callback that ignores success; it only supplies JSONObject as the result class.
     */
    private RequestService.RequestCallback<JSONObject> callback() {
        return new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        };
    }

    @Test
    public void sendGetSendsAGetAndSendPostAPost() throws Exception {
        HttpRequestModule module = new HttpRequestModule();
        module.sendGet(base, "v1/getuser", new JSONObject(), callback());
        // poll gives null after 10 s with no request, which fails the equality.
        assertEquals("GET /v1/getuser", received.poll(10, TimeUnit.SECONDS));
        module.sendPost(base, "v1/bindsharecode", new JSONObject().put("shareCode", "abc"), callback());
        assertEquals("POST /v1/bindsharecode", received.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void aNonzeroStatuscodeWithoutErrorTextFails() throws Exception {
        // statuscode rather than status, nonzero, with no error text in the body.
        answer = "{\"statuscode\":1,\"model\":{}}";
        BlockingQueue<Boolean> finished = new LinkedBlockingQueue<>();
        new HttpRequestModule().sendGet(base, "v1/getuser", new JSONObject(), new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onFinish(boolean success) {
                finished.add(success);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
        // Up to 400 rounds of 25 ms, about 10 s, idling the main looper each time so a posted
        // onFinish can arrive.
        for (int i = 0; i < 400 && finished.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // null when onFinish never came, and TRUE on success; both fail.
        assertEquals(Boolean.FALSE, finished.poll());
    }
}
