/*
 * Provides the FragmentFactory consumed by the FragmentNavigator factory in this package. It
 * obtains an ACGConfigurationRepository from its Provider and hands it to
 * PlatformModule.provideFragmentFactory. get() runs provideInstance, which resolves the repository
 * and then calls the null-checking proxy. Nothing is cached, so each request reaches the module.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PlatformModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
    private final PlatformModule module;

    /**
     * The repository is looked up each time a FragmentFactory is requested, not when this factory
     * is built.
     */
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public PlatformModule_ProvideFragmentFactoryFactory(PlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public FragmentFactory get() {
        return provideInstance(module, acgConfigurationRepositoryProvider);
    }

    public static FragmentFactory provideInstance(PlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        // The repository is fetched first, so a failure there skips the module call.
        return proxyProvideFragmentFactory(module, acgConfigurationRepositoryProvider.get());
    }

    public static PlatformModule_ProvideFragmentFactoryFactory create(PlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        // This only stores its arguments, so a null module or provider goes unnoticed until get()
        // is called.
        return new PlatformModule_ProvideFragmentFactoryFactory(module, acgConfigurationRepositoryProvider);
    }

    public static FragmentFactory proxyProvideFragmentFactory(PlatformModule instance, ACGConfigurationRepository acgConfigurationRepository) {
        // A null FragmentFactory from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFragmentFactory(acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
