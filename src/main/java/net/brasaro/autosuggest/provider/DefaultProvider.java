/*
 * Default factory for the search components: a three-thread executor, a Jackson-based JSON
 * deserializer, and an OkHttp-based HTTP client configured from AutoSuggestConfig.
 */
package net.brasaro.autosuggest.provider;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.brasaro.autosuggest.AutoSuggestConfig;
import net.brasaro.autosuggest.search.http.HttpClient;
import net.brasaro.autosuggest.search.http.SquareOkHttpAdapter;
import net.brasaro.autosuggest.json.JacksonDeserializer;
import net.brasaro.autosuggest.json.JsonDeserializer2;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.OkHttpClient;

public class DefaultProvider implements Provider2 {

    @Override
    public ExecutorService createExecutor() {
        // Core and maximum size are both 3, so no thread is ever beyond the core size and the
        // 5-second keep-alive does not apply to core threads by default; once 3 tasks are running
        // and 100 are queued, the next submission is rejected by the default abort policy with
        // RejectedExecutionException.
        return new ThreadPoolExecutor(3, 3, 5, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(100));
    }

    @Override
    public JsonDeserializer2 createRepository() {
        return new JacksonDeserializer();
    }

    @Override
    public HttpClient createHttpClient(AutoSuggestConfig config, HttpClientBuilderFactory httpClientBuilderFactory) {
        // The builder comes from the shared factory, and the adapter applies proxy, timeouts and
        // cache to it before building the client.
        OkHttpClient.Builder builder = httpClientBuilderFactory.create();
        return new SquareOkHttpAdapter(builder,
                config.getProxyHost(), config.getProxyPort(),
                config.getConnectTimeout(), config.getReadTimeout(), config.getWriteTimeout(),
                config.getCacheDir(), config.getCacheSize());
    }
}
