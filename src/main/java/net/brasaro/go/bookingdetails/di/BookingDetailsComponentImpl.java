/*
 * Assembles the dependencies of a BookingDetailsFragment from an activity-level
 * BookingDetailsComponent, which is the source of nearly every value here. The builder requires
 * that component and fills in a FlightsModule. The constructor stores both and runs initialize,
 * which chains single-getter providers into a few factories and one presenter provider that builds
 * its presenter once. inject passes the fragment to injectFragment, which reads most values
 * straight from the activity component, builds the rest fresh, and sets each through the
 * members-injector helpers. Each value read from the activity component is null-checked first, so
 * a null getter result aborts injection with an exception instead of leaving a field null.
 */
package net.brasaro.go.bookingdetails.di;

import javax.inject.Provider;

import app.fragment.launcher.FragmentLauncher;
import dagger.internal.Preconditions;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.bookingpanel.events.EventLoggerFactory;
import net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger;
import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.di.AnalyticsFactory;
import net.brasaro.go.di.FlightsModule;
import net.brasaro.go.di.PresenterFactory;
import net.brasaro.go.di.ResourceHelperFactory;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics;
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment;
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment_MembersInjector;
import net.brasaro.go.bookingdetails.fragment.SecondaryFragment_MembersInjector;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.go.savedflights.SavedFlightsViewModelFactory;
import net.brasaro.go.share.CommonShareNavigator;
import net.brasaro.go.share.navigation.BookingDetailsShareNavigator;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;

public final class BookingDetailsComponentImpl extends FragmentInjector {
    /**
     * Holds the scoped presenter provider assigned last in initialize. It shares its name with the
     * injectFragment method; this.injectFragment.get() inside that method reads this field.
     */
    private Provider<BookingDetailsPresenter> injectFragment;
    /**
     * All providers from here down are assigned exactly once in initialize, which the constructor
     * always runs, so none is null once construction finishes.
     */
    private Provider<BookingDetailsViewModel> analyticsDispatcherProvider;
    private Provider<FlightsPollingDataHandler> flightsPollingDataHandlerProvider;
    private Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    private Provider<AppsFlyerHelper> appsFlyerHelperProvider;
    private Provider<PriceFormatter> bookingDetailsRepositoryProvider;
    private Provider<CommaProvider> commaProvider;
    private Provider<ItineraryAnalytics> bookingDetailsSourceProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private Provider<RouteHappyRepository> bookingPresenterProvider;
    private Provider<RouteHappyConverter> bookingPriceProvider;
    private Provider<DeeplinkAnalyticsTracker> deepLinkHandlerProvider;
    private Provider<FlightsBookingDetailsUrlBuilder> deepLinkingUseCaseProvider;
    private Provider<AnalyticsDispatcher> savedFlightsListProvider;
    private Provider<BookingDetailsSavedFlightPresenter> savedFlightsDependencies;
    private Provider<SavedFlightActionsHandler> savedFlightsProvider;
    private Provider<SavedFlightsCoordinator> savedFlightsStateProvider;
    private Provider<SavedFlightIdChecker> savedFlightsRepositoryProvider;
    private Provider<CheckoutNavigator> bookingDetailsDataProvider;
    private Provider<TrackingListener> adsContractProvider;
    private Provider<AuthStateProvider> authStateProviderSource;
    private Provider<SafetyMeasuresEventLogger> bookingDetailsStateProvider;
    private Provider<MiniEventsLogger> builder;
    private Provider<DeeplinkUtils> deepLinkNavigatorProvider;

    /**
     * Stored so createDealsCountFormatter can pass the same module on every injection; initialize
     * uses the constructor argument directly instead.
     */
    private final FlightsModule moduleInstance;

    /**
     * The object every nested provider and create/inject method reads from; results are fetched
     * again on each use rather than kept in fields here.
     */
    private final BookingDetailsActivity.BookingDetailsComponent activityComponent;

    /**
     * Builds a new CommonShareNavigator on each call around the NavigationRouter read via
     * getNavigationRouter. Only createShareNavigator calls it.
     */
    private CommonShareNavigator createFlightsContext() {
        NavigationRouter navigationRouter = activityComponent.getNavigationRouter();
        // Throws if the activity component returns null, so the share navigator is never wrapped
        // around a null router.
        Preconditions.checkNotNullFromComponent(navigationRouter);
        NavigationRouter localSettings = navigationRouter;
        return new CommonShareNavigator(localSettings);
    }

