/*
 * Produces the TravellerIdentityHandler that PlatformModule.getTravellerIdentityHelper assembles
 * from a TravellerIdentity, an NIDTravellerIdentityHandlerImpl and an ACGConfigurationRepository.
 * The three dependencies arrive as providers kept in fields. get() passes them to provideInstance,
 * which resolves each one and forwards the values to the static proxy. The proxy makes the single
 * module call and turns a null result into a NullPointerException. Nothing is memoised, so each
 * get() resolves the providers and invokes the module again.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.nid.migration.NIDTravellerIdentityHandlerImpl;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.TravellerIdentity;

public final class PlatformModule_GetTravellerIdentityHelperFactory implements Factory<TravellerIdentityHandler> {
  private final PlatformModule module;

  private final Provider<TravellerIdentity> travellerIdentityProvider;

  private final Provider<NIDTravellerIdentityHandlerImpl> nidTravellerIdentityHandlerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Only stores references, and nothing is resolved or null-checked until get() runs, so a missing
   * provider is noticed only then.
   */
  public PlatformModule_GetTravellerIdentityHelperFactory(PlatformModule module,
      Provider<TravellerIdentity> travellerIdentityProvider,
      Provider<NIDTravellerIdentityHandlerImpl> nidTravellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.nidTravellerIdentityHandlerProvider = nidTravellerIdentityHandlerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public TravellerIdentityHandler get() {
    return provideInstance(module, travellerIdentityProvider, nidTravellerIdentityHandlerProvider, acgConfigurationRepositoryProvider);
  }

  public static TravellerIdentityHandler provideInstance(PlatformModule module,
      Provider<TravellerIdentity> travellerIdentityProvider,
      Provider<NIDTravellerIdentityHandlerImpl> nidTravellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Resolution order is identity, then NID handler, then ACG repository, following Java's
    // left-to-right argument evaluation. If one provider throws, the later ones are not resolved.
    return proxyGetTravellerIdentityHelper(module, travellerIdentityProvider.get(), nidTravellerIdentityHandlerProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static PlatformModule_GetTravellerIdentityHelperFactory create(PlatformModule module,
      Provider<TravellerIdentity> travellerIdentityProvider,
      Provider<NIDTravellerIdentityHandlerImpl> nidTravellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new PlatformModule_GetTravellerIdentityHelperFactory(module, travellerIdentityProvider, nidTravellerIdentityHandlerProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Can be called with values that are already resolved, bypassing the providers, and the null
   * check on the result still applies.
   */
  public static TravellerIdentityHandler proxyGetTravellerIdentityHelper(PlatformModule instance,
      TravellerIdentity travellerIdentity, NIDTravellerIdentityHandlerImpl nidTravellerIdentityHandler,
      ACGConfigurationRepository acgConfigRepo) {
    return Preconditions.checkNotNull(
        instance.getTravellerIdentityHelper(travellerIdentity, nidTravellerIdentityHandler, acgConfigRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
