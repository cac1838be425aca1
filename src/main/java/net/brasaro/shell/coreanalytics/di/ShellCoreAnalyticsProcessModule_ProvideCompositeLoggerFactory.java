/*
 * Builds a CompositeLogger from a LogcatLogger and a LateInitLogger through
 * ShellCoreAnalyticsProcessModule, unlike the app module factories here. Each get() resolves the
 * logcat logger first and the late-init logger second. It passes them in that order to the
 * module's provideCompositeLogger method. No result is cached here, and a null logger from the
 * module throws through checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.logging.CompositeLogger;
import net.brasaro.shell.coreanalytics.logging.LateInitLogger;
import net.brasaro.shell.coreanalytics.logging.LogcatLogger;

public final class ShellCoreAnalyticsProcessModule_ProvideCompositeLoggerFactory implements Factory<CompositeLogger> {
  /**
   * Typed as ShellCoreAnalyticsProcessModule, so this factory cannot be built from the app module.
   */
  private final ShellCoreAnalyticsProcessModule module;

  private final Provider<LogcatLogger> logcatLoggerProvider;

  private final Provider<LateInitLogger> lateInitLoggerProvider;

  public ShellCoreAnalyticsProcessModule_ProvideCompositeLoggerFactory(
      ShellCoreAnalyticsProcessModule module, Provider<LogcatLogger> logcatLoggerProvider,
      Provider<LateInitLogger> lateInitLoggerProvider) {
    this.module = module;
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.lateInitLoggerProvider = lateInitLoggerProvider;
  }

  @Override
  public CompositeLogger get() {
    return provideCompositeLogger(module, logcatLoggerProvider.get(), lateInitLoggerProvider.get());
  }

  public static ShellCoreAnalyticsProcessModule_ProvideCompositeLoggerFactory create(
      ShellCoreAnalyticsProcessModule module, Provider<LogcatLogger> logcatLoggerProvider,
      Provider<LateInitLogger> lateInitLoggerProvider) {
    return new ShellCoreAnalyticsProcessModule_ProvideCompositeLoggerFactory(module, logcatLoggerProvider, lateInitLoggerProvider);
  }

  /**
   * The static form takes both loggers already resolved; swapping their order would not compile,
   * since the parameter types differ.
   */
  public static CompositeLogger provideCompositeLogger(
      ShellCoreAnalyticsProcessModule instance, LogcatLogger logcatLogger,
      LateInitLogger lateInitLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeLogger(logcatLogger, lateInitLogger));
  }
}
