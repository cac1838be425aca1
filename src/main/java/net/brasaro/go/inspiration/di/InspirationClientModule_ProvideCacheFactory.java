/*
 * Supplies the okhttp Cache by delegating to InspirationClientModule.provideCache. get() resolves
 * the Context provider on each call, passes the Context to the module, and rejects a null result.
 */
package net.brasaro.go.inspiration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class InspirationClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final InspirationClientModule module;
  private final Provider<Context> contextProvider;

  public InspirationClientModule_ProvideCacheFactory(InspirationClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(
      InspirationClientModule module, Provider<Context> contextProvider) {
    return proxyProvideCache(module, contextProvider.get());
  }

  public static InspirationClientModule_ProvideCacheFactory create(
      InspirationClientModule module, Provider<Context> contextProvider) {
    return new InspirationClientModule_ProvideCacheFactory(module, contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, so get() never hands back a null Cache.
   */
  public static Cache proxyProvideCache(InspirationClientModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
