/*
 * Connects an OkHttp call to Glide's loading pipeline. loadData builds and enqueues the request,
 * and OkHttp's callback then hands Glide either a body stream wrapped with its content length or a
 * failure. The stream, body and callback stay in fields so that cleanup can close them once Glide
 * is done, and cancel can stop the call from another thread.
 */
package net.brasaro.shell.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the content of a {@link GlideUrl} as an {@link InputStream} through a {@link Call.Factory},
 * sending the url's headers with the request.
 */
public class HttpStreamFetcher implements DataFetcher<InputStream>, Callback {

    private final Call.Factory callFactory;
    private final GlideUrl url;

    private InputStream stream;
    private ResponseBody responseBody;
    private DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * This is volatile because cancel may run on a different thread than loadData. cancel copies
     * it to a local before the null check.
     */
    private volatile Call call;

    public HttpStreamFetcher(Call.Factory callFactory, GlideUrl url) {
        this.callFactory = callFactory;
        this.url = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        // The callback is stored before enqueue, because onResponse or onFailure may run on
        // OkHttp's thread as soon as the call is queued.
        this.callback = callback;

        call = callFactory.newCall(requestBuilder.build());
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        responseBody = response.body();
        // isSuccessful covers codes 200 to 299, so a 404 is reported as an HttpException with its
        // message and code. So is a 200 that has no body.
        if (response.isSuccessful() && responseBody != null) {
            long contentLength = responseBody.contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // the stream is dropped either way
        }
        // The body is still closed when closing the stream threw, because that exception is
        // swallowed above.
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
