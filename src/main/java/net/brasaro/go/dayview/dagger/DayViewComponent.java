package net.brasaro.go.dayview.dagger;

import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.util.datetime.GoCalendar;

/**
 * Everything from the flights platform component stays exposed. These three getters add objects
 * used by the day view.
 */
public interface DayViewComponent extends FlightsPlatformComponent {
    DayViewConfiguration getDayViewConfiguration();
    ExchangeLoader getExchangeLoader();
    AdConfiguration getAdConfiguration();

    /** The stored day view search config, for the older header's initial search config handler. */
    Storage<String> getDayViewSearchConfigStringStorage();

    GoCalendar getGoCalendar();
}