    /**
     * Order matters: composite providers are built from fields set on earlier lines.
     * bookingDetailsSourceProvider needs bookingDetailsRepositoryProvider and commaProvider,
     * savedFlightsDependencies needs the three saved-flight providers, bookingDetailsStateProvider
     * needs builder, and injectFragment needs all of them. Moving a line above its inputs would
     * hand a factory a still-null field.
     */
    private void initialize(FlightsModule flightsModule, BookingDetailsActivity.BookingDetailsComponent bookingDetailsComponent) {
        this.analyticsDispatcherProvider = new BookingDetailsViewModelProvider(bookingDetailsComponent);
        this.flightsPollingDataHandlerProvider = new FlightsPollingDataHandlerProvider(bookingDetailsComponent);
        this.passengerConfigurationProvider = new PassengerConfigurationProviderFactory(bookingDetailsComponent);
        this.appsFlyerHelperProvider = new AppsFlyerHelperProvider(bookingDetailsComponent);
        this.bookingDetailsRepositoryProvider = new PriceFormatterProvider(bookingDetailsComponent);
        this.commaProvider = new CommaProviderFactory(bookingDetailsComponent);
        // The ItineraryAnalytics provider is composed from the module, the price-formatter
        // provider and the comma provider; commaProvider is used only here and is not passed to
        // the presenter factory on its own.
        this.bookingDetailsSourceProvider = AnalyticsFactory.create(flightsModule, this.bookingDetailsRepositoryProvider, this.commaProvider);
        this.schedulerProvider = new SchedulerProviderFactory(bookingDetailsComponent);
        this.acgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(bookingDetailsComponent);
        this.bookingPresenterProvider = new RouteHappyRepositoryProvider(bookingDetailsComponent);
        this.bookingPriceProvider = new RouteHappyConverterProvider(bookingDetailsComponent);
        this.deepLinkHandlerProvider = new DeeplinkAnalyticsTrackerProvider(bookingDetailsComponent);
        this.deepLinkingUseCaseProvider = new FlightsBookingDetailsUrlBuilderProvider(bookingDetailsComponent);
        this.savedFlightsListProvider = new AnalyticsDispatcherProvider(bookingDetailsComponent);
        this.savedFlightsProvider = new SavedFlightActionsHandlerProvider(bookingDetailsComponent);
        this.savedFlightsStateProvider = new SavedFlightsCoordinatorProvider(bookingDetailsComponent);
        this.savedFlightsRepositoryProvider = new SavedFlightIdCheckerProvider(bookingDetailsComponent);
        // A provider of BookingDetailsSavedFlightPresenter over the actions, coordinator and
        // id-checker providers; it goes to the presenter factory, while injectFragment builds its
        // own instance through createSavedFlightsDependencies.
        this.savedFlightsDependencies = SavedFlightsViewModelFactory.create(this.savedFlightsProvider, this.savedFlightsStateProvider, this.savedFlightsRepositoryProvider);
        this.bookingDetailsDataProvider = new CheckoutNavigatorProvider(bookingDetailsComponent);
        this.adsContractProvider = new AdsContractProvider(bookingDetailsComponent);
        this.authStateProviderSource = new AuthStateProviderSource(bookingDetailsComponent);
        this.builder = new MiniEventsLoggerProvider(bookingDetailsComponent);
        // Turns the mini-events logger provider held in builder into the SafetyMeasuresEventLogger
        // provider given to the presenter.
        this.bookingDetailsStateProvider = EventLoggerFactory.create(this.builder);
        this.deepLinkNavigatorProvider = new DeepLinkNavigatorProvider(bookingDetailsComponent);
        // DoubleCheck makes the first get() run the presenter factory and every later get() return
        // that same BookingDetailsPresenter for this component's lifetime, even across threads.
        // savedFlightsRepositoryProvider reaches the factory twice: inside
        // savedFlightsDependencies and as its own argument.
        this.injectFragment = dagger.internal.DoubleCheck.provider(PresenterFactory.create(flightsModule, this.analyticsDispatcherProvider, this.flightsPollingDataHandlerProvider, this.passengerConfigurationProvider, this.appsFlyerHelperProvider, this.bookingDetailsSourceProvider, this.schedulerProvider, this.acgConfigurationRepositoryProvider, this.bookingPresenterProvider, this.bookingPriceProvider, this.deepLinkHandlerProvider, this.deepLinkingUseCaseProvider, this.savedFlightsListProvider, this.savedFlightsDependencies, this.savedFlightsRepositoryProvider, this.bookingDetailsDataProvider, this.adsContractProvider, this.authStateProviderSource, this.bookingDetailsStateProvider, this.deepLinkNavigatorProvider));
    }

