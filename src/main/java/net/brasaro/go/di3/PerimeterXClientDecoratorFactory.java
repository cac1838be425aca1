/*
 * Supplies the PerimeterXClientDecorator. get() resolves a UserAgentProvider, an
 * ACGConfigurationRepository and an InterceptorConfiguration, and ServicesModule chooses between a
 * working decorator and a no-op one. The choice reads the boolean behind
 * R.string.perimeter_x_enabled from the repository at the time of the call. When it is true, the
 * result is a PerimeterXDecorator built from the interceptor configuration and the user agent
 * provider; otherwise it is a NoOpPerimeterXClientDecorator.
 */
package net.brasaro.go.di3;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.app.perimeterx.UserAgentProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;

public final class PerimeterXClientDecoratorFactory implements Factory<PerimeterXClientDecorator> {
    private final ServicesModule module;

    /**
     * Used by the module only when the enabled flag is true; on the no-op branch it is still
     * resolved but not passed on.
     */
    private final Provider<UserAgentProvider> clientProvider;

    private final Provider<ACGConfigurationRepository> repositoryProvider;

    private final Provider<InterceptorConfiguration> interceptorProvider;

    public PerimeterXClientDecoratorFactory(ServicesModule module,
                                            Provider<UserAgentProvider> client,
                                            Provider<ACGConfigurationRepository> repository,
                                            Provider<InterceptorConfiguration> interceptor) {
        this.module = module;
        this.clientProvider = client;
        this.repositoryProvider = repository;
        this.interceptorProvider = interceptor;
    }

    @Override
    public PerimeterXClientDecorator get() {
        // All three providers are invoked before the flag is read, so their objects are created
        // even when the no-op decorator is returned.
        return provideInstance(module, clientProvider.get(), repositoryProvider.get(), interceptorProvider.get());
    }

    public static PerimeterXClientDecoratorFactory create(ServicesModule module,
                                                          Provider<UserAgentProvider> client,
                                                          Provider<ACGConfigurationRepository> repository,
                                                          Provider<InterceptorConfiguration> interceptor) {
        return new PerimeterXClientDecoratorFactory(module, client, repository, interceptor);
    }

    public static PerimeterXClientDecorator provideInstance(ServicesModule module,
                                                            UserAgentProvider client,
                                                            ACGConfigurationRepository repository,
                                                            InterceptorConfiguration interceptor) {

        PerimeterXClientDecorator decorator = module.providePerimeterXClientDecorator(client, repository, interceptor);
        // Throws NullPointerException here if the module returned null instead of either
        // decorator.
        dagger.internal.Preconditions.checkNotNullFromProvides(decorator);
        return decorator;
    }
}
