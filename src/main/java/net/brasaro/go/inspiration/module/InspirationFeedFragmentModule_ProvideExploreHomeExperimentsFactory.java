/*
 * Supplies the ExploreExperiments binding. It keeps the module and a provider of the ACG
 * configuration repository. get() resolves that provider and calls the module's
 * provideExploreHomeExperiments, rejecting a null result. Every get() builds a new experiments
 * object.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.repository.ExploreExperiments;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class InspirationFeedFragmentModule_ProvideExploreHomeExperimentsFactory implements Factory<ExploreExperiments> {
  private final InspirationFeedFragmentModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Stores the module and provider without resolving the provider.
   */
  public InspirationFeedFragmentModule_ProvideExploreHomeExperimentsFactory(
      InspirationFeedFragmentModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public ExploreExperiments get() {
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  public static ExploreExperiments provideInstance(InspirationFeedFragmentModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The configuration repository is fetched anew on each call, so its provider decides whether
    // that instance is shared.
    return proxyProvideExploreHomeExperiments(module, acgConfigurationRepositoryProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideExploreHomeExperimentsFactory create(
      InspirationFeedFragmentModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new InspirationFeedFragmentModule_ProvideExploreHomeExperimentsFactory(module, acgConfigurationRepositoryProvider);
  }

  public static ExploreExperiments proxyProvideExploreHomeExperiments(
      InspirationFeedFragmentModule instance, ACGConfigurationRepository acgConfigurationRepository) {
    // A null from provideExploreHomeExperiments raises a NullPointerException with this message,
    // since the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideExploreHomeExperiments(acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
