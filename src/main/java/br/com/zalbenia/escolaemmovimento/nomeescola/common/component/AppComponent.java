/*
 * Dagger component built from ApplicationModule and AppModule; it fills the application's injected
 * fields and hands out the GPS tracker service wired by those modules.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;

@Component(modules = {ApplicationModule.class, AppModule.class})
public interface AppComponent {

    // Called by the application to receive its injected fields.
    void inject(DefaultApplication application);

    GpsTrackerService gpsTrackerService();
}
