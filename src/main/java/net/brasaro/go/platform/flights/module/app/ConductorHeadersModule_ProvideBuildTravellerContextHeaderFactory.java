/*
 * Supplies a BuildTravellerContextHeader by passing an AuthStateProvider, resolved at get() time,
 * to ConductorHeadersModule.provideBuildTravellerContextHeader. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException, so the null never reaches an injection
 * site.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.headers.travellercontext.BuildTravellerContextHeader;
import net.brasaro.identity.AuthStateProvider;

public final class ConductorHeadersModule_ProvideBuildTravellerContextHeaderFactory implements Factory<BuildTravellerContextHeader> {
  private final ConductorHeadersModule module;

  private final Provider<AuthStateProvider> authStateProvider;

  public ConductorHeadersModule_ProvideBuildTravellerContextHeaderFactory(
      ConductorHeadersModule module, Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
  }

  public static ConductorHeadersModule_ProvideBuildTravellerContextHeaderFactory create(
      ConductorHeadersModule module, Provider<AuthStateProvider> authStateProvider) {
    return new ConductorHeadersModule_ProvideBuildTravellerContextHeaderFactory(module, authStateProvider);
  }

  public static BuildTravellerContextHeader provideBuildTravellerContextHeader(
      ConductorHeadersModule instance, AuthStateProvider authStateProvider) {
    BuildTravellerContextHeader header = instance.provideBuildTravellerContextHeader(authStateProvider);
    Preconditions.checkNotNullFromProvides(header);
    return header;
  }

  @Override
  public BuildTravellerContextHeader get() {
    // The AuthStateProvider is fetched and the module method runs on every call, because nothing
    // is cached here.
    return provideBuildTravellerContextHeader(module, authStateProvider.get());
  }
}
