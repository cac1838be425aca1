/*
 * Assigns nine injected dependencies into BookingProvidersFragment fields, the usual Dagger
 * members-injector shape. injectMembers pulls one value from each provider, in constructor order,
 * and passes it to a matching static setter; each setter writes one field directly. The setters
 * can also be called one at a time. Provider, setter and field names often differ from the types
 * they carry, so the types decide what each one does.
 */
package net.brasaro.go.bookingdetails.fragment;

import androidx.lifecycle.LiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.go.bookingdetails.presenter.PartnersPresenter;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.CommaProvider;

/**
 * Final and stateless apart from the providers, so one instance can inject any number of
 * fragments.
 */
public final class ProvidersFragmentMembersInjector implements MembersInjector<BookingProvidersFragment> {
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<PriceFormatter> bookingComponentBuilderProvider;
    private final Provider<FareStarsRenderer> bookingRepositoryProvider;
    private final Provider<CommaProvider> commaProviderProvider;
    private final Provider<LiveData<ItineraryV3>> itineraryLiveDataProvider;
    private final Provider<FlexibleTicketsConfig> navigatorProvider;
    private final Provider<ProvidersNavParams> providersNavParamsProvider;
    private final Provider<LiveData<SearchConfig>> searchConfigLiveDataProvider;
    private final Provider<PartnersPresenter> shellDialogsProvider;

    /**
     * The parameter order, which injectMembers follows, differs from the field declaration order;
     * callers must pass providers in this parameter order.
     */
    public ProvidersFragmentMembersInjector(Provider<PartnersPresenter> shellDialogsProvider, Provider<PriceFormatter> bookingComponentBuilderProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<FareStarsRenderer> bookingRepositoryProvider, Provider<CommaProvider> commaProviderProvider, Provider<LiveData<SearchConfig>> searchConfigLiveDataProvider, Provider<LiveData<ItineraryV3>> itineraryLiveDataProvider, Provider<ProvidersNavParams> providersNavParamsProvider, Provider<FlexibleTicketsConfig> navigatorProvider) {
        this.shellDialogsProvider = shellDialogsProvider;
        this.bookingComponentBuilderProvider = bookingComponentBuilderProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.commaProviderProvider = commaProviderProvider;
        this.searchConfigLiveDataProvider = searchConfigLiveDataProvider;
        this.itineraryLiveDataProvider = itineraryLiveDataProvider;
        this.providersNavParamsProvider = providersNavParamsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * get is called on every provider for each injected fragment, so whether two fragments share
     * an instance depends on each provider's scope. Each call makes nine get calls and nine field
     * writes.
     */
    @Override
    public void injectMembers(BookingProvidersFragment instance) {
        injectShellDialogs(instance, this.shellDialogsProvider.get());
        injectBookingComponentBuilder(instance, this.bookingComponentBuilderProvider.get());
        injectAcgConfigurationRepository(instance, this.acgConfigurationRepositoryProvider.get());
        injectBookingRepository(instance, this.bookingRepositoryProvider.get());
        injectCommaProvider(instance, this.commaProviderProvider.get());
        injectSearchConfigLiveData(instance, this.searchConfigLiveDataProvider.get());
        injectItineraryLiveData(instance, this.itineraryLiveDataProvider.get());
        injectProvidersNavParams(instance, this.providersNavParamsProvider.get());
        injectNavigator(instance, this.navigatorProvider.get());
    }

    /**
     * The setters write fields on the fragment directly, so those fields must be visible from this
     * package.
     */
    public static void injectAcgConfigurationRepository(BookingProvidersFragment fragment, ACGConfigurationRepository acgConfigurationRepository) {
        fragment.mAcgConfiguration = acgConfigurationRepository;
    }

    public static void injectCommaProvider(BookingProvidersFragment fragment, CommaProvider commaProvider) {
        fragment.mCommaProvider = commaProvider;
    }

    /**
     * The FlexibleTicketsConfig ends up in the fragment field mABTestProvider.
     */
    public static void injectNavigator(BookingProvidersFragment fragment, FlexibleTicketsConfig flexibleTicketsConfig) {
        fragment.mABTestProvider = flexibleTicketsConfig;
    }

    /**
     * The LiveData is stored as is; the fragment observes it for itinerary updates.
     */
    public static void injectItineraryLiveData(BookingProvidersFragment fragment, LiveData<ItineraryV3> liveData) {
        fragment.mItineraryLiveData = liveData;
    }

    public static void injectProvidersNavParams(BookingProvidersFragment fragment, ProvidersNavParams providersNavParams) {
        fragment.mNavParams = providersNavParams;
    }

    public static void injectBookingRepository(BookingProvidersFragment fragment, FareStarsRenderer bookingRepository) {
        // The FareStarsRenderer is stored in the field named partnerPolicy.
        fragment.partnerPolicy = bookingRepository;
    }

    /**
     * The PartnersPresenter is stored as the fragment's mPresenter.
     */
    public static void injectShellDialogs(BookingProvidersFragment fragment, PartnersPresenter partnersPresenter) {
        fragment.mPresenter = partnersPresenter;
    }

    /**
     * The PriceFormatter is stored as mPriceFormatter, despite the setter's name.
     */
    public static void injectBookingComponentBuilder(BookingProvidersFragment fragment, PriceFormatter priceFormatter) {
        fragment.mPriceFormatter = priceFormatter;
    }

    /**
     * The search config LiveData goes into mSearchConfigLiveData, alongside the itinerary LiveData
     * set above.
     */
    public static void injectSearchConfigLiveData(BookingProvidersFragment fragment, LiveData<SearchConfig> liveData) {
        fragment.mSearchConfigLiveData = liveData;
    }
}
