/*
 * Dagger factory for the logging interceptor used by the inspiration HTTP client. get() pulls an
 * interceptor factory, a configuration repository and a clock from its three providers. It then
 * delegates to the static provideLoggingInterceptor, which calls the module and checks the result
 * for null. The same interceptor type is a dependency of ProvideOkHttpClientFactory, where it is
 * added after the service interceptor.
 */
package net.brasaro.go.inspiration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.networking.analytics.InterceptorFactory;
import net.brasaro.shell.util.datetime.CurrentTime;

import okhttp3.Interceptor;

public final class ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
    /**
     * The module that actually builds the interceptor; this factory only gathers its arguments.
     */
    private final InspirationNetworkModule module;

    private final Provider<InterceptorFactory> loggerProvider;

    private final Provider<ACGConfigurationRepository> repositoryProvider;

    private final Provider<CurrentTime> timeProvider;

    public ProvideLoggingInterceptorFactory(InspirationNetworkModule module, Provider<InterceptorFactory> loggerProvider, Provider<ACGConfigurationRepository> repositoryProvider, Provider<CurrentTime> timeProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public Interceptor get() {
        // The arguments are fetched in the same order the module method declares them: factory,
        // repository, clock.
        return provideLoggingInterceptor(module, loggerProvider.get(), repositoryProvider.get(), timeProvider.get());
    }

    public static ProvideLoggingInterceptorFactory create(InspirationNetworkModule module, Provider<InterceptorFactory> loggerProvider, Provider<ACGConfigurationRepository> repositoryProvider, Provider<CurrentTime> timeProvider) {
        // Static creation entry point that simply wraps the constructor.
        return new ProvideLoggingInterceptorFactory(module, loggerProvider, repositoryProvider, timeProvider);
    }

    public static Interceptor provideLoggingInterceptor(InspirationNetworkModule module, InterceptorFactory interceptorFactory, ACGConfigurationRepository configRepository, CurrentTime currentTime) {
        Interceptor interceptor = module.provideLoggingInterceptor(interceptorFactory, configRepository, currentTime);
        // A null interceptor from the module ends here with a NullPointerException instead of
        // reaching the HTTP client builder.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
