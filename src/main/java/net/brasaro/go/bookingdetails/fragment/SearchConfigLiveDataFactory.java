/*
 * Dagger factory that returns the module's search config holder as a MutableLiveData on each
 * get(). Whether repeated calls share one holder is up to provideSearchConfigHolder.
 */
package net.brasaro.go.bookingdetails.fragment;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public final class SearchConfigLiveDataFactory implements Factory<MutableLiveData<SearchConfig>> {
  private final BookingProvidersFragment.FragmentDependencies module;

  public SearchConfigLiveDataFactory(BookingProvidersFragment.FragmentDependencies module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<SearchConfig> get() {
    return provideSearchConfigState(module);
  }

  public static SearchConfigLiveDataFactory create(
      BookingProvidersFragment.FragmentDependencies module) {
    return new SearchConfigLiveDataFactory(module);
  }

  /**
   * A null from the module causes checkNotNullFromProvides to throw.
   */
  public static MutableLiveData<SearchConfig> provideSearchConfigState(
      BookingProvidersFragment.FragmentDependencies module) {
    return Preconditions.checkNotNullFromProvides(module.provideSearchConfigHolder());
  }
}
