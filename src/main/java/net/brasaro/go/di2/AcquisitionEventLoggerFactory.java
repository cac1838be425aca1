/*
 * Supplies an AcquisitionEventLogger to Dagger by delegating to
 * AnalyticsModule.createAcquisitionEventLogger. Each get() pulls a MiniEventsLogger, a Context and
 * an AppBuildInfo from the stored providers and passes them to the static
 * provideAcquisitionEventLogger. That static method can also be called directly with ready values.
 * Nothing is cached here, so every get() builds a new logger.
 */
package net.brasaro.go.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.AcquisitionEventLogger;

public final class AcquisitionEventLoggerFactory implements Factory<AcquisitionEventLogger> {
  private final AnalyticsModule module;

  private final Provider<MiniEventsLogger> meventsLoggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppBuildInfo> infoProvider;

  public AcquisitionEventLoggerFactory(AnalyticsModule module,
      Provider<MiniEventsLogger> meventsLoggerProvider, Provider<Context> contextProvider,
      Provider<AppBuildInfo> infoProvider) {
    this.module = module;
    this.meventsLoggerProvider = meventsLoggerProvider;
    this.contextProvider = contextProvider;
    this.infoProvider = infoProvider;
  }

  public static AcquisitionEventLoggerFactory create(AnalyticsModule module,
      Provider<MiniEventsLogger> meventsLoggerProvider, Provider<Context> contextProvider,
      Provider<AppBuildInfo> infoProvider) {
    return new AcquisitionEventLoggerFactory(module, meventsLoggerProvider, contextProvider, infoProvider);
  }

  public static AcquisitionEventLogger provideAcquisitionEventLogger(AnalyticsModule instance,
      MiniEventsLogger miniEventsLogger, Context context, AppBuildInfo appBuildInfo) {
    // checkNotNullFromProvides throws at once if the module returns null, instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.createAcquisitionEventLogger(miniEventsLogger, context, appBuildInfo));
  }

  @Override
  public AcquisitionEventLogger get() {
    // The providers are resolved in argument order on each call; any scoping comes from the
    // providers, since this factory keeps no instance.
    return provideAcquisitionEventLogger(module, meventsLoggerProvider.get(), contextProvider.get(), infoProvider.get());
  }
}
