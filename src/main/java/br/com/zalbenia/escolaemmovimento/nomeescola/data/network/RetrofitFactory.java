package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {

    /**
     * Endpoints come as whole URLs from string resources, so the base URL is only the placeholder
     * that Retrofit requires.
     */
    public static Retrofit create(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
