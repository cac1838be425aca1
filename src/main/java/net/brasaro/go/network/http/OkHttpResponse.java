/*
 * Adapts an OkHttp Response to HttpResponse by delegating status, body stream and close to it.
 */
package net.brasaro.go.network.http;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public class OkHttpResponse implements HttpResponse {
    private Response response;

    public OkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public boolean isSuccessful() {
        int status = getStatus();
        // Any 2xx code counts: 204 succeeds, while 304 and 199 do not.
        return (status >= 200 && status <= 299);
    }

    @Override
    public void close() throws IOException {
        // Closing the body releases the underlying connection.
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
