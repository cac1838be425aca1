/*
 * Exposes the SearchConfig LiveData of a FlightDetailsLiveDataProvider as a Dagger Factory. get()
 * delegates to the static provideSearchConfig, which calls getSearchConfig.
 */
package net.brasaro.go.bookingdetails.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public final class SearchConfigLiveDataFactory2 implements Factory<LiveData<SearchConfig>> {
    private final FlightDetailsLiveDataProvider provider;

    public SearchConfigLiveDataFactory2(FlightDetailsLiveDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public LiveData<SearchConfig> get() {
        // No caching here: each get() asks the provider again.
        return provideSearchConfig(provider);
    }

    public static SearchConfigLiveDataFactory2 create(FlightDetailsLiveDataProvider provider) {
        return new SearchConfigLiveDataFactory2(provider);
    }

    public static LiveData<SearchConfig> provideSearchConfig(FlightDetailsLiveDataProvider instance) {
        LiveData<SearchConfig> data = instance.getSearchConfig();
        // Throws a NullPointerException on a null LiveData, so get() never returns null.
        Preconditions.checkNotNullFromProvides(data);
        return data;
    }
}
