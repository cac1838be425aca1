/*
 * Dagger factory that yields the remote service. It asks its two providers for the HTTP client and
 * the configuration repository and hands them to the module's provideDestService. get,
 * provideInstance and proxyProvideDestService form a chain, each resolving one more step, and the
 * last one rejects a null result.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.obvatro.ObvaTroService;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

public final class ObvaTroFragmentModule_ProvideDestServiceFactory implements Factory<ObvaTroService> {
    private final ObvaTroFragmentModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ObvaTroFragmentModule_ProvideDestServiceFactory(ObvaTroFragmentModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObvaTroService get() {
        return provideInstance(module, okHttpClientProvider, repositoryProvider);
    }

    public static ObvaTroService provideInstance(ObvaTroFragmentModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ACGConfigurationRepository> repositoryProvider) {
        // The client is requested before the repository, matching the parameter order.
        return proxyProvideDestService(module, okHttpClientProvider.get(), repositoryProvider.get());
    }

    public static ObvaTroFragmentModule_ProvideDestServiceFactory create(ObvaTroFragmentModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ACGConfigurationRepository> repositoryProvider) {
        return new ObvaTroFragmentModule_ProvideDestServiceFactory(module, okHttpClientProvider, repositoryProvider);
    }

    public static ObvaTroService proxyProvideDestService(ObvaTroFragmentModule instance, OkHttpClient okHttpClient, ACGConfigurationRepository acgConfigRepository) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the consumer.
        return Preconditions.checkNotNull(instance.provideDestService(okHttpClient, acgConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
