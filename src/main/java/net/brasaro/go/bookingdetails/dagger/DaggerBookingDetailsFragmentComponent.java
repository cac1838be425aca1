/*
 * Wires together the objects the booking details fragment needs and injects them into a
 * BookingDetailsFragment. Most dependencies are fetched from a parent BookingDetailsComponent,
 * either directly during injection or through small Provider adapters. A few are built here from
 * BookingDetailsModule factories wrapped in DoubleCheck, so each is created once per component
 * instance and then reused. Callers obtain an instance only through Builder, which requires a
 * module, the parent component and an activity component. Then they call inject, which fills the
 * fragment's fields from its base classes down to its own.
 */
package net.brasaro.go.bookingdetails.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment;
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragmentCommonBase_MembersInjector;
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment_MembersInjector;
import net.brasaro.go.bookingdetails.module.BookingDetailsModule;
import net.brasaro.go.bookingdetails.module.BookingDetailsModule_ProvideBookingDetailsActivityParametersFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsModule_ProvideBookingDetailsPresenterFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsModule_ProvideBookingPluralUtilFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsModule_ProvideFeedbackSharedPreferencesFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsModule_ProvideItineraryContextFillerFactory;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Instances exist only through Builder.build, so every field below is assigned exactly once in
 * initialize before inject can be called.
 */
public final class DaggerBookingDetailsFragmentComponent implements BookingDetailsFragmentComponent {
    /**
     * Kept for the direct getter calls in injectBookingDetailsFragment, where values are read from
     * the parent at injection time rather than through the adapter providers.
     */
    private BookingDetailsComponent bookingDetailsComponent;

    /**
     * Adapter fields like this one forward each get() to the parent component. They hold no value
     * themselves, so any caching depends on the parent's getter, not on this class.
     */
    private LocalizationManagerProvider getLocalizationManagerProvider;

    /**
     * DoubleCheck memoizes the factory: the first get() builds the plural util and every later
     * get() on this component returns that same instance.
     */
    private Provider<BookingPluralUtil> provideBookingPluralUtilProvider;

    private Provider<BookingDetailsParameters> provideBookingDetailsActivityParametersProvider;

    private PollingDataHandlerProvider getPollingDataHandlerProvider;

    private PassengerConfigurationProviderProvider getPassengerConfigurationProvider;

    private ProvidedWatchedHandlerProvider providedWatchedHandlerProvider;

    private WatchedFlightConverterFromBookingToStoredProvider getWatchedFlightConverterFromBookingToStoredProvider;

    private ContextProvider getContextProvider;

    private Provider<Storage<Boolean>> provideFeedbackSharedPreferencesProvider;

    private WatchedFlightMatcherProvider getWatchedFlightMatcherProvider;

    private AppsFlyerHelperProvider getAppsFlyerHelperProvider;

    private WatchdogProvider getWatchdogProvider;

    private PricingOptionUtilProvider getPricingOptionUtilProvider;

    private CommaProviderProvider getCommaProvider;

    private Provider<ItineraryContextFiller> provideItineraryContextFillerProvider;

    private SchedulerProviderProvider getSchedulerProvider;

    private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

    private RouteHappyClientProvider getRouteHappyClientProvider;

    private RouteHappyConverterProvider getRouteHappyConverterProvider;

    private DeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

    private FlightsBookingDetailsDeeplinkGeneratorProvider getFlightsBookingDetailsDeeplinkGeneratorProvider;

    /**
     * Memoized like the other module-built providers. Calling inject twice on one component gives
     * both fragments the same presenter, while a new component yields a new presenter.
     */
    private Provider<BookingDetailsPresenter> provideBookingDetailsPresenterProvider;

