/*
 * Supplies a String to the dependency graph by asking the module's provideFeedBaseUrl for it,
 * using an ACGConfigurationRepository taken from the injected provider. get() resolves the
 * repository and delegates to the static method, which rejects a null result.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AcgConfigurationValueFactory implements Factory<String> {
  private final InspirationFeedModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public AcgConfigurationValueFactory(InspirationFeedModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  public static AcgConfigurationValueFactory create(InspirationFeedModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new AcgConfigurationValueFactory(module, acgConfigurationRepositoryProvider);
  }

  public static String provideAcgConfigurationValue(InspirationFeedModule module,
      ACGConfigurationRepository acgConfigurationRepository) {
    String value = module.provideFeedBaseUrl(acgConfigurationRepository);
    // checkNotNullFromProvides throws a NullPointerException if the module returned null, so
    // callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(value);
    return value;
  }

  @Override
  public String get() {
    // The repository is fetched from its provider on every call, and this class keeps no copy of
    // the repository or of the resulting String.
    return provideAcgConfigurationValue(module, acgConfigurationRepositoryProvider.get());
  }
}
