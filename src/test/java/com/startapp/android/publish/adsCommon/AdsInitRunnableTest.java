/*
 * Runs AdsInitRunnable under Robolectric against a local HTTP server and reads the first-init
 * preference afterwards. runAgainst() starts a server that records the request body and answers
 * with the given status, points AdsConstants.serviceUrl at it, calls run() directly on the test
 * thread and stops the server in finally. A 200 is expected to clear the flag after sending
 * firstInit=true; a 500 is expected to keep it and log under the SDK's tag.
 */
package com.startapp.android.publish.adsCommon;

import static org.junit.Assert.*;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsInitRunnableTest {
    private String body;

    // Runs the init against a local server answering status; returns the first-init flag after it.
    private boolean runAgainst(int status) throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress() below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        try {
            AdsConstants.serviceUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            Context context = RuntimeEnvironment.getApplication();
            new AdsInitRunnable(new SdkInitializer(), context).run();
            // The default true means a key that was never written counts as still pending, so only
            // an actual write of false passes the 200 case.
            return PrefsHelper.get(context).getBoolean("shared_prefs_first_init", true);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void successfulSendClearsFlag() throws Exception {
        assertFalse(runAgainst(200));
        assertTrue(body.contains("firstInit=true"));
    }

    @Test
    public void failedSendKeepsFlagAndReports() throws Exception {
        assertTrue(runAgainst(500));
        assertFalse(ShadowLog.getLogsForTag("StartAppSDK").isEmpty());
    }
}
