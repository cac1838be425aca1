/*
 * Builds one OkHttpClient from the given builder and runs HttpRequest objects through it
 * synchronously, returning the OkHttp response wrapped as an OkHttpResponse. The constructor
 * applies an optional HTTP proxy, connect, read and write timeouts in milliseconds, and a disk
 * cache. A CancellationToken is tied to the running call through a listener that exists only while
 * execute runs.
 */
package net.brasaro.go.sdk.common.network;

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

    public SquareOkHttpAdapter(OkHttpClient.Builder builder, String proxyUrl, int proxyPort, long connectionTimeout, long readTimeout,
                               long writeTimeout, File cacheDirectory, int cacheSize) {

        if (proxyUrl != null) {
            // The proxy is set only when a host is given; proxyPort is ignored otherwise.
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyUrl, proxyPort)));
        }
        builder.connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);

        // Caching is skipped when the directory is missing or cacheSize is not positive, so a
        // cacheSize of 0 turns caching off.
        if (cacheDirectory != null && cacheDirectory.exists() && cacheSize > 0) {
            builder.cache(new Cache(cacheDirectory, cacheSize));
        }

        httpClient = builder.build();
    }


    @Override
    public HttpResponse execute(final HttpRequest request, final CancellationToken cancellationToken) throws IOException, CancellationException {
        // noCache false lets the client's normal cache rules decide whether a stored response is
        // used.
        return execute(request, cancellationToken, false);
    }

    /**
     * Executes a {@link HttpRequest}.
     *
     * @param request           the request to execute
     * @param cancellationToken provides access to cancel the http call
     * @return the response to the request
     * @throws IOException
     */
    @Override
    public HttpResponse execute(final HttpRequest request, final CancellationToken cancellationToken, boolean noCache) throws IOException,
            CancellationException {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        if (noCache) {
            // Forces OkHttp to validate any cached response with the server instead of returning
            // it unchecked.
            builder.cacheControl(new CacheControl.Builder().noCache().build());
        }

        Map<String, String> requestHeaders = request.getHeaders();
        if (requestHeaders != null) {
            for (String key : requestHeaders.keySet()) {
                // addHeader appends; since the map keys are unique, each header name is added
                // once.
                builder.addHeader(key, requestHeaders.get(key));
            }
        }

        switch (request.getMethod()) {
            case GET:
                // GET keeps the builder's default method and sends no body.
                break;
            case POST:
                // POST and PUT take their body and media type from the request; any other method
                // value falls to the exception below.
                builder = builder.post(RequestBody.create(MediaType.parse(request.getMediaType()), request.getBody()));
                break;
            case PUT:
                builder = builder.put(RequestBody.create(MediaType.parse(request.getMediaType()), request.getBody()));
                break;
            default:
                throw new IllegalArgumentException("Unsupported HTTP method: " + request.getMethod().toString());
        }

        final Request okHttpRequest = builder.build();
        final Call call = httpClient.newCall(okHttpRequest);

        // This is the adapter for converting from the cancellationToken event to the actual ok http cancellation call
        CancelListener cancelListener = new CancelListener() {
            @Override
            public void onCancel() {
                call.cancel();
            }
        };

        if (cancellationToken != null) {
            // With PendingResultBaseImpl, a token that is already cancelled fires the listener at
            // once, so the call is cancelled before it starts.
            cancellationToken.addCancelListener(cancelListener);
        }

        try {
            Response response = call.execute();
            OkHttpResponse okResponse = new OkHttpResponse(response);

            if (cancellationToken != null) {
                try {
                    // A cancel can arrive after the response is returned; the body is closed
                    // before rethrowing so the connection is released.
                    cancellationToken.throwIfCancelled();
                } catch (RuntimeException cancelEx) {
                    response.body().close();
                    throw cancelEx;
                }
            }

            return okResponse;
        } catch (IOException ex) {
            if (cancellationToken != null && cancellationToken.isCanceled()) {
                throw new CancellationException();
            }

            Log.d("SquareOkHttpAdapter", ex.toString());
            throw ex;
        } finally {
            // Removing the listener on every exit stops a later cancel from reaching this finished
            // call and keeps a reused token's listener set from growing.
            if (cancellationToken != null) {
                cancellationToken.removeCancelListener(cancelListener);
            }
        }
    }
}
