/*
 * Builds a ConfigStep from a NavigationRouter. get() resolves the router, and provideComponent
 * passes it to FlightsConfigNavigation.Companion.createOpenConfigAction and null-checks the
 * result.
 */
package net.brasaro.flights.config.navigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.config.step.ConfigStep;

public final class ShellComponentFactory implements dagger.internal.Factory<ConfigStep> {
    private final Provider<NavigationRouter> provider;

    public ShellComponentFactory(Provider<NavigationRouter> provider) {
        this.provider = provider;
    }

    public static ShellComponentFactory create(Provider<NavigationRouter> routerProvider) {
        return new ShellComponentFactory(routerProvider);
    }

    public static ConfigStep provideComponent(NavigationRouter router) {
        ConfigStep instance = FlightsConfigNavigation.Companion.createOpenConfigAction(router);
        // A null ConfigStep from createOpenConfigAction throws NullPointerException instead of
        // being injected.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ConfigStep get() {
        // Each call resolves the router and calls createOpenConfigAction again, so nothing is
        // cached.
        return provideComponent(provider.get());
    }
}
