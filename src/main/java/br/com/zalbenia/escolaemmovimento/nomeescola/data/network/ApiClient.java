/*
 * Reads and writes the login, password and token under fixed keys in the default
 * SharedPreferences; AuthInterceptor and LoginApi read them, and LoginApi saves all three after
 * each successful sign-in.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDataSource;

/**
 * The signed-in session, kept in the app's SharedPreferences so that every instance sees it.
 */
public class ApiClient {

    /**
     * Keys of the three session values; changing them loses sessions already stored.
     */
    private static final String LOGIN = "session_login";
    private static final String PASSWORD = "session_password";
    private static final String TOKEN = "session_token";

    private final SharedPreferences preferences;

    public ApiClient(Context context, LocalDataSource dataSource) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveSession(String login, String password, String token) {
        // apply updates the in-memory preferences at once and writes to disk later, so the getters
        // see the new values immediately.
        preferences.edit()
                .putString(LOGIN, login)
                .putString(PASSWORD, password)
                .putString(TOKEN, token)
                .apply();
    }

    public String getLogin() {
        // Null when no session has been saved.
        return preferences.getString(LOGIN, null);
    }

    public String getPassword() {
        return preferences.getString(PASSWORD, null);
    }

    public String getToken() {
        return preferences.getString(TOKEN, null);
    }
}
