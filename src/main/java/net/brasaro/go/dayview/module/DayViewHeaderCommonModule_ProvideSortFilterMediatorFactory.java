/*
 * Supplies the SortFilterViewModel by calling the module's provideSortFilterMediator, which takes
 * no dependencies, so get() goes straight through provideInstance to
 * proxyProvideSortFilterMediator.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;

public final class DayViewHeaderCommonModule_ProvideSortFilterMediatorFactory implements Factory<SortFilterViewModel> {
  private final DayViewHeaderCommonModule module;

  public DayViewHeaderCommonModule_ProvideSortFilterMediatorFactory(
      DayViewHeaderCommonModule module) {
    this.module = module;
  }

  @Override
  public SortFilterViewModel get() {
    return provideInstance(module);
  }

  public static SortFilterViewModel provideInstance(DayViewHeaderCommonModule module) {
    return proxyProvideSortFilterMediator(module);
  }

  public static DayViewHeaderCommonModule_ProvideSortFilterMediatorFactory create(
      DayViewHeaderCommonModule module) {
    return new DayViewHeaderCommonModule_ProvideSortFilterMediatorFactory(module);
  }

  public static SortFilterViewModel proxyProvideSortFilterMediator(
      DayViewHeaderCommonModule instance) {
    // A null from the module becomes a NullPointerException here, so get() never yields null. Each
    // call asks the module again, and any reuse of one view model is up to the module.
    return Preconditions.checkNotNull(instance.provideSortFilterMediator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
