/*
 * Dagger Factory that exposes the SortFilterViewModel stored in PresenterModule and rejects null.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;

public final class SortFilterConfigFactory implements Factory<SortFilterViewModel> {
  private final PresenterModule module;

  public SortFilterConfigFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SortFilterViewModel get() {
    return provideSortFilterConfig(module);
  }

  public static SortFilterConfigFactory create(PresenterModule module) {
    return new SortFilterConfigFactory(module);
  }

  /**
   * Always returns the single instance the module received at construction. If the module was
   * built with null, checkNotNullFromProvides throws.
   */
  public static SortFilterViewModel provideSortFilterConfig(PresenterModule instance) {
    SortFilterViewModel viewModel = instance.provideSortFilterConfig();
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
