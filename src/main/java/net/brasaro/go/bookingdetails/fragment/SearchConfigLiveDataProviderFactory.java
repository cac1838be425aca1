/*
 * Dagger factory that exposes the search config holder as LiveData. It takes the MutableLiveData
 * from its provider, passes it to the module's searchConfigLiveData, and then returns that same
 * object typed as LiveData. Readers get the holder's instance, not a copy.
 */
package net.brasaro.go.bookingdetails.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public final class SearchConfigLiveDataProviderFactory implements Factory<LiveData<SearchConfig>> {
  private final BookingProvidersFragment.FragmentDependencies module;

  private final Provider<MutableLiveData<SearchConfig>> searchConfigProvider;

  public SearchConfigLiveDataProviderFactory(BookingProvidersFragment.FragmentDependencies module,
      Provider<MutableLiveData<SearchConfig>> searchConfigProvider) {
    this.module = module;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public LiveData<SearchConfig> get() {
    return provideSearchConfigLiveData(module, searchConfigProvider.get());
  }

  public static SearchConfigLiveDataProviderFactory create(
      BookingProvidersFragment.FragmentDependencies module,
      Provider<MutableLiveData<SearchConfig>> searchConfigProvider) {
    return new SearchConfigLiveDataProviderFactory(module, searchConfigProvider);
  }

  /**
   * The module call's result is not used. The value returned is the holder passed in, checked for
   * null.
   */
  public static LiveData<SearchConfig> provideSearchConfigLiveData(
      BookingProvidersFragment.FragmentDependencies module, MutableLiveData<SearchConfig> searchConfigState) {
    module.searchConfigLiveData(searchConfigState);
    return Preconditions.checkNotNullFromProvides(searchConfigState);
  }
}
