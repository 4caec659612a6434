/*
 * Sends the device position as JSON with the saved login to a fixed URL through the given
 * Retrofit, so the token header, re-sign-in on 401 and cookies of its OkHttpClient apply. The
 * network check comes first, and the call blocks the calling thread.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClient;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkManager;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class GpsTrackerServiceImpl implements GpsTrackerService {

    /**
     * The full URL is passed on each call, so Retrofit's base URL is never used for this request.
     */
    interface Api {
        @POST
        Call<Void> send(@Url String url, @Body JsonObject position);
    }

    private final NetworkManager networkManager;
    private final ApiClient apiClient;
    private final Api api;
    private final String url;

    public GpsTrackerServiceImpl(NetworkManager networkManager, ApiClient apiClient, Retrofit retrofit, String url) {
        this.networkManager = networkManager;
        this.apiClient = apiClient;
        this.api = retrofit.create(Api.class);
        this.url = url;
    }

    @Override
    public boolean sendPosition(double latitude, double longitude) throws IOException {
        if (!networkManager.isOnline()) {
            return false;
        }
        JsonObject position = new JsonObject();
        // A null login is written as JSON null.
        position.addProperty("login", apiClient.getLogin());
        position.addProperty("latitude", latitude);
        position.addProperty("longitude", longitude);
        // execute blocks until the answer arrives; any non-2xx status gives false, while a
        // connection failure throws IOException.
        return api.send(url, position).execute().isSuccessful();
    }
}
