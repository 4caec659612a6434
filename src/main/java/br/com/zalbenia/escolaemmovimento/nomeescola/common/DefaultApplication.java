/*
 * Configures process-wide services once at startup: onCreate gets the Dagger component and injects
 * this object, then sets up crash reporting, fonts, preference defaults, the Realm database,
 * Firebase and, in debuggable builds, WebView debugging. getAppComponent creates the component
 * lazily and caches it in a field, so every caller shares one graph.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import br.com.eem.nsadf.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.DaggerAppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration.DatabaseMigration;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before initCalligraphy, which reads the injected calligraphyConfig field;
        // before injection that field is null.
        getAppComponent().inject(this);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());
        initCalligraphy();
        // With readAgain false, the XML defaults are applied only once, so later starts keep
        // values the user has changed.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);
        registerActivityLifecycleCallbacks(new NoOpActivityCallbacks());

        Realm.init(getApplicationContext());
        // Opening a file stored with a schema version below 19 runs DatabaseMigration, so a schema
        // change needs a higher number here and a matching step there.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("br.com.eem.nsadfdatabase.realm").schemaVersion(19L)
                .migration(new DatabaseMigration())
                .build());

        com.google.firebase.FirebaseApp.initializeApp(getApplicationContext());

        // Requires API 19, where this WebView method appeared, and the FLAG_DEBUGGABLE bit set in
        // the app's flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    public AppComponent getAppComponent() {
        // Built on the first call and then reused, so onCreate and later callers get the same
        // component.
        if(appComponent == null) {
            ApplicationModule applicationModule = new ApplicationModule(this);
            appComponent = DaggerAppComponent.builder()
                    .applicationModule(applicationModule)
                    .build();
        }

        return appComponent;
    }


    /**
     * Non-private because Dagger cannot inject private fields; the inject call in onCreate fills
     * it.
     */
    @Inject
    CalligraphyConfig calligraphyConfig;

    private class NoOpActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        @Override
        public void onActivityStarted(Activity activity) {}
        @Override
        public void onActivityResumed(Activity activity) {}
        @Override
        public void onActivityPaused(Activity activity) {}
        @Override
        public void onActivityStopped(Activity activity) {}
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
