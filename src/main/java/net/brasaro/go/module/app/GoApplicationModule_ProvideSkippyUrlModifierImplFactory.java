/*
 * Creates a SkippyUrlModifierImpl from an app version string and a TravellerIdentityHandler
 * through GoApplicationModule.provideSkippyUrlModifierImpl. get() delegates to provideInstance,
 * which resolves the version before the identity handler and passes both to the proxy method for
 * the module call and null check.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.converter.SkippyUrlModifierImpl;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class GoApplicationModule_ProvideSkippyUrlModifierImplFactory implements Factory<SkippyUrlModifierImpl> {
  private final GoApplicationModule module;
  /**
   * This is a bare Provider<String>; only its name marks it as a version, and this class passes
   * the value through without reading it.
   */
  private final Provider<String> appVersionProvider;
  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;
  public GoApplicationModule_ProvideSkippyUrlModifierImplFactory(GoApplicationModule module,
      Provider<String> appVersionProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
  }
  @Override
  public SkippyUrlModifierImpl get() {
    // No caching here, so each call resolves both providers and calls the module method again.
    return provideInstance(module, appVersionProvider, travellerIdentityHandlerProvider);
  }
  public static SkippyUrlModifierImpl provideInstance(GoApplicationModule module,
      Provider<String> appVersionProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    // Left-to-right evaluation fetches the version string first. If that provider throws, the
    // identity handler is never resolved.
    return proxyProvideSkippyUrlModifierImpl(module, appVersionProvider.get(), travellerIdentityHandlerProvider.get());
  }
  public static GoApplicationModule_ProvideSkippyUrlModifierImplFactory create(
      GoApplicationModule module, Provider<String> appVersionProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return new GoApplicationModule_ProvideSkippyUrlModifierImplFactory(module, appVersionProvider, travellerIdentityHandlerProvider);
  }
  public static SkippyUrlModifierImpl proxyProvideSkippyUrlModifierImpl(GoApplicationModule instance,
      String appVersion, TravellerIdentityHandler travellerIdentityHandler) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSkippyUrlModifierImpl(appVersion, travellerIdentityHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
