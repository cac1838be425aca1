/*
 * Dagger Factory that builds an ExploreFunnelNavigator by passing a ComputeNextExploreScreen and a
 * NavigationHelper to FlightsPlatformModule.exploreFunnelNavigator. The instance method get()
 * forwards its stored module and providers to the static provideInstance. That method resolves
 * each provider and calls proxyExploreFunnelNavigator, and create() is the static way to build the
 * factory itself. Nothing here caches the result, so every get() resolves both providers again and
 * asks the module once more. A null from the module method ends in a NullPointerException from
 * Preconditions.checkNotNull, never a null navigator.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.ComputeNextExploreScreen;

public final class FlightsPlatformModule_ExploreFunnelNavigatorFactory implements Factory<ExploreFunnelNavigator> {
  /**
   * The module instance whose exploreFunnelNavigator method performs the actual construction.
   */
  private final FlightsPlatformModule module;

  private final Provider<ComputeNextExploreScreen> computeNextExploreScreenProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  public FlightsPlatformModule_ExploreFunnelNavigatorFactory(
      FlightsPlatformModule module,
      Provider<ComputeNextExploreScreen> computeNextExploreScreenProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.module = module;
    this.computeNextExploreScreenProvider = computeNextExploreScreenProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public ExploreFunnelNavigator get() {
    return provideInstance(module, computeNextExploreScreenProvider, navigationHelperProvider);
  }

  public static ExploreFunnelNavigator provideInstance(
      FlightsPlatformModule module,
      Provider<ComputeNextExploreScreen> computeNextExploreScreenProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    // Java evaluates arguments left to right, so the ComputeNextExploreScreen provider is resolved
    // before the NavigationHelper provider. If the first lookup throws, the second never runs.
    return proxyExploreFunnelNavigator(
        module, computeNextExploreScreenProvider.get(), navigationHelperProvider.get());
  }

  public static FlightsPlatformModule_ExploreFunnelNavigatorFactory create(
      FlightsPlatformModule module,
      Provider<ComputeNextExploreScreen> computeNextExploreScreenProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new FlightsPlatformModule_ExploreFunnelNavigatorFactory(
        module, computeNextExploreScreenProvider, navigationHelperProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, so no provider lookup happens here. In
   * this class it is the one place the module method is called and its result null-checked.
   */
  public static ExploreFunnelNavigator proxyExploreFunnelNavigator(
      FlightsPlatformModule module,
      ComputeNextExploreScreen computeNextExploreScreen,
      NavigationHelper navigationHelper) {
    return Preconditions.checkNotNull(
        module.exploreFunnelNavigator(computeNextExploreScreen, navigationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
