package app.config.acg.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

/**
 * Builds a new SolsaNiaConfig on every get(). The ACG repository and AuthStateProvider are looked
 * up at each call, not when the factory is constructed.
 */
public final class AcgSessionFactory implements Factory<SolsaNiaConfig> {
  private final Provider<ACGConfigurationRepository> acgRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public AcgSessionFactory(
      Provider<ACGConfigurationRepository> acgRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.acgRepositoryProvider = acgRepositoryProvider;
    this.authStateProvider = authStateProvider;
  }

  public static AcgSessionFactory create(
      Provider<ACGConfigurationRepository> acgRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new AcgSessionFactory(acgRepositoryProvider, authStateProvider);
  }

  /**
   * Arguments go to the SolsaNiaConfig constructor in this order, for callers that already hold
   * both dependencies.
   */
  public static SolsaNiaConfig newInstance(
      ACGConfigurationRepository acgRepository, AuthStateProvider authStateProvider) {
    return new SolsaNiaConfig(acgRepository, authStateProvider);
  }

  @Override
  public SolsaNiaConfig get() {
    return newInstance(acgRepositoryProvider.get(), authStateProvider.get());
  }
}
