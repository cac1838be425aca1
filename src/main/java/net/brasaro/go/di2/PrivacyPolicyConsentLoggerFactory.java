/*
 * Supplies a PrivacyPolicyConsentLogger by resolving a MiniEventsLogger, a GrapplerEventIdStore, a
 * PrivacyRepository and a SchedulerProvider and giving them to the AnalyticsModule's
 * createPrivacyPolicyConsentLogger. The instance path (create, then get) and the static
 * providePrivacyPolicyConsentLogger end in the same module call and the same non-null check. The
 * factory holds only final references and resolves all four providers on every get call.
 */
package net.brasaro.go.di2;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.PrivacyPolicyConsentLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PrivacyPolicyConsentLoggerFactory implements dagger.internal.Factory<PrivacyPolicyConsentLogger> {
  private final AnalyticsModule module;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  /**
   * Named schedulerProviderProvider because it is a Provider whose value is itself a
   * SchedulerProvider; the value handed to the module is the SchedulerProvider, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PrivacyPolicyConsentLoggerFactory(AnalyticsModule module,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.eventIdStoreProvider = eventIdStoreProvider;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PrivacyPolicyConsentLogger get() {
    // Resolution follows the module's parameter order; if one provider throws, the providers after
    // it are never asked.
    return providePrivacyPolicyConsentLogger(module, miniEventsLoggerProvider.get(), eventIdStoreProvider.get(), privacyRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static PrivacyPolicyConsentLoggerFactory create(AnalyticsModule module,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Same as the constructor; null providers are accepted here and fail only when get
    // dereferences them.
    return new PrivacyPolicyConsentLoggerFactory(module, miniEventsLoggerProvider, eventIdStoreProvider, privacyRepositoryProvider, schedulerProviderProvider);
  }

  public static PrivacyPolicyConsentLogger providePrivacyPolicyConsentLogger(
      AnalyticsModule module, MiniEventsLogger miniEventsLogger,
      GrapplerEventIdStore eventIdStore, PrivacyRepository privacyRepository,
      SchedulerProvider schedulerProvider) {
    // The four dependencies reach the module positionally and unchanged, so reordering the
    // module's parameters needs the same change here and in get.
    PrivacyPolicyConsentLogger logger = module.createPrivacyPolicyConsentLogger(miniEventsLogger, eventIdStore, privacyRepository, schedulerProvider);
    // Rejects a null logger with NullPointerException so the binding never produces null.
    dagger.internal.Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
