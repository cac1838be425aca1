/*
 * Dagger factory building a new UriIntentNavigator on every get() from a UriFactory and an
 * IntentFactory fetched from their providers.
 */
package net.brasaro.shell.system.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.factories.IntentFactory;
import net.brasaro.shell.factories.UriFactory;

public final class NavigationCoordinatorFactory implements Factory<UriIntentNavigator> {
  /**
   * eventSourceProvider supplies the UriFactory and eventBusProvider the IntentFactory, matching
   * the constructor's argument order.
   */
  private final Provider<UriFactory> eventSourceProvider;

  private final Provider<IntentFactory> eventBusProvider;

  public NavigationCoordinatorFactory(Provider<UriFactory> eventSourceProvider,
      Provider<IntentFactory> eventBusProvider) {
    this.eventSourceProvider = eventSourceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UriIntentNavigator get() {
    return newNavigationCoordinator(eventSourceProvider.get(), eventBusProvider.get());
  }

  public static NavigationCoordinatorFactory create(Provider<UriFactory> eventSourceProvider,
      Provider<IntentFactory> eventBusProvider) {
    return new NavigationCoordinatorFactory(eventSourceProvider, eventBusProvider);
  }

  public static UriIntentNavigator newNavigationCoordinator(UriFactory eventSource,
      IntentFactory eventBus) {
    // Built with new, so no null check is needed and no instance is shared between calls.
    return new UriIntentNavigator(eventSource, eventBus);
  }
}
