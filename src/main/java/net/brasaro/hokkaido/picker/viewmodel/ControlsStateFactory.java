/*
 * Dagger factory for PickerActionMapper, which is built from the active Picker, the SearchParams,
 * the ControlsContext and a TripTypeUpdater. The constructor keeps four providers. get() reads
 * each one once, in field order, and passes the results to newInstance, which builds a new mapper.
 */
package net.brasaro.hokkaido.picker.viewmodel;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext;
import net.brasaro.hokkaido.contract.features.searchcontrols.Picker;
import net.brasaro.hokkaido.di.factories.TripTypeUpdater;
import net.brasaro.shell.navigation.param.hokkaido.SearchParams;

public final class ControlsStateFactory implements dagger.internal.Factory<PickerActionMapper> {
  private final Provider<Picker> pickerProvider;

  private final Provider<SearchParams> paramsProvider;

  private final Provider<ControlsContext> contextProvider;

  private final Provider<TripTypeUpdater> stateProvider;

  public ControlsStateFactory(Provider<Picker> pickerProvider,
      Provider<SearchParams> paramsProvider, Provider<ControlsContext> contextProvider,
      Provider<TripTypeUpdater> stateProvider) {
    this.pickerProvider = pickerProvider;
    this.paramsProvider = paramsProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  public static ControlsStateFactory create(Provider<Picker> pickerProvider,
      Provider<SearchParams> paramsProvider, Provider<ControlsContext> contextProvider,
      Provider<TripTypeUpdater> stateProvider) {
    return new ControlsStateFactory(pickerProvider, paramsProvider, contextProvider, stateProvider);
  }

  /**
   * Argument order must match the PickerActionMapper constructor: picker, params, context, then
   * updater. Callers that already hold these values can build the mapper without providers.
   */
  public static PickerActionMapper newInstance(Picker picker, SearchParams params,
      ControlsContext context, TripTypeUpdater state) {
    return new PickerActionMapper(picker, params, context, state);
  }

  @Override
  public PickerActionMapper get() {
    // Nothing is cached, so two calls give two separate mappers even when the providers return the
    // same values.
    return newInstance(pickerProvider.get(), paramsProvider.get(), contextProvider.get(), stateProvider.get());
  }
}
