/*
 * Sets the two injected fields of a CompareSearchBoxFragment for Dagger. injectMembers reads a
 * PickerSheetFactory and a ViewModelFactory from their providers and writes each through a static
 * setter. Because the setters assign the fields from another class, those fields cannot be
 * private.
 */
package net.brasaro.hokkaido.features.compare.searchbox;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.searchcontrols.PickerSheetFactory;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SearchInjector implements MembersInjector<CompareSearchBoxFragment> {
  private final Provider<ViewModelFactory> configProvider;

  private final Provider<PickerSheetFactory> searchControlsProvider;

  public SearchInjector(
      Provider<ViewModelFactory> configProvider,
      Provider<PickerSheetFactory> searchControlsProvider
  ) {
    this.configProvider = configProvider;
    this.searchControlsProvider = searchControlsProvider;
  }

  @Override
  public void injectMembers(CompareSearchBoxFragment instance) {
    // The providers are read afresh on each call, so injecting the same fragment twice overwrites
    // both fields.
    injectSearchControls(instance, searchControlsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectSearchControls(CompareSearchBoxFragment instance,
      PickerSheetFactory searchControlsWidgetFactory) {
    instance.searchControlsWidgetFactory = searchControlsWidgetFactory;
  }

  public static void injectConfig(CompareSearchBoxFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
