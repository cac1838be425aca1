/*
 * Copies one map of header names and values onto each outgoing request, then passes the request on
 * down the OkHttp chain.
 */
package net.brasaro.app.data.rails.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the rails custom headers (built by RailsBaseModule) to every request of the rails clients.
 */
public class RailsAddHeadersInterceptor implements Interceptor {

    /**
     * Held by reference, so changes to the caller's map after construction show up in later
     * requests.
     */
    private final HashMap<String, String> headers;

    public RailsAddHeadersInterceptor(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Skips null keys and values, which OkHttp's builder would reject.
                if (header.getKey() != null && header.getValue() != null) {
                    // header() replaces any value already set under that name, so these values win
                    // over earlier ones.
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
