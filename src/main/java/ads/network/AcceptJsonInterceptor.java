/*
 * Replaces any Accept header on each request passing through the OkHttp chain with
 * application/json, then sends the rebuilt request on.
 */
package ads.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AcceptJsonInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.getClass();
        Request.Builder builder = request.newBuilder();
        builder.header("Accept", "application/json");
        return chain.proceed(builder.build());
    }
}
