/*
 * Dagger factory for a ConfigStep that the FeatureFactory builds from a NavigationRouter. The
 * FeatureFactory is held directly, while the router comes through a provider. get() resolves the
 * router first and then asks createCompareFlightsAction for the step.
 */
package net.brasaro.hokkaido.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.di2.NavigationRouter;

public final class ShellFactory implements Factory<ConfigStep> {
    private final FeatureFactory component;
    private final Provider<NavigationRouter> shellProvider;

    public ShellFactory(FeatureFactory featureFactory, Provider<NavigationRouter> provider) {
        this.component = featureFactory;
        this.shellProvider = provider;
    }

    public static ShellFactory create(FeatureFactory featureFactory, Provider<NavigationRouter> provider) {
        return new ShellFactory(featureFactory, provider);
    }

    public static ConfigStep provideShell(FeatureFactory featureFactory, NavigationRouter shell) {
        // The step is built around the router passed in. A null result makes
        // checkNotNullFromProvides throw NullPointerException.
        ConfigStep step = featureFactory.createCompareFlightsAction(shell);
        // rejects a null binding
        Preconditions.checkNotNullFromProvides(step);
        return step;
    }

    @Override
    public ConfigStep get() {
        // The router provider is queried on each call, so a new step is requested every time,
        // paired with whatever router the binding yields.
        return provideShell(this.component, this.shellProvider.get());
    }
}