    /**
     * Sets fields in a fixed sequence, first through BookingDetailsFragment_MembersInjector, then
     * through SecondaryFragment_MembersInjector on the same fragment. Each activity-component
     * value is fetched and null-checked just before its setter. A null therefore throws partway
     * through, with the earlier fields already set. Returns the fragment it was given.
     */
    private BookingDetailsFragment injectFragment(BookingDetailsFragment bookingDetailsFragment) {
        PriceFormatter priceFormatter = activityComponent.getPriceFormatter();
        Preconditions.checkNotNullFromComponent(priceFormatter);
        BookingDetailsFragment_MembersInjector.injectPriceFormatter(bookingDetailsFragment, priceFormatter);
        CustomTabsHandler customTabsHandler = activityComponent.getCustomTabsHandler();
        Preconditions.checkNotNullFromComponent(customTabsHandler);
        BookingDetailsFragment_MembersInjector.injectSnackbarHelper(bookingDetailsFragment, customTabsHandler);
        // A new DealsCountFormatter is built on each injection rather than read from the activity
        // component.
        BookingDetailsFragment_MembersInjector.injectAgentsFormatter(bookingDetailsFragment, createDealsCountFormatter());
        FragmentLauncher fragmentLauncher = activityComponent.getFragmentLauncher();
        Preconditions.checkNotNullFromComponent(fragmentLauncher);
        BookingDetailsFragment_MembersInjector.injectPresenter(bookingDetailsFragment, fragmentLauncher);
        CommaProvider commaProvider = activityComponent.getCommaProvider();
        Preconditions.checkNotNullFromComponent(commaProvider);
        BookingDetailsFragment_MembersInjector.injectCommaProvider5(bookingDetailsFragment, commaProvider);
        NavigationRouter navigationRouter = activityComponent.getNavigationRouter();
        Preconditions.checkNotNullFromComponent(navigationRouter);
        BookingDetailsFragment_MembersInjector.injectNavigator(bookingDetailsFragment, navigationRouter);
        DetailsBottomMenuNavigator detailsBottomMenuNavigator = activityComponent.getDetailsBottomMenuNavigator();
        Preconditions.checkNotNullFromComponent(detailsBottomMenuNavigator);
        BookingDetailsFragment_MembersInjector.injectTripsNavigator(bookingDetailsFragment, detailsBottomMenuNavigator);
        TripUpdateNavigator tripUpdateNavigator = activityComponent.getTripUpdateToastNavigator();
        Preconditions.checkNotNullFromComponent(tripUpdateNavigator);
        BookingDetailsFragment_MembersInjector.injectBottomMenuNavigator(bookingDetailsFragment, tripUpdateNavigator);
        // Each injection gets its own BookingDetailsSavedFlightPresenter, separate from the one
        // the savedFlightsDependencies provider supplies to the presenter.
        BookingDetailsFragment_MembersInjector.injectAppState(bookingDetailsFragment, createSavedFlightsDependencies());
        ACGConfigurationRepository aCGConfigurationRepository = activityComponent.getAcgConfigurationRepository();
        Preconditions.checkNotNullFromComponent(aCGConfigurationRepository);
        BookingDetailsFragment_MembersInjector.injectAcgConfigurationRepository(bookingDetailsFragment, aCGConfigurationRepository);
        // Every fragment injected by this component instance receives the same presenter, because
        // this field is the DoubleCheck provider.
        SecondaryFragment_MembersInjector.injectDetailsPresenter(bookingDetailsFragment, this.injectFragment.get());
        PassengerConfigurationProvider passengerConfigurationProvider = activityComponent.getPassengerConfigurationProvider();
        Preconditions.checkNotNullFromComponent(passengerConfigurationProvider);
        SecondaryFragment_MembersInjector.injectPassengerConfig(bookingDetailsFragment, passengerConfigurationProvider);
        FacebookAnalyticsHelper facebookAnalyticsHelper = activityComponent.getFacebookAnalyticsHelper();
        Preconditions.checkNotNullFromComponent(facebookAnalyticsHelper);
        SecondaryFragment_MembersInjector.injectFacebookHelper(bookingDetailsFragment, facebookAnalyticsHelper);
        // Each injection creates a new BookingDetailsShareNavigator and a new CommonShareNavigator
        // beneath it, both over the activity's NavigationRouter.
        SecondaryFragment_MembersInjector.injectShareNavigator(bookingDetailsFragment, createShareNavigator());
        RouteHappyConverter format = activityComponent.getRouteHappyConverter();
        Preconditions.checkNotNullFromComponent(format);
        SecondaryFragment_MembersInjector.injectCurrencyFormatter(bookingDetailsFragment, format);
        // The activity component is asked again for the ACG repository rather than reusing the
        // earlier local, so both setters get whatever getAcgConfigurationRepository returns at
        // each call.
        ACGConfigurationRepository aCGConfigurationRepository2 = activityComponent.getAcgConfigurationRepository();
        Preconditions.checkNotNullFromComponent(aCGConfigurationRepository2);
        SecondaryFragment_MembersInjector.injectAcgRemoteRepository(bookingDetailsFragment, aCGConfigurationRepository2);
        BookingDetailsViewModel bookingDetailsViewModel = activityComponent.getBookingDetailsViewModel();
        Preconditions.checkNotNullFromComponent(bookingDetailsViewModel);
        SecondaryFragment_MembersInjector.injectBookingDetailsViewModel(bookingDetailsFragment, bookingDetailsViewModel);
        AnalyticsDispatcher analyticsDispatcher = activityComponent.getAnalyticsDispatcher();
        Preconditions.checkNotNullFromComponent(analyticsDispatcher);
        SecondaryFragment_MembersInjector.injectAnalyticsDispatcher(bookingDetailsFragment, analyticsDispatcher);
        return bookingDetailsFragment;
    }

