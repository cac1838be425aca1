/*
 * Dagger factory that builds a PartnersPresenter from thirteen injected providers. The constructor
 * stores the providers without calling them. get resolves each provider once, in field order, and
 * forwards the values to newInstance, which calls the presenter constructor with the same argument
 * order. A new presenter comes out of every get call. The static create method builds the factory,
 * and newInstance builds a presenter straight from values that are already resolved, skipping
 * providers.
 */
package net.brasaro.go.bookingdetails.presenter;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.factories.config.Command;
import net.brasaro.go.factories.config.SubscribableUseCase;
import net.brasaro.go.bookingpanel.events.BookingPanelEventTracker;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.util.string.UUIDGenerator;

import app.dalnevan.session.DalneVanBlacklistInteractor;

public final class SearchPresenterFactory implements Factory<PartnersPresenter> {
    /**
     * One provider per PartnersPresenter constructor argument, declared in the same order in which
     * the values are passed on.
     */
    private final Provider<Storage<Boolean>> storageProvider;
    private final Provider<Command> commandProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<SubscribableUseCase> subscribableUseCaseProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;
    private final Provider<CheckoutNavigator> checkoutNavigatorProvider;
    private final Provider<ProvidersNavParams> providersNavParamsProvider;
    /**
     * The two LiveData providers differ only in their type arguments. The compiler still tells
     * them apart, so swapping them in a call fails to compile.
     */
    private final Provider<LiveData<ItineraryV3>> itineraryProvider;
    private final Provider<LiveData<SearchConfig>> searchConfigProvider;
    private final Provider<BookingPanelEventTracker> bookingPanelEventTrackerProvider;
    private final Provider<UUIDGenerator> uuidGeneratorProvider;
    private final Provider<DalneVanBlacklistInteractor> dalneVanBlacklistInteractorProvider;
    private final Provider<ResourceLocaleProvider> resourceLocaleProviderProvider;

    /**
     * Only stores references; no dependency is created until get runs.
     */
    public SearchPresenterFactory(Provider<Storage<Boolean>> storageProvider, Provider<Command> commandProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<SubscribableUseCase> subscribableUseCaseProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider, Provider<CheckoutNavigator> checkoutNavigatorProvider, Provider<ProvidersNavParams> providersNavParamsProvider, Provider<LiveData<ItineraryV3>> itineraryProvider, Provider<LiveData<SearchConfig>> searchConfigProvider, Provider<BookingPanelEventTracker> bookingPanelEventTrackerProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<DalneVanBlacklistInteractor> dalneVanBlacklistInteractorProvider, Provider<ResourceLocaleProvider> resourceLocaleProviderProvider) {
        this.storageProvider = storageProvider;
        this.commandProvider = commandProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.subscribableUseCaseProvider = subscribableUseCaseProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
        this.checkoutNavigatorProvider = checkoutNavigatorProvider;
        this.providersNavParamsProvider = providersNavParamsProvider;
        this.itineraryProvider = itineraryProvider;
        this.searchConfigProvider = searchConfigProvider;
        this.bookingPanelEventTrackerProvider = bookingPanelEventTrackerProvider;
        this.uuidGeneratorProvider = uuidGeneratorProvider;
        this.dalneVanBlacklistInteractorProvider = dalneVanBlacklistInteractorProvider;
        this.resourceLocaleProviderProvider = resourceLocaleProviderProvider;
    }

    @Override
    public PartnersPresenter get() {
        // Resolves all thirteen providers, from storage to resource locale, on every call. If any
        // provider throws, no presenter is built and the exception propagates to the caller.
        return newInstance(storageProvider.get(), commandProvider.get(), acgConfigurationRepositoryProvider.get(), subscribableUseCaseProvider.get(), culturePreferencesRepositoryProvider.get(), checkoutNavigatorProvider.get(), providersNavParamsProvider.get(), itineraryProvider.get(), searchConfigProvider.get(), bookingPanelEventTrackerProvider.get(), uuidGeneratorProvider.get(), dalneVanBlacklistInteractorProvider.get(), resourceLocaleProviderProvider.get());
    }

    /**
     * Static entry point that only calls the constructor with the same thirteen providers in the
     * same order.
     */
    public static SearchPresenterFactory create(Provider<Storage<Boolean>> storageProvider, Provider<Command> commandProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<SubscribableUseCase> subscribableUseCaseProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider, Provider<CheckoutNavigator> checkoutNavigatorProvider, Provider<ProvidersNavParams> providersNavParamsProvider, Provider<LiveData<ItineraryV3>> itineraryProvider, Provider<LiveData<SearchConfig>> searchConfigProvider, Provider<BookingPanelEventTracker> bookingPanelEventTrackerProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<DalneVanBlacklistInteractor> dalneVanBlacklistInteractorProvider, Provider<ResourceLocaleProvider> resourceLocaleProviderProvider) {
        return new SearchPresenterFactory(storageProvider, commandProvider, acgConfigurationRepositoryProvider, subscribableUseCaseProvider, culturePreferencesRepositoryProvider, checkoutNavigatorProvider, providersNavParamsProvider, itineraryProvider, searchConfigProvider, bookingPanelEventTrackerProvider, uuidGeneratorProvider, dalneVanBlacklistInteractorProvider, resourceLocaleProviderProvider);
    }

    /**
     * Builds the presenter directly from already-resolved values, with no provider involved. The
     * parameter order must stay identical to the PartnersPresenter constructor, because get relies
     * on this order when forwarding values.
     */
    public static PartnersPresenter newInstance(Storage<Boolean> storage, Command command, ACGConfigurationRepository acgConfigurationRepository, SubscribableUseCase subscribableUseCase, CulturePreferencesRepository culturePreferencesRepository, CheckoutNavigator checkoutNavigator, ProvidersNavParams providersNavParams, LiveData<ItineraryV3> itinerary, LiveData<SearchConfig> searchConfig, BookingPanelEventTracker bookingPanelEventTracker, UUIDGenerator uuidGenerator, DalneVanBlacklistInteractor dalneVanBlacklistInteractor, ResourceLocaleProvider resourceLocaleProvider) {
        return new PartnersPresenter(storage, command, acgConfigurationRepository, subscribableUseCase, culturePreferencesRepository, checkoutNavigator, providersNavParams, itinerary, searchConfig, bookingPanelEventTracker, uuidGenerator, dalneVanBlacklistInteractor, resourceLocaleProvider);
    }
}
