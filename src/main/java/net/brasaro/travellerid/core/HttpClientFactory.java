package net.brasaro.travellerid.core;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The HTTP client of the traveller-ID services and the requests it sends, already carrying the
 * headers every such request needs.
 */
public interface HttpClientFactory {
    OkHttpClient okHttpClient();

    Request.Builder createOkHttpGet(String url);

    Request.Builder createOkHttpPost(String url, RequestBody body);

    Request.Builder createOkHttpPut(String url, RequestBody body);
}
