/*
 * Supplies the inspiration feed base URL as a String. It gets the URL from the module's
 * provideInspirationFeedBaseUrl, using an ACGConfigurationRepository read from a provider each
 * time get() runs.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class InspirationFeedFragmentModule_ProvideInspirationFeedBaseUrlFactory implements Factory<String> {
  private final InspirationFeedFragmentModule module;

  private final Provider<ACGConfigurationRepository> repositoryProvider;

  public InspirationFeedFragmentModule_ProvideInspirationFeedBaseUrlFactory(
      InspirationFeedFragmentModule module, Provider<ACGConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public String get() {
    // The URL is not cached here. Every request reads the repository provider and calls the module
    // again, so successive calls can return different strings if the module's result changes.
    return provideInstance(module, repositoryProvider);
  }

  public static String provideInstance(InspirationFeedFragmentModule module,
      Provider<ACGConfigurationRepository> repositoryProvider) {
    return proxyProvideInspirationFeedBaseUrl(module, repositoryProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideInspirationFeedBaseUrlFactory create(
      InspirationFeedFragmentModule module,
      Provider<ACGConfigurationRepository> repositoryProvider) {
    return new InspirationFeedFragmentModule_ProvideInspirationFeedBaseUrlFactory(module, repositoryProvider);
  }

  public static String proxyProvideInspirationFeedBaseUrl(InspirationFeedFragmentModule instance,
      ACGConfigurationRepository repository) {
    // A null URL from the module becomes a NullPointerException here, rather than a null String
    // injected into consumers.
    return Preconditions.checkNotNull(instance.provideInspirationFeedBaseUrl(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
