/*
 * Supplies the ExtendedRemoteUser by combining the ACG configuration repository, the authenticator
 * and an NIDWrapper in the module's provideRemoteUser. get() runs provideInstance, which resolves
 * the three providers in that order and calls proxyProvideRemoteUser, where a null result is
 * rejected. ExtendedRemoteUser is the input type of the IsLoggedInProvider factory in this
 * package.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.nid.migration.NIDWrapper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;

public final class TravellerIdentityModule_ProvideRemoteUserFactory implements Factory<ExtendedRemoteUser> {
  private final TravellerIdentityModule module;

  private final Provider<ACGConfigurationRepository> acgConfigRepoProvider;

  private final Provider<SkyscannerAuthenticator> authenticatorProvider;

  private final Provider<NIDWrapper> nidWrapperProvider;

  /**
   * Keeps the module and the three providers without calling them, so building the factory creates
   * no dependency.
   */
  public TravellerIdentityModule_ProvideRemoteUserFactory(TravellerIdentityModule module,
      Provider<ACGConfigurationRepository> acgConfigRepoProvider,
      Provider<SkyscannerAuthenticator> authenticatorProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    this.module = module;
    this.acgConfigRepoProvider = acgConfigRepoProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.nidWrapperProvider = nidWrapperProvider;
  }

  @Override
  public ExtendedRemoteUser get() {
    return provideInstance(module, acgConfigRepoProvider, authenticatorProvider, nidWrapperProvider);
  }

  /**
   * Resolves the configuration, then the authenticator, then the wrapper. A failure in one stops
   * the rest, and each call fetches all three afresh.
   */
  public static ExtendedRemoteUser provideInstance(TravellerIdentityModule module,
      Provider<ACGConfigurationRepository> acgConfigRepoProvider,
      Provider<SkyscannerAuthenticator> authenticatorProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    return proxyProvideRemoteUser(module, acgConfigRepoProvider.get(), authenticatorProvider.get(), nidWrapperProvider.get());
  }

  public static TravellerIdentityModule_ProvideRemoteUserFactory create(
      TravellerIdentityModule module, Provider<ACGConfigurationRepository> acgConfigRepoProvider,
      Provider<SkyscannerAuthenticator> authenticatorProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    return new TravellerIdentityModule_ProvideRemoteUserFactory(module, acgConfigRepoProvider, authenticatorProvider, nidWrapperProvider);
  }

  public static ExtendedRemoteUser proxyProvideRemoteUser(TravellerIdentityModule instance,
      ACGConfigurationRepository acgConfigRepo, SkyscannerAuthenticator authenticator,
      NIDWrapper nidWrapper) {
    // A null remote user from provideRemoteUser becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteUser(acgConfigRepo, authenticator, nidWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
