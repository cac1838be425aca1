/*
 * Dagger factory that constructs a GoogleYoloAvailabilityGate directly through its constructor,
 * with no module method in between. It holds six providers: the configuration repository, auth
 * state, Play services availability, a Validatable, the cooldown helper and build info. Each get()
 * reads all six in that order and passes them straight to newInstance, so every request yields a
 * new gate. Unlike the provide-style factories, it applies no null check, because a constructor
 * call cannot return null.
 */
package net.brasaro.googleyolo.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.Validatable;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.system.googleplay.GooglePlayServicesAvailabilityHelper;

/**
 * A factory to create GoogleYoloAvailabilityGate instance.
 */
public final class GoogleYoloConfigFactory implements Factory<GoogleYoloAvailabilityGate> {
  private final Provider<ACGConfigurationRepository> configRepositoryProvider;
  private final Provider<AuthStateProvider> authStateProvider;
  /**
   * Go by the types when rewiring: shellStoreProvider yields the
   * GooglePlayServicesAvailabilityHelper, identityProvider the Validatable, and
   * intentFactoryProvider the GoogleYoloCooldownHelper.
   */
  private final Provider<GooglePlayServicesAvailabilityHelper> shellStoreProvider;
  private final Provider<Validatable> identityProvider;
  private final Provider<GoogleYoloCooldownHelper> intentFactoryProvider;
  private final Provider<AppBuildInfo> buildInfoProvider;

  public GoogleYoloConfigFactory(
      Provider<ACGConfigurationRepository> configRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GooglePlayServicesAvailabilityHelper> shellStoreProvider,
      Provider<Validatable> identityProvider,
      Provider<GoogleYoloCooldownHelper> intentFactoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.shellStoreProvider = shellStoreProvider;
    this.identityProvider = identityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  public static GoogleYoloConfigFactory create(
      Provider<ACGConfigurationRepository> configRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GooglePlayServicesAvailabilityHelper> shellStoreProvider,
      Provider<Validatable> identityProvider,
      Provider<GoogleYoloCooldownHelper> intentFactoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new GoogleYoloConfigFactory(
        configRepositoryProvider, authStateProvider, shellStoreProvider, identityProvider, intentFactoryProvider, buildInfoProvider);
  }

  /**
   * Passes its arguments positionally to the GoogleYoloAvailabilityGate constructor, so their
   * order here must match that constructor's parameter list.
   */
  public static GoogleYoloAvailabilityGate newInstance(
      ACGConfigurationRepository configRepository,
      AuthStateProvider authStateProvider,
      GooglePlayServicesAvailabilityHelper shellStore,
      Validatable identityProvider,
      GoogleYoloCooldownHelper intentFactory,
      AppBuildInfo buildInfo) {
    return new GoogleYoloAvailabilityGate(configRepository, authStateProvider, shellStore, identityProvider, intentFactory, buildInfo);
  }

  @Override
  public GoogleYoloAvailabilityGate get() {
    return newInstance(
        configRepositoryProvider.get(),
        authStateProvider.get(),
        shellStoreProvider.get(),
        identityProvider.get(),
        intentFactoryProvider.get(),
        buildInfoProvider.get());
  }
}
