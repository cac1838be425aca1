/*
 * Supplies a SortFilterViewModel by calling DayViewFragmentModule.provideSortFilterMediator, which
 * takes no arguments, and throwing a NullPointerException if it returns null.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;

public final class DayViewFragmentModule_ProvideSortFilterMediatorFactory implements Factory<SortFilterViewModel> {
  private final DayViewFragmentModule module;

  public DayViewFragmentModule_ProvideSortFilterMediatorFactory(DayViewFragmentModule module) {
    this.module = module;
  }

  @Override
  public SortFilterViewModel get() {
    // No providers are involved, so each get() is exactly one module call; whether the view model
    // is shared or new each time depends solely on what the module returns.
    return provideInstance(module);
  }

  public static SortFilterViewModel provideInstance(DayViewFragmentModule module) {
    return proxyProvideSortFilterMediator(module);
  }

  public static DayViewFragmentModule_ProvideSortFilterMediatorFactory create(
      DayViewFragmentModule module) {
    return new DayViewFragmentModule_ProvideSortFilterMediatorFactory(module);
  }

  public static SortFilterViewModel proxyProvideSortFilterMediator(DayViewFragmentModule instance) {
    // A null result raises a NullPointerException with this message, so callers never receive a
    // null view model.
    return Preconditions.checkNotNull(instance.provideSortFilterMediator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
