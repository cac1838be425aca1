/*
 * Creates a TravellerSelectionViewModel from a TravellerSelectionNavigationParam. get() pulls the
 * param from the Provider and passes it to newInstance, which calls the constructor, so every
 * get() yields a new view model.
 */
package net.brasaro.hokkaido.di.travellerselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam;

public final class TravellerSelectionFactory implements Factory<TravellerSelectionViewModel> {
  /**
   * Queried on every get(); the factory does not store the param.
   */
  private final Provider<TravellerSelectionNavigationParam> paramProvider;

  public TravellerSelectionFactory(Provider<TravellerSelectionNavigationParam> paramProvider) {
    this.paramProvider = paramProvider;
  }

  public static TravellerSelectionFactory create(Provider<TravellerSelectionNavigationParam> paramProvider) {
    return new TravellerSelectionFactory(paramProvider);
  }

  public static TravellerSelectionViewModel newInstance(TravellerSelectionNavigationParam param) {
    return new TravellerSelectionViewModel(param);
  }

  @Override
  public TravellerSelectionViewModel get() {
    return newInstance(paramProvider.get());
  }
}
