package net.brasaro.autosuggest.search.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * Low-level HTTP response
 * <p>
 * For each HTTP client (e.g. OkHttp, Retrofit, etc) implement an adapter
 */
public interface HttpResponse {
    public boolean isSuccessful();

    /**
     * Releases the underlying connection. Call it once the body is consumed.
     */
    public void close() throws IOException;

    public InputStream getBody() throws IOException;

    public int getStatus();
}
