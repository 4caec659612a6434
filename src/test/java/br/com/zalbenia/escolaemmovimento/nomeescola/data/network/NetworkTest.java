/*
 * Robolectric tests of the GPS tracker service through the real wiring from the application's
 * component: MockWebServer answers in queue order, and the tests count and inspect the requests to
 * check the token header, the cookie jar, the re-sign-in on 401 and the offline check. This test's
 * ApiClient shares the default SharedPreferences with the app's, so sessions saved here are the
 * ones the service reads.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl.LocalDataSourceImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A MockWebServer on this machine's port 8080 stands in for the school's server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
    private final ApiClient apiClient = new ApiClient(app, new LocalDataSourceImpl());
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** Queues answers: a status code, or a body for a 200. */
    private GpsTrackerService tracker(Object... answers) throws IOException {
        for (Object answer : answers) {
            // An Integer becomes an empty answer with that status; a String becomes a 200 with
            // that body, such as the token 'new' for a sign-in.
            server.enqueue(answer instanceof Integer ? new MockResponse().setResponseCode((Integer) answer)
                    : new MockResponse().setBody((String) answer));
        }
        server.start(8080);
        return app.getAppComponent().gpsTrackerService();
    }

    @Test
    public void positionGoesWithTokenAndCookieAndA401SignsInAgain() throws Exception {
        apiClient.saveSession("ana", "secret", "old");
        // Queued before the others, so it answers the first send, and its cookie goes into the
        // jar.
        server.enqueue(new MockResponse().setResponseCode(401).addHeader("Set-Cookie", "session=abc"));
        assertTrue(tracker("new", 200).sendPosition(-15.9, -47.8));

        assertEquals("old", server.takeRequest().getHeader("Authorization"));
        RecordedRequest login = server.takeRequest();
        assertEquals("/api/login", login.getPath());
        assertEquals("login=ana&password=secret", login.getBody().readUtf8());
        RecordedRequest retry = server.takeRequest();
        assertEquals("/api/gps-tracker", retry.getPath());
        assertEquals("new", retry.getHeader("Authorization"));
        // The retry carries the token from authenticate and the cookie saved from the 401.
        assertEquals("session=abc", retry.getHeader("Cookie"));
        assertEquals("{\"login\":\"ana\",\"latitude\":-15.9,\"longitude\":-47.8}", retry.getBody().readUtf8());
        assertEquals("new", apiClient.getToken());
    }

    @Test
    public void unauthorizedComesBackWithoutWorkingSignIn() throws Exception {
        GpsTrackerService tracker = tracker(401, 401, 403, 401, "new", 401);
        // With no saved login, the 401 comes back unhandled after one request, and with no
        // Authorization header since no token exists.
        assertFalse("no saved login", tracker.sendPosition(1, 2));
        assertNull(server.takeRequest().getHeader("Authorization"));
        assertEquals(1, server.getRequestCount());

        apiClient.saveSession("ana", "wrong", "old");
        assertFalse("sign-in refused", tracker.sendPosition(1, 2));
        // Request 2 gets a 401 and sign-in request 3 a 403, so authenticate gives up and the 401
        // stands.
        assertEquals(3, server.getRequestCount());
        assertFalse("retried once only", tracker.sendPosition(1, 2));
        // Request 4 gets a 401, sign-in 5 gets 'new', retry 6 a 401 again; priorResponse is now
        // set, so there is no second sign-in.
        assertEquals(6, server.getRequestCount());
    }

    @Test
    public void offlineSendsNothing() throws Exception {
        // No active network makes isOnline false, so sendPosition returns before any request.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(tracker().sendPosition(1, 2));
        assertEquals(0, server.getRequestCount());
    }
}
