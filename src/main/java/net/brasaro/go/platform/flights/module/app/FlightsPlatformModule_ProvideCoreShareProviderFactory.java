/*
 * Dagger Factory that yields a SocialUrlProvider from
 * FlightsPlatformModule.provideCoreShareProvider, given a LocalizationManager and an Android
 * Context. get() delegates to the static provideInstance. That method resolves the localization
 * manager before the context, following Java's left-to-right argument evaluation, and passes both
 * to proxyProvideCoreShareProvider. create() builds the factory from the module and the two
 * providers. Every get() invokes the module method again, because nothing here keeps the result.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class FlightsPlatformModule_ProvideCoreShareProviderFactory implements Factory<SocialUrlProvider> {
  private final FlightsPlatformModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<Context> contextProvider;

  public FlightsPlatformModule_ProvideCoreShareProviderFactory(FlightsPlatformModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialUrlProvider get() {
    return provideInstance(module, localizationManagerProvider, contextProvider);
  }

  public static SocialUrlProvider provideInstance(FlightsPlatformModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Context> contextProvider) {
    // Note that provideInstance takes localization then context, the same order the module method
    // expects.
    return proxyProvideCoreShareProvider(module, localizationManagerProvider.get(), contextProvider.get());
  }

  public static FlightsPlatformModule_ProvideCoreShareProviderFactory create(
      FlightsPlatformModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Context> contextProvider) {
    return new FlightsPlatformModule_ProvideCoreShareProviderFactory(module, localizationManagerProvider, contextProvider);
  }

  /**
   * Proxies {@link FlightsPlatformModule#provideCoreShareProvider(LocalizationManager, Context)}.
   */
  public static SocialUrlProvider proxyProvideCoreShareProvider(FlightsPlatformModule instance,
      LocalizationManager localizationManager, Context context) {
    // Throws a NullPointerException with this message when the module returns null, so the
    // declared SocialUrlProvider is never null.
    return Preconditions.checkNotNull(instance.provideCoreShareProvider(localizationManager, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
