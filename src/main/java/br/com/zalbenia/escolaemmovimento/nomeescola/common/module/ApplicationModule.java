/*
 * Dagger module that supplies app-wide objects from the single application instance given to it:
 * the application itself as Context, its Resources, and a default CalligraphyConfig.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;

import dagger.Module;
import dagger.Provides;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class ApplicationModule {

    private final DefaultApplication application;

    /**
     * Dagger cannot create this module on its own because of the argument, so the component's
     * builder must receive it before build().
     */
    public ApplicationModule(DefaultApplication application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Resources provideResources() {
        return application.getResources();
    }

    @Provides
    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder().build();
    }
}
