/*
 * Dagger Factory that supplies a DayViewItineraryFactory from DayViewModule.provideSearchState and
 * rejects a null result.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.pojo.DayViewItineraryFactory;

public final class SearchStateFactory implements Factory<DayViewItineraryFactory> {
  private final DayViewModule module;

  public SearchStateFactory(DayViewModule module) {
    this.module = module;
  }

  @Override
  public DayViewItineraryFactory get() {
    return provideSearchState(module);
  }

  public static SearchStateFactory create(DayViewModule module) {
    return new SearchStateFactory(module);
  }

  /**
   * The module constructs a new DayViewItineraryFactory on each call, so each get() yields a
   * distinct instance.
   */
  public static DayViewItineraryFactory provideSearchState(DayViewModule instance) {
    DayViewItineraryFactory itineraryFactory = instance.provideSearchState();
    Preconditions.checkNotNullFromProvides(itineraryFactory);
    return itineraryFactory;
  }
}
