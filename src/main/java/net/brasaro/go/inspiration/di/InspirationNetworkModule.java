/*
 * Builds the HTTP stack for the inspiration service: a custom request interceptor, a logging
 * interceptor and a disk-cached OkHttpClient. The provider classes in this package call these
 * methods, and the client method takes the other two providers' results as inputs. Every client
 * built here writes to the same "responses" folder in the app cache directory.
 */
package net.brasaro.go.inspiration.di;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.network.InspirationServiceClientInterceptor;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.experiment.ConfigurationClient;
import net.brasaro.shell.networking.analytics.InterceptorFactory;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.util.datetime.CurrentTime;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class InspirationNetworkModule {

    // Cache utilities
    private Cache createCache(Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes is the most the disk cache may hold before OkHttp
        // evicts entries.
        int size = 10 * 1024 * 1024; // 10 MiB
        File cacheLocation = new File(context.getCacheDir(), "responses");
        return new Cache(cacheLocation, size);
    }

    Interceptor provideLoggingInterceptor(InterceptorFactory interceptorFactory, ACGConfigurationRepository configRepository, CurrentTime currentTime) {
        // The boolean read from the configuration repository is passed through as the factory's
        // last argument. The interceptor is tagged with the service name and a logging config
        // resource.
        return interceptorFactory.createInterceptorFor("InspirationService", R.string.config_inspiration_network_logging, currentTime, configRepository.getBoolean(R.string.config_return_okhttp_500));
    }

    OkHttpClient provideOkHttpClient(InspirationServiceClientInterceptor inspirationService, Interceptor loggingInterceptor, HttpClientBuilderFactory httpClientBuilderFactory, Context context) {
        Cache cache = createCache(context);
        // OkHttp runs application interceptors in the order they are added. The service
        // interceptor therefore sees each request before the logging interceptor does, and the
        // logger records the request as the service interceptor left it.
        return httpClientBuilderFactory.create()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(inspirationService)
            .addInterceptor(loggingInterceptor)
            .cache(cache)
            .build();
    }

    /**
     * Takes the configuration client and context and builds the interceptor from them.
     */
    InspirationServiceClientInterceptor provideInspirationService(ConfigurationClient configClient, Context context) {
        return new InspirationServiceClientInterceptor(configClient, context);
    }
}
