/*
 * Declares the Dagger bindings for networking, local storage and the GPS tracker service.
 * LocalDataSource and Context feed ApiClient, and ApiClient feeds AuthInterceptor and LoginApi.
 * Those two, plus SessionStore, build the OkHttpClient, and that client plus Gson build Retrofit.
 * No method has a scope annotation, so Dagger calls a method again for each dependency that needs
 * its type instead of sharing one instance.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import br.com.eem.nsadf.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl.LocalDataSourceImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClient;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GsonFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.HttpClientFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkManager;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RetrofitFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.AuthInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.LoginApi;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.SessionStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public class AppModule {

    /**
     * A public no-argument constructor lets Dagger create the module itself when the component
     * builder is not given one.
     */
    public AppModule() {
    }

    @Provides
    Gson provideGson() {
        return GsonFactory.create();
    }

    @Provides
    OkHttpClient provideNetworkService(AuthInterceptor authInterceptor, LoginApi loginApi, SessionStore sessionStore) {
        return HttpClientFactory.create(authInterceptor, loginApi, sessionStore);
    }

    @Provides
    SessionStore provideSessionStore(Context context) {
        return new SessionStore();
    }

    @Provides
    AuthInterceptor provideAuthInterceptor(ApiClient apiClient) {
        return new AuthInterceptor(apiClient);
    }

    @Provides
    LoginApi provideLoginApi(ApiClient apiClient, Context context) {
        // The pre-login URL comes from a string resource and is read each time this binding is
        // provided.
        String urlLogin = context.getResources().getString(R.string.base_api_pre_login);
        return new LoginApi(apiClient, urlLogin);
    }

    @Provides
    GpsTrackerService provideGpsTrackerService(NetworkManager networkManager, Retrofit serviceFactory, ApiClient apiClient, Resources resources) {
        // The constructor takes ApiClient before Retrofit, unlike this method's parameter order,
        // and then takes the tracker endpoint read from resources.
        return new GpsTrackerServiceImpl(networkManager, apiClient, serviceFactory, resources.getString(R.string.api_gps_tracker));
    }

    @Provides
    ApiClient provideRemoteDataSource(Context context, LocalDataSource dataSource) {
        return new ApiClient(context, dataSource);
    }

    /**
     * Combines the Gson from provideGson with the OkHttpClient from provideNetworkService.
     */
    @Provides
    Retrofit provideServiceFactory(Gson gson, OkHttpClient okHttpClient) {
        return RetrofitFactory.create(gson, okHttpClient);
    }

    @Provides
    LocalDataSource provideLocalDataSource() {
        return new LocalDataSourceImpl();
    }

    @Provides
    NetworkManager provideNetworkManager(Context context) {
        return new NetworkManager(context);
    }

}
