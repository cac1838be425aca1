/*
 * Adapts an OkHttp Response to HttpResponse, exposing its status code and body stream.
 */
package net.brasaro.autosuggest.search.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import okhttp3.Response;

public class OkHttpResponse implements HttpResponse {
    private Response response;

    public OkHttpResponse(Response response) {
        this.response = response;
    }


    @Override
    public boolean isSuccessful() {
        // Accepts 200 through 299 inclusive, so 204 counts as success while 304 or 404 does not.
        return getStatus() >= HttpURLConnection.HTTP_OK && getStatus() <= 299;
    }


    @Override
    public void close() throws IOException {
        // Closing the body releases the underlying OkHttp response.
        response.body().close();
    }

    @Override
    public InputStream getBody() throws IOException {
        return response.body().byteStream();
    }

    @Override
    public int getStatus() {
        return response.code();
    }
}
