/*
 * Gives concrete factories shared defaults: a fresh Jackson-based parser per call for each naming
 * style, one lazily built poll timer factory, a new bounded thread pool per getExecutor call, and
 * an OkHttp adapter configured from a BaseServiceConfig.
 */
package net.brasaro.go.sdk.common.factory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.network.SquareOkHttpAdapter;
import net.brasaro.go.sdk.common.parser.JacksonJsonLowerCaseWithUnderscoresParser;
import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.go.sdk.common.parser.JacksonJsonUpperCaseParser;
import net.brasaro.go.sdk.common.parser.JsonParser;

import okhttp3.OkHttpClient;

/**
 * Base class for factories
 */
public abstract class DefaultFactory implements Factory {

    /**
     * Built on the first getPollTimerFactory call and reused after that.
     */
    private net.brasaro.go.sdk.common.factory.PollTimerFactoryImpl pollTimerFactory;
    /**
     * Read only when the poll timer factory is first built, so a subclass must set it before that
     * call; later changes do not reach the cached factory.
     */
    protected PollTimerPauser pollTimerPauser;

    @Override
    public JsonParser getJsonParser() {
        return new JacksonJsonParser();
    }

    @Override
    public JsonParser getJsonUpperCaseParser() {
        return new JacksonJsonUpperCaseParser();
    }

    @Override
    public JsonParser getJsonLowerCaseWithUnderscoresParser() {
        return new JacksonJsonLowerCaseWithUnderscoresParser();
    }

    @Override
    public PollTimerFactory getPollTimerFactory() {
        if (pollTimerFactory == null) {
            pollTimerFactory = new net.brasaro.go.sdk.common.factory.PollTimerFactoryImpl(pollTimerPauser);
        }
        return pollTimerFactory;
    }

    @Override
    public ExecutorService getExecutor() {
        // Each call builds a separate pool with 3 core and 3 maximum threads, so by default the 5
        // s keep-alive never trims a thread. With 3 tasks running and 100 queued, the 104th
        // submission is rejected with RejectedExecutionException under the default abort policy.
        return new ThreadPoolExecutor(
                3,
                3,
                5,
                TimeUnit.SECONDS,
                // Bounded queue with predefined size
                new ArrayBlockingQueue<Runnable>(100));
    }

    /**
     * Create a default Network OKHttp adapter, and set up proxy support if needed
     */
    protected SquareOkHttpAdapter createSquareOkHttpAdapter(BaseServiceConfig config, OkHttpClient.Builder defaultOkHttpClientBuilder) {
        // Copies the proxy, timeout and cache values as they stand in the config at this call;
        // setter calls made afterwards do not reach this adapter.
        return new SquareOkHttpAdapter(
                defaultOkHttpClientBuilder,
                config.getProxyAddress(),
                config.getProxyPort(),
                config.getNetworkConnectTimeoutInMs(),
                config.getNetworkReadTimeoutInMs(),
                config.getNetworkWriteTimeoutInMs(),
                config.getCacheDirectory(),
                config.getCacheSizeBytes());
    }

}
