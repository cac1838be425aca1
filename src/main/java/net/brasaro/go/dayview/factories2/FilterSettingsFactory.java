/*
 * Dagger Factory that supplies the PersistentFiltersHolder built by
 * DayViewModule.provideFilterOptions and refuses a null result.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder;

public final class FilterSettingsFactory implements Factory<PersistentFiltersHolder> {
  private final DayViewModule module;

  public FilterSettingsFactory(DayViewModule module) {
    this.module = module;
  }

  @Override
  public PersistentFiltersHolder get() {
    return provideFilterSettings(module);
  }

  public static FilterSettingsFactory create(DayViewModule module) {
    return new FilterSettingsFactory(module);
  }

  /**
   * Each call returns the new store that the module builds. That store is seeded with persistent
   * filters only when the module's defaultFilterEnabled flag was set at construction.
   */
  public static PersistentFiltersHolder provideFilterSettings(DayViewModule instance) {
    PersistentFiltersHolder holder = instance.provideFilterOptions();
    Preconditions.checkNotNullFromProvides(holder);
    return holder;
  }
}
