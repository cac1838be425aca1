/*
 * Dagger factory for PickerViewModel, which combines SearchParams, a TripTypeUpdater and a
 * PickerActionMapper.
 */
package net.brasaro.hokkaido.picker.viewmodel;

import javax.inject.Provider;

import net.brasaro.hokkaido.di.factories.TripTypeUpdater;
import net.brasaro.shell.navigation.param.hokkaido.SearchParams;

public final class ControlsViewModelFactory implements dagger.internal.Factory<PickerViewModel> {
  private final Provider<SearchParams> paramsProvider;

  private final Provider<TripTypeUpdater> stateProvider;

  private final Provider<PickerActionMapper> controlsProvider;

  public ControlsViewModelFactory(Provider<SearchParams> paramsProvider,
      Provider<TripTypeUpdater> stateProvider, Provider<PickerActionMapper> controlsProvider) {
    this.paramsProvider = paramsProvider;
    this.stateProvider = stateProvider;
    this.controlsProvider = controlsProvider;
  }

  public static ControlsViewModelFactory create(Provider<SearchParams> paramsProvider,
      Provider<TripTypeUpdater> stateProvider, Provider<PickerActionMapper> controlsProvider) {
    return new ControlsViewModelFactory(paramsProvider, stateProvider, controlsProvider);
  }

  /**
   * Lets callers that already hold the three values build the view model without going through
   * providers.
   */
  public static PickerViewModel newInstance(SearchParams params, TripTypeUpdater state,
      PickerActionMapper controls) {
    return new PickerViewModel(params, state, controls);
  }

  @Override
  public PickerViewModel get() {
    // Values are read in constructor order: params, updater, then mapper. No instance is kept
    // between calls, so each get() returns a new view model.
    return newInstance(paramsProvider.get(), stateProvider.get(), controlsProvider.get());
  }
}
