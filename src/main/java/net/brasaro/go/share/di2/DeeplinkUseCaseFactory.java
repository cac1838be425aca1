/*
 * Dagger factory for the ShareLinkGenerator that ShareActivityPresenter uses to build share links.
 * It holds the ShareModule and one provider per dependency. Each get() reads every provider afresh
 * and then delegates to the static provideDeeplinkUseCase, so nothing is cached here. The static
 * method can also be used on its own with ready values, and create only wraps providers in a new
 * factory.
 */
package net.brasaro.go.share.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareBase;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.branchlinkgenerator.BranchGeneratorService;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.TypedGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.UriGenerator;
import net.brasaro.shell.factories.UriFactory;
import net.brasaro.app.entity.home.HomeNavigationParam;

/**
 * Factory for ShareLinkGenerator. On get(), all ten dependencies are read from their providers
 * and passed to ShareModule.provideShareDeeplinkGenerator.
 */
public final class DeeplinkUseCaseFactory implements Factory<ShareLinkGenerator> {
    private final ShareModule module;
    private final Provider<AuthStateProvider> authStateProviderProvider;
    /**
     * Supplies the FlightsBookingDetailsUrlBuilder, which is passed to the module as
     * bookingsDeeplinkHandler.
     */
    private final Provider<FlightsBookingDetailsUrlBuilder> deeplinkHandlerProvider;
    /**
     * Supplies the FlightsDayViewUrlBuilder, which reaches the module as its fallback argument.
     */
    private final Provider<FlightsDayViewUrlBuilder> fallbackProvider;
    private final Provider<HotelDetailsDeeplinkGenerator> hotelsProvider;
    /**
     * Supplies the UriGenerator for HomeNavigationParam, passed as branchParamsUseCase.
     */
    private final Provider<UriGenerator<HomeNavigationParam>> branchParamProvider;
    /**
     * Supplies FlightsCompareShareBase, passed as fileShareUseCase.
     */
    private final Provider<FlightsCompareShareBase> shareProvider;
    /**
     * Supplies the whole set of TypedGenerator instances in one call, and the set is passed
     * through as handlers.
     */
    private final Provider<Set<TypedGenerator<?>>> handlersProvider;
    private final Provider<BranchGeneratorService> branchGeneratorProvider;
    /**
     * Supplies the UriFactory, which the module receives as uriFactory.
     */
    private final Provider<UriFactory> analyticsProvider;
    private final Provider<AppBuildInfo> buildInfoProvider;

    public DeeplinkUseCaseFactory(ShareModule module, Provider<AuthStateProvider> authStateProviderProvider, Provider<FlightsBookingDetailsUrlBuilder> deeplinkHandlerProvider, Provider<FlightsDayViewUrlBuilder> fallbackProvider, Provider<HotelDetailsDeeplinkGenerator> hotelsProvider, Provider<UriGenerator<HomeNavigationParam>> branchParamProvider, Provider<FlightsCompareShareBase> shareProvider, Provider<Set<TypedGenerator<?>>> handlersProvider, Provider<BranchGeneratorService> branchGeneratorProvider, Provider<UriFactory> analyticsProvider, Provider<AppBuildInfo> buildInfoProvider) {
        this.module = module;
        this.authStateProviderProvider = authStateProviderProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.fallbackProvider = fallbackProvider;
        this.hotelsProvider = hotelsProvider;
        this.branchParamProvider = branchParamProvider;
        this.shareProvider = shareProvider;
        this.handlersProvider = handlersProvider;
        this.branchGeneratorProvider = branchGeneratorProvider;
        this.analyticsProvider = analyticsProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    @Override // javax.inject.Provider
    public ShareLinkGenerator get() {
        // Arguments follow the parameter order of provideDeeplinkUseCase. All ten dependency types
        // differ, so a misordered argument fails to compile instead of wiring the wrong
        // dependency.
        return provideDeeplinkUseCase(this.module, this.authStateProviderProvider.get(), this.deeplinkHandlerProvider.get(), this.fallbackProvider.get(), this.hotelsProvider.get(), this.branchParamProvider.get(), this.shareProvider.get(), this.handlersProvider.get(), this.branchGeneratorProvider.get(), this.analyticsProvider.get(), this.buildInfoProvider.get());
    }

    public static DeeplinkUseCaseFactory create(ShareModule module, Provider<AuthStateProvider> authStateProviderProvider, Provider<FlightsBookingDetailsUrlBuilder> deeplinkHandlerProvider, Provider<FlightsDayViewUrlBuilder> fallbackProvider, Provider<HotelDetailsDeeplinkGenerator> hotelsProvider, Provider<UriGenerator<HomeNavigationParam>> branchParamProvider, Provider<FlightsCompareShareBase> shareProvider, Provider<Set<TypedGenerator<?>>> handlersProvider, Provider<BranchGeneratorService> branchGeneratorProvider, Provider<UriFactory> analyticsProvider, Provider<AppBuildInfo> buildInfoProvider) {
        return new DeeplinkUseCaseFactory(module, authStateProviderProvider, deeplinkHandlerProvider, fallbackProvider, hotelsProvider, branchParamProvider, shareProvider, handlersProvider, branchGeneratorProvider, analyticsProvider, buildInfoProvider);
    }

    public static ShareLinkGenerator provideDeeplinkUseCase(ShareModule instance, AuthStateProvider authStateProvider, FlightsBookingDetailsUrlBuilder bookingsDeeplinkHandler, FlightsDayViewUrlBuilder fallback, HotelDetailsDeeplinkGenerator hotelsUseCase, UriGenerator<HomeNavigationParam> branchParamsUseCase, FlightsCompareShareBase fileShareUseCase, Set<TypedGenerator<?>> handlers, BranchGeneratorService branchGeneratorService, UriFactory uriFactory, AppBuildInfo appBuildInfo) {
        ShareLinkGenerator result = instance.provideShareDeeplinkGenerator(authStateProvider, bookingsDeeplinkHandler, fallback, hotelsUseCase, branchParamsUseCase, fileShareUseCase, handlers, branchGeneratorService, uriFactory, appBuildInfo);
        // Throws if the module returns null, so injected code never receives a null generator.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
