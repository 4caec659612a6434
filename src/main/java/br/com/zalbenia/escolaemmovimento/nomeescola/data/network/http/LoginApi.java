package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClient;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Signs in at urlLogin; as the client's authenticator, signs in again with the saved login on a
 * 401 and retries the request once with the new token.
 */
public class LoginApi implements Authenticator {

    private final ApiClient apiClient;
    private final String urlLogin;
    private final OkHttpClient client = new OkHttpClient();

    public LoginApi(ApiClient apiClient, String urlLogin) {
        this.apiClient = apiClient;
        this.urlLogin = urlLogin;
    }

    /** The new token, saved with the login and password; null when refused. */
    public String login(String login, String password) throws IOException {
        Request request = new Request.Builder()
                .url(urlLogin)
                .post(new FormBody.Builder().add("login", login).add("password", password).build())
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            String token = response.body().string();
            apiClient.saveSession(login, password, token);
            return token;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String login = apiClient.getLogin();
        String token = response.priorResponse() != null || login == null ? null : login(login, apiClient.getPassword());
        return token == null ? null : response.request().newBuilder().header("Authorization", token).build();
    }
}
