package net.brasaro.go.dagger;
import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCarHireDayViewPresenterFactory;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireCalendarFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewCalendarFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewCalendarFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewHeaderFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewHeaderFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewListFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewListFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireFilterFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireFilterFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog.CalendarHourPicker;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog.CalendarHourPicker_MembersInjector;
import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell_MembersInjector;
import net.brasaro.go.attachment.userinterface.view.base.BaseView_MembersInjector;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment_MembersInjector;
import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;
import net.brasaro.go.attachments.carhire.quote.userinterface.fragment.CarHireQuoteListFragment;
import net.brasaro.go.attachments.carhire.quote.userinterface.fragment.CarHireQuoteListFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper_MembersInjector;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsDayViewListFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsDayViewListFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsSortFilterFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsSortFilterFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelResultCell;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelResultCell_MembersInjector;
import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.platform.analytics.helper.AppsFlyerHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;

// Private helpers that inject dependencies into fragments, views and dialogs.
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Every Provider and module field below must be assigned before any inject method runs. An
	 * unassigned Provider throws NullPointerException at its get() call. Each get() is called once
	 * per injected field per instance, so whether fields share one object depends only on how that
	 * Provider is bound.
	 */
	private Provider<NavigationAnalyticsManager> provideNavigationAnalyticsManagerProvider;
	private Provider<SaaSquatchReferralManager> provideSaasquatchReferralManagerProvider;
	private Provider<HotelsServiceConfig> provideHotelsServiceConfigProvider;
	private Provider<RtlManager> provideRtlProvider;
	private Provider<CustomTabsHandler> provideCustomTabsHandlerProvider;
	private Provider<AppsFlyerHelper> provideAppsFlyerHelperProvider;
	private CarHireDayViewModule carHireDayViewModule;
	private Provider<CarHireDayViewAnalyticsHelper> provideCarHireDayViewAnalyticsHelperProvider;
	private Provider<NavigationHelper> provideDeeplinkNavigationHelperProvider;
	private Provider<DeeplinkPageValidator> provideDeeplinkPageValidatorProvider;
	private Provider<CarHireQuotePageAnalyticsHelper> provideCarHireQuotePageAnalyticsHelperProvider;
	private Provider<HotelsDayViewDeeplinkGenerator> provideHotelsDayViewDeeplinkGeneratorProvider;
	private Provider<HotelsDayViewPageAnalyticsHelper> provideHotelsDayViewAnalyticsHelperProvider;
	private Provider<HotelsParamsMapper> provideHotelsMapParamsConverterProvider;
	private Provider<CarHirePollingDataHandler> provideCarHirePollingDataHandlerProvider;
	private Provider<CarHirePushCampaignAnalyticsHandler> provideCarHirePushCampaignAnalyticsHandlerProvider;
	private Provider<CarHireSessionManager> provideCarHireSessionManagerProvider;
	/**
	 * The Context, the localization manager, the comma provider and the ACG configuration
	 * repository come from this component through getter calls, not through Provider fields.
	 */
	private ConfigComponent configComponent;

	private Provider<InstrumentationEventBus> instrumentationEventBusProvider;

	private Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider;

	private Provider<GeneralAutosuggestClient> provideGeneralAutosuggestClientProvider;
	private Provider<IdentifyFirstVerticalHandler> provideIdentifyFirstVerticalHandlerProvider;

	/**
	 * Members are filled from the base class down: GoFragmentBase first, then HotelsBaseFragment,
	 * then the fragment's own fields. New fields for this fragment go after the base calls so that
	 * this order is kept. The method returns the instance it was given.
	 */
	private HotelsDayViewListFragment injectHotelsDayViewListFragment(HotelsDayViewListFragment instance) {
		// The ConfigComponent getters are declared non-@Nullable, so each result is checked before
		// it is handed over. A null fails here with a NullPointerException carrying this message,
		// rather than later inside the fragment. The getter is called again for every field and
		// every injection, and no value is kept in this class.
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		// The hotels day-view members follow the two base levels. Each value is fetched from its
		// Provider at this call, not when the fragment later uses it.
		HotelsDayViewListFragment_MembersInjector.injectHotelsDayViewPageAnalyticsHelper(instance, this.provideHotelsDayViewAnalyticsHelperProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectConfig(instance, this.provideHotelsServiceConfigProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectHotelsParamsMapper(instance, this.provideHotelsMapParamsConverterProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectDeeplinkPageValidator(instance, this.provideDeeplinkPageValidatorProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectHotelsDayViewDeeplinkGenerator(instance, this.provideHotelsDayViewDeeplinkGeneratorProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectNavigationHelper(instance, this.provideDeeplinkNavigationHelperProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectAcgConfigurationRepository(instance, checkNotNull(configComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
		// This uses the same handler Provider as the car hire header fragment.
		HotelsDayViewListFragment_MembersInjector.injectIdentifyFirstVerticalHandler(instance, provideIdentifyFirstVerticalHandlerProvider.get());
		return instance;
	}

	/**
	 * This is a dialog fragment, so GoDialogFragmentBase supplies localization, navigation
	 * analytics and RTL. Unlike GoFragmentBase, it takes no InstrumentationEventBus.
	 */
	private HotelsSortFilterFragment injectHotelsSortFilterFragment(HotelsSortFilterFragment instance) {
		GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		HotelsSortFilterFragment_MembersInjector.injectCommaProvider(instance, checkNotNull(configComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * This is a view cell, not a fragment. BaseView takes the localization manager and
	 * BaseContentCell the application context, and then the cell receives the same day-view
	 * analytics helper Provider as the hotels list fragment.
	 */
	private HotelResultCell injectHotelResultCell(HotelResultCell instance) {
		BaseView_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		BaseContentCell_MembersInjector.injectBaseContentCellApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		HotelResultCell_MembersInjector.injectHotelsDayViewPageAnalyticsHelper(instance, this.provideHotelsDayViewAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * This is a dialog fragment: the base dialog members come first, then the autosuggest client
	 * from its Provider.
	 */
	private AutoSuggestFragment injectAutoSuggestFragment(AutoSuggestFragment instance) {
		GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		AutoSuggestFragment_MembersInjector.injectGeneralAutosuggestClient(instance, provideGeneralAutosuggestClientProvider.get());
		return instance;
	}

	/**
	 * GoFragmentBase and HotelsBaseFragment are filled first, then the header's comma provider,
	 * which is taken from the config component and null-checked.
	 */
	private HotelHotelDetailsHeaderFragment injectHotelHotelDetailsHeaderFragment(HotelHotelDetailsHeaderFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		HotelHotelDetailsHeaderFragment_MembersInjector.injectCommaProvider(instance, checkNotNull(configComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * UUIDHelper only needs the Context, so no Provider field is read.
	 */
	private UUIDHelper injectUUIDHelper(UUIDHelper instance) {
		UUIDHelper_MembersInjector.injectContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * The same two base levels come first, then the details page analytics helper.
	 */
	private HotelHotelDetailsDescriptionFragment injectHotelHotelDetailsDescriptionFragment(HotelHotelDetailsDescriptionFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		HotelHotelDetailsDescriptionFragment_MembersInjector.injectDetailsPageAnalyticsHelper(instance, this.detailsPageAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * The order is GoFragmentBase, then CarHireErrorHandlingBaseFragment, then this fragment's
	 * session manager, presenter and comma provider.
	 */
	private CarHireDayViewListFragment injectCarHireDayViewListFragment(CarHireDayViewListFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		// CarHireErrorHandlingBaseFragment's field is filled from getLocalizationManager() through
		// a second call, which is null-checked on its own like the base-class one.
		CarHireErrorHandlingBaseFragment_MembersInjector.injectFakeLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		CarHireDayViewListFragment_MembersInjector.injectCarHireSessionManager(instance, this.provideCarHireSessionManagerProvider.get());
		// The presenter has no Provider field. The module's provide method is called on every
		// injection of this fragment, and nothing in this class keeps its result, so two fragments
		// never share a presenter through this code.
		CarHireDayViewListFragment_MembersInjector.injectCarHireDayViewPresenter(instance, CarHireDayViewModule_ProvideCarHireDayViewPresenterFactory.proxyProvideCarHireDayViewPresenter(carHireDayViewModule));
		CarHireDayViewListFragment_MembersInjector.injectCommaProvider(instance, checkNotNull(configComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * The header fragment has no CarHireErrorHandlingBaseFragment level, so after the
	 * GoFragmentBase members it only takes the day-view analytics helper and the first-vertical
	 * handler.
	 */
	private CarHireDayViewHeaderFragment injectCarHireDayViewHeaderFragment(CarHireDayViewHeaderFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireDayViewHeaderFragment_MembersInjector.injectCarHireDayViewAnalyticsHelper(instance, this.provideCarHireDayViewAnalyticsHelperProvider.get());
		CarHireDayViewHeaderFragment_MembersInjector.injectIdentifyFirstVerticalHandler(instance, this.provideIdentifyFirstVerticalHandlerProvider.get());
		return instance;
	}

	/**
	 * Members are filled in three levels: GoDialogFragmentBase, CarHireCalendarFragment, then this
	 * calendar fragment's analytics helper.
	 */
	private CarHireDayViewCalendarFragment injectCarHireDayViewCalendarFragment(CarHireDayViewCalendarFragment instance) {
		GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		// CarHireCalendarFragment declares its own localization and RTL fields in addition to
		// those of GoDialogFragmentBase, so both levels are filled. Each field gets its own getter
		// or get() call.
		CarHireCalendarFragment_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		CarHireCalendarFragment_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireDayViewCalendarFragment_MembersInjector.injectCarHireDayViewAnalyticsHelper(instance, this.provideCarHireDayViewAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * The hour picker is a dialog fragment and shares the car hire day-view analytics helper
	 * Provider with the calendar and header fragments.
	 */
	private CalendarHourPicker injectCalendarHourPicker(CalendarHourPicker instance) {
		GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CalendarHourPicker_MembersInjector.injectCarHireDayViewAnalyticsHelper(instance, this.provideCarHireDayViewAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * The filter fragment takes the session manager from the same Provider as the car hire list
	 * and quote fragments.
	 */
	private CarHireFilterFragment injectCarHireFilterFragment(CarHireFilterFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireFilterFragment_MembersInjector.injectCarHireSessionManager(instance, this.provideCarHireSessionManagerProvider.get());
		return instance;
	}

	/**
	 * The quote list takes the widest set of dependencies in this class: polling, quote analytics,
	 * custom tabs, session, AppsFlyer, referral and push campaign. All of them come from Provider
	 * fields and are fetched with get() on each injection.
	 */
	private CarHireQuoteListFragment injectCarHireQuoteListFragment(CarHireQuoteListFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireErrorHandlingBaseFragment_MembersInjector.injectFakeLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		CarHireQuoteListFragment_MembersInjector.injectCarHirePollingDataHandler(instance, this.provideCarHirePollingDataHandlerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCarHireQuotePageAnalyticsHelper(instance, this.provideCarHireQuotePageAnalyticsHelperProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCustomTabsHandler(instance, this.provideCustomTabsHandlerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCarHireSessionManager(instance, this.provideCarHireSessionManagerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectAppsFlyerHelper(instance, this.provideAppsFlyerHelperProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectSaaSquatchReferralManager(instance, this.provideSaasquatchReferralManagerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCarHirePushCampaignAnalyticsHandler(instance, this.provideCarHirePushCampaignAnalyticsHandlerProvider.get());
		return instance;
	}

}
