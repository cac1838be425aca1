/*
 * Supplies a FragmentFactory for Dagger by asking a HeaderFactory to create one and rejecting a
 * null result.
 */
package net.brasaro.hokkaido.contract.factories;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.hokkaido.contract.search.fragment.FragmentFactory;

public final class ContractFactory implements Factory<FragmentFactory> {
  private final HeaderFactory componentProvider;

  public ContractFactory(HeaderFactory componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentFactory get() {
    return provide(componentProvider);
  }

  public static FragmentFactory provide(
      HeaderFactory dagger_filter_widget_di_FiltersActivityComponent) {
    FragmentFactory factory = dagger_filter_widget_di_FiltersActivityComponent.createFactory();
    // This throws if createFactory returned null, so a null never reaches code that depends on a
    // FragmentFactory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
