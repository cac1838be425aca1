/*
 * Supplies FragmentNavigator objects by passing a FragmentFactory into
 * PlatformModule.provideFragmentNavigator. That FragmentFactory is the type produced by the
 * FragmentFactory factory in this package. get() resolves it from the Provider, calls the module
 * through the proxy and throws on null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;

public final class PlatformModule_ProvideFragmentNavigatorFactory implements Factory<FragmentNavigator> {
    private final PlatformModule module;

    /**
     * This provider is resolved per call, so a FragmentFactory is only obtained when a navigator
     * is requested.
     */
    private final Provider<FragmentFactory> fragmentFactoryProvider;

    public PlatformModule_ProvideFragmentNavigatorFactory(PlatformModule module, Provider<FragmentFactory> fragmentFactoryProvider) {
        this.module = module;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
    }

    @Override
    public FragmentNavigator get() {
        return provideInstance(module, fragmentFactoryProvider);
    }

    public static FragmentNavigator provideInstance(PlatformModule module, Provider<FragmentFactory> fragmentFactoryProvider) {
        // The resolved FragmentFactory is passed straight through and not kept in this factory.
        return proxyProvideFragmentNavigator(module, fragmentFactoryProvider.get());
    }

    public static PlatformModule_ProvideFragmentNavigatorFactory create(PlatformModule module, Provider<FragmentFactory> fragmentFactoryProvider) {
        return new PlatformModule_ProvideFragmentNavigatorFactory(module, fragmentFactoryProvider);
    }

    public static FragmentNavigator proxyProvideFragmentNavigator(PlatformModule instance, FragmentFactory fragmentFactory) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideFragmentNavigator(fragmentFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
