package ads.network;

import retrofit2.Retrofit;

/**
 * The ads network client, shared by every ApiServiceHolder (LOCK guards it, retrofit is the
 * Retrofit built once).
 */
public final class ApiClient {
    public static final Object LOCK = new Object();
    public static Retrofit retrofit;

    private ApiClient() {
    }
}
