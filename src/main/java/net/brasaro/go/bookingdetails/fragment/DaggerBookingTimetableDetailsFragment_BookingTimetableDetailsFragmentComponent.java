/*
 * Builds the object graph for a BookingTimetableDetailsFragment and fills its injected fields. A
 * Builder collects a BookingTimetableDetailsModule, a parent BookingDetailsComponent and an
 * activity component, and build() refuses to continue until all three are set. The constructor
 * then wires a network of providers: thin adapters that forward to the parent component's getters,
 * and module factories wrapped in DoubleCheck so each module-made object is created lazily and
 * once per component instance. The presenter provider sits at the top of that network and receives
 * fourteen of those providers. Callers use the builder setters, then build(), then inject() once
 * per fragment; inject() fills the base-class fields from the parent component first and sets the
 * presenter last.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverter;
import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverterHelper;
import net.brasaro.go.bookingdetails.converter.ItineraryMerger;
import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideBookingPluralUtilFactory;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideBookingTimetableDetailsPresenterFactory;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterFactory;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterHelperFactory;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideItineraryContextFillerFactory;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideItineraryMergerFactory;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideTextSizeMeasurerFactory;
import net.brasaro.go.bookingdetails.module.BookingTimetableDetailsModule_ProvideTimetableWidgetConverterFactory;
import net.brasaro.go.bookingdetails.presenter.BookingTimetableDetailsPresenter;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.TextSizeMeasurer;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetInvoker;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Callers see only the fragment's component interface and its inject method; the private
 * constructor means an instance can only come from Builder.build().
 */
public final class DaggerBookingTimetableDetailsFragment_BookingTimetableDetailsFragmentComponent implements BookingTimetableDetailsFragment.BookingTimetableDetailsFragmentComponent {
  /**
   * Kept after initialize because inject reads most base-class dependencies straight from the
   * parent component, not through the adapter providers below.
   */
  private BookingDetailsComponent bookingDetailsComponent;

  /**
   * Adapter fields of this kind hold no cached value: each get() asks the parent component again,
   * so whatever lifetime the parent gives that object applies here.
   */
  private GetLocalizationManager getLocalizationManagerProvider;

  /**
   * Memoized through DoubleCheck: the first get() asks the module factory, with the localization
   * adapter, and every later get(), from any inject call on this component, returns that same
   * BookingPluralUtil.
   */
  private Provider<BookingPluralUtil> provideBookingPluralUtilProvider;

  private GetPollingDataHandler getPollingDataHandlerProvider;

  private GetPassengerConfigurationProvider getPassengerConfigurationProvider;

  private GetWatchdog getWatchdogProvider;

  private GetItineraryUtil getItineraryUtilProvider;

  /**
   * Its module factory takes no other providers, so the helper depends on nothing else in this
   * graph.
   */
  private Provider<BookingTimetableWidgetConverterHelper> provideBookingTimetableWidgetConverterHelperProvider;

  private Provider<ItineraryMerger> provideItineraryMergerProvider;

  private GetWatchedFlightMatcher getWatchedFlightMatcherProvider;

  private GetContext getContextProvider;

  private Provider<TextSizeMeasurer> provideTextSizeMeasurerProvider;

  /**
   * Shared by two consumers: both the widget converter factory and the presenter factory receive
   * this same adapter.
   */
  private GetRouteHappyConverter getRouteHappyConverterProvider;

  private Provider<BookingTimetableWidgetConverter> provideBookingTimetableWidgetConverterProvider;

  private ProvidedWatchedHandler providedWatchedHandlerProvider;

  private GetWatchedFlightConverterFromItineraryToStored getWatchedFlightConverterFromItineraryToStoredProvider;

  private GetPricingOptionUtil getPricingOptionUtilProvider;

  private GetCommaProvider getCommaProvider;

  private Provider<ItineraryContextFiller> provideItineraryContextFillerProvider;

