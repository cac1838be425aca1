/*
 * Builds the inspiration service's HTTP stack: a response cache, a service interceptor, a
 * network-logging interceptor with its logger, config and request identifier, and the OkHttpClient
 * that joins them. Each method takes its inputs as parameters and returns a new object, so the
 * caller sets the wiring order, creating the interceptors and cache before the client.
 */
package net.brasaro.go.inspiration.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.R;
import net.brasaro.go.inspiration.network.InspirationServiceClientInterceptor;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.HttpNetworkLogger;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper;
import net.brasaro.go.util.network.UUIDGenerator;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.experiment.ConfigurationClient;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.android.schedulers.AndroidSchedulers;

public class InspirationClientModule {

    OkHttpClient provideInspirationOkHttpClient(
            InspirationServiceClientInterceptor inspirationServiceClientInterceptor,
            HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor,
            Cache cache,
            HttpClientBuilderFactory httpClientBuilderFactory
    ) {
        // Both timeouts are 30 seconds. OkHttp runs application interceptors in the order they are
        // added, so the logging interceptor sees each request after the service interceptor has
        // handled it.
        return httpClientBuilderFactory.create()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(inspirationServiceClientInterceptor)
                .addInterceptor(httpNetworkLoggingInterceptor)
                .cache(cache)
                .build();
    }

    Cache provideCache(Context context) {
        // Responses are cached in a "responses" folder under the app's cache directory, capped at
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB).
        return new Cache(new File(context.getCacheDir(), "responses"), 10 * 1024 * 1024);
    }

    InspirationServiceClientInterceptor provideInspirationServiceClientInterceptor(
            ConfigurationClient configurationClient,
            Context context) {
        return new InspirationServiceClientInterceptor(configurationClient, context);
    }

    HttpNetworkLoggingInterceptor provideHttpNetworkLoggingInterceptor(
            HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier requestIdentifier,
            HttpNetworkLoggingInterceptor.Config httpNetworkConfig,
            HttpNetworkLogger httpNetworkLogger,
            ACGConfigurationRepository configurationRepository,
            CurrentTime time) {
        // The config_return_okhttp_500 flag is read once here and passed as a plain boolean, so
        // later changes to that setting don't reach an interceptor that is already built. Each
        // interceptor gets its own UUIDGenerator and the Android main-thread scheduler.
        return HttpNetworkLoggingInterceptor.newRunningInstance(requestIdentifier,
                httpNetworkConfig,
                httpNetworkLogger,
                time,
                configurationRepository.getBoolean(R.string.config_return_okhttp_500),
                new UUIDGenerator(),
                AndroidSchedulers.mainThread());
    }

    HttpNetworkLogger provideNetworkLogger() {
        // The logger is tagged "InspirationService" and serialises with a writer from a freshly
        // made Jackson ObjectMapper.
        return new HttpNetworkLogger("InspirationService", new ObjectMapper().writer());
    }

    HttpNetworkLoggingInterceptor.Config provideHttpNetworkLoggingInterceptorConfig(ACGConfigurationRepository configurationRepository) {
        return new NetworkLoggingStringConfigToConfigVariantMapper(configurationRepository)
                .convert(R.string.config_inspiration_network_logging);
    }

    HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier provideFineGrainedRequestIdentifier() {
        return new HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier() {
            @Override
            public Boolean call(Request request) {
                // Returns true for every request, whatever its URL or headers.
                return true;
            }
        };
    }

}
