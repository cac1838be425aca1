/*
 * Builds the DayViewSearchConfigCache binding. It collects storage, the two search-config
 * converters, a GoCalendar and a DefaultSearchConfigFactory from their providers and passes them
 * to the module's provideSearchConfigRepository. Unlike the configuration and logger factories, it
 * returns the module's result, null-checked first.
 */
package net.brasaro.flights.legacy.dayview.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.flights.dayview.searchconfig.DayViewSearchConfigCache;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.util.DefaultSearchConfigFactory;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.util.datetime.GoCalendar;

public final class SearchConfigFactory implements dagger.internal.Factory<DayViewSearchConfigCache> {
    private final DayViewFragmentFactory module;
    private final Provider<GoCalendar> calendarProvider;
    private final Provider<SearchConfigConverterFromSdkToStored> sdkToStoredConverterProvider;
    private final Provider<Storage<String>> storageProvider;
    private final Provider<SearchConfigConverterFromStoredToSdk> storedToSdkConverterProvider;
    private final Provider<DefaultSearchConfigFactory> searchUtilProvider;

    /**
     * Parameter order is storage, SDK-to-stored converter, stored-to-SDK converter, calendar,
     * default factory. The fields are declared in a different order, so match them by name, not by
     * position, when editing.
     */
    public SearchConfigFactory(DayViewFragmentFactory dayViewFragmentFactory, Provider<Storage<String>> provider, Provider<SearchConfigConverterFromSdkToStored> provider2, Provider<SearchConfigConverterFromStoredToSdk> provider3, Provider<GoCalendar> provider4, Provider<DefaultSearchConfigFactory> provider5) {
        this.module = dayViewFragmentFactory;
        this.storageProvider = provider;
        this.sdkToStoredConverterProvider = provider2;
        this.storedToSdkConverterProvider = provider3;
        this.calendarProvider = provider4;
        this.searchUtilProvider = provider5;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it only constructs.
     */
    public static SearchConfigFactory create(DayViewFragmentFactory dayViewFragmentFactory, Provider<Storage<String>> provider, Provider<SearchConfigConverterFromSdkToStored> provider2, Provider<SearchConfigConverterFromStoredToSdk> provider3, Provider<GoCalendar> provider4, Provider<DefaultSearchConfigFactory> provider5) {
        return new SearchConfigFactory(dayViewFragmentFactory, provider, provider2, provider3, provider4, provider5);
    }

    public static DayViewSearchConfigCache provideSearchConfig(DayViewFragmentFactory dayViewFragmentFactory, Storage<String> storage, SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored, SearchConfigConverterFromStoredToSdk searchConfigConverterFromStoredToSdk, GoCalendar goCalendar, DefaultSearchConfigFactory defaultSearchConfigFactory) {
        DayViewSearchConfigCache dayViewSearchConfigCache = dayViewFragmentFactory.provideSearchConfigRepository(storage, searchConfigConverterFromSdkToStored, searchConfigConverterFromStoredToSdk, goCalendar, defaultSearchConfigFactory);
        // Throws if the module returned null, so callers never receive a null cache.
        Preconditions.checkNotNullFromProvides(dayViewSearchConfigCache);
        return (DayViewSearchConfigCache) dayViewSearchConfigCache;
    }

    @Override
    public DayViewSearchConfigCache get() {
        // Java evaluates arguments left to right, so each call queries the providers once each in
        // this order: storage, SDK-to-stored, stored-to-SDK, calendar, default factory. Every call
        // also makes a new module call.
        return provideSearchConfig(this.module, this.storageProvider.get(), this.sdkToStoredConverterProvider.get(), this.storedToSdkConverterProvider.get(), this.calendarProvider.get(), this.searchUtilProvider.get());
    }
}
