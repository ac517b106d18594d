/*
 * Checks that ConvertApi sends a token containing '+', a space, '&' and '=' so that the server
 * decodes it back to the same string. A local HttpServer reads the raw query, takes everything
 * after its first '=', URL-decodes that text and queues it. The test waits up to ten seconds for
 * the queued value, then clears the property and stops the server in finally.
 */
package app.aifeature;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConvertApiTest {

    @Test
    public void aTokenWithReservedCharactersReachesTheServerWhole() throws Exception {
        BlockingQueue<String> tokens = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            // Everything after the first '=' is taken, so the token's own '=' stays in it.
            // Decoding turns a raw '+' into a space, so the test passes only if the client encodes
            // '+' and '&'.
            tokens.add(URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8"));
            byte[] body = "{\"code\":404,\"msg\":\"unknown token\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            ConvertApi.getInstance().query("a+b c&d=e", 1000L, null);
            assertEquals("a+b c&d=e", tokens.poll(10, TimeUnit.SECONDS));
        } finally {
            System.clearProperty("app.server.url");
            server.stop(0);
        }
    }
}
