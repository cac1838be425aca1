/*
 * Provides HomeDeeplinkPresenter instances by delegating construction to HomePresenterModule. The
 * factory holds the module plus four providers: analytics tracker, home deep link, deep link
 * utilities and configuration repository. Each get() resolves all four afresh and passes them to
 * the static provideHomeDeeplinkPresenter(). That method lets the module build the presenter and
 * rejects a null result. The constructor and create() only store their arguments, so no dependency
 * is resolved until get().
 */
package net.brasaro.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.home.HomeDeepLink;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;

public final class HomeModuleFactory implements Factory<HomeDeeplinkPresenter> {
    /**
     * Receives every presenter request made through this factory. Any change to how the presenter
     * is built belongs in the module, not here.
     */
    private final HomePresenterModule module;

    private final Provider<DeeplinkAnalyticsTracker> analyticsTrackerProvider;

    private final Provider<HomeDeepLink> deepLinkProvider;

    private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

    private final Provider<ACGConfigurationRepository> configRepositoryProvider;

    public HomeModuleFactory(HomePresenterModule module, Provider<DeeplinkAnalyticsTracker> analyticsTrackerProvider, Provider<HomeDeepLink> deepLinkProvider, Provider<DeeplinkUtils> deeplinkUtilsProvider, Provider<ACGConfigurationRepository> configRepositoryProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.deeplinkUtilsProvider = deeplinkUtilsProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static HomeModuleFactory create(HomePresenterModule module, Provider<DeeplinkAnalyticsTracker> analyticsTrackerProvider, Provider<HomeDeepLink> deepLinkProvider, Provider<DeeplinkUtils> deeplinkUtilsProvider, Provider<ACGConfigurationRepository> configRepositoryProvider) {
        return new HomeModuleFactory(module, analyticsTrackerProvider, deepLinkProvider, deeplinkUtilsProvider, configRepositoryProvider);
    }

    public static HomeDeeplinkPresenter provideHomeDeeplinkPresenter(HomePresenterModule instance, DeeplinkAnalyticsTracker deeplinkAnalyticsTracker, HomeDeepLink homeDeepLink, DeeplinkUtils deeplinkUtils, ACGConfigurationRepository acgConfigurationRepository) {
        HomeDeeplinkPresenter presenter = instance.createPresenter(deeplinkAnalyticsTracker, homeDeepLink, deeplinkUtils, acgConfigurationRepository);
        // Dagger's precondition throws a NullPointerException if the module's createPresenter
        // returned null. This keeps a null presenter from reaching HomeFragment.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @Override
    public HomeDeeplinkPresenter get() {
        // The providers are read in the same order as the module method's parameters. A new
        // dependency must be added to the constructor, create() and this call together.
        return provideHomeDeeplinkPresenter(this.module, this.analyticsTrackerProvider.get(), this.deepLinkProvider.get(), this.deeplinkUtilsProvider.get(), this.configRepositoryProvider.get());
    }
}
