/*
 * Builds a DeeplinkRouter for Dagger from a DeeplinkContextResolver, a List of LinkConverter and a
 * Set of DeeplinkNavigationContract, delegating to the module's provideDeeplinkHandler. get()
 * reads all three Providers each time and forwards to the static provideInteractor, which refuses
 * a null router.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import net.brasaro.shell.deeplink.cache.DeeplinkContextResolver;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouter;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.LinkConverter;

public final class DeeplinkInteractorFactory implements Factory<DeeplinkRouter> {
  private final DeeplinkModule component;

  /**
   * Supplies the DeeplinkContextResolver, a type DeeplinkSchemaLoader implements, which the router
   * receives first.
   */
  private final Provider<DeeplinkContextResolver> schemaLoaderProvider;

  /**
   * Converters arrive as a List in the order the Provider gives them; an empty list is passed on
   * as is.
   */
  private final Provider<List<LinkConverter>> pluginsProvider;

  /**
   * Contracts arrive as a Set, which guarantees no order.
   */
  private final Provider<Set<DeeplinkNavigationContract>> validatorsProvider;

  public DeeplinkInteractorFactory(
      DeeplinkModule component,
      Provider<DeeplinkContextResolver> schemaLoaderProvider,
      Provider<List<LinkConverter>> pluginsProvider,
      Provider<Set<DeeplinkNavigationContract>> validatorsProvider) {
    this.component = component;
    this.schemaLoaderProvider = schemaLoaderProvider;
    this.pluginsProvider = pluginsProvider;
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public DeeplinkRouter get() {
    return provideInteractor(
        component, schemaLoaderProvider.get(), pluginsProvider.get(), validatorsProvider.get());
  }

  public static DeeplinkInteractorFactory create(
      DeeplinkModule component,
      Provider<DeeplinkContextResolver> schemaLoaderProvider,
      Provider<List<LinkConverter>> pluginsProvider,
      Provider<Set<DeeplinkNavigationContract>> validatorsProvider) {
    return new DeeplinkInteractorFactory(
        component, schemaLoaderProvider, pluginsProvider, validatorsProvider);
  }

  public static DeeplinkRouter provideInteractor(
      DeeplinkModule component,
      DeeplinkContextResolver schemaLoader,
      List<LinkConverter> plugins,
      Set<DeeplinkNavigationContract> validators) {
    DeeplinkRouter router = component.provideDeeplinkHandler(schemaLoader, plugins, validators);
    // NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
