/*
 * Supplies the calendar screen's dependencies from one CalendarOptions: a border controller, the
 * newer SearchCalendarPresenter and the older CalendarPresenterImpl for CalendarFragment. It also
 * supplies the browse client from FlightsClient, a flexible date service and a private
 * SharedPreferences file. Both presenters get the same calendarOptions and a
 * CalendarBorderController, but they take different RtlManager types (localization.rtl and
 * core.localization). Of the two presenters, only the older one uses the browse client, date
 * service, preferences, places database and price tracker.
 */
package net.brasaro.go.platform.flights.module.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.fragment.search.CalendarFragment;
import net.brasaro.go.platform.flights.presenter.search.CalendarPresenter;
import net.brasaro.go.platform.flights.presenter.search.CalendarPresenterImpl;
import net.brasaro.go.platform.flights.presenter.search.CalendarScreenPresenter;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.flights.presenter.search.SearchCalendarPresenter;
import net.brasaro.go.platform.flights.presenter.search.controller.CalendarBorderController;
import net.brasaro.go.platform.flights.util.flexibledate.FlexibleDateService;
import net.brasaro.go.platform.flights.util.flexibledate.FlexibleDateServiceImpl;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;

public class CalendarModule {

    /**
     * Used as the name of the SharedPreferences file, not as a key inside it, so every call opens
     * the same file.
     */
    private final static String KEY_HINT_DIALOG = "hint_dialog_pref";
    /**
     * Passed unchanged to both presenters, so both follow the same options for one module
     * instance.
     */
    private final CalendarOptions calendarOptions;

    public CalendarModule(CalendarOptions calendarOptions) {
        this.calendarOptions = calendarOptions;
    }

    CalendarBorderController provideCalendarBorderController() {
        // Each call returns a new controller. Whether a presenter shares its controller with
        // anything else depends on how this binding is scoped where it is injected.
        return new CalendarBorderController();
    }

    /**
     * The RtlManager here is the localization.rtl type; the older presenter below takes
     * net.brasaro.go.core.localization.RtlManager.
     */
    CalendarPresenter provideCalendarPresenter(
            AnalyticsDispatcher analyticsDispatcher,
            DateSelectionStorage storage,
            CalendarBorderController calendarBorderController,
            RtlManager rtlManager,
            StringResources stringResources,
            DateTimeFormatter dateTimeFormatter,
            CurrencyFormatter currencyFormatter,
            ResourceLocaleProvider resourceLocaleProvider) {

        // The arguments are passed in the SearchCalendarPresenter constructor's order, with
        // calendarOptions second, between the analytics dispatcher and the storage.
        return new SearchCalendarPresenter(
                analyticsDispatcher,
                this.calendarOptions,
                storage,
                calendarBorderController,
                rtlManager,
                stringResources,
                dateTimeFormatter,
                currencyFormatter,
                resourceLocaleProvider);
    }

    /**
     * The older calendar screen's presenter (CalendarFragment of fragment/search), posting its browse
     * results on the main thread.
     */
    public CalendarScreenPresenter<CalendarFragment> provideCalendarScreenPresenter(BrowseClient browseClient, net.brasaro.shell.localization.manager.LocalizationManager localizationManager,
            DateSelectionStorage storage, GoPlacesDatabase placesDatabase, CalendarBorderController calendarBorderController, FlexibleDateService dateService,
            SharedPreferences sharedPreferences, PriceTracker priceTracker, net.brasaro.go.core.localization.RtlManager rtlManager) {
        // Each call creates a new presenter and a new main-looper Handler, which is passed tenth,
        // just before the RtlManager.
        return new CalendarPresenterImpl(calendarOptions, browseClient, localizationManager, storage, placesDatabase, calendarBorderController,
                dateService, sharedPreferences, priceTracker, new Handler(Looper.getMainLooper()), rtlManager);
    }

    BrowseClient provideBrowseClient(FlightsClient flightsClient) {
        // Returns the browse client that FlightsClient holds, so the older presenter takes this
        // client rather than the whole FlightsClient.
        return flightsClient.getBrowseClient();
    }

    FlexibleDateService provideDateService() {
        // A new FlexibleDateServiceImpl on each call, built without arguments.
        return new FlexibleDateServiceImpl();
    }

    SharedPreferences provideShredPref(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; the Context must be one that can
        // open application preferences.
        return context.getSharedPreferences(KEY_HINT_DIALOG, Context.MODE_PRIVATE);
    }
}
