/*
 * Dagger factory that builds a LegacyNavigationHelper from three providers. get() resolves every
 * provider and constructs a new helper on each call, so nothing is cached here. The static create
 * and newInstance methods give generated code a way to build the factory or the helper directly.
 */
package net.brasaro.app.domain.common.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.navigation.di.ActivityNavigator;
import net.brasaro.shell.navigation.di.GlobalNavigator;
import net.brasaro.shell.navigation.di.IntentFactory;

public final class DependencyFactory implements Factory<LegacyNavigationHelper> {
    private final Provider<GlobalNavigator> sourceProvider;
    private final Provider<ActivityNavigator> settingsProvider;
    private final Provider<IntentFactory> configProvider;

    public DependencyFactory(Provider<GlobalNavigator> source, Provider<ActivityNavigator> settings, Provider<IntentFactory> config) {
        this.sourceProvider = source;
        this.settingsProvider = settings;
        this.configProvider = config;
    }

    public static DependencyFactory create(Provider<GlobalNavigator> source, Provider<ActivityNavigator> settings, Provider<IntentFactory> config) {
        return new DependencyFactory(source, settings, config);
    }

    public static LegacyNavigationHelper newInstance(GlobalNavigator globalNavigator, ActivityNavigator viewNavigator, IntentFactory intentFactory) {
        return new LegacyNavigationHelper(globalNavigator, viewNavigator, intentFactory);
    }

    @Override
    public LegacyNavigationHelper get() {
        // Field names differ from what they hold; arguments go in the order global navigator,
        // activity navigator, intent factory, which newInstance passes straight to the helper
        // constructor.
        return newInstance(sourceProvider.get(), settingsProvider.get(), configProvider.get());
    }
}
