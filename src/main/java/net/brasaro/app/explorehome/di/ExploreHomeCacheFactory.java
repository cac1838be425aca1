/*
 * Supplies the OkHttp Cache: get() resolves a Context and calls the static provideCache, which
 * delegates to ExploreHomeModule and rejects a null result.
 */
package net.brasaro.app.explorehome.di;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ExploreHomeCacheFactory implements dagger.internal.Factory<Cache> {
  private final ExploreHomeModule module;

  private final Provider<Context> contextProvider;

  public ExploreHomeCacheFactory(ExploreHomeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static ExploreHomeCacheFactory create(ExploreHomeModule module,
      Provider<Context> contextProvider) {
    return new ExploreHomeCacheFactory(module, contextProvider);}

  public static Cache provideCache(ExploreHomeModule instance, Context context) {
    Cache cache = instance.provideCache(context);
    // Throws NullPointerException if the module returns null, so a missing cache fails at
    // injection rather than inside the HTTP client.
    dagger.internal.Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
