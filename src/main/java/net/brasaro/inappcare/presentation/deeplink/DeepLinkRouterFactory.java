/*
 * Builds DeepLinkViewModel instances through Dagger's Factory interface. The constructor and
 * create only store fourteen providers. Each get() pulls one value from every provider and passes
 * them, in a fixed order, to newInstance, which calls the view model constructor. Nothing is
 * cached here, so whether two get() calls share a dependency depends only on the providers passed
 * in.
 */
package net.brasaro.inappcare.presentation.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.IdentityManager;
import net.brasaro.inappcare.analytics.DeeplinkAnalyticsTracker;
import net.brasaro.inappcare.analytics.ReownAnalytics;
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam;
import net.brasaro.inappcare.domain.preferences.BookingPreferences;
import net.brasaro.inappcare.domain.usecase.CheckAnonymousBookingUseCase;
import net.brasaro.inappcare.domain.usecase.CheckTripDetailDeeplinkUseCase;
import net.brasaro.inappcare.domain.usecase.GetTripIdUseCase;
import net.brasaro.inappcare.reown.viewmodel.ReOwnNavigationParams;
import net.brasaro.inappcare.reown.PqsTriggerScheduler;
import net.brasaro.inappcare.reown.ReownStateListener;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;

public final class DeepLinkRouterFactory implements Factory<DeepLinkViewModel> {
    /**
     * Each field feeds one constructor argument. Its type parameter, not its name, says which one:
     * this field supplies the TripsDeepLinkNavigationParam, and the next supplies the
     * CheckTripDetailDeeplinkUseCase.
     */
    private final Provider<TripsDeepLinkNavigationParam> navParamProvider;
    private final Provider<CheckTripDetailDeeplinkUseCase> tripsRepositoryProvider;
    private final Provider<CheckAnonymousBookingUseCase> tripsUseCaseProvider;
    private final Provider<GetTripIdUseCase> tripsAnalyticsProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<ReownStateListener> reownHandlerProvider;
    private final Provider<IdentityManager> identityProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    private final Provider<DeeplinkAnalyticsTracker> deepLinkConfigProvider;
    private final Provider<ReOwnNavigationParams> sessionStoreProvider;
    private final Provider<ReownAnalytics> callbacksProvider;
    private final Provider<NavigationRouter> appConfigProvider;
    private final Provider<BookingPreferences> searchRepositoryProvider;
    private final Provider<PqsTriggerScheduler> reownContextProvider;

    /**
     * Stores the providers without calling any of them, so creating the factory builds none of the
     * dependencies. Resolution is deferred until get().
     */
    public DeepLinkRouterFactory(Provider<TripsDeepLinkNavigationParam> navParamProvider, Provider<CheckTripDetailDeeplinkUseCase> tripsRepositoryProvider, Provider<CheckAnonymousBookingUseCase> tripsUseCaseProvider, Provider<GetTripIdUseCase> tripsAnalyticsProvider, Provider<AuthStateProvider> authStateProvider, Provider<ReownStateListener> reownHandlerProvider, Provider<IdentityManager> identityProvider, Provider<ACGConfigurationRepository> configRepositoryProvider, Provider<DeeplinkAnalyticsTracker> deepLinkConfigProvider, Provider<ReOwnNavigationParams> sessionStoreProvider, Provider<ReownAnalytics> callbacksProvider, Provider<NavigationRouter> appConfigProvider, Provider<BookingPreferences> searchRepositoryProvider, Provider<PqsTriggerScheduler> reownContextProvider) {
        this.navParamProvider = navParamProvider;
        this.tripsRepositoryProvider = tripsRepositoryProvider;
        this.tripsUseCaseProvider = tripsUseCaseProvider;
        this.tripsAnalyticsProvider = tripsAnalyticsProvider;
        this.authStateProvider = authStateProvider;
        this.reownHandlerProvider = reownHandlerProvider;
        this.identityProvider = identityProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.deepLinkConfigProvider = deepLinkConfigProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.callbacksProvider = callbacksProvider;
        this.appConfigProvider = appConfigProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.reownContextProvider = reownContextProvider;
    }

    /**
     * Does the same as the constructor. Every parameter here and in newInstance has a distinct
     * type, so passing arguments in the wrong order fails to compile instead of wiring the wrong
     * dependency.
     */
    public static DeepLinkRouterFactory create(Provider<TripsDeepLinkNavigationParam> navParamProvider, Provider<CheckTripDetailDeeplinkUseCase> tripsRepositoryProvider, Provider<CheckAnonymousBookingUseCase> tripsUseCaseProvider, Provider<GetTripIdUseCase> tripsAnalyticsProvider, Provider<AuthStateProvider> authStateProvider, Provider<ReownStateListener> reownHandlerProvider, Provider<IdentityManager> identityProvider, Provider<ACGConfigurationRepository> configRepositoryProvider, Provider<DeeplinkAnalyticsTracker> deepLinkConfigProvider, Provider<ReOwnNavigationParams> sessionStoreProvider, Provider<ReownAnalytics> callbacksProvider, Provider<NavigationRouter> appConfigProvider, Provider<BookingPreferences> searchRepositoryProvider, Provider<PqsTriggerScheduler> reownContextProvider) {
        return new DeepLinkRouterFactory(navParamProvider, tripsRepositoryProvider, tripsUseCaseProvider, tripsAnalyticsProvider, authStateProvider, reownHandlerProvider, identityProvider, configRepositoryProvider, deepLinkConfigProvider, sessionStoreProvider, callbacksProvider, appConfigProvider, searchRepositoryProvider, reownContextProvider);
    }

    /**
     * Builds the view model from values that are already resolved, with no providers involved.
     * Arguments reach the DeepLinkViewModel constructor in the position they arrive. A change to
     * that constructor's parameter list has to be mirrored here, in create, in the constructor and
     * in get.
     */
    public static DeepLinkViewModel newInstance(TripsDeepLinkNavigationParam navParam, CheckTripDetailDeeplinkUseCase checkTripDetailDeeplinkUseCase, CheckAnonymousBookingUseCase tripsUseCase, GetTripIdUseCase tripsAnalytics, AuthStateProvider authStateProvider, ReownStateListener reownHandler, IdentityManager identityManager, ACGConfigurationRepository configRepository, DeeplinkAnalyticsTracker deepLinkConfig, ReOwnNavigationParams sessionStore, ReownAnalytics callbacks, NavigationRouter appConfig, BookingPreferences searchRepository, PqsTriggerScheduler reownContext) {
        return new DeepLinkViewModel(navParam, checkTripDetailDeeplinkUseCase, tripsUseCase, tripsAnalytics, authStateProvider, reownHandler, identityManager, configRepository, deepLinkConfig, sessionStore, callbacks, appConfig, searchRepository, reownContext);
    }

    @Override
    public DeepLinkViewModel get() {
        // Providers are resolved left to right in field order. An exception from any get() stops
        // the call before the view model is constructed, and values already resolved by then are
        // dropped.
        return newInstance(navParamProvider.get(), tripsRepositoryProvider.get(), tripsUseCaseProvider.get(), tripsAnalyticsProvider.get(), authStateProvider.get(), reownHandlerProvider.get(), identityProvider.get(), configRepositoryProvider.get(), deepLinkConfigProvider.get(), sessionStoreProvider.get(), callbacksProvider.get(), appConfigProvider.get(), searchRepositoryProvider.get(), reownContextProvider.get());
    }
}
