/*
 * Implements HttpClient on top of OkHttp. The constructor applies proxy, timeouts and an optional
 * disk cache to a supplied builder, and each request becomes an OkHttp call executed synchronously
 * on the calling thread. A cancel listener ties the token to the call: it is registered before
 * execution and removed afterwards, so a cancel from another thread aborts the blocking call. An
 * I/O failure caused by such a cancel surfaces as CancellationException rather than IOException.
 */
package net.brasaro.autosuggest.search.http;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import net.brasaro.autosuggestcontract.callback.CancelListener;
import net.brasaro.autosuggestcontract.callback.CancelToken;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * An implementation of the HTTP client on top of Square OkHttp
 */
public class SquareOkHttpAdapter implements HttpClient {
    private OkHttpClient client;

    public SquareOkHttpAdapter(OkHttpClient.Builder builder,
                               String proxyHost, int proxyPort,
                               long connectTimeUout, long readTimeout, long writeTimeout,
                               File cacheDir, int cacheSize) {
        // A proxy is set only when a host is given; the port is then used as passed.
        if (proxyHost != null) {
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)));
        }
        // All three timeouts are interpreted as milliseconds.
        builder.connectTimeout(connectTimeUout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        // The cache is added only if the directory already exists and the size is positive; OkHttp
        // reads cacheSize as a maximum in bytes.
        if (cacheDir != null && cacheDir.exists() && cacheSize > 0) {
            builder.cache(new Cache(cacheDir, cacheSize));
        }
        client = builder.build();
    }


    @Override
    public HttpResponse execute(HttpRequest request, CancelToken cancelToken) throws IOException, CancellationException {
        return doExecute(request, cancelToken, false);
    }


    /**
     * With dontReadFromCache set to true, the no-cache directive forces validation with the server
     * even if a cached response exists; execute always passes false.
     */
    public HttpResponse doExecute(HttpRequest httpRequest, CancelToken cancelToken, boolean dontReadFromCache) throws IOException, CancellationException {
        Request.Builder requestBuilder = new Request.Builder().url(httpRequest.getUrl());
        if (dontReadFromCache) {
            requestBuilder.cacheControl(new CacheControl.Builder().noCache().build());
        }

        Map<String, String> headers = httpRequest.getHeaders();
        if (headers != null) {
            for (String name : headers.keySet()) {
                requestBuilder.addHeader(name, headers.get(name));
            }
        }
        // A null method fails here with NullPointerException from the switch.
        switch (httpRequest.getMethod()) {
            // GET keeps the builder's default method and sends no body.
            case GET:
                break;
            case POST:
                requestBuilder = requestBuilder.post(RequestBody.create(MediaType.parse(httpRequest.getContentType()), httpRequest.getBody()));
                break;
            case PUT:
                requestBuilder = requestBuilder.put(RequestBody.create(MediaType.parse(httpRequest.getContentType()), httpRequest.getBody()));
                break;
            default: 
                throw new IllegalArgumentException("Unsupported HTTP method: " + httpRequest.getMethod().toString());
        }
        Request request = requestBuilder.build();
        final Call call = client.newCall(request);
        // The listener captures the call, so a cancel from any thread aborts the blocking execute.
        final CancelListener cancelListener = new CancelListener() {
            @Override
            public void onCancel() {
                call.cancel();
            }
        };
        if (cancelToken != null) {
            // AbstractCancellableTask invokes a newly added listener at once if the token is
            // already canceled, so the call is canceled before it starts.
            cancelToken.addCancelListener(cancelListener);
        }
        try {
            Response response = call.execute();
            HttpResponse httpResponse = new OkHttpResponse(response);
            // Catches a cancel that races with a completed call; the body is closed before
            // rethrowing so the connection is released.
            if (cancelToken != null) {
                try {
                    cancelToken.throwIfCanceled();
                } catch (RuntimeException cancelEx) {
                    response.body().close();
                    throw cancelEx;
                }
            }
            return httpResponse;

        } catch (IOException ioEx) {
            // OkHttp reports a canceled call as an IOException; checking the token turns that into
            // CancellationException, while other I/O errors are logged and rethrown.
            if (cancelToken != null && cancelToken.isCanceled()) {
                throw new CancellationException();
            } else {
                Log.d("SquareOkHttpAdapter", ioEx.toString());
                throw ioEx;
            }
        } finally {
            // Removed on every exit, so the token keeps no reference to a finished call and cannot
            // cancel it later.
            if (cancelToken != null) {
                cancelToken.removeCancelListener(cancelListener);
            }
        }
    }
}
