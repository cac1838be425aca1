/*
 * Carries the id of one app widget and builds that widget's configurator presenter from injected
 * collaborators plus a timeout read from Android resources. It also exposes a
 * RecentPlacesDataHandler binding that hands back the handler it receives. The two methods do not
 * call each other: the presenter takes its origin reader as a parameter, so whatever binding
 * supplies that parameter decides which handler the presenter sees.
 */
package net.brasaro.go.module.widget;

import android.content.Context;

import net.brasaro.go.R;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.presenter.widget.WidgetConfiguratorPresenter;
import net.brasaro.go.presenter.widget.WidgetConfiguratorPresenterImpl;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class WidgetConfiguratorFragmentModule {

    /**
     * Set once in the constructor and passed into every presenter this module builds, so all
     * presenters from one module instance share the same widget id.
     */
    private int appWidgetId;

    public WidgetConfiguratorFragmentModule(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    WidgetConfiguratorPresenter provideWidgetConfiguratorPresenter(Context context,
                                                                   LocalizationManager localizationManager,
                                                                   WidgetDataManager widgetDataManager,
                                                                   RecentPlacesDataHandler lastOriginReader,
                                                                   RecentSearchesDataHandler recentSearchesDataHandler,
                                                                   WidgetDataHandler widgetDataHandler,
                                                                   SchedulerProvider schedulerProvider) {

        // getInteger returns an int that is widened to long, so a resource value of 5000 becomes
        // 5000L. A missing resource throws Resources.NotFoundException before any presenter is
        // created.
        long intervalMs = context.getResources().getInteger(R.integer.widget_data_timeout_ms);

        // Argument order must match the WidgetConfiguratorPresenterImpl constructor;
        // lastOriginReader goes in as the fourth argument and intervalMs as the last.
        return new WidgetConfiguratorPresenterImpl(appWidgetId, localizationManager, widgetDataManager, lastOriginReader, recentSearchesDataHandler, widgetDataHandler, schedulerProvider, intervalMs);
    }


    /**
     * The origin reader is the recent places handler injected for the widget screen.
     */
    RecentPlacesDataHandler provideLastOriginReader(FlightsClient flightsClient,
                                             RecentPlacesDataHandler recentPlacesDataHandler,
                                             LocationProvider locationProvider,
                                             GoPlacesDatabase placesDatabase,
                                             GeoLookupDataHandler geoLookupDataHandler,
                                             PlaceUtil placeUtil) {

        // The last origin is the recent places handler's, falling back to the selected market.
        return recentPlacesDataHandler;
    }

}
