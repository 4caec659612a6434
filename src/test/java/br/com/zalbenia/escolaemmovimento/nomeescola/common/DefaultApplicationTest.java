/*
 * Robolectric tests of the application's start-up: they check the values its onCreate leaves in
 * the libraries' static fields, rerun onCreate to see which steps depend on a stored preference
 * and on the debuggable flag, and check how AppError picks its text.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration.DatabaseMigration;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.error.AppError;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.error.MaxFileSizeError;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DefaultApplicationTest.DebuggingWebView.class)
public class DefaultApplicationTest {

    /** Robolectric's WebView drops the debugging switch; this one records it. */
    @Implements(WebView.class)
    public static class DebuggingWebView extends ShadowWebView {
        /**
         * Null means the method was not called since the test last reset it; static, so the test
         * reads it without the shadow instance.
         */
        static Boolean debugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    /**
     * Robolectric has already run onCreate on this instance before each test.
     */
    private final DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startRunsEveryStep() {
        // assertSame: the globally installed config must be the very object the app holds, not an
        // equal copy.
        assertSame(app.calligraphyConfig, CalligraphyConfig.get());
        assertNotNull(io.fabric.sdk.android.Fabric.kit);
        // The default false makes this pass only if start-up stored true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("notifications", false));
        io.realm.RealmConfiguration realm = io.realm.Realm.defaultConfiguration;
        assertEquals("br.com.eem.nsadfdatabase.realm", realm.name);
        assertEquals(19L, realm.schemaVersion);
        assertTrue(realm.migration instanceof DatabaseMigration);
        assertSame(app, com.google.firebase.FirebaseApp.context);
        // Two calls return one component, so it is built once and kept.
        assertSame(app.getAppComponent(), app.getAppComponent());
        assertTrue(app.getAppComponent().gpsTrackerService() instanceof GpsTrackerServiceImpl);
    }

    @Test
    public void laterStartKeepsChangedPreferenceAndDebugsOnlyDebuggableBuild() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.edit().putBoolean("notifications", false).commit();
        // Cleared so the next check sees only what this second onCreate does.
        DebuggingWebView.debugging = null;

        app.onCreate();

        assertFalse(preferences.getBoolean("notifications", true));
        // Still null: without the debuggable flag onCreate does not touch WebView debugging at
        // all.
        assertNull(DebuggingWebView.debugging);

        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertTrue(DebuggingWebView.debugging);
    }

    @Test
    public void errorShowsServerMessageElseItsOwnText() {
        MaxFileSizeError error = new MaxFileSizeError();
        assertEquals("ERROR_FILE", error.getCode());
        assertEquals(app.getString(br.com.eem.nsadf.R.string.error_max_file_size), error.getMessageToShow(app));
        // A present message wins, so resource id 0 is never looked up.
        assertEquals("Servidor fora", new AppError("X", "Servidor fora", 0).getMessageToShow(app));
    }
}