    /**
     * Private so that construction always passes through Builder.build and its null checks.
     */
    private DaggerBookingDetailsFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider must be assigned before a factory that takes it is
     * created. The localization adapter comes before the plural util, the context adapter before
     * the feedback storage, the pricing and comma adapters before the itinerary filler, and all of
     * them before the presenter. Moving a factory above its input would hand it a null field.
     */
    private void initialize(final Builder builder) {

        // The adapters below get the component from the builder directly; this field copy is what
        // injectBookingDetailsFragment reads later.
        this.bookingDetailsComponent = builder.bookingDetailsComponent;
        this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.bookingDetailsComponent);
        // The plural util depends on the localization manager, which is reached lazily through the
        // adapter. The parent's getter is only called when the util is first built.
        this.provideBookingPluralUtilProvider = DoubleCheck.provider(BookingDetailsModule_ProvideBookingPluralUtilFactory.create(builder.bookingDetailsModule, getLocalizationManagerProvider));
        // Depends on nothing but the module, so the activity parameters are built once from
        // whatever state the module carries and then reused by the presenter.
        this.provideBookingDetailsActivityParametersProvider = DoubleCheck.provider(BookingDetailsModule_ProvideBookingDetailsActivityParametersFactory.create(builder.bookingDetailsModule));
        this.getPollingDataHandlerProvider = new PollingDataHandlerProvider(builder.bookingDetailsComponent);
        this.getPassengerConfigurationProvider = new PassengerConfigurationProviderProvider(builder.bookingDetailsComponent);
        this.providedWatchedHandlerProvider = new ProvidedWatchedHandlerProvider(builder.bookingDetailsComponent);
        this.getWatchedFlightConverterFromBookingToStoredProvider = new WatchedFlightConverterFromBookingToStoredProvider(builder.bookingDetailsComponent);
        this.getContextProvider = new ContextProvider(builder.bookingDetailsComponent);
        // The Boolean storage for feedback needs a Context, taken from the parent through
        // ContextProvider on first use of this provider.
        this.provideFeedbackSharedPreferencesProvider = DoubleCheck.provider(BookingDetailsModule_ProvideFeedbackSharedPreferencesFactory.create(builder.bookingDetailsModule, getContextProvider));
        this.getWatchedFlightMatcherProvider = new WatchedFlightMatcherProvider(builder.bookingDetailsComponent);
        this.getAppsFlyerHelperProvider = new AppsFlyerHelperProvider(builder.bookingDetailsComponent);
        this.getWatchdogProvider = new WatchdogProvider(builder.bookingDetailsComponent);
        this.getPricingOptionUtilProvider = new PricingOptionUtilProvider(builder.bookingDetailsComponent);
        this.getCommaProvider = new CommaProviderProvider(builder.bookingDetailsComponent);
        // Combines two parent-supplied utilities, pricing options and comma formatting, into one
        // memoized filler that the presenter receives below.
        this.provideItineraryContextFillerProvider = DoubleCheck.provider(BookingDetailsModule_ProvideItineraryContextFillerFactory.create(builder.bookingDetailsModule, getPricingOptionUtilProvider, getCommaProvider));
        this.getSchedulerProvider = new SchedulerProviderProvider(builder.bookingDetailsComponent);
        this.getAcgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(builder.bookingDetailsComponent);
        this.getRouteHappyClientProvider = new RouteHappyClientProvider(builder.bookingDetailsComponent);
        this.getRouteHappyConverterProvider = new RouteHappyConverterProvider(builder.bookingDetailsComponent);
        this.getDeeplinkPageValidatorProvider = new DeeplinkPageValidatorProvider(builder.bookingDetailsComponent);
        this.getFlightsBookingDetailsDeeplinkGeneratorProvider = new FlightsBookingDetailsDeeplinkGeneratorProvider(builder.bookingDetailsComponent);
        // The presenter factory receives seventeen providers plus the module, in the positional
        // order its create method declares. Reordering arguments of the same generic shape would
        // be rejected only where the types differ. Because of DoubleCheck, none of these inputs is
        // pulled until the presenter's first get().
        this.provideBookingDetailsPresenterProvider = DoubleCheck.provider(BookingDetailsModule_ProvideBookingDetailsPresenterFactory.create(builder.bookingDetailsModule, provideBookingDetailsActivityParametersProvider, getPollingDataHandlerProvider, getLocalizationManagerProvider, getPassengerConfigurationProvider, providedWatchedHandlerProvider, getWatchedFlightConverterFromBookingToStoredProvider, provideFeedbackSharedPreferencesProvider, getWatchedFlightMatcherProvider, getAppsFlyerHelperProvider, getWatchdogProvider, provideItineraryContextFillerProvider, getSchedulerProvider, getAcgConfigurationRepositoryProvider, getRouteHappyClientProvider, getRouteHappyConverterProvider, getDeeplinkPageValidatorProvider, getFlightsBookingDetailsDeeplinkGeneratorProvider));
    }

    /**
     * The built fragment returned by the helper is discarded; callers rely on the fields being set
     * on the instance they passed in.
     */
    @Override
    public void inject(BookingDetailsFragment bookingDetailsFragment) {
        injectBookingDetailsFragment(bookingDetailsFragment);
    }

    private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(bookingDetailsComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        // From here to the plural util, the common base fields are filled straight from parent
        // getters, each called fresh on every inject.
        BookingDetailsFragmentCommonBase_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(bookingDetailsComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectPricingOptionUtil(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPricingOptionUtil(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(bookingDetailsComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectCustomTabsHandler(instance, Preconditions.checkNotNull(bookingDetailsComponent.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method"));
        // Unlike its neighbours, this value comes from the memoized provider in this component, so
        // it is the same plural util on every inject into this component.
        BookingDetailsFragmentCommonBase_MembersInjector.injectBookingPluralUtil(instance, provideBookingPluralUtilProvider.get());
        // The parent's getKahunaAnalyticsHelper result is what fills the push campaign analytics
        // handler field; the getter and setter names differ but the types line up.
        BookingDetailsFragmentCommonBase_MembersInjector.injectFlightsPushCampaignAnalyticsHandler(instance, Preconditions.checkNotNull(bookingDetailsComponent.getKahunaAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectSkippyUrlModifier(instance, Preconditions.checkNotNull(bookingDetailsComponent.getSkippyUrlModifier(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectShowPqsDecisionEngine(instance, Preconditions.checkNotNull(bookingDetailsComponent.getShowPqsDecisionEngine(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectPqsInputSurveyNavigator(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPqsInputSurveyNavigator(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectCommaProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method"));
        // The page navigation helper from the parent becomes the fragment's navigation helper.
        BookingDetailsFragmentCommonBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectSaaSquatchReferralManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getSaaSquatchReferralManager(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectIsLoggedInProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getIsLoggedInProvider(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragmentCommonBase_MembersInjector.injectUserAccessTokenProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getUserAccessTokenProvider(), "Cannot return null from a non-@Nullable component method"));
        // The passenger configuration is requested here for the common base and again below for
        // the fragment's own field, with a separate parent call each time.
        BookingDetailsFragmentCommonBase_MembersInjector.injectPassengerConfigurationProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPassengerConfigurationProvider(), "Cannot return null from a non-@Nullable component method"));
        // The first inject on a component triggers the presenter's construction here, which in
        // turn calls the parent getters of all seventeen providers it depends on.
        BookingDetailsFragment_MembersInjector.injectPresenter(instance, provideBookingDetailsPresenterProvider.get());
        BookingDetailsFragment_MembersInjector.injectPassengerConfigurationProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPassengerConfigurationProvider(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragment_MembersInjector.injectFacebookAnalyticsHelper(instance, Preconditions.checkNotNull(bookingDetailsComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // The parent's bitmap utility is what fills the screen share field.
        BookingDetailsFragment_MembersInjector.injectScreenShareUtil(instance, Preconditions.checkNotNull(bookingDetailsComponent.getBitmapUtil(), "Cannot return null from a non-@Nullable component method"));
        BookingDetailsFragment_MembersInjector.injectRouteHappyConverter(instance, Preconditions.checkNotNull(bookingDetailsComponent.getRouteHappyConverter(), "Cannot return null from a non-@Nullable component method"));
        // Like the passenger configuration, the ACG repository is fetched a second time here for
        // the fragment's own field, separate from the common base copy.
        BookingDetailsFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(bookingDetailsComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
        // Returned so inject could chain, though inject ignores it.
        return instance;
    }

    /**
     * Wraps a parent getter as a Provider so it can be handed to a module factory. The lookup is
     * deferred until get() and checked for null on every call, never stored.
     */
    private static class FlightsBookingDetailsDeeplinkGeneratorProvider implements Provider<FlightsBookingDetailsDeeplinkGenerator> {
        private final BookingDetailsComponent bookingDetailsComponent;

        FlightsBookingDetailsDeeplinkGeneratorProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public FlightsBookingDetailsDeeplinkGenerator get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getFlightsBookingDetailsDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the deeplink page validator; it is passed only to the presenter factory.
     */
    private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
        private final BookingDetailsComponent bookingDetailsComponent;

        DeeplinkPageValidatorProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public DeeplinkPageValidator get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This adapter feeds the presenter, while the fragment gets its route converter through a
     * direct parent call in injectBookingDetailsFragment, so the two lookups are independent.
     */
    private static class RouteHappyConverterProvider implements Provider<RouteHappyConverter> {
        private final BookingDetailsComponent bookingDetailsComponent;

        RouteHappyConverterProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public RouteHappyConverter get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getRouteHappyConverter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only as a presenter input; the fragment itself never receives the client.
     */
    private static class RouteHappyClientProvider implements Provider<RouteHappyClient> {
        private final BookingDetailsComponent bookingDetailsComponent;

        RouteHappyClientProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public RouteHappyClient get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getRouteHappyClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to the presenter factory; the fragment reads the same parent getter directly, twice,
     * during injection.
     */
    private static class AcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
        private final BookingDetailsComponent bookingDetailsComponent;

        AcgConfigurationRepositoryProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public ACGConfigurationRepository get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The scheduler provider reaches the presenter only, through this adapter.
     */
    private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        private final BookingDetailsComponent bookingDetailsComponent;

        SchedulerProviderProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the itinerary context filler. The fragment's own comma provider field is filled by a
     * separate direct call to the same parent getter.
     */
    private static class CommaProviderProvider implements Provider<CommaProvider> {
        private final BookingDetailsComponent bookingDetailsComponent;

        CommaProviderProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public CommaProvider get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Second input of the itinerary context filler, alongside the comma provider adapter.
     */
    private static class PricingOptionUtilProvider implements Provider<PricingOptionUtil> {
        private final BookingDetailsComponent bookingDetailsComponent;

        PricingOptionUtilProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public PricingOptionUtil get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getPricingOptionUtil(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The watchdog goes only to the presenter.
     */
    private static class WatchdogProvider implements Provider<Watchdog> {
        private final BookingDetailsComponent bookingDetailsComponent;

        WatchdogProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public Watchdog get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getWatchdog(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to the presenter, while the common base field gets its AppsFlyer helper from a direct
     * parent call during injection.
     */
    private static class AppsFlyerHelperProvider implements Provider<AppsFlyerHelper> {
        private final BookingDetailsComponent bookingDetailsComponent;

        AppsFlyerHelperProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public AppsFlyerHelper get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Matches watched flights for the presenter; nothing else here uses it.
     */
    private static class WatchedFlightMatcherProvider implements Provider<WatchedFlightMatcher> {
        private final BookingDetailsComponent bookingDetailsComponent;

        WatchedFlightMatcherProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public WatchedFlightMatcher get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getWatchedFlightMatcher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its only consumer is the feedback storage factory. Since that provider is memoized, the
     * parent's getContext is reached at most once through this adapter per component.
     */
    private static class ContextProvider implements Provider<Context> {
        private final BookingDetailsComponent bookingDetailsComponent;

        ContextProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Converter used by the presenter alongside the watched flights handler adapter below.
     */
    private static class WatchedFlightConverterFromBookingToStoredProvider implements Provider<WatchedFlightConverterFromBookingToStored> {
        private final BookingDetailsComponent bookingDetailsComponent;

        WatchedFlightConverterFromBookingToStoredProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public WatchedFlightConverterFromBookingToStored get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getWatchedFlightConverterFromBookingToStored(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Unlike the other adapters, this one calls the parent's providedWatchedHandler rather than a
     * get-prefixed method, and the result is still null-checked the same way.
     */
    private static class ProvidedWatchedHandlerProvider implements Provider<WatchedFlightsDataHandler> {
        private final BookingDetailsComponent bookingDetailsComponent;

        ProvidedWatchedHandlerProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public WatchedFlightsDataHandler get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.providedWatchedHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Presenter input. The fragment and its common base each make their own direct call to the
     * same parent getter.
     */
    private static class PassengerConfigurationProviderProvider implements Provider<PassengerConfigurationProvider> {
        private final BookingDetailsComponent bookingDetailsComponent;

        PassengerConfigurationProviderProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public PassengerConfigurationProvider get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getPassengerConfigurationProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The flights polling data handler reaches the presenter through this adapter and is not
     * injected into the fragment.
     */
    private static class PollingDataHandlerProvider implements Provider<FlightsPollingDataHandler> {
        private final BookingDetailsComponent bookingDetailsComponent;

        PollingDataHandlerProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public FlightsPollingDataHandler get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getPollingDataHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by two factories, the plural util and the presenter, so the parent's localization
     * getter can be called once for each of them.
     */
    private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
        private final BookingDetailsComponent bookingDetailsComponent;

        LocalizationManagerProvider(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = bookingDetailsComponent;
        }

        @Override
        public LocalizationManager get() {
            return Preconditions.checkNotNull(bookingDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the three inputs that build checks. Setters can be called in any order, and a later
     * call to the same setter replaces the earlier value.
     */
    public static final class Builder {
        private BookingDetailsModule bookingDetailsModule;

        private BookingDetailsComponent bookingDetailsComponent;

        private BookingDetailsActivity.BookingDetailsActivityComponent bookingDetailsActivityComponent;

        private Builder() {
        }

        /**
         * The checks run in a fixed order and report only the first missing input. For example,
         * with only the module set, the exception names BookingDetailsComponent, and the activity
         * component is not mentioned until the parent is supplied.
         */
        public BookingDetailsFragmentComponent build() {
            if (bookingDetailsModule == null) {
                throw new IllegalStateException(BookingDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (bookingDetailsComponent == null) {
                throw new IllegalStateException(BookingDetailsComponent.class.getCanonicalName() + " must be set");
            }
            // The activity component is required for build to succeed, but no provider or
            // injection step in this component reads it.
            if (bookingDetailsActivityComponent == null) {
                throw new IllegalStateException(BookingDetailsActivity.BookingDetailsActivityComponent.class.getCanonicalName() + " must be set");
            }
            // The builder itself is handed to the constructor, so initialize reads the module and
            // parent component from these fields.
            return new DaggerBookingDetailsFragmentComponent(this);
        }

        /**
         * A null argument fails right here with NullPointerException rather than later in build,
         * so build's IllegalStateException only fires for setters that were never called.
         */
        public Builder bookingDetailsModule(BookingDetailsModule bookingDetailsModule) {
            this.bookingDetailsModule = Preconditions.checkNotNull(bookingDetailsModule);
            return this;
        }

        /**
         * The parent component stored here backs every adapter provider and every direct lookup
         * during injection.
         */
        public Builder bookingDetailsComponent(BookingDetailsComponent bookingDetailsComponent) {
            this.bookingDetailsComponent = Preconditions.checkNotNull(bookingDetailsComponent);
            return this;
        }

        /**
         * Rejects null the same way as the other setters; the stored value only satisfies the
         * check in build.
         */
        public Builder bookingDetailsActivityComponent(BookingDetailsActivity.BookingDetailsActivityComponent bookingDetailsActivityComponent) {
            this.bookingDetailsActivityComponent = Preconditions.checkNotNull(bookingDetailsActivityComponent);
            return this;
        }
    }
}
