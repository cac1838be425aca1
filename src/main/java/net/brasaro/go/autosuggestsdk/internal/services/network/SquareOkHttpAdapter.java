/*
 * Sends HttpRequests with one OkHttpClient built in the constructor. The constructor adds an HTTP
 * proxy when a host is given, sets the timeouts in milliseconds, and adds a disk cache only when
 * the directory exists and the size is positive. execute copies the headers, attaches a body for
 * POST and PUT, and runs the call synchronously. While the call is running, a listener on the
 * token cancels it. An I/O failure that follows a cancel is reported as CancellationException, and
 * the listener is removed on every exit.
 */
package net.brasaro.go.autosuggestsdk.internal.services.network;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.network.async.CancelListener;
import net.brasaro.go.sdk.common.polling.CancellationToken;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SquareOkHttpAdapter implements HttpAdapter {
    private OkHttpClient httpClient;

    public SquareOkHttpAdapter(
            OkHttpClient.Builder builder, String proxyHost, int proxyPort,
            long connectTimeoutMillis, long readTimeoutMillis, long writeTimeoutMillis,
            File cacheDir, int cacheSize) {

        // proxyPort is used only when a host is given.
        if (proxyHost != null) {
            builder.proxy(new  Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)));
        }

        builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);

        // The cache is skipped when cacheDir is null or missing, or when cacheSize is zero or
        // negative.
        if (cacheDir != null && cacheDir.exists() && cacheSize > 0) {
            builder.cache(new Cache(cacheDir, cacheSize));
        }

        // The caller's builder is changed by the calls above before the client is built.
        httpClient = builder.build();
    }

    @Override
    public HttpResponse execute(HttpRequest request, CancellationToken token) throws IOException, CancellationException {
        // The interface path never bypasses the cache.
        return execute(request, token, false);
    }

    public HttpResponse execute(HttpRequest request, CancellationToken token, boolean bypassCache) throws IOException, CancellationException {
        Request.Builder builder = new Request
                .Builder()
                .url(request.getUrl());
        // no-cache makes OkHttp revalidate with the server instead of serving a stored reply
        // unchecked.
        if (bypassCache) {
            builder.cacheControl(new CacheControl.Builder()
                    .noCache()
                    .build());
        }

        Map<String, String> headers = request.getHeaders();
        if (headers != null) {

            for (String headerName : headers.keySet()) {
                builder.addHeader(headerName, headers.get(headerName));
            }

        }

        // GET sends no body. POST and PUT build one from mediaType and body, and any other method
        // throws before a call is created.
        switch (request.getMethod()) {
            case GET:
                // Nothing extra to do for 'GET'
                break;

            case POST:
                builder = builder.post(RequestBody.create(MediaType.parse(request.getMediaType()), request.getBody()));
                break;

            case PUT:
                builder = builder.put(RequestBody.create(MediaType.parse(request.getMediaType()), request.getBody()));
                break;

            default:
                throw new IllegalArgumentException("Unsupported HTTP method: " + request.getMethod().toString());
        }

        Request okRequest = builder.build();
        // The variable is final so the anonymous listener can capture it.
        final Call call = httpClient.newCall(okRequest);

        // Cancel the underlying OkHttp call when the token is cancelled
        CancelListener cancelListener = new CancelListener() {
            @Override
            public void onCancel() {
                call.cancel();
            }
        };

        // The listener is registered before the blocking execute, so a cancel from another thread
        // aborts the call in progress.
        if (token != null) {
            token.addCancelListener(cancelListener);
        }

        OkHttpResponse response;
        try {

            Response okResponse = call.execute();
            response = new OkHttpResponse(okResponse);

            // If cancellation lands after the reply arrives, the raw response is closed before
            // rethrowing, so its connection is not held.
            if (token != null) {
                try {
                    token.throwIfCancelled();
                } catch (RuntimeException e) {
                    okResponse.close();
                    throw e;
                }
            }
        } catch (IOException e) {
            // call.cancel makes execute throw IOException; when the token shows a cancel, that
            // failure is reported as a cancellation, not a network error.
            if (token != null && token.isCanceled()) {
                throw new CancellationException();
            }
            Log.d("SquareOkHttpAdapter", e.toString());
            throw e;
        } finally {
            // This runs on success and on every exception, so the token does not keep a listener
            // for a finished call.
            if (token != null) {
                token.removeCancelListener(cancelListener);
            }
        }

        // The caller now owns the response and must close it.
        return response;
    }
}
