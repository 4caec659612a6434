package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClient;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the saved token to each request; with none saved, the request goes as it is.
 */
public class AuthInterceptor implements Interceptor {

    private final ApiClient apiClient;

    public AuthInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = apiClient.getToken();
        return chain.proceed(token == null ? request : request.newBuilder().header("Authorization", token).build());
    }
}
