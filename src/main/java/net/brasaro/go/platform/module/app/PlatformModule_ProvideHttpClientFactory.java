/*
 * Supplies an OkHttpClient by handing an HttpClientBuilderFactory to
 * PlatformModule.provideHttpClient. get() resolves the builder factory from its Provider, calls
 * the module through the static proxy and throws if the module returns null. This factory keeps no
 * client between calls, so repeated get() calls ask the module each time.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.OkHttpClient;

public final class PlatformModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final PlatformModule module;

    /**
     * Resolved on each get(), so the builder factory is only obtained when a client is requested.
     */
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    public PlatformModule_ProvideHttpClientFactory(PlatformModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, httpClientBuilderFactoryProvider);
    }

    public static OkHttpClient provideInstance(PlatformModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        // The builder factory is resolved before the module call, so a provider failure means
        // provideHttpClient is never reached.
        return proxyProvideHttpClient(module, httpClientBuilderFactoryProvider.get());
    }

    public static PlatformModule_ProvideHttpClientFactory create(PlatformModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
        return new PlatformModule_ProvideHttpClientFactory(module, httpClientBuilderFactoryProvider);
    }

    public static OkHttpClient proxyProvideHttpClient(PlatformModule instance, HttpClientBuilderFactory httpClientBuilderFactory) {
        // A null client from the module raises a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideHttpClient(httpClientBuilderFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
