/*
 * Supplies the default JSON parser, HTTP adapter and executor for the SDK; each call builds a new
 * instance.
 */
package net.brasaro.go.autosuggestsdk.internal.factory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.autosuggestsdk.Config;
import net.brasaro.go.autosuggestsdk.internal.services.network.HttpAdapter;
import net.brasaro.go.autosuggestsdk.internal.services.network.SquareOkHttpAdapter;
import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.go.sdk.common.parser.JsonParser;

import okhttp3.OkHttpClient;

public class DefaultFactory implements Factory {

    @Override
    public JsonParser getJsonParser() {
        return new JacksonJsonParser();
    }

    @Override
    public HttpAdapter getHttpClient(Config config, HttpClientBuilderFactory httpClientFactory) {

        // The builder comes from the supplied factory. Proxy, timeouts in milliseconds, cache
        // directory and cache size all come from config.
        OkHttpClient.Builder builder = httpClientFactory.create();
        return new SquareOkHttpAdapter(
                builder,
                config.getProxyAddress(),
                config.getProxyPort(),
                config.getNetworkConnectTimeoutInMs(),
                config.getNetworkReadTimeoutInMs(),
                config.getNetworkWriteTimeoutInMs(),
                config.getCacheDirectory(),
                config.getCacheSizeBytes());
    }

    @Override
    public ExecutorService getExecutor() {
        // A fixed pool of three threads with a queue bounded at 100. Because core and maximum
        // sizes match, the five-second keep-alive does not retire core threads by default. With
        // three tasks running and 100 queued, the next submit is rejected with
        // RejectedExecutionException under the default abort policy.
        return new ThreadPoolExecutor(3, 3, 5, TimeUnit.SECONDS,
                new ArrayBlockingQueue(100));
    }
}
