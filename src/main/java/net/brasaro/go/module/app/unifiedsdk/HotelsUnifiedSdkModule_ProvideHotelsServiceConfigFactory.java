/*
 * Dagger Factory that supplies a HotelsServiceConfig by resolving a Context, a
 * TravellerIdentityHandler and an ACGConfigurationRepository and passing them to
 * HotelsUnifiedSdkModule.provideHotelsServiceConfig. get() delegates to provideInstance, which
 * requests each provider once in that order. proxyProvideHotelsServiceConfig then makes the module
 * call and rejects a null result. Nothing is cached, so each get() builds a new config with its
 * own user id callback.
 */
package net.brasaro.go.module.app.unifiedsdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory implements Factory<HotelsServiceConfig> {
  private final HotelsUnifiedSdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Stores references only; the providers are first queried when get() is called.
   */
  public HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory(
      HotelsUnifiedSdkModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public HotelsServiceConfig get() {
    return provideInstance(
        module,
        contextProvider,
        travellerIdentityHandlerProvider,
        acgConfigurationRepositoryProvider);
  }

  public static HotelsServiceConfig provideInstance(
      HotelsUnifiedSdkModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Providers are resolved left to right; if one throws, the later ones are not asked and no
    // config is built.
    return proxyProvideHotelsServiceConfig(module, contextProvider.get(), travellerIdentityHandlerProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  /**
   * Static helper equal to calling the constructor with the same arguments.
   */
  public static HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory create(
      HotelsUnifiedSdkModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory(module, contextProvider, travellerIdentityHandlerProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Takes resolved instances, so it can be called without Provider wrappers.
   */
  public static HotelsServiceConfig proxyProvideHotelsServiceConfig(
      HotelsUnifiedSdkModule instance,
      Context context,
      TravellerIdentityHandler travellerIdentityHandler,
      ACGConfigurationRepository acgConfigurationRepository) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHotelsServiceConfig(context, travellerIdentityHandler, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
