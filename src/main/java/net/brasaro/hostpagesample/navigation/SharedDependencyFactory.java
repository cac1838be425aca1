/*
 * Dagger factory for the ConfigStep that HostPageNavigation builds from a NavigationRouter. Each
 * get call fetches a router from the provider and delegates to provideDependency, which calls the
 * module and rejects a null result.
 */
package net.brasaro.hostpagesample.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.config.step.ConfigStep;

public final class SharedDependencyFactory implements Factory<ConfigStep> {
    private final HostPageNavigation module;
    private final Provider<NavigationRouter> shellProvider;

    public SharedDependencyFactory(HostPageNavigation module, Provider<NavigationRouter> provider) {
        this.module = module;
        this.shellProvider = provider;
    }

    /**
     * Does the same as calling the constructor; callers may use either.
     */
    public static SharedDependencyFactory create(HostPageNavigation module, Provider<NavigationRouter> provider) {
        return new SharedDependencyFactory(module, provider);
    }

    public static ConfigStep provideDependency(HostPageNavigation hostPageNavigation, NavigationRouter navigationRouter) {
        ConfigStep configStep = hostPageNavigation.createNavigationItem(navigationRouter);
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get never returns null.
        Preconditions.checkNotNullFromProvides(configStep);
        return configStep;
    }

    @Override
    public ConfigStep get() {
        return provideDependency(this.module, this.shellProvider.get());
    }
}
