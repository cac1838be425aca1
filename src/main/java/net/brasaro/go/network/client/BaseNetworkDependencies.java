/*
 * Supplies default network plumbing for subclasses: a three-thread executor, a Jackson
 * deserializer, a lazily built HandlerTaskFactory, and an OkHttpExecutor configured from a
 * NetworkConfig.
 */
package net.brasaro.go.network.client;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.polling.PollTimerRegistry;
import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.http.OkHttpExecutor;
import net.brasaro.go.network.json.Deserializer;
import net.brasaro.go.network.json.JacksonDeserializer;

import okhttp3.OkHttpClient;

/**
 * Base dependency container for the network stack
 */
public abstract class BaseNetworkDependencies implements NetworkDependencies {

    protected PollTimerRegistry dependencies;
    private HandlerTaskFactory handlerFactory;

    @Override
    public ExecutorService createExecutor() {
        // Core and maximum size are both 3, so the 5-second keep-alive trims no threads; with 3
        // tasks running and 100 queued, the default policy rejects the next submission.
        return new ThreadPoolExecutor(3, 3, 5, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(100));
    }

    @Override
    public Deserializer createCultureProvider() {
        return new JacksonDeserializer();
    }

    @Override
    public TaskFactory createTaskFactory() {
        // Built once with whatever dependencies holds at the first call, possibly null; later
        // changes to that field do not reach the cached factory.
        if (handlerFactory == null) {
            handlerFactory = new HandlerTaskFactory(this.dependencies);
        }
        return handlerFactory;
    }

    protected OkHttpExecutor createHttpExecutor(NetworkConfig config, OkHttpClient.Builder httpClientBuilder) {
        return new OkHttpExecutor(httpClientBuilder,
                config.getConnectTimeout(),
                config.getReadTimeout(),
                config.getWriteTimeout(),
                config.getCacheDirectory(),
                config.getCacheSize());
    }
}
