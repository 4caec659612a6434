/*
 * Builds the OkHttpClient that adds the saved token to each request, signs in again on a 401 and
 * keeps the server's cookies between requests; each call makes a new client.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.AuthInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.LoginApi;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.SessionStore;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {

    public static OkHttpClient create(AuthInterceptor authInterceptor, LoginApi loginApi, SessionStore sessionStore) {
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .authenticator(loginApi)
                .cookieJar(sessionStore)
                .build();
    }
}
