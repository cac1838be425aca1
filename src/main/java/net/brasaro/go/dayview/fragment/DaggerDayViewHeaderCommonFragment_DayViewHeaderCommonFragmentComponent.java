/*
 * Assembles the objects a DayViewHeaderCommonFragment needs from two inputs, a
 * DayViewHeaderCommonModule and a parent DayViewComponent, and then fills that fragment's fields.
 * The Builder checks both inputs, the constructor wires everything once in initialize, and inject
 * later reads from that wiring. Values the parent already holds are reached through small Provider
 * adapters that call the parent on each get and reject null. The module's factories build the
 * presenter, the initial-search-config handler, the place-name service and the translator gateway,
 * and each of these is cached so that one component hands out one instance of each.
 */
package net.brasaro.go.dayview.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule;
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule_ProvideFlightsDayViewInitialSearchConfigHandlerFactory;
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule_ProvidePlaceCombinationValidatorFactory;
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule_ProvidePlaceNameServiceFactory;
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule_ProvidePlaceNameTranslatorGatewayFactory;
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule_ProvideSearchHeaderPresenterFactory;
import net.brasaro.go.dayview.module.DayViewHeaderCommonModule_ProvideSortFilterMediatorFactory;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonScreenPresenter;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.dayviewinit.FlightsDayViewInitialSearchConfigHandler;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameService;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameTranslatorGateway;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DaggerDayViewHeaderCommonFragment_DayViewHeaderCommonFragmentComponent implements
		DayViewHeaderCommonFragment.DayViewHeaderCommonFragmentComponent {
	/**
	 * Kept so inject can call the parent's getters directly for fields that are not routed through
	 * a Provider, such as the show/hide behaviour and the explore-funnel navigator.
	 */
	private DayViewComponent dayViewComponent;

	/**
	 * Wrapped in DoubleCheck, so the first get builds the presenter and every later get, from any
	 * inject call on this component, returns that same instance.
	 */
	private Provider<DayViewHeaderCommonScreenPresenter> provideSearchHeaderPresenterProvider;

	private Provider<PlaceNameService> providePlaceNameServiceProvider;

	private Provider<PlaceNameTranslatorGateway> providePlaceNameTranslatorGatewayProvider;

	/**
	 * Each field of an adapter type below passes every get through to one getter of the parent
	 * component, so whatever instance policy the parent has is kept; the wrapper adds only a null
	 * check.
	 */
	private LocalizationManagerProvider getLocalizationManagerProvider;

	/**
	 * Unlike the presenter provider, this factory is not wrapped in DoubleCheck, so no caching is
	 * added at this level.
	 */
	private DayViewHeaderCommonModule_ProvideSortFilterMediatorFactory provideSortFilterMediatorProvider;

	private PassengerConfigurationProviderProvider getPassengerConfigurationProvider;

	private DayViewHeaderCommonModule_ProvidePlaceCombinationValidatorFactory providePlaceCombinationValidatorProvider;

	private DayViewSearchConfigStringStorageProvider getDayViewSearchConfigStringStorageProvider;

	private SearchConfigConverterFromSdkToStoredProvider getSearchConfigConverterFromSdkToStoredProvider;

	private SearchConfigConverterFromStoredToSdkProvider getSearchConfigConverterFromStoredToSdkProvider;

	private GoCalendarProvider getGoCalendarProvider;

	/**
	 * Cached and fed into the presenter factory, so the presenter and any later user of this field
	 * share one handler built from the storage, both converters and the calendar.
	 */
	private Provider<FlightsDayViewInitialSearchConfigHandler> provideFlightsDayViewInitialSearchConfigHandlerProvider;

	private ACGConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

	private IdentifyFirstVerticalHandlerProvider getIdentifyFirstVerticalHandlerProvider;

	private GeoLookupDataHandlerProvider provideGeoHandlerProvider;

	/**
	 * Reached only through Builder.build, which has already rejected a missing module or parent,
	 * so initialize can read both without null checks.
	 */
	private DaggerDayViewHeaderCommonFragment_DayViewHeaderCommonFragmentComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.dayViewComponent = builder.dayViewComponent;

		// Created first because it is handed to two factories: the presenter factory and, at the
		// end, the translator gateway factory.
		this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.dayViewComponent);

		this.provideSortFilterMediatorProvider = DayViewHeaderCommonModule_ProvideSortFilterMediatorFactory
				.create(builder.dayViewHeaderCommonModule);

		this.getPassengerConfigurationProvider = new PassengerConfigurationProviderProvider(builder.dayViewComponent);

		this.providePlaceCombinationValidatorProvider = DayViewHeaderCommonModule_ProvidePlaceCombinationValidatorFactory
				.create(builder.dayViewHeaderCommonModule);

		this.getDayViewSearchConfigStringStorageProvider = new DayViewSearchConfigStringStorageProvider(
				builder.dayViewComponent);

		this.getSearchConfigConverterFromSdkToStoredProvider = new SearchConfigConverterFromSdkToStoredProvider(
				builder.dayViewComponent);

		this.getSearchConfigConverterFromStoredToSdkProvider = new SearchConfigConverterFromStoredToSdkProvider(
				builder.dayViewComponent);

		this.getGoCalendarProvider = new GoCalendarProvider(builder.dayViewComponent);

		// Every provider passed here must already be assigned, because a field still unset at this
		// point would be handed over as null. That is why these four adapters are built just
		// above.
		this.provideFlightsDayViewInitialSearchConfigHandlerProvider = DoubleCheck.provider(
				DayViewHeaderCommonModule_ProvideFlightsDayViewInitialSearchConfigHandlerFactory.create(
						builder.dayViewHeaderCommonModule,
						getDayViewSearchConfigStringStorageProvider,
						getSearchConfigConverterFromSdkToStoredProvider,
						getSearchConfigConverterFromStoredToSdkProvider, getGoCalendarProvider));

		this.getAcgConfigurationRepositoryProvider = new ACGConfigurationRepositoryProvider(builder.dayViewComponent);

		this.getIdentifyFirstVerticalHandlerProvider = new IdentifyFirstVerticalHandlerProvider(builder.dayViewComponent);

		// Built after the handler and the remaining adapters for the same reason: all eight
		// arguments are read from fields at this moment, not later.
		this.provideSearchHeaderPresenterProvider = DoubleCheck
				.provider(DayViewHeaderCommonModule_ProvideSearchHeaderPresenterFactory.create(
						builder.dayViewHeaderCommonModule,
						getLocalizationManagerProvider,
						provideSortFilterMediatorProvider,
						getPassengerConfigurationProvider,
						providePlaceCombinationValidatorProvider,
						provideFlightsDayViewInitialSearchConfigHandlerProvider,
						getAcgConfigurationRepositoryProvider,
						getIdentifyFirstVerticalHandlerProvider));

		this.provideGeoHandlerProvider = new GeoLookupDataHandlerProvider(builder.dayViewComponent);

		// The geo adapter above must exist first. The service is cached and then passed to the
		// translator gateway factory below, so the gateway and any other user share one service.
		this.providePlaceNameServiceProvider = DoubleCheck.provider(DayViewHeaderCommonModule_ProvidePlaceNameServiceFactory
				.create(builder.dayViewHeaderCommonModule, provideGeoHandlerProvider));

		// Last in the chain because it depends on both the localization adapter and the cached
		// place-name service.
		this.providePlaceNameTranslatorGatewayProvider = DoubleCheck
				.provider(DayViewHeaderCommonModule_ProvidePlaceNameTranslatorGatewayFactory.create(
						builder.dayViewHeaderCommonModule, getLocalizationManagerProvider, providePlaceNameServiceProvider));
	}

	@Override
	public void inject(DayViewHeaderCommonFragment dayViewHeaderCommonFragment) {
		injectDayViewHeaderCommonFragment(dayViewHeaderCommonFragment);
	}

	/**
	 * Returns the same instance it received. Fields declared on GoFragmentBase are set first and
	 * the fragment's own fields after. A parent getter that returns null stops injection with a
	 * NullPointerException carrying the message below, and the fields set before it stay in place.
	 */
	private DayViewHeaderCommonFragment injectDayViewHeaderCommonFragment(DayViewHeaderCommonFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getLocalizationManager(),
						"Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getInstrumentationEventBus(),
						"Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getNavigationAnalyticsManager(),
						"Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectRtlManager(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
		// The first inject triggers presenter construction here, which in turn runs the handler
		// factory and the parent getters that its adapters wrap.
		DayViewHeaderCommonFragment_MembersInjector.injectPresenter(instance, provideSearchHeaderPresenterProvider.get());
		DayViewHeaderCommonFragment_MembersInjector.injectShowHideBehaviour(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getShowHideBehaviour(),
						"Cannot return null from a non-@Nullable component method"));
		// Read straight from the parent rather than through getAcgConfigurationRepositoryProvider,
		// which wraps the same getter.
		DayViewHeaderCommonFragment_MembersInjector.injectAcgConfigurationRepository(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getAcgConfigurationRepository(),
						"Cannot return null from a non-@Nullable component method"));
		DayViewHeaderCommonFragment_MembersInjector.injectExploreFunnelNavigator(
				instance,
				Preconditions.checkNotNull(dayViewComponent.getExploreFunnelNavigator(),
						"Cannot return null from a non-@Nullable component method"));
		DayViewHeaderCommonFragment_MembersInjector.injectPlaceNameTranslatorGateway(instance,
				providePlaceNameTranslatorGatewayProvider.get());
		return instance;
	}

	/**
	 * Collects the two required inputs. Each setter may be called more than once, and the last
	 * value wins.
	 */
	public static final class Builder {
		private DayViewHeaderCommonModule dayViewHeaderCommonModule;

		private DayViewComponent dayViewComponent;

		private Builder() {
		}

		public DayViewHeaderCommonFragment.DayViewHeaderCommonFragmentComponent build() {
			// Both checks run before construction, so a missing input fails here with an
			// IllegalStateException naming the missing type instead of failing later during
			// inject.
			if (dayViewHeaderCommonModule == null) {
				throw new IllegalStateException(DayViewHeaderCommonModule.class.getCanonicalName() + " must be set");
			}
			if (dayViewComponent == null) {
				throw new IllegalStateException(DayViewComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerDayViewHeaderCommonFragment_DayViewHeaderCommonFragmentComponent(this);
		}

		public Builder dayViewHeaderCommonModule(DayViewHeaderCommonModule dayViewHeaderCommonModule) {
			// Rejects null at once with a NullPointerException, so build's checks only catch a
			// setter that was never called.
			this.dayViewHeaderCommonModule = Preconditions.checkNotNull(dayViewHeaderCommonModule);
			return this;
		}

		public Builder dayViewComponent(DayViewComponent dayViewComponent) {
			this.dayViewComponent = Preconditions.checkNotNull(dayViewComponent);
			return this;
		}
	}

	/**
	 * Defers the lookup to get time, so the parent is asked only when a consumer asks this adapter
	 * for the value.
	 */
	private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
		private final DayViewComponent dayViewComponent;

		LocalizationManagerProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public LocalizationManager get() {
			return Preconditions.checkNotNull(dayViewComponent.getLocalizationManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class PassengerConfigurationProviderProvider implements Provider<PassengerConfigurationProvider> {
		private final DayViewComponent dayViewComponent;

		PassengerConfigurationProviderProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public PassengerConfigurationProvider get() {
			return Preconditions.checkNotNull(dayViewComponent.getPassengerConfigurationProvider(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Supplies the string storage, which in this component is consumed only by the
	 * initial-search-config handler factory.
	 */
	private static class DayViewSearchConfigStringStorageProvider implements Provider<Storage<java.lang.String>> {
		private final DayViewComponent dayViewComponent;

		DayViewSearchConfigStringStorageProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public Storage<java.lang.String> get() {
			return Preconditions.checkNotNull(dayViewComponent.getDayViewSearchConfigStringStorage(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class SearchConfigConverterFromSdkToStoredProvider implements Provider<SearchConfigConverterFromSdkToStored> {
		private final DayViewComponent dayViewComponent;

		SearchConfigConverterFromSdkToStoredProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public SearchConfigConverterFromSdkToStored get() {
			return Preconditions.checkNotNull(dayViewComponent.getSearchConfigConverterFromSdkToStored(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class SearchConfigConverterFromStoredToSdkProvider implements Provider<SearchConfigConverterFromStoredToSdk> {
		private final DayViewComponent dayViewComponent;

		SearchConfigConverterFromStoredToSdkProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public SearchConfigConverterFromStoredToSdk get() {
			return Preconditions.checkNotNull(dayViewComponent.getSearchConfigConverterFromStoredToSdk(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class GoCalendarProvider implements Provider<GoCalendar> {
		private final DayViewComponent dayViewComponent;

		GoCalendarProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public GoCalendar get() {
			return Preconditions.checkNotNull(dayViewComponent.getGoCalendar(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ACGConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
		private final DayViewComponent dayViewComponent;

		ACGConfigurationRepositoryProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public ACGConfigurationRepository get() {
			return Preconditions.checkNotNull(dayViewComponent.getAcgConfigurationRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class IdentifyFirstVerticalHandlerProvider implements Provider<IdentifyFirstVerticalHandler> {
		private final DayViewComponent dayViewComponent;

		IdentifyFirstVerticalHandlerProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public IdentifyFirstVerticalHandler get() {
			return Preconditions.checkNotNull(dayViewComponent.getIdentifyFirstVerticalHandler(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps the parent's provideGeoHandler method, the one adapter here whose parent method is
	 * named provide rather than get. It feeds the place-name service factory.
	 */
	private static class GeoLookupDataHandlerProvider implements Provider<GeoLookupDataHandler> {
		private final DayViewComponent dayViewComponent;

		GeoLookupDataHandlerProvider(DayViewComponent dayViewComponent) {
			this.dayViewComponent = dayViewComponent;
		}

		@Override
		public GeoLookupDataHandler get() {
			return Preconditions.checkNotNull(dayViewComponent.provideGeoHandler(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
