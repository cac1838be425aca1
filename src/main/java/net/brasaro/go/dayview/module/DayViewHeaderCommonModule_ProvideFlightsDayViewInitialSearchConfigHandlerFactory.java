/*
 * Binds FlightsDayViewInitialSearchConfigHandler for Dagger by delegating to
 * DayViewHeaderCommonModule.provideFlightsDayViewInitialSearchConfigHandler. It keeps the module
 * and four Providers: a String Storage, converters from SDK to stored form and back, and a
 * GoCalendar. On each get() it resolves all four, calls the module method and refuses a null
 * result. The module method constructs a new handler every time and nothing here caches, so two
 * get() calls give two distinct handlers. Those handlers may still share whatever instances the
 * Providers return.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.dayviewinit.FlightsDayViewInitialSearchConfigHandler;

public final class DayViewHeaderCommonModule_ProvideFlightsDayViewInitialSearchConfigHandlerFactory implements Factory<FlightsDayViewInitialSearchConfigHandler> {
    private final DayViewHeaderCommonModule module;

    /**
     * Provides the shell sharedpref Storage<String> that the handler is constructed with.
     */
    private final Provider<Storage<String>> searchConfigStringStorageProvider;

    private final Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider;

    private final Provider<SearchConfigConverterFromStoredToSdk> searchConfigConverterFromStoredToSdkProvider;

    /**
     * Named calendarProvider here, but its value is forwarded as the goCalendar argument of the
     * module method.
     */
    private final Provider<GoCalendar> calendarProvider;

    public DayViewHeaderCommonModule_ProvideFlightsDayViewInitialSearchConfigHandlerFactory(DayViewHeaderCommonModule module, Provider<Storage<String>> searchConfigStringStorageProvider, Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider, Provider<SearchConfigConverterFromStoredToSdk> searchConfigConverterFromStoredToSdkProvider, Provider<GoCalendar> calendarProvider) {
        this.module = module;
        this.searchConfigStringStorageProvider = searchConfigStringStorageProvider;
        this.searchConfigConverterFromSdkToStoredProvider = searchConfigConverterFromSdkToStoredProvider;
        this.searchConfigConverterFromStoredToSdkProvider = searchConfigConverterFromStoredToSdkProvider;
        this.calendarProvider = calendarProvider;
    }

    @Override
    public FlightsDayViewInitialSearchConfigHandler get() {
        // Passes the Providers themselves rather than their values, so resolution happens inside
        // provideInstance on every call.
        return provideInstance(module, searchConfigStringStorageProvider, searchConfigConverterFromSdkToStoredProvider, searchConfigConverterFromStoredToSdkProvider, calendarProvider);
    }

    public static FlightsDayViewInitialSearchConfigHandler provideInstance(DayViewHeaderCommonModule module, Provider<Storage<String>> searchConfigStringStorageProvider, Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider, Provider<SearchConfigConverterFromStoredToSdk> searchConfigConverterFromStoredToSdkProvider, Provider<GoCalendar> calendarProvider) {
        // Arguments evaluate left to right: the storage first, then the SDK-to-stored converter,
        // the stored-to-SDK converter and the calendar. An exception from any Provider stops the
        // rest, and the module method is never reached.
        return proxyProvideFlightsDayViewInitialSearchConfigHandler(module, searchConfigStringStorageProvider.get(), searchConfigConverterFromSdkToStoredProvider.get(), searchConfigConverterFromStoredToSdkProvider.get(), calendarProvider.get());
    }

    public static DayViewHeaderCommonModule_ProvideFlightsDayViewInitialSearchConfigHandlerFactory create(DayViewHeaderCommonModule module, Provider<Storage<String>> searchConfigStringStorageProvider, Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider, Provider<SearchConfigConverterFromStoredToSdk> searchConfigConverterFromStoredToSdkProvider, Provider<GoCalendar> calendarProvider) {
        // create() resolves no Provider; values are fetched only when get() runs.
        return new DayViewHeaderCommonModule_ProvideFlightsDayViewInitialSearchConfigHandlerFactory(module, searchConfigStringStorageProvider, searchConfigConverterFromSdkToStoredProvider, searchConfigConverterFromStoredToSdkProvider, calendarProvider);
    }

    public static FlightsDayViewInitialSearchConfigHandler proxyProvideFlightsDayViewInitialSearchConfigHandler(DayViewHeaderCommonModule instance, Storage<String> searchConfigStringStorage, SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored, SearchConfigConverterFromStoredToSdk searchConfigConverterFromStoredToSdk, GoCalendar goCalendar) {
        // Can also be called directly with already-resolved values. It throws NullPointerException
        // with the given message if the module returns null.
        return Preconditions.checkNotNull(instance.provideFlightsDayViewInitialSearchConfigHandler(searchConfigStringStorage, searchConfigConverterFromSdkToStored, searchConfigConverterFromStoredToSdk, goCalendar), "Cannot return null from a non-@Nullable @Provides method");
    }
}
