/*
 * Adapts an OkHttp Response to HttpResponse. Success means status 200 to 299, so 204 is true and
 * 304 is false.
 */
package net.brasaro.go.autosuggestsdk.internal.services.network;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public class OkHttpResponse implements HttpResponse {
    private Response response;

    public OkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public int getStatus() {
        return response.code();
    }

    @Override
    public InputStream getBody() throws IOException {
        // Streams the one OkHttp body, which can be consumed only once.
        return response.body().byteStream();
    }

    @Override
    public boolean isSuccess() {
        int statusCode = getStatus();
        return statusCode >= 200 && statusCode <= 299;
    }

    @Override
    public void close() throws IOException {
        // Closing the body releases the underlying connection.
        response.body().close();
    }
}
