/*
 * Dagger factory for EcoHeaderDelegate. It holds four providers, and get() takes one value from
 * each and passes them to the delegate's constructor through newInstance. create does the same
 * work as the constructor. Callers that already hold the four values can use newInstance to build
 * the delegate directly.
 */
package net.brasaro.hokkaido.eco.header;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class PresenterFactory implements dagger.internal.Factory<EcoHeaderDelegate> {
  private final Provider<CommonsNavigator> contractProvider;

  private final Provider<EcoHeaderUiModelMapper> moduleProvider;

  private final Provider<EcoHeaderStateWriter> sourceProvider;

  private final Provider<ResourceLocaleProvider> localeProvider;

  public PresenterFactory(Provider<CommonsNavigator> contractProvider,
      Provider<EcoHeaderUiModelMapper> moduleProvider,
      Provider<EcoHeaderStateWriter> sourceProvider, Provider<ResourceLocaleProvider> localeProvider) {
    this.contractProvider = contractProvider;
    this.moduleProvider = moduleProvider;
    this.sourceProvider = sourceProvider;
    this.localeProvider = localeProvider;
  }

  public static PresenterFactory create(Provider<CommonsNavigator> contractProvider,
      Provider<EcoHeaderUiModelMapper> moduleProvider,
      Provider<EcoHeaderStateWriter> sourceProvider, Provider<ResourceLocaleProvider> localeProvider) {
    return new PresenterFactory(contractProvider, moduleProvider, sourceProvider, localeProvider);
  }

  /**
   * Argument order is fixed by the EcoHeaderDelegate constructor: navigator, mapper, state writer,
   * then locale provider. Any change here must keep the same order.
   */
  public static EcoHeaderDelegate newInstance(CommonsNavigator contract,
      EcoHeaderUiModelMapper module, EcoHeaderStateWriter source, ResourceLocaleProvider locale) {
    return new EcoHeaderDelegate(contract, module, source, locale);
  }

  @Override
  public EcoHeaderDelegate get() {
    // Providers are read in constructor order and nothing is cached, so each call builds a new
    // delegate.
    return newInstance(contractProvider.get(), moduleProvider.get(), sourceProvider.get(), localeProvider.get());
  }
}
