/*
 * Supplies a MultiBookingFragment with its dependencies. The builder collects three parts, the
 * private constructor turns them into a graph of providers, and inject copies values from that
 * graph and from the parent dependencies into the fragment. Most values come from
 * BookingDetailsDependencies or BookingDetailsLiveDataSource through small nested Provider
 * classes. These ask their source again on every get() and reject null instead of keeping the
 * value. The MultiBookingParameters and MultiBookingPresenter bindings are cached per component
 * instance, so repeated inject calls on one component share one presenter. The nested Provider
 * classes query their source only inside get(), so their lookups, and any null failure, happen
 * when inject runs rather than at build.
 */
package net.brasaro.go.bookingdetails.fragment;

import androidx.lifecycle.LiveData;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.go.di.BookingParametersFactory;
import net.brasaro.go.di.BookingParametersHolder;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource;
import net.brasaro.go.bookingdetails.presenter.ItineraryPresenterFactory;
import net.brasaro.go.bookingdetails.presenter.MultiBookingPresenter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.shell.util.string.UUIDGenerator;
import app.fragment.launcher.FragmentLauncher;

/**
 * Implements the inject hook declared by MultiBookingFragment.MultiBookingFragmentComponent.
 * Instances come only from Builder.build, because the constructor is private.
 */
final class BookingDetailsComponent2 extends MultiBookingFragment.MultiBookingFragmentComponent {
    /**
     * Kept after construction because injectFields reads seven bindings straight from it on every
     * inject call, rather than through stored providers.
     */
    private final BookingDetailsDependencies parentComponent;

    /**
     * Despite its name, this field supplies a CheckoutNavigator. It is fetched from
     * getCheckoutNavigator on each get() and is not cached.
     */
    private Provider<CheckoutNavigator> bookingMapperProvider;
    private Provider<StringResources> stringResourcesProvider;
    private Provider<MultiBookingParameters> multiBookingParametersProvider;
    private Provider<LiveData<ItineraryV3>> itineraryLiveDataProvider;
    private Provider<UUIDGenerator> uuidGeneratorProvider;
    private Provider<LiveData<SearchConfig>> searchConfigLiveDataProvider;
    /**
     * Despite its name, this field holds the presenter provider. After initialize it is a caching
     * wrapper, so the first get() builds the MultiBookingPresenter and later calls return that
     * same instance.
     */
    private Provider<MultiBookingPresenter> bookingDetailsRepositoryProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills the provider fields. The six providers used by the presenter factory must be assigned
     * before the last step, because the factory receives the Provider objects themselves, and a
     * field not yet assigned would be passed in as null.
     */
    private void initialize(BookingParametersHolder module, BookingDetailsDependencies parentComponent,
                            BookingDetailsLiveDataSource bookingDetailsModule) {
        this.stringResourcesProvider = new StringResourcesFactory(parentComponent);
        itineraryLiveDataProvider = new ItineraryLiveDataFactory(bookingDetailsModule);
        bookingMapperProvider = new BookingMapperFactory(parentComponent);
        // This is the only binding built from the module, and it is wrapped with dagger.internal.DoubleCheck.provider like
        // the presenter.
        multiBookingParametersProvider = dagger.internal.DoubleCheck.provider(BookingParametersFactory.create(module));
        searchConfigLiveDataProvider = new SearchConfigLiveDataFactory(bookingDetailsModule);
        uuidGeneratorProvider = new UuidGeneratorFactory(parentComponent);
        // Arguments are positional and must follow the parameter order of
        // ItineraryPresenterFactory.create. Only this binding and the parameters binding are
        // cached; the other four inputs are plain factories that query their source again.
        bookingDetailsRepositoryProvider = dagger.internal.DoubleCheck.provider(ItineraryPresenterFactory.create(stringResourcesProvider, itineraryLiveDataProvider, bookingMapperProvider, multiBookingParametersProvider, searchConfigLiveDataProvider, uuidGeneratorProvider));
    }

