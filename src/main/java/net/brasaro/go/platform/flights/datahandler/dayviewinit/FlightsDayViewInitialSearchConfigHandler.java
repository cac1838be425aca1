/*
 * Keeps the flights day view's starting search configuration as JSON in a string storage and
 * restores it later, falling back to a default. Saving runs SearchConfig through its contract form
 * and the SDK-to-stored converter, then a pretty-printing JSON mapper. Loading reverses that chain
 * with the stored-to-SDK converter. The constructor wraps the shell Storage in the base class's
 * own Storage interface, so the inherited storage field reaches the same underlying value. A
 * loaded config is kept only if its places and dates pass the null checks below; otherwise an
 * error event is logged and the default is built.
 */
package net.brasaro.go.platform.flights.datahandler.dayviewinit;

import java.io.IOException;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.JsonUtil;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.go.platform.datahandler.dayviewinit.DayViewInitialSearchConfigHandler;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.go.platform.flights.util.SearchConfigFactory;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

public class FlightsDayViewInitialSearchConfigHandler extends DayViewInitialSearchConfigHandler<SearchConfig> {
    private SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored;
    private SearchConfigConverterFromStoredToSdk searchConfigConverterFromStoredToSdk;
    private final SearchConfigFactory searchConfigFactory;
    private final GoCalendar calendar;

    public FlightsDayViewInitialSearchConfigHandler(Storage<String> storage,
                                                    SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
                                                    SearchConfigConverterFromStoredToSdk searchConfigConverterFromStoredToSdk,
                                                    GoCalendar calendar) {
        // The base keeps a go.datahandler Storage; the shell storage handed in stands behind it.
        super(new net.brasaro.go.datahandler.general.Storage<String>() {
            @Override public String load() { return storage.get(); }
            @Override public String load(String defaultValue) { return storage.getOrDefault(defaultValue); }
            @Override public void save(String value) { storage.set(value); }
            @Override public void delete() { storage.delete(); }
        });
        this.searchConfigConverterFromSdkToStored = searchConfigConverterFromSdkToStored;
        this.searchConfigConverterFromStoredToSdk = searchConfigConverterFromStoredToSdk;
        // The factory is created here rather than passed in, so the default config depends only on
        // the calendar given to the constructor.
        searchConfigFactory = new SearchConfigFactory();
        this.calendar = calendar;
    }

    @Override
    public void saveSearchConfig(SearchConfig config) throws Exception {
        // The config goes first to its contract form and then to the stored pojo; the JSON written
        // is of the stored type, which is exactly what loadFromCache reads back.
        GoStoredSearchConfig searchConfigStorage = searchConfigConverterFromSdkToStored.invoke(SearchConfigContractConverter.toContract(config));
        String content = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().writeValueAsString(searchConfigStorage);
        // A serialisation failure propagates to the caller through the declared Exception before
        // this line, so nothing is saved in that case.
        storage.save(content);
    }

    @Override
    protected Class<SearchConfig> handledClass() {
        return SearchConfig.class;
    }

    @Override
    protected SearchConfig createDefaultConfig() {
        // Built fresh on every call from the injected calendar.
        return searchConfigFactory.newInstanceForPlacelessDayViewWithWebDefaultDate(calendar);
    }

    @Override
    protected SearchConfig loadFromCache() {
        // Both locals start null so that a parse failure falls through to the validity check,
        // which rejects null.
        String prevConfigJson = null;
        SearchConfig previousConfig = null;
        try {
            prevConfigJson = storage.load();
            // Nothing stored yet: the default is returned directly, without logging any error
            // event.
            if (prevConfigJson == null) {
                return createDefaultConfig();
            }

            GoStoredSearchConfig searchConfigStorage = JsonUtil.defaultMapper().readValue(prevConfigJson, GoStoredSearchConfig.class);

            previousConfig = SearchConfigContractConverter.fromContract(searchConfigConverterFromStoredToSdk.invoke(searchConfigStorage));

        } catch (IOException e) {
            // After a parse failure previousConfig is still null, so the check below also fails
            // and a second event, "Invalid search config", is logged before the default is
            // returned.
            sendErrorEvent("Cannot parse config");
        }

        // The value returned is either a config that passes isSearchConfigValid or a newly built
        // default.
        if (isSearchConfigValid(previousConfig)) {
            return previousConfig;
        } else {
            sendErrorEvent("Invalid search config");
            return createDefaultConfig();
        }
    }

    /**
     * Logs at low severity with an IllegalStateException carrying the same description, tagged
     * with this class's name as the error source.
     */
    private void sendErrorEvent(String description) {
        ErrorEvent.create(new IllegalStateException(description), CoreErrorType.GeneralError, "FlightsDayViewInitialSearchConfigHandler")
                .withDescription(description)
                .withSeverity(ErrorSeverity.Low)
                .log();
    }

    /**
     * Origin and destination must both be complete and the outbound date must be set. The inbound
     * date is checked only when the config is a return trip, so a one-way config with a null
     * inbound date passes.
     */
    private boolean isSearchConfigValid(SearchConfig config) {
        if (config == null) {
            return false;
        }
        if (!isPlaceValid(config.getOriginPlace())) {
            return false;
        }
        if (!isPlaceValid(config.getDestinationPlace())) {
            return false;
        }
        if (!isDateValid(config.getOutboundDate())) {
            return false;
        }
        if (config.isReturn()) {
            if (!isDateValid(config.getInboundDate())) {
                return false;
            }
        }
        return true;
    }

    private boolean isDateValid(SkyDate date) {
        return date != null && date.getDate() != null && date.getType() != null;
    }

    /**
     * Id, name, locale name and type must all be non-null; a place missing only its locale name is
     * rejected.
     */
    private boolean isPlaceValid(Place place) {
        return place != null && place.getId() != null && place.getName() != null && place.getNameLocale() != null && place.getType() != null;
    }
}
