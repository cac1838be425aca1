package net.brasaro.go.network.http;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.network.async.CancelListener;
import net.brasaro.go.network.async.Cancellable;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Synchronously sends http requests and listens for cancellations via a request-level interface.
 */
public class OkHttpExecutor implements HttpExecutor {
    private final OkHttpClient client;

    /**
     * @param clientBuilder    the okhttp builder will have additional parameters added to it.
     * @param connectTimeout   connection timeout (ms). 0 = none.
     * @param readTimeout      read timeout (ms). 0 = none.
     * @param writeTimeout     write timeout (ms) . 0 = none.
     * @param cacheDirectory   directory in which the cached responses will persist.
     * @param cacheSizeInBytes max cache size that should be used.
     */
    public OkHttpExecutor(OkHttpClient.Builder clientBuilder,
                          long connectTimeout, long readTimeout, long writeTimeout,
                          File cacheDirectory, int cacheSizeInBytes) {
        // All three timeouts are in milliseconds. OkHttp treats 0 as no timeout.
        long connectionTimeoutInMs = connectTimeout;
        long readTimeoutInMs = readTimeout;
        long writeTimeoutInMs = writeTimeout;

        // The given builder is changed in place before build.
        clientBuilder.connectTimeout(connectionTimeoutInMs, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(readTimeoutInMs, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(writeTimeoutInMs, TimeUnit.MILLISECONDS);
        // Without an existing directory and a positive size, the client has no cache.
        if (null != cacheDirectory && cacheDirectory.exists() && cacheSizeInBytes > 0) {
            clientBuilder.cache(new Cache(cacheDirectory, cacheSizeInBytes));
        }
        this.client = clientBuilder.build();
    }

    /**
     * Executes request with default caching policy
     *
     * @param httpRequest The network request being sent
     * @param cancellable allows the http request to be cancelled midrequest. pass in null to skip.
     * @return The response that will be sent back. MUST BE CLOSED BY THE CALLER OR THE CONNECTION POOL WILL FILL UP!
     * @throws IOException           some io problem occurred!
     * @throws CancellationException the request was cancelled before the result was returned
     */
    @Override
    public HttpResponse execute(HttpRequest httpRequest, Cancellable cancellable) throws IOException, CancellationException {
        return executeWithCachePolicy(httpRequest, cancellable, false);
    }

    /**
     * @param httpRequest   http request
     * @param cancellable   allows the http request to be cancelled midrequest. pass in null to skip.
     * @param forceNoCache  if true, will bypass the cache and will populate the cache with the response
     * @return the adapted response
     * @throws IOException
     * @throws CancellationException
     */
    public HttpResponse executeWithCachePolicy(HttpRequest httpRequest, Cancellable cancellable, boolean forceNoCache) throws IOException, CancellationException {
        Request.Builder requestBuilder = new Request.Builder().url(httpRequest.getUrl());

        if (forceNoCache) {
            // no-cache makes OkHttp check with the server. The response is still written to the
            // cache.
            requestBuilder.cacheControl(new CacheControl.Builder().noCache().build());
        }

        // add headers
        Map<String, String> headers = httpRequest.getHeaders();
        if (null != headers) {
            for (String name : headers.keySet()) {
                String value = headers.get(name);
                // Entries with null values are dropped rather than sent.
                if (null != value) {
                    requestBuilder.addHeader(name, value);
                }
            }
        }

        //Map http method
        switch (httpRequest.getMethod()) {
            case GET:
                //Do nothing
                break;

            case POST:
                requestBuilder = requestBuilder.post(RequestBody.create(MediaType.parse(httpRequest.getContentType()), httpRequest.getBody()));
                break;

            case PUT:
                requestBuilder = requestBuilder.put(RequestBody.create(MediaType.parse(httpRequest.getContentType()), httpRequest.getBody()));
                break;

            default:
                // Reached only if HttpMethod gains a constant without a case here. A null method
                // fails at the switch with NullPointerException.
                throw new IllegalArgumentException("Unsupported HTTP method: " + httpRequest.getMethod().toString());
        }


        //build
        Request request = requestBuilder.build();

        //send
        Call call = client.newCall(request);

        // Registered before the blocking call, so cancelling mid-request cancels the OkHttp call.
        CancelListener cancelListener = call::cancel;
        if (cancellable != null) {
            cancellable.addCancelListener(cancelListener);
        }
        try {
            //sync block!!!
            OkHttpResponse response = new OkHttpResponse(call.execute());
            if (cancellable != null) {
                // Catches a cancel that arrived after the response was received.
                try {
                    cancellable.throwIfCanceled();
                } catch (RuntimeException cancelEx) {
                    response.close();
                    throw cancelEx;
                }
            }
            return response;
        } catch (IOException ioex) {
            // a cancelled call fails with an IOException
            if (cancellable != null && cancellable.isCanceled()) {
                // Becomes CancellationException only when this cancellable fired. Other IO
                // failures are logged and rethrown.
                throw new CancellationException();
            } else {

                Log.d("SquareOkHttpAdapter", ioex.toString());

                throw ioex;
            }
        } finally {
            if (cancellable != null) {
                // Always removed, so a later cancel does not reach a finished call.
                cancellable.removeCancelListener(cancelListener);
            }
        }
    }
}
