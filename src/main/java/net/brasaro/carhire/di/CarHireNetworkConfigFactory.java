/*
 * Supplies the BaseUrlProvider for car-hire networking by passing an ACGConfigurationRepository to
 * CarHireModule.provideUrlProvider. get() resolves the repository provider on each call and
 * delegates to the static proxy, which throws a NullPointerException when the module returns null.
 * The result is the type RetrofitFactory2 takes as its network config.
 */
package net.brasaro.carhire.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.data.network.BaseUrlProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class CarHireNetworkConfigFactory implements Factory<BaseUrlProvider> {
    private final CarHireModule module;
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public CarHireNetworkConfigFactory(CarHireModule module, Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BaseUrlProvider get() {
        return proxyProvideCarHireNetworkConfig(this.module, this.repositoryProvider.get());
    }

    public static CarHireNetworkConfigFactory create(CarHireModule module, Provider<ACGConfigurationRepository> repositoryProvider) {
        return new CarHireNetworkConfigFactory(module, repositoryProvider);
    }

    public static BaseUrlProvider proxyProvideCarHireNetworkConfig(CarHireModule instance, ACGConfigurationRepository repository) {
        BaseUrlProvider result = instance.provideUrlProvider(repository);
        // A null return fails at this point with a NullPointerException, at provision time.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
