/*
 * Dagger factory for FlightsDayViewParamMapper, which wraps a LegsToInternalMapper. create only
 * stores the provider; each get call fetches from it and passes the result to newInstance, which
 * always constructs a new mapper.
 */
package net.brasaro.app.di.dayview;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.flights.dayview.internal.mapping.LegsToInternalMapper;

public final class SearchFactory implements Factory<FlightsDayViewParamMapper> {
  private final Provider<LegsToInternalMapper> searchProvider;

  public SearchFactory(Provider<LegsToInternalMapper> searchProvider) {
    this.searchProvider = searchProvider;
  }

  public static SearchFactory create(Provider<LegsToInternalMapper> searchProvider) {
    return new SearchFactory(searchProvider);
  }

  public static FlightsDayViewParamMapper newInstance(LegsToInternalMapper search) {
    return new FlightsDayViewParamMapper(search);
  }

  @Override
  public FlightsDayViewParamMapper get() {
    return newInstance(searchProvider.get());
  }
}
