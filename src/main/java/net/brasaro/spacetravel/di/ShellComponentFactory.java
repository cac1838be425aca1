/*
 * Produces a ConfigStep by handing a NavigationRouter, read from its provider when get runs, to
 * the module's provideNavigationItem. The static provideConfigStep accepts an already resolved
 * router for callers that have one. Both paths end in the Preconditions check, which rejects a
 * null step before it is returned.
 */
package net.brasaro.spacetravel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.di2.NavigationRouter;

public final class ShellComponentFactory implements Factory<ConfigStep> {
    private final SpaceTravelModule module;

    private final Provider<NavigationRouter> shellProvider;

    public ShellComponentFactory(SpaceTravelModule module,
            Provider<NavigationRouter> shellProvider) {
        this.module = module;
        this.shellProvider = shellProvider;
    }

    public static ShellComponentFactory create(SpaceTravelModule module,
            Provider<NavigationRouter> shellProvider) {
        return new ShellComponentFactory(module, shellProvider);
    }

    public static ConfigStep provideConfigStep(SpaceTravelModule module, NavigationRouter shell) {
        ConfigStep configStep = module.provideNavigationItem(shell);
        Preconditions.checkNotNullFromProvides(configStep);
        return configStep;
    }

    @Override
    public ConfigStep get() {
        return provideConfigStep(module, shellProvider.get());
    }
}