    /**
     * Reads actions, coordinator and validator from the activity component, null-checks each, and
     * passes them in that order to a new BookingDetailsSavedFlightPresenter. A different instance
     * is returned on every call.
     */
    private BookingDetailsSavedFlightPresenter createSavedFlightsDependencies() {
        SavedFlightActionsHandler savedFlightActionsHandler = activityComponent.getActions();
        Preconditions.checkNotNullFromComponent(savedFlightActionsHandler);
        SavedFlightActionsHandler savedFlightsHandler = savedFlightActionsHandler;
        SavedFlightsCoordinator savedFlightsCoordinator = activityComponent.getCoordinator();
        Preconditions.checkNotNullFromComponent(savedFlightsCoordinator);
        SavedFlightsCoordinator savedFlightsCoordinator2 = savedFlightsCoordinator;
        SavedFlightIdChecker savedFlightIdChecker = activityComponent.getValidator();
        Preconditions.checkNotNullFromComponent(savedFlightIdChecker);
        SavedFlightIdChecker savedFlightsCoordinator3 = savedFlightIdChecker;
        return new BookingDetailsSavedFlightPresenter(savedFlightsHandler, savedFlightsCoordinator2, savedFlightsCoordinator3);
    }

    /**
     * Both this navigator and the CommonShareNavigator from createFlightsContext are new on every
     * call.
     */
    private BookingDetailsShareNavigator createShareNavigator() {
        return new BookingDetailsShareNavigator(createFlightsContext());
    }

