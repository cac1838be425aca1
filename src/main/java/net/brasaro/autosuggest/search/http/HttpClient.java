package net.brasaro.autosuggest.search.http;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import net.brasaro.autosuggestcontract.callback.CancelToken;

/**
 * An HTTP client (e.g. OkHttp, Retrofit, etc)
 * <p>
 * Adapt each implementation to this interface
 */
public interface HttpClient {
    /**
     * Runs the request synchronously. cancelToken may be null, and cancelling it aborts the call.
     */
    public HttpResponse execute(HttpRequest request, CancelToken cancelToken) throws IOException, CancellationException;
}
