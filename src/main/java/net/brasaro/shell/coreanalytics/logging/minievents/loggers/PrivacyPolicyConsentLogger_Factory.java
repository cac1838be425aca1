/*
 * Dagger factory for PrivacyPolicyConsentLogger: it holds one Provider per constructor dependency
 * and, on each get, resolves all four and passes them to a new logger. The static create builds
 * the factory from Providers, while newInstance skips them and takes resolved objects directly.
 * Nothing is resolved until get runs.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PrivacyPolicyConsentLogger_Factory implements Factory<PrivacyPolicyConsentLogger> {
  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  /**
   * The field named schedulerProvider holds a Provider of SchedulerProvider; get calls it to
   * obtain the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PrivacyPolicyConsentLogger_Factory(Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.eventIdStoreProvider = eventIdStoreProvider;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PrivacyPolicyConsentLogger_Factory create(
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PrivacyPolicyConsentLogger_Factory(miniEventsLoggerProvider, eventIdStoreProvider, privacyRepositoryProvider, schedulerProvider);
  }

  public static PrivacyPolicyConsentLogger newInstance(MiniEventsLogger miniEventsLogger,
      GrapplerEventIdStore eventIdStore, PrivacyRepository privacyRepository,
      SchedulerProvider schedulerProvider) {
    return new PrivacyPolicyConsentLogger(miniEventsLogger, eventIdStore, privacyRepository, schedulerProvider);
  }

  @Override
  public PrivacyPolicyConsentLogger get() {
    // Arguments stay in constructor order: events logger, event id store, privacy repository,
    // scheduler provider. The providers are called in that same order.
    return newInstance(miniEventsLoggerProvider.get(), eventIdStoreProvider.get(), privacyRepositoryProvider.get(), schedulerProvider.get());
  }
}
