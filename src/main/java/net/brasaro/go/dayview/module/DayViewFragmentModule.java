/*
 * Dagger module that supplies the objects a day-view screen presenter is built from, seeded with a
 * SearchConfig, an optional SortFilterViewModel and a showcase flag passed to its constructor. The
 * presenter provider takes the results converter, the timetable converter and two
 * SharedPreferences-backed boolean storages from the other providers here. The converter's ad
 * positions and warning flag are read from remote configuration each time it is provided. The two
 * Storage<Boolean> bindings are told apart only by their @Named qualifiers. No provider has a
 * scope annotation, so Dagger calls the method again for every request of its type.
 */
package net.brasaro.go.dayview.module;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.primitives.Ints;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Named;

import net.brasaro.app.presentation.ads.AdViewRepository;
import net.brasaro.go.R;
import net.brasaro.go.showcase.ShowcasePreferences;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.datahandler.general.SharedPrefsBooleanStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.advs.AdvsWidgetStateRegistry;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.DayViewPresenter;
import net.brasaro.go.dayview.presenter.DayViewScreenPresenterImpl;
import net.brasaro.go.dayview.util.CubanWarningVisibilityUtil;
import net.brasaro.go.dayview.util.DayviewResultsConverter;
import net.brasaro.go.dayview.util.WidgetMerger;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.analytics.helper.TimetableWidgetAnalyticsHelper;
import net.brasaro.go.platform.flights.analytics.helper.TimetableWidgetAnalyticsHelperImpl;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.converter.timetable.TimetableWidgetConverter;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.onboarding.DayViewPriceAlertOnboardingUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.subjects.BehaviorSubject;

@Module
public class DayViewFragmentModule {

    /**
     * Held for the module's lifetime and handed out unchanged, both by
     * provideDayViewActivityParameters and directly to the onboarding util.
     */
    private SearchConfig parameters;
    /**
     * Read only when DayViewPriceAlertOnboardingUtil is built.
     */
    private boolean showPriceAlertShowcase;

    private final
    @Nullable
    SortFilterViewModel sortFilterMediator;

    public DayViewFragmentModule(@NonNull SearchConfig parameters, @Nullable SortFilterViewModel sortFilterMediator, boolean showPriceAlertShowcase) {
        this.parameters = parameters;
        this.sortFilterMediator = sortFilterMediator;
        this.showPriceAlertShowcase = showPriceAlertShowcase;
    }

    /**
     * Dagger must resolve every parameter here, including those not passed on to the presenter, so
     * each needs a binding in the graph or the component fails to compile. SearchConfig and
     * SortFilterViewModel resolve to this module's own providers.
     */
    @Provides
    DayViewPresenter provideDayViewPresenter(FlightsPollingDataHandler flightsPollingDataHandler,
                                             SearchConfig searchConfig,
                                             LocalizationManager localizationManager,
                                             SortFilterViewModel sortFilterMediator,
                                             RecentSearchesDataHandler recentSearchesDataHandler,
                                             FlightsServiceConfig flightsServiceConfig,
                                             PassengerConfigurationProvider passengerConfigurationProvider,
                                             PriceAlertsDataHandler priceAlertsDataHandler,
                                             WatchedFlightsDataHandler watchedFlightsDataHandler,
                                             TravellerIdentityHandler travellerIdentityHandler,
                                             Context context,
                                             DayViewPriceAlertOnboardingUtil dayViewPriceAlertOnboardingUtil,
                                             WatchedFlightMatcher watchedFlightMatcher,
                                             FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
                                             ItineraryUtil itineraryUtil,
                                             PriceTracker priceTracker,
                                             AppsFlyerHelper appsFlyerHelper,
                                             Watchdog watchdog,
                                             @Named("isTimetableShownBooleanStorage") Storage<Boolean> isTimetableShownBooleanStorage,
                                             TimetableWidgetAnalyticsHelper timetableWidgetAnalyticsHelper,
                                             TimetableWidgetConverter timetableWidgetConverter,
                                             TimetableSelectionConfigProvider timetableSelectionConfigProvider,
                                             BehaviorSubject<Integer> applyLabelAlphaBehaviorSubject,
                                             @Named("isCubanWarningShownBooleanStorage") Storage<Boolean> isCubanWarningShownBooleanStorage,
                                             PriceAlertFiltersFactory priceAlertFiltersFactory,
                                             DayviewResultsConverter dayviewResultsConverter) {


        // The presenter takes the subset of these it works with. The two Storage<Boolean>
        // arguments share a type, so swapping them would still compile.
        return new DayViewScreenPresenterImpl(flightsPollingDataHandler,
                searchConfig,
                sortFilterMediator,
                priceAlertsDataHandler,
                travellerIdentityHandler,
                watchdog,
                timetableWidgetConverter,
                isTimetableShownBooleanStorage,
                isCubanWarningShownBooleanStorage,
                priceAlertFiltersFactory,
                dayviewResultsConverter);
    }

