/*
 * Every request builder it hands out takes one path: the URL and User-Agent are set, the decorator
 * adds the signed-in headers, and only then is the HTTP method chosen. Decorating reads the token
 * and may refresh it, so building a request can block and belongs off the main thread.
 */
package net.brasaro.travellerid.core;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Requests of the traveller-ID services on the given client, each with the user agent and the
 * signed-in user's headers.
 */
class DefaultHttpClientFactory implements HttpClientFactory {

    private final UserProperties userProperties;
    private final OkHttpClient client;
    private final AuthenticatedHeaderDecorator decorator;

    DefaultHttpClientFactory(UserProperties userProperties, OkHttpClient client, AuthenticatedHeaderDecorator decorator) {
        this.userProperties = userProperties;
        this.client = client;
        this.decorator = decorator;
    }

    @Override
    public OkHttpClient okHttpClient() {
        // The same client instance is returned on each call.
        return client;
    }

    @Override
    public Request.Builder createOkHttpGet(String url) {
        return request(url).get();
    }

    @Override
    public Request.Builder createOkHttpPost(String url, RequestBody body) {
        return request(url).post(body);
    }

    @Override
    public Request.Builder createOkHttpPut(String url, RequestBody body) {
        return request(url).put(body);
    }

    /**
     * The shared start of the GET, POST and PUT builders, so all three carry identical headers.
     */
    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("User-Agent", userProperties.getUserAgent());
        return decorator.decorate(builder);
    }
}
