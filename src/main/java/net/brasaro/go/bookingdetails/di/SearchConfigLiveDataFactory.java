/*
 * Dagger factory that exposes the provider's search-config LiveData for injection. get() passes
 * the stored BookingDetailsLiveDataProvider to provideSearchConfigLiveData, which reads
 * getSearchConfig and checks the result.
 */
package net.brasaro.go.bookingdetails.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public final class SearchConfigLiveDataFactory implements Factory<LiveData<SearchConfig>> {
  private final BookingDetailsLiveDataProvider liveDataProvider;

  public SearchConfigLiveDataFactory(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    this.liveDataProvider = bookingDetailsLiveDataProvider;
  }

  public static SearchConfigLiveDataFactory create(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    return new SearchConfigLiveDataFactory(bookingDetailsLiveDataProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static LiveData<SearchConfig> provideSearchConfigLiveData(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    LiveData<SearchConfig> data = bookingDetailsLiveDataProvider.getSearchConfig();
    // Throws NullPointerException on a null LiveData, so callers can rely on getting a non-null
    // value.
    Preconditions.checkNotNullFromProvides(data);
    return data;
  }

  @Override
  public LiveData<SearchConfig> get() {
    return provideSearchConfigLiveData(this.liveDataProvider);
  }
}
