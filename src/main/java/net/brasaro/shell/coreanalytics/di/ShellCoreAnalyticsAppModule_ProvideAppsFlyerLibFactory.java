/*
 * Supplies the AppsFlyerLib by calling the module's provideAppsFlyerLib method, which takes no
 * inputs, so this factory holds only the module. Each get() calls the module again with no caching
 * here. A null return throws through checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShellCoreAnalyticsAppModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final ShellCoreAnalyticsAppModule module;

  public ShellCoreAnalyticsAppModule_ProvideAppsFlyerLibFactory(
      ShellCoreAnalyticsAppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(module);
  }

  public static ShellCoreAnalyticsAppModule_ProvideAppsFlyerLibFactory create(
      ShellCoreAnalyticsAppModule module) {
    return new ShellCoreAnalyticsAppModule_ProvideAppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyerLib(ShellCoreAnalyticsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib());
  }
}
