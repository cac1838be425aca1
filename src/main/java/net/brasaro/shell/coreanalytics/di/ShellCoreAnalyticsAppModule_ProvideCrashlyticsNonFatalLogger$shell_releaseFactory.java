/*
 * Supplies the CrashlyticsNonFatalLogger binding to a Dagger graph. get() takes a
 * CrashlyticsNonFatalLoggerImpl from implProvider and passes it to the module's provide method,
 * which exposes it as the interface type. The static create and provide methods let a component
 * build this factory or call the module without holding a factory instance.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLoggerImpl;

public final class ShellCoreAnalyticsAppModule_ProvideCrashlyticsNonFatalLogger$shell_releaseFactory implements Factory<CrashlyticsNonFatalLogger> {
  private final ShellCoreAnalyticsAppModule module;

  private final Provider<CrashlyticsNonFatalLoggerImpl> implProvider;

  public ShellCoreAnalyticsAppModule_ProvideCrashlyticsNonFatalLogger$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module, Provider<CrashlyticsNonFatalLoggerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrashlyticsNonFatalLogger get() {
    // implProvider is asked on every get() call, so whether the same logger instance comes back
    // depends on that provider's scoping.
    return provideCrashlyticsNonFatalLogger$shell_release(module, implProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideCrashlyticsNonFatalLogger$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module, Provider<CrashlyticsNonFatalLoggerImpl> implProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideCrashlyticsNonFatalLogger$shell_releaseFactory(module, implProvider);
  }

  public static CrashlyticsNonFatalLogger provideCrashlyticsNonFatalLogger$shell_release(
      ShellCoreAnalyticsAppModule instance, CrashlyticsNonFatalLoggerImpl impl) {
    // If the module method returns null, checkNotNull throws with this message instead of passing
    // null on.
    return Preconditions.checkNotNull(instance.provideCrashlyticsNonFatalLogger$shell_release(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
