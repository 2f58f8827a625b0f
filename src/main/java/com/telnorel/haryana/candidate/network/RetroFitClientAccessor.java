package com.telnorel.haryana.candidate.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import telnorel.charanjitsinghbrar.BuildConfig;

public class RetroFitClientAccessor {
    private static SWTokenClient client;
    private static String clientUrl;

    /**
     * The service at BuildConfig.API_URL, or at the system property api.url where that is set.
     * Its callbacks come on the main thread.
     */
    public static SWTokenClient getSWTokenClient() {
        String url = System.getProperty("api.url", BuildConfig.API_URL);
        if (client == null || !url.equals(clientUrl)) {
            client = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SWTokenClient.class);
            clientUrl = url;
        }
        return client;
    }
}