  /**
   * Holds a TimetableWidgetInvoker made by the module's timetable widget converter factory from
   * the itinerary util adapter; it is memoized like the other module-made objects.
   */
  private Provider<TimetableWidgetInvoker> provideTimetableWidgetConverterProvider;

  private GetTimetableSelectionConfigProvider getTimetableSelectionConfigProvider;

  private GetSchedulerProvider getSchedulerProvider;

  private GetRouteHappyClient getRouteHappyClientProvider;

  private GetAcgConfigurationRepository getAcgConfigurationRepositoryProvider;

  /**
   * Top of the graph. Because it is memoized, every fragment injected through one component
   * instance receives the same presenter object.
   */
  private Provider<BookingTimetableDetailsPresenter> provideBookingTimetableDetailsPresenterProvider;

  /**
   * Reached only from Builder.build(), which has already thrown if any of the three builder fields
   * was unset.
   */
  private DaggerBookingTimetableDetailsFragment_BookingTimetableDetailsFragmentComponent(
      Builder builder) {

    initialize(builder);

  }

  /**
   * Each call returns a fresh, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory is handed provider fields that must already be assigned, or
   * it would capture null. No object is built yet; the factories only hold providers until a get()
   * call in inject triggers creation.
   */
  private void initialize(final Builder builder) {
    this.bookingDetailsComponent = builder.bookingDetailsComponent;
    // Created first because both the plural util factory and the text size measurer factory take
    // it.
    this.getLocalizationManagerProvider = new GetLocalizationManager(builder.bookingDetailsComponent);
    this.provideBookingPluralUtilProvider = DoubleCheck.provider(BookingTimetableDetailsModule_ProvideBookingPluralUtilFactory.create(builder.bookingTimetableDetailsModule, getLocalizationManagerProvider));
    this.getPollingDataHandlerProvider = new GetPollingDataHandler(builder.bookingDetailsComponent);
    this.getPassengerConfigurationProvider = new GetPassengerConfigurationProvider(builder.bookingDetailsComponent);
    this.getWatchdogProvider = new GetWatchdog(builder.bookingDetailsComponent);
    this.getItineraryUtilProvider = new GetItineraryUtil(builder.bookingDetailsComponent);
    // The DoubleCheck wrapper keeps one helper per component, so the widget converter made from it
    // and any later user of this field share that helper.
    this.provideBookingTimetableWidgetConverterHelperProvider = 
        DoubleCheck.provider(BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterHelperFactory.create(builder.bookingTimetableDetailsModule));

    this.provideItineraryMergerProvider = DoubleCheck.provider(BookingTimetableDetailsModule_ProvideItineraryMergerFactory.create(builder.bookingTimetableDetailsModule));
    this.getWatchedFlightMatcherProvider = new GetWatchedFlightMatcher(builder.bookingDetailsComponent);
    this.getContextProvider = new GetContext(builder.bookingDetailsComponent);
    // Depends on the context and localization adapters, both assigned above; moving this line
    // above them would pass null providers.
    this.provideTextSizeMeasurerProvider = DoubleCheck.provider(BookingTimetableDetailsModule_ProvideTextSizeMeasurerFactory.create(builder.bookingTimetableDetailsModule, getContextProvider, getLocalizationManagerProvider));
    this.getRouteHappyConverterProvider = new GetRouteHappyConverter(builder.bookingDetailsComponent);
    // Takes five providers, all assigned earlier: the helper, merger and text size measurer are
    // the memoized module objects, while the watched flight matcher and route converter adapters
    // fetch from the parent on demand.
    this.provideBookingTimetableWidgetConverterProvider = DoubleCheck.provider(BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterFactory.create(builder.bookingTimetableDetailsModule, provideBookingTimetableWidgetConverterHelperProvider, provideItineraryMergerProvider, getWatchedFlightMatcherProvider, provideTextSizeMeasurerProvider, getRouteHappyConverterProvider));
    this.providedWatchedHandlerProvider = new ProvidedWatchedHandler(builder.bookingDetailsComponent);
    this.getWatchedFlightConverterFromItineraryToStoredProvider = new GetWatchedFlightConverterFromItineraryToStored(builder.bookingDetailsComponent);
    this.getPricingOptionUtilProvider = new GetPricingOptionUtil(builder.bookingDetailsComponent);
    this.getCommaProvider = new GetCommaProvider(builder.bookingDetailsComponent);
    // The pricing option util and comma adapters are its only inputs besides the module.
    this.provideItineraryContextFillerProvider = DoubleCheck.provider(BookingTimetableDetailsModule_ProvideItineraryContextFillerFactory.create(builder.bookingTimetableDetailsModule, getPricingOptionUtilProvider, getCommaProvider));
    this.provideTimetableWidgetConverterProvider = DoubleCheck.provider(BookingTimetableDetailsModule_ProvideTimetableWidgetConverterFactory.create(builder.bookingTimetableDetailsModule, getItineraryUtilProvider));
    this.getTimetableSelectionConfigProvider = new GetTimetableSelectionConfigProvider(builder.bookingDetailsComponent);
    this.getSchedulerProvider = new GetSchedulerProvider(builder.bookingDetailsComponent);
    this.getRouteHappyClientProvider = new GetRouteHappyClient(builder.bookingDetailsComponent);
    this.getAcgConfigurationRepositoryProvider = new GetAcgConfigurationRepository(builder.bookingDetailsComponent);
    // Must stay last because it consumes fourteen providers built above, including the memoized
    // widget converter, item context filler and timetable widget invoker. The presenter and any
    // module objects it needs are created on its first get(), which happens in
    // injectBookingTimetableDetailsFragment.
    this.provideBookingTimetableDetailsPresenterProvider = DoubleCheck.provider(BookingTimetableDetailsModule_ProvideBookingTimetableDetailsPresenterFactory.create(builder.bookingTimetableDetailsModule, getPollingDataHandlerProvider, getPassengerConfigurationProvider, getWatchdogProvider, getItineraryUtilProvider, provideBookingTimetableWidgetConverterProvider, providedWatchedHandlerProvider, getWatchedFlightConverterFromItineraryToStoredProvider, provideItineraryContextFillerProvider, provideTimetableWidgetConverterProvider, getTimetableSelectionConfigProvider, getSchedulerProvider, getRouteHappyClientProvider, getAcgConfigurationRepositoryProvider, getRouteHappyConverterProvider));
  }