    /**
     * Passes the stored module, a locale provider and string resources to the module's
     * resource-helper provision to get the DealsCountFormatter. It runs once per injection, with
     * no caching here.
     */
    private DealsCountFormatter createDealsCountFormatter() {
        FlightsModule flightsModule = this.moduleInstance;
        ResourceLocaleProvider resourceLocaleProvider = activityComponent.getResourceLocaleProvider();
        Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
        ResourceLocaleProvider resourceLocaleProvider2 = resourceLocaleProvider;
        StringResources stringResources = activityComponent.getStringResources();
        Preconditions.checkNotNullFromComponent(stringResources);
        return ResourceHelperFactory.proxyProvideResourceHelper(flightsModule, resourceLocaleProvider2, stringResources);
    }

    /**
     * Callers must pass the activity component through activity(...) before build().
     */
    public static BookingDetailsComponentBuilder builder() {
        return new BookingDetailsComponentBuilder();
    }

    @Override
    public void inject(BookingDetailsFragment bookingDetailsFragment) {
        injectFragment(bookingDetailsFragment);
    }

    /**
     * Private, so build() is the only way in, and build() has already rejected a null component.
     * Both fields are set before initialize, though initialize itself uses only its arguments.
     */
    private BookingDetailsComponentImpl(FlightsModule flightsModule, BookingDetailsActivity.BookingDetailsComponent bookingDetailsComponent) {
        this.activityComponent = bookingDetailsComponent;
        this.moduleInstance = flightsModule;
        initialize(flightsModule, bookingDetailsComponent);
    }

    /**
     * There is no setter for flightsModule, so build() supplies it; only the activity component
     * comes from the caller.
     */
    public static final class BookingDetailsComponentBuilder {

        private FlightsModule flightsModule;

        private BookingDetailsActivity.BookingDetailsComponent component;

        private BookingDetailsComponentBuilder() {
        }

        /**
         * A null argument is rejected at once, and a second call replaces the component stored by
         * the first.
         */
        public BookingDetailsComponentBuilder activity(BookingDetailsActivity.BookingDetailsComponent component) {
            Preconditions.checkNotNull(component);
            this.component = component;
            return this;
        }

        /**
         * Returns the component typed as FragmentInjector, so callers see only inject. Calling
         * build twice on one builder gives two components that share one FlightsModule, because
         * the field is filled only while it is null.
         */
        public FragmentInjector build() {
            if (this.flightsModule == null) {
                this.flightsModule = new FlightsModule();
            }
            // If activity(...) was never called, this throws an IllegalStateException that names
            // the BookingDetailsComponent class, so no component is built without its source.
            Preconditions.checkBuilderRequirement(this.component, BookingDetailsActivity.BookingDetailsComponent.class);
            return new BookingDetailsComponentImpl(flightsModule, component);
        }
    }


    /**
     * Like every nested provider here, it holds the activity component and reads from it on each
     * get() without caching the result. This one reads the CheckoutNavigator through
     * getCheckoutNavigator.
     */
    private static class CheckoutNavigatorProvider implements Provider<CheckoutNavigator> {
        /**
         * Not null-checked here; the only path that creates these providers, initialize, receives
         * a component that build() has already checked.
         */
        private final BookingDetailsActivity.BookingDetailsComponent component;

        CheckoutNavigatorProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public CheckoutNavigator get() {
            CheckoutNavigator presenter = this.component.getCheckoutNavigator();
            // checkNotNullFromComponent throws a NullPointerException on a null result, so every
            // get() of this kind returns a value or throws and never returns null.
            Preconditions.checkNotNullFromComponent(presenter);
            return presenter;
        }
    }