    /**
     * Builds a new converter on each request from remote configuration read at that moment, so a
     * changed flag affects converters provided afterwards.
     */
    @Provides
    DayviewResultsConverter provideDayviewResultsConverter(PassengerConfigurationProvider passengerConfigurationProvider,
                                                           @Named("isCubanWarningShownBooleanStorage") Storage<Boolean> isCubanWarningShownBooleanStorage,
                                                           LocalizationManager localizationManager,
                                                           ACGConfigurationRepository configurationRepository,
                                                           AdConfiguration configuration,
                                                           AdvsWidgetStateRegistry advsWidgetStateRegistry) {

        // Assigned exactly once on either branch, which keeps it final.
        final List<Integer> positions;

        if (configurationRepository.getBoolean(R.string.ads_enabled)) {
            // Example: with ads on and getAdPositions() returning {3, 10}, the list is [3, 10];
            // Guava's Ints.asList wraps the array as a fixed-size list backed by it.
            positions = Ints.asList(configuration.getAdPositions());
        } else {
            // With ads off, the converter receives an immutable empty list, so no ad positions
            // reach it.
            positions = Collections.emptyList();
        }

        // The flag goes straight to CubanWarningVisibilityUtil as its showCubanWarning argument.
        // The util also gets the named storage that the presenter receives, so both read the
        // CUBAN_WARNING_SHOWN preference key.
        boolean showCubanWarning = configurationRepository.getBoolean(R.string.config_widgetify_tame);

        // The util and merger are created here rather than bound in the graph, so no other class
        // can be injected with these instances.
        CubanWarningVisibilityUtil cubanWarningVisibilityUtil = new CubanWarningVisibilityUtil(localizationManager, isCubanWarningShownBooleanStorage, showCubanWarning);
        WidgetMerger widgetMerger = new WidgetMerger();
        return new DayviewResultsConverter(passengerConfigurationProvider, localizationManager, positions, cubanWarningVisibilityUtil, widgetMerger, advsWidgetStateRegistry);
    }

    @Provides
    TimetableWidgetConverter provideTimetableWidgetConverter(ItineraryUtil itineraryUtil) {
        // New converter per request, sharing only the injected ItineraryUtil.
        return new TimetableWidgetConverter(itineraryUtil);
    }

    @Provides
    AdvsWidgetStateRegistry provideAdvsWidgetStateRegistry() {
        // Unscoped, so the registry passed into a converter and one injected anywhere else are
        // separate instances.
        return new AdvsWidgetStateRegistry();
    }

    /**
     * Uses the parameters field directly; it is the same object that
     * provideDayViewActivityParameters returns.
     */
    @Provides
    DayViewPriceAlertOnboardingUtil provideDayViewPriceAlertOnboardingUtil(GoPlacesDatabase goPlacesDatabase,
                                                                           ImageLoadingUtil imageLoadingUtil,
                                                                           LocalizationManager localizationManager,
                                                                           RecentSearchesDataHandler recentSearchesDataHandler,
                                                                           Context context) {
        // The same key is given to ShowcasePreferences and to the util, so one edit changes it for both.
        String appCacheKey = "hint_dialog_2";
        ShowcasePreferences prefsManager = new ShowcasePreferences(context, appCacheKey);
        // showPriceAlertShowcase arrives unchanged from the module constructor, and the cache key
        // string is passed alongside the prefs built from it.
        return new DayViewPriceAlertOnboardingUtil(parameters, goPlacesDatabase, imageLoadingUtil, localizationManager, recentSearchesDataHandler, prefsManager, appCacheKey, showPriceAlertShowcase);
    }

    /**
     * This is the binding that the SearchConfig parameter of provideDayViewPresenter resolves to.
     */
    @Provides
    SearchConfig provideDayViewActivityParameters() {
        return parameters;
    }

    /**
     * The qualifier keeps this binding apart from the other Storage<Boolean>; without it, Dagger
     * would report a duplicate binding for that type.
     */
    @Provides
    @Named("isTimetableShownBooleanStorage")
    Storage<Boolean> provideTimetableShownBooleanStorage(Context context, SharedPreferencesProvider provider) {
        // Each call wraps the default SharedPreferences under the TIMETABLE_SHOWN key, so separate
        // storage objects still address one stored entry.
        return new SharedPrefsBooleanStorage(provider.getDefaultSharedPreference(context), "TIMETABLE_SHOWN");
    }

    @Provides
    @Named("isCubanWarningShownBooleanStorage")
    Storage<Boolean> provideCubanWarningShownBooleanStorage(Context context, SharedPreferencesProvider provider) {
        // Uses the same default preferences as the timetable flag under its own key, and is
        // injected into both the presenter and the results converter provider.
        return new SharedPrefsBooleanStorage(provider.getDefaultSharedPreference(context), "CUBAN_WARNING_SHOWN");
    }

    @Provides
    TimetableWidgetAnalyticsHelper provideTimetableWidgetAnalyticsHelper() {
        // Bound to the interface, so injectors depend only on TimetableWidgetAnalyticsHelper.
        return new TimetableWidgetAnalyticsHelperImpl();
    }

    @Provides
    AdViewRepository provideAdRepository() {
        // Each request gets a repository starting from its own empty list, so nothing added
        // through one instance shows up in another.
        return new AdViewRepository(new ArrayList<>());
    }

    @Provides
    SortFilterViewModel provideSortFilterMediator() {
        // Returned without a null check, so the nullability rule on the field applies here.
        return sortFilterMediator;
    }

}
