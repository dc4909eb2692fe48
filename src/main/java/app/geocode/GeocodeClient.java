/*
 * Builds one HTTP client whose network requests pass through an interceptor given the base URL,
 * key and app id. It then builds a REST client on that HTTP client with Gson-backed JSON
 * conversion. service() turns that REST client into the service interface.
 */
package app.geocode;

import com.google.gson.Gson;

import converter.JsonConverterFactory;

import java.util.Objects;

import okhttp3.OkHttpClient;

import rest.RestClient;
import rest.RestClientBuilder;

import what3words.What3WordsService;

public abstract class GeocodeClient {
    public RestClient retrofit;
    public OkHttpClient client;

    public GeocodeClient(final String baseUrl, final String key, final String appId) {
        this.client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new ApiKeyInterceptor(baseUrl, key, appId))
                .build();

        RestClientBuilder retrofit = new RestClientBuilder();

        retrofit.baseUrl("https://api.what3words.com/v3/");

        retrofit.converterFactories.add(new JsonConverterFactory(new Gson()));

        OkHttpClient client = this.client;
        Objects.requireNonNull(client, "client == null");
        // The HTTP client built above is handed over here, so every REST call goes through the
        // interceptor.
        retrofit.client = client;

        this.retrofit = retrofit.build();
    }

    public final What3WordsService service() {
        return (What3WordsService) retrofit.create(What3WordsService.class);
    }
}
