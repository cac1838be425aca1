/*
 * Supplies a HotelsCookieInterceptor by taking a Context and an ExtendedRemoteUser from their
 * providers and handing both to GoApplicationModule.provideMapCookieInterceptor. get() delegates
 * to the static provideInstance, which resolves each dependency and passes it to
 * proxyProvideMapCookieInterceptor, where a null result is rejected.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.hotels.common.service.HotelsCookieInterceptor;
import net.brasaro.nid.migration.ExtendedRemoteUser;

public final class GoApplicationModule_ProvideMapCookieInterceptorFactory implements Factory<HotelsCookieInterceptor> {
  private final GoApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ExtendedRemoteUser> extendedRemoteUserProvider;
  public GoApplicationModule_ProvideMapCookieInterceptorFactory(GoApplicationModule module,
      Provider<Context> contextProvider, Provider<ExtendedRemoteUser> extendedRemoteUserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.extendedRemoteUserProvider = extendedRemoteUserProvider;
  }
  /**
   * Nothing is cached here. Each call resolves both providers again and invokes the module method
   * anew, so whether one interceptor is reused depends on the caller.
   */
  @Override
  public HotelsCookieInterceptor get() {
    return provideInstance(module, contextProvider, extendedRemoteUserProvider);
  }
  public static HotelsCookieInterceptor provideInstance(GoApplicationModule module,
      Provider<Context> contextProvider, Provider<ExtendedRemoteUser> extendedRemoteUserProvider) {
    // Java evaluates arguments left to right, so the Context is fetched before the user; if either
    // provider throws, the module method is never reached.
    return proxyProvideMapCookieInterceptor(module, contextProvider.get(), extendedRemoteUserProvider.get());
  }
  public static GoApplicationModule_ProvideMapCookieInterceptorFactory create(
      GoApplicationModule module, Provider<Context> contextProvider,
      Provider<ExtendedRemoteUser> extendedRemoteUserProvider) {
    return new GoApplicationModule_ProvideMapCookieInterceptorFactory(module, contextProvider, extendedRemoteUserProvider);
  }
  public static HotelsCookieInterceptor proxyProvideMapCookieInterceptor(GoApplicationModule instance,
      Context context, ExtendedRemoteUser extendedRemoteUser) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so no null interceptor leaves this path.
    return Preconditions.checkNotNull(instance.provideMapCookieInterceptor(context, extendedRemoteUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
