/*
 * Supplies the AdvertisingIdRepository binding to a Dagger graph. get() takes an
 * AdvertisingIdRepositoryImpl from implProvider and passes it to the module's provide method,
 * which returns it as the interface type. The static create and provide methods let a component
 * build this factory or call the module without holding a factory instance.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.advertisingid.AdvertisingIdRepository;
import net.brasaro.shell.coreanalytics.advertisingid.AdvertisingIdRepositoryImpl;

public final class ShellCoreAnalyticsAppModule_ProvideAdvertisingIdRepository$shell_releaseFactory implements Factory<AdvertisingIdRepository> {
  private final ShellCoreAnalyticsAppModule module;

  private final Provider<AdvertisingIdRepositoryImpl> implProvider;

  public ShellCoreAnalyticsAppModule_ProvideAdvertisingIdRepository$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module, Provider<AdvertisingIdRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdvertisingIdRepository get() {
    // implProvider is asked on every get() call, so whether the same impl comes back each time
    // depends on how that provider is scoped.
    return provideAdvertisingIdRepository$shell_release(module, implProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideAdvertisingIdRepository$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module, Provider<AdvertisingIdRepositoryImpl> implProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideAdvertisingIdRepository$shell_releaseFactory(module, implProvider);
  }

  public static AdvertisingIdRepository provideAdvertisingIdRepository$shell_release(
      ShellCoreAnalyticsAppModule instance, AdvertisingIdRepositoryImpl impl) {
    // If the module method returns null, checkNotNull throws with this message instead of passing
    // null into the graph.
    return Preconditions.checkNotNull(instance.provideAdvertisingIdRepository$shell_release(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
