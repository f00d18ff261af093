package kg.kluchi.kluchi.network;

import java.util.concurrent.TimeUnit;

import kg.kluchi.kluchi.config.ConstantManager;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit instances for the REST API: JSON through Gson, RxJava2 call adapter. The base URL is
 * ConstantManager.BASE_URL unless the system property "kluchi.api.url" names another; it is read
 * on every call, so each instance uses the current value. Both share one OkHttp client setup;
 * uploads get longer timeouts.
 */
public class ApiClient {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build();

    private static final OkHttpClient uploadClient = client.newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build();

    public static Retrofit getInstance() {
        return build(client);
    }

    public static Retrofit getInstanceUpload() {
        return build(uploadClient);
    }

    private static Retrofit build(OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kluchi.api.url", ConstantManager.BASE_URL))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
