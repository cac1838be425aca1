package net.brasaro.hokkaido.di.traveller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.features.traveller.TravellerFragmentFactory;

/**
 * The TravellerSelectionFactory is kept as given and its create() is called on every get(), so no
 * TravellerFragmentFactory is cached here.
 */
public final class TravellerFactory implements Factory<TravellerFragmentFactory> {
  private final TravellerSelectionFactory component;

  public TravellerFactory(TravellerSelectionFactory component) {
    this.component = component;
  }

  public static TravellerFragmentFactory provideTraveller(TravellerSelectionFactory component) {
    TravellerFragmentFactory fragmentFactory = component.create();
    Preconditions.checkNotNullFromProvides(fragmentFactory);
    return fragmentFactory;
  }

  @Override
  public TravellerFragmentFactory get() {
    return provideTraveller(component);
  }
}
