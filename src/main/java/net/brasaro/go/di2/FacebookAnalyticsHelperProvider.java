/*
 * Builds a FacebookAnalyticsHelper from three inputs, all resolved from providers: a Facebook
 * AppEventsLogger, the ACG configuration repository and a PrivacyRepository. get() fetches them in
 * that order and passes them to provideInstance. provideInstance delegates to
 * AnalyticsModule.createFacebookAnalyticsHelper and rejects a null result with a
 * NullPointerException. The static create and provideInstance allow building the factory or the
 * helper without an instance. No value is cached, so each get() repeats all three lookups.
 */
package net.brasaro.go.di2;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;

public final class FacebookAnalyticsHelperProvider implements Factory<FacebookAnalyticsHelper> {
  private final AnalyticsModule component;

  /**
   * Supplies the Facebook SDK event logger that is handed to the helper.
   */
  private final javax.inject.Provider<AppEventsLogger> appEventsLoggerProvider;

  private final javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider;

  /**
   * Supplies the PrivacyRepository, the third and last argument to the module.
   */
  private final javax.inject.Provider<PrivacyRepository> privacyRepositoryProvider;

  public FacebookAnalyticsHelperProvider(AnalyticsModule component,
      javax.inject.Provider<AppEventsLogger> appEventsLoggerProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider,
      javax.inject.Provider<PrivacyRepository> privacyRepositoryProvider) {
    this.component = component;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    this.acgRepositoryProvider = acgRepositoryProvider;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
  }

  public static FacebookAnalyticsHelperProvider create(AnalyticsModule component,
      javax.inject.Provider<AppEventsLogger> appEventsLoggerProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider,
      javax.inject.Provider<PrivacyRepository> privacyRepositoryProvider) {
    return new FacebookAnalyticsHelperProvider(component, appEventsLoggerProvider, acgRepositoryProvider, privacyRepositoryProvider);
  }

  public static FacebookAnalyticsHelper provideInstance(AnalyticsModule component,
      AppEventsLogger appEventsLogger, ACGConfigurationRepository acgRepository,
      PrivacyRepository privacyRepository) {
    FacebookAnalyticsHelper helper = component.createFacebookAnalyticsHelper(appEventsLogger, acgRepository, privacyRepository);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  @Override
  public FacebookAnalyticsHelper get() {
    // If any provider throws, the module is never called.
    return provideInstance(component, appEventsLoggerProvider.get(), acgRepositoryProvider.get(), privacyRepositoryProvider.get());
  }
}
