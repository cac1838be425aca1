/*
 * Declares the objects the day view feature can obtain from its dependency graph, and extends the
 * flights platform component so that component's provisions are reachable too. Every method is a
 * no-argument getter that exposes a bound object, such as configuration, storage, the calendar,
 * schedulers, sort and filter helpers or shared preferences. Callers ask the component for these
 * objects instead of constructing them.
 */
package net.brasaro.go.dayview.dagger;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.DayViewItineraryProcessor;
import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder;
import net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider;
import net.brasaro.go.dayview.util.injection.StatefulItineraryMapper;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.datetime.GoCalendar;

public interface DayViewComponent extends FlightsPlatformComponent {
    DayViewConfiguration getDayViewConfiguration();
    ExchangeLoader getExchangeLoader();
    AdConfiguration getAdConfiguration();

    /** The stored day view search config, for the older header's initial search config handler. */
    Storage<String> getDayViewSearchConfigStringStorage();

    GoCalendar getGoCalendar();

    DeeplinkNavigationIdHolder getDeeplinkNavigationIdHolder();

    /**
     * Despite the provide prefix, this is a plain provision method like the others and only
     * exposes an object from the graph.
     */
    PriceAlertFiltersFactory providePriceAlertFiltersFactory();

    // What the older sort pipeline (DayViewActivityModule) builds its mediator and initial
    // configuration from.
    DayViewItineraryProcessor getDayViewItineraryProcessor();

    StatefulItineraryMapper getStatefulItineraryMapper();

    SortOptionsProvider getSortOptionsProvider();

    PersistentFiltersHolder getPersistentFiltersHolder();

    DayViewACGConfigurationRepository getDayViewACGConfigurationRepository();

    /**
     * Gives day view code access to the Rx schedulers, so threading choices come from the graph
     * and not from direct scheduler calls.
     */
    SchedulerProvider getSchedulers();

    SharedPreferencesProvider getSharedPrefsProvider();
}
