/*
 * Supplies an AuthenticationTokenInterceptor to Dagger by calling the module's
 * provideAuthenticationTokenInterceptor with a NIDManager taken from its provider. get passes to
 * the static provideInstance, which resolves the manager and hands it to the static proxy method,
 * and create is a thin wrapper over the constructor.
 */
package net.brasaro.nid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.network.AuthenticationTokenInterceptor;
import net.brasaro.nid.core.NIDManager;

public final class NIDModule_ProvideAuthenticationTokenInterceptorFactory implements Factory<AuthenticationTokenInterceptor> {
  private final NIDModule module;

  private final Provider<NIDManager> nidManagerProvider;

  public NIDModule_ProvideAuthenticationTokenInterceptorFactory(NIDModule module,
      Provider<NIDManager> nidManagerProvider) {
    this.module = module;
    this.nidManagerProvider = nidManagerProvider;
  }

  @Override
  public AuthenticationTokenInterceptor get() {
    return provideInstance(module, nidManagerProvider);
  }

  public static AuthenticationTokenInterceptor provideInstance(NIDModule module,
      Provider<NIDManager> nidManagerProvider) {
    // The manager is fetched on every call, so whether it is shared depends on how the provider is
    // scoped.
    return proxyProvideAuthenticationTokenInterceptor(module, nidManagerProvider.get());
  }

  public static NIDModule_ProvideAuthenticationTokenInterceptorFactory create(NIDModule module,
      Provider<NIDManager> nidManagerProvider) {
    return new NIDModule_ProvideAuthenticationTokenInterceptorFactory(module, nidManagerProvider);
  }

  public static AuthenticationTokenInterceptor proxyProvideAuthenticationTokenInterceptor(
      NIDModule instance, NIDManager nidManager) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so injection sites never receive null.
    return Preconditions.checkNotNull(instance.provideAuthenticationTokenInterceptor(nidManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
