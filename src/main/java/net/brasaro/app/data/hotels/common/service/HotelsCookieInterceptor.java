package net.brasaro.app.data.hotels.common.service;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import rx.functions.Func0;

/**
 * Sets the base headers (the user's cookie headers) on every hotels request (written from its callers: the older
 * GoApplicationModule builds it over HeaderCreator's base headers, asked again for each request; HotelsModule and the
 * hotels SDK's HTTP adapter add it to their clients).
 */
public class HotelsCookieInterceptor implements Interceptor {
    private final Func0<Map<String, String>> headers;

    public HotelsCookieInterceptor(Func0<Map<String, String>> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.call().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