    /**
     * Sets eight fields on the given fragment and returns it. Only the presenter comes from the
     * graph built in initialize; the other seven are read from parentComponent.
     */
    private MultiBookingFragment injectFields(MultiBookingFragment multiBookingFragment) {
        // The first inject on this component builds the presenter; later injects reuse it. Each
        // parent value below is null-checked, and the check throws before anything is assigned to
        // the fragment.
        MultiBookingFragmentMembersInjector.injectController(multiBookingFragment, bookingDetailsRepositoryProvider.get());
        MultiBookingFragmentMembersInjector.injectConfigurationRepository(multiBookingFragment, (ACGConfigurationRepository) Preconditions.checkNotNullFromComponent(parentComponent.getAcgConfigurationRepository()));
        MultiBookingFragmentMembersInjector.injectFeedbackViewFactory(multiBookingFragment, (CustomTabsHandler) Preconditions.checkNotNullFromComponent(parentComponent.getUiViewFactory()));
        MultiBookingFragmentMembersInjector.injectBookingOptionDependency(multiBookingFragment, (FareStarsRenderer) Preconditions.checkNotNullFromComponent(parentComponent.getFareStarsRenderer()));
        MultiBookingFragmentMembersInjector.injectOptionsFormatter(multiBookingFragment, (PriceFormatter) Preconditions.checkNotNullFromComponent(parentComponent.getPriceFormatter()));
        MultiBookingFragmentMembersInjector.injectInjector(multiBookingFragment, (FragmentLauncher) Preconditions.checkNotNullFromComponent(parentComponent.getFragmentLauncher()));
        MultiBookingFragmentMembersInjector.injectCommaProvider(multiBookingFragment, (CommaProvider) Preconditions.checkNotNullFromComponent(parentComponent.getCommaProvider()));
        // The value handed to injectPriceFormatter is the FlexibleTicketsConfig returned by
        // getAcgConfigAdapter. The cast decides what is injected, not the method names.
        MultiBookingFragmentMembersInjector.injectPriceFormatter(multiBookingFragment, (FlexibleTicketsConfig) dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAcgConfigAdapter()));
        return multiBookingFragment;
    }

    @Override
    void inject(MultiBookingFragment multiBookingFragment) {
        // The returned fragment is ignored. Calling inject twice re-runs all eight assignments,
        // and the fragment gets the same cached presenter again.
        injectFields(multiBookingFragment);
    }

    private BookingDetailsComponent2(BookingParametersHolder module, BookingDetailsDependencies parentComponent,
                                     BookingDetailsLiveDataSource bookingDetailsModule) {
        // Stored before initialize runs. initialize itself uses the parameter, but injectFields
        // needs this field later.
        this.parentComponent = parentComponent;
        initialize(module, parentComponent, bookingDetailsModule);
    }

    /**
     * Like the other four nested Provider classes, this one asks its source on every get() and
     * rejects a null result through checkNotNullFromComponent instead of caching it.
     */
    private static class UuidGeneratorFactory implements Provider<UUIDGenerator> {
        private final BookingDetailsDependencies parentComponent;

        UuidGeneratorFactory(BookingDetailsDependencies parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public UUIDGenerator get() {
            return (UUIDGenerator) Preconditions.checkNotNullFromComponent(parentComponent.getUuidGenerator());
        }
    }

    /**
     * Reads from the live-data source, not the parent. Only the LiveData reference is checked for
     * null, not the value it currently holds.
     */
    private static class SearchConfigLiveDataFactory implements Provider<LiveData<SearchConfig>> {
        private final BookingDetailsLiveDataSource liveDataSource;

        SearchConfigLiveDataFactory(BookingDetailsLiveDataSource liveDataSource) {
            this.liveDataSource = liveDataSource;
        }

        @Override
        public LiveData<SearchConfig> get() {
            return (LiveData<SearchConfig>) Preconditions.checkNotNullFromComponent(liveDataSource.getSearchConfig());
        }
    }

    private static class BookingMapperFactory implements Provider<CheckoutNavigator> {
        private final BookingDetailsDependencies parentComponent;

        BookingMapperFactory(BookingDetailsDependencies parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public CheckoutNavigator get() {
            return (CheckoutNavigator) Preconditions.checkNotNullFromComponent(parentComponent.getCheckoutNavigator());
        }
    }

    /**
     * Supplies the selected itinerary as a LiveData. As with the search config, the null check
     * covers only the LiveData object.
     */
    private static class ItineraryLiveDataFactory implements Provider<LiveData<ItineraryV3>> {
        private final BookingDetailsLiveDataSource liveDataSource;

        ItineraryLiveDataFactory(BookingDetailsLiveDataSource liveDataSource) {
            this.liveDataSource = liveDataSource;
        }

        @Override
        public LiveData<ItineraryV3> get() {
            return (LiveData<ItineraryV3>) Preconditions.checkNotNullFromComponent(liveDataSource.getSelectedItinerary());
        }
    }

    /**
     * Feeds only the presenter factory. Each get() calls getStringResources again.
     */
    private static class StringResourcesFactory implements Provider<StringResources> {
        private final BookingDetailsDependencies parentComponent;

        StringResourcesFactory(BookingDetailsDependencies parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public StringResources get() {
            return (StringResources) Preconditions.checkNotNullFromComponent(parentComponent.getStringResources());
        }
    }

    static final class Builder {
        private BookingDetailsDependencies parentComponent;

        private BookingDetailsLiveDataSource configModule;

        private BookingParametersHolder module;

        /**
         * A null argument throws NullPointerException here, so a missing part is reported at the
         * setter rather than later in build.
         */
        public Builder setParentComponent(BookingDetailsDependencies parentComponent) {
            Preconditions.checkNotNull(parentComponent);
            this.parentComponent = parentComponent;
            return this;
        }

        public Builder setModule(BookingParametersHolder module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder setConfigModule(BookingDetailsLiveDataSource configModule) {
            Preconditions.checkNotNull(configModule);
            this.configModule = configModule;
            return this;
        }

        /**
         * build passes all three parts to Preconditions.checkBuilderRequirement before constructing. Each setter runs its value
         * through Preconditions.checkNotNull and keeps only the last value set.
         */
        public MultiBookingFragment.MultiBookingFragmentComponent build() {
            // The checks run in this order. If several parts are missing, the exception names
            // BookingParametersHolder first.
            Preconditions.checkBuilderRequirement(module, BookingParametersHolder.class);
            Preconditions.checkBuilderRequirement(parentComponent, BookingDetailsDependencies.class);
            Preconditions.checkBuilderRequirement(configModule, BookingDetailsLiveDataSource.class);
            // Each build call yields a new component with its own cached presenter and parameters.
            // Components built from one builder share the stored parts.
            return new BookingDetailsComponent2(module, parentComponent, configModule);
        }

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {}
    }
}
