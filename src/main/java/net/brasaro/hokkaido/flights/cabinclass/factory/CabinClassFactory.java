/*
 * Exposes the contract-level CabinClassSelectorFactory by asking a local factory of the same
 * simple name for a selector. get() delegates to provideCabinClass, which calls createSelector
 * once per call and rejects a null result.
 */
package net.brasaro.hokkaido.flights.cabinclass.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorFactory;

public final class CabinClassFactory implements Factory<CabinClassSelectorFactory> {

  /**
   * Written fully qualified because the imported contract type has the same simple name.
   */
  private final net.brasaro.hokkaido.flights.cabinclass.factory.CabinClassSelectorFactory provider;

  public CabinClassFactory(
      net.brasaro.hokkaido.flights.cabinclass.factory.CabinClassSelectorFactory provider) {
    this.provider = provider;
  }

  @Override
  public CabinClassSelectorFactory get() {
    return provideCabinClass(provider);
  }

  public static CabinClassSelectorFactory provideCabinClass(net.brasaro.hokkaido.flights.cabinclass.factory.CabinClassSelectorFactory factory) {
    CabinClassSelectorFactory cabinClassSelector = factory.createSelector();
    // Throws NullPointerException when createSelector returns null.
    Preconditions.checkNotNullFromProvides(cabinClassSelector);
    return cabinClassSelector;
  }
}