  /**
   * Delegates to the private injector and discards the returned instance; the fragment is changed
   * in place.
   */
  @Override
  public void inject(BookingTimetableDetailsFragment bookingTimetableDetailsFragment) {
    injectBookingTimetableDetailsFragment(bookingTimetableDetailsFragment);
  }

  /**
   * Fields go in three groups, in order: GoFragmentBase members, then
   * BookingDetailsFragmentCommonBase members, then the fragment's own presenter. On the first
   * injection, the get() calls for the plural util and the presenter are where module factories
   * actually run, so a failure inside a factory surfaces during this method.
   */
  private BookingTimetableDetailsFragment injectBookingTimetableDetailsFragment(
      BookingTimetableDetailsFragment instance) {
    // Each parent lookup is wrapped in checkNotNull: a null from the parent throws
    // NullPointerException with this message and stops injection, leaving every later field of the
    // fragment unset.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(bookingDetailsComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // Most common-base fields come straight from the parent component on each call; the plural
    // util and the two survey objects below are the exceptions.
    BookingDetailsFragmentCommonBase_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(bookingDetailsComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectPricingOptionUtil(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPricingOptionUtil(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(bookingDetailsComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectCustomTabsHandler(instance, Preconditions.checkNotNull(bookingDetailsComponent.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method"));
    // Uses the memoized provider, so two fragments injected through one component share one
    // BookingPluralUtil.
    BookingDetailsFragmentCommonBase_MembersInjector.injectBookingPluralUtil(instance, provideBookingPluralUtilProvider.get());
    BookingDetailsFragmentCommonBase_MembersInjector.injectFlightsPushCampaignAnalyticsHandler(instance, Preconditions.checkNotNull(bookingDetailsComponent.getKahunaAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectSkippyUrlModifier(instance, Preconditions.checkNotNull(bookingDetailsComponent.getSkippyUrlModifier(), "Cannot return null from a non-@Nullable component method"));
    // The base keeps the older survey engine and navigator, one per screen, as BookingDetailsAppModule provides them.
    BookingDetailsFragmentCommonBase_MembersInjector.injectShowPqsDecisionEngine(instance, new ShowPqsDecisionEngine());
    BookingDetailsFragmentCommonBase_MembersInjector.injectPqsInputSurveyNavigator(instance, new PqsInputSurveyNavigator());
    // The comma provider is fetched directly here, separately from the comma adapter that feeds
    // the item context filler; both call the same parent getter.
    BookingDetailsFragmentCommonBase_MembersInjector.injectCommaProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(bookingDetailsComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectSaaSquatchReferralManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getSaaSquatchReferralManager(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectIsLoggedInProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getIsLoggedInProvider(), "Cannot return null from a non-@Nullable component method"));
    BookingDetailsFragmentCommonBase_MembersInjector.injectUserAccessTokenProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getUserAccessTokenProvider(), "Cannot return null from a non-@Nullable component method"));
    // The presenter gets this dependency through its adapter, while this field takes it from a
    // direct call; both go through the parent's getPassengerConfigurationProvider().
    BookingDetailsFragmentCommonBase_MembersInjector.injectPassengerConfigurationProvider(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPassengerConfigurationProvider(), "Cannot return null from a non-@Nullable component method"));
    // Set last, after all base fields. The first call builds the whole presenter subgraph; later
    // calls return the same presenter.
    BookingTimetableDetailsFragment_MembersInjector.injectPresenter(instance, provideBookingTimetableDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the three inputs through chainable setters; build() may be called more than once, and
   * each call yields a separate component with its own memoized objects but the same module and
   * parent.
   */
  public static final class Builder {
    private BookingTimetableDetailsModule bookingTimetableDetailsModule;

    private BookingDetailsComponent bookingDetailsComponent;

    /**
     * Must be supplied for build() to succeed, like the other two fields.
     */
    private BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent bookingTimetableDetailsActivityComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order, module, then parent component, then activity component, and the
     * first missing one throws IllegalStateException with that class's canonical name plus " must
     * be set". For example, a builder given only bookingDetailsComponent fails on the module
     * check.
     */
    public BookingTimetableDetailsFragment.BookingTimetableDetailsFragmentComponent build() {
      if (bookingTimetableDetailsModule == null) {
        throw new IllegalStateException(BookingTimetableDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (bookingDetailsComponent == null) {
        throw new IllegalStateException(BookingDetailsComponent.class.getCanonicalName() + " must be set");
      }
      if (bookingTimetableDetailsActivityComponent == null) {
        throw new IllegalStateException(BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingTimetableDetailsFragment_BookingTimetableDetailsFragmentComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException instead of deferring to build(); calling
     * it again replaces the earlier module.
     */
    public Builder bookingTimetableDetailsModule(BookingTimetableDetailsModule bookingTimetableDetailsModule) {
      this.bookingTimetableDetailsModule = Preconditions.checkNotNull(bookingTimetableDetailsModule);
      return this;
    }

    /**
     * Same null rule as the module setter; this parent component is the source for every adapter
     * and for most injected base fields.
     */
    public Builder bookingDetailsComponent(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = Preconditions.checkNotNull(bookingDetailsComponent);
      return this;
    }

    /**
     * Null is refused here too, so build() can only fail on this field if the setter was never
     * called.
     */
    public Builder bookingTimetableDetailsActivityComponent(BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent bookingTimetableDetailsActivityComponent) {
      this.bookingTimetableDetailsActivityComponent = Preconditions.checkNotNull(bookingTimetableDetailsActivityComponent);
      return this;
    }
  }

  /**
   * Wraps a parent getter as a Provider so module factories can depend on it; every adapter class
   * below follows this pattern with a different getter.
   */
  private static class GetLocalizationManager implements Provider<LocalizationManager> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetLocalizationManager(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    /**
     * Calls the parent each time; a null result throws NullPointerException with the shared
     * message instead of reaching a factory.
     */
    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class GetPollingDataHandler implements Provider<FlightsPollingDataHandler> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetPollingDataHandler(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public FlightsPollingDataHandler get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getPollingDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory; inject reads the same getter directly for the
   * base-class field.
   */
  private static class GetPassengerConfigurationProvider implements Provider<PassengerConfigurationProvider> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetPassengerConfigurationProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public PassengerConfigurationProvider get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getPassengerConfigurationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class GetWatchdog implements Provider<Watchdog> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetWatchdog(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public Watchdog get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getWatchdog(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds two factories: the timetable widget invoker and the presenter.
   */
  private static class GetItineraryUtil implements Provider<ItineraryUtil> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetItineraryUtil(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public ItineraryUtil get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getItineraryUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the widget converter factory.
   */
  private static class GetWatchedFlightMatcher implements Provider<WatchedFlightMatcher> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetWatchedFlightMatcher(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public WatchedFlightMatcher get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getWatchedFlightMatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Context reaches only the text size measurer factory, together with the localization
   * adapter.
   */
  private static class GetContext implements Provider<Context> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetContext(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the widget converter factory and the presenter factory.
   */
  private static class GetRouteHappyConverter implements Provider<RouteHappyConverter> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetRouteHappyConverter(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public RouteHappyConverter get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getRouteHappyConverter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's providedWatchedHandler() rather than a get-prefixed method; consumed
   * only by the presenter factory.
   */
  private static class ProvidedWatchedHandler implements Provider<WatchedFlightsDataHandler> {
    private final BookingDetailsComponent bookingDetailsComponent;

    ProvidedWatchedHandler(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public WatchedFlightsDataHandler get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.providedWatchedHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class GetWatchedFlightConverterFromItineraryToStored implements Provider<WatchedFlightConverterFromItineraryToStored> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetWatchedFlightConverterFromItineraryToStored(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public WatchedFlightConverterFromItineraryToStored get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getWatchedFlightConverterFromItineraryToStored(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the item context filler factory; the base-class PricingOptionUtil field is filled
   * by a direct parent call in inject.
   */
  private static class GetPricingOptionUtil implements Provider<PricingOptionUtil> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetPricingOptionUtil(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public PricingOptionUtil get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getPricingOptionUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the item context filler factory.
   */
  private static class GetCommaProvider implements Provider<CommaProvider> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetCommaProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public CommaProvider get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class GetTimetableSelectionConfigProvider implements Provider<TimetableSelectionConfigProvider> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetTimetableSelectionConfigProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public TimetableSelectionConfigProvider get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getTimetableSelectionConfigProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory, which receives the parent's SchedulerProvider each
   * time it asks.
   */
  private static class GetSchedulerProvider implements Provider<SchedulerProvider> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetSchedulerProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class GetRouteHappyClient implements Provider<RouteHappyClient> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetRouteHappyClient(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public RouteHappyClient get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getRouteHappyClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter factory; the base-class ACG repository field is filled separately by a
   * direct parent call in inject.
   */
  private static class GetAcgConfigurationRepository implements Provider<ACGConfigurationRepository> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetAcgConfigurationRepository(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(bookingDetailsComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