    /**
     * Reads the id checker through getValidator. initialize passes it both to
     * SavedFlightsViewModelFactory and, by itself, to the presenter factory.
     */
    private static class SavedFlightIdCheckerProvider implements Provider<SavedFlightIdChecker> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        SavedFlightIdCheckerProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public SavedFlightIdChecker get() {
            SavedFlightIdChecker idChecker = this.component.getValidator();
            Preconditions.checkNotNullFromComponent(idChecker);
            return idChecker;
        }
    }


    /**
     * Reads getCoordinator on each get(); used only to build the saved-flights presenter provider.
     */
    private static class SavedFlightsCoordinatorProvider implements Provider<SavedFlightsCoordinator> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        SavedFlightsCoordinatorProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public SavedFlightsCoordinator get() {
            SavedFlightsCoordinator stateProvider = this.component.getCoordinator();
            Preconditions.checkNotNullFromComponent(stateProvider);
            return stateProvider;
        }
    }


    /**
     * Reads getActions on each get(); used only to build the saved-flights presenter provider.
     */
    private static class SavedFlightActionsHandlerProvider implements Provider<SavedFlightActionsHandler> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        SavedFlightActionsHandlerProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public SavedFlightActionsHandler get() {
            SavedFlightActionsHandler handler = this.component.getActions();
            Preconditions.checkNotNullFromComponent(handler);
            return handler;
        }
    }


    /**
     * Reads getAnalyticsDispatcher; initialize stores it in savedFlightsListProvider and passes it
     * to the presenter factory.
     */
    private static class AnalyticsDispatcherProvider implements Provider<AnalyticsDispatcher> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        AnalyticsDispatcherProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public AnalyticsDispatcher get() {
            AnalyticsDispatcher dispatcher = this.component.getAnalyticsDispatcher();
            Preconditions.checkNotNullFromComponent(dispatcher);
            return dispatcher;
        }
    }


    /**
     * Reads the URL builder through getFlightsBookingDetailsUrlBuilder.
     */
    private static class FlightsBookingDetailsUrlBuilderProvider implements Provider<FlightsBookingDetailsUrlBuilder> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        FlightsBookingDetailsUrlBuilderProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public FlightsBookingDetailsUrlBuilder get() {
            FlightsBookingDetailsUrlBuilder builder = this.component.getFlightsBookingDetailsUrlBuilder();
            Preconditions.checkNotNullFromComponent(builder);
            return builder;
        }
    }


    /**
     * Reads the tracker through getDeeplinkAnalyticsTracker.
     */
    private static class DeeplinkAnalyticsTrackerProvider implements Provider<DeeplinkAnalyticsTracker> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        DeeplinkAnalyticsTrackerProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public DeeplinkAnalyticsTracker get() {
            DeeplinkAnalyticsTracker tracker = this.component.getDeeplinkAnalyticsTracker();
            Preconditions.checkNotNullFromComponent(tracker);
            return tracker;
        }
    }


    /**
     * Reads the converter through getRouteHappyConverter, the same getter injectFragment uses for
     * injectCurrencyFormatter.
     */
    private static class RouteHappyConverterProvider implements Provider<RouteHappyConverter> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        RouteHappyConverterProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public RouteHappyConverter get() {
            RouteHappyConverter format = this.component.getRouteHappyConverter();
            Preconditions.checkNotNullFromComponent(format);
            return format;
        }
    }


    /**
     * Reads the repository through getRouteHappyRepository.
     */
    private static class RouteHappyRepositoryProvider implements Provider<RouteHappyRepository> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        RouteHappyRepositoryProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public RouteHappyRepository get() {
            RouteHappyRepository presenter = this.component.getRouteHappyRepository();
            Preconditions.checkNotNullFromComponent(presenter);
            return presenter;
        }
    }


    /**
     * Reads getAcgConfigurationRepository on each get(), so the presenter and injectFragment each
     * receive whatever the activity component returns when they ask.
     */
    private static class AcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        AcgConfigurationRepositoryProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public ACGConfigurationRepository get() {
            ACGConfigurationRepository provider = this.component.getAcgConfigurationRepository();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }


    /**
     * Reads getSchedulerProvider on each get(), for the presenter factory.
     */
    private static class SchedulerProviderFactory implements Provider<SchedulerProvider> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        SchedulerProviderFactory(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = this.component.getSchedulerProvider();
            Preconditions.checkNotNullFromComponent(schedulerProvider);
            return schedulerProvider;
        }
    }


    /**
     * Reads getCommaProvider on each get(); its only consumer is AnalyticsFactory in initialize.
     */
    private static class CommaProviderFactory implements Provider<CommaProvider> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        CommaProviderFactory(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public CommaProvider get() {
            CommaProvider provider = this.component.getCommaProvider();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }


    /**
     * Reads PriceFormatter through getPriceFormatter, the same getter injectFragment uses
     * for injectPriceFormatter.
     */
    private static class PriceFormatterProvider implements Provider<PriceFormatter> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        PriceFormatterProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public PriceFormatter get() {
            PriceFormatter provider = this.component.getPriceFormatter();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }


    /**
     * Reads getAppsFlyerHelper on each get(), for the presenter factory.
     */
    private static class AppsFlyerHelperProvider implements Provider<AppsFlyerHelper> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        AppsFlyerHelperProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public AppsFlyerHelper get() {
            AppsFlyerHelper helper = this.component.getAppsFlyerHelper();
            Preconditions.checkNotNullFromComponent(helper);
            return helper;
        }
    }


    /**
     * Reads getPassengerConfigurationProvider, the same getter injectFragment uses for
     * injectPassengerConfig.
     */
    private static class PassengerConfigurationProviderFactory implements Provider<PassengerConfigurationProvider> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        PassengerConfigurationProviderFactory(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public PassengerConfigurationProvider get() {
            PassengerConfigurationProvider provider = this.component.getPassengerConfigurationProvider();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }


    /**
     * Reads the handler through getPollingDataHandler on each get(), for the presenter factory.
     */
    private static class FlightsPollingDataHandlerProvider implements Provider<FlightsPollingDataHandler> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        FlightsPollingDataHandlerProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public FlightsPollingDataHandler get() {
            FlightsPollingDataHandler pollingDataHandler = this.component.getPollingDataHandler();
            Preconditions.checkNotNullFromComponent(pollingDataHandler);
            return pollingDataHandler;
        }
    }


    /**
     * Reads getBookingDetailsViewModel; initialize stores it in analyticsDispatcherProvider and
     * passes it first to the presenter factory.
     */
    private static class BookingDetailsViewModelProvider implements Provider<BookingDetailsViewModel> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        BookingDetailsViewModelProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public BookingDetailsViewModel get() {
            BookingDetailsViewModel bookingDetailsViewModel = this.component.getBookingDetailsViewModel();
            Preconditions.checkNotNullFromComponent(bookingDetailsViewModel);
            return bookingDetailsViewModel;
        }
    }

    /**
     * Reads the TrackingListener through getTrackingListener.
     */
    private static class AdsContractProvider implements javax.inject.Provider<net.brasaro.ads.contract.tracking.TrackingListener> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        AdsContractProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public net.brasaro.ads.contract.tracking.TrackingListener get() {
            net.brasaro.ads.contract.tracking.TrackingListener tracker = this.component.getTrackingListener();
            Preconditions.checkNotNullFromComponent(tracker);
            return tracker;
        }
    }

    /**
     * Reads getAuthStateProvider on each get(), for the presenter factory.
     */
    private static class AuthStateProviderSource implements Provider<AuthStateProvider>{
        private final BookingDetailsActivity.BookingDetailsComponent component;
        AuthStateProviderSource(BookingDetailsActivity.BookingDetailsComponent component){
            this.component = component;
        }

        @Override
        public AuthStateProvider get() {
            AuthStateProvider source = this.component.getAuthStateProvider();
            Preconditions.checkNotNullFromComponent(source);
            return source;
        }
    }


    /**
     * Reads getMiniEventsLogger on each get(); EventLoggerFactory wraps it into the
     * safety-measures logger provider.
     */
    private static class MiniEventsLoggerProvider implements Provider<MiniEventsLogger> {
        private final BookingDetailsActivity.BookingDetailsComponent component;

        MiniEventsLoggerProvider(BookingDetailsActivity.BookingDetailsComponent component) {
            this.component = component;
        }

        @Override
        public MiniEventsLogger get() {
            MiniEventsLogger miniEventsLogger = this.component.getMiniEventsLogger();
            Preconditions.checkNotNullFromComponent(miniEventsLogger);
            return miniEventsLogger;
        }
    }

    /**
     * Reads DeeplinkUtils through getDeeplinkUtils.
     */
    private static class DeepLinkNavigatorProvider implements Provider<DeeplinkUtils>{
        private final BookingDetailsActivity.BookingDetailsComponent component;

        DeepLinkNavigatorProvider(BookingDetailsActivity.BookingDetailsComponent component){
            this.component = component;
        }

        @Override
        public DeeplinkUtils get() {
            DeeplinkUtils deeplinkUtils = component.getDeeplinkUtils();
            Preconditions.checkNotNullFromComponent(deeplinkUtils);
            return deeplinkUtils;
        }
    }
}
