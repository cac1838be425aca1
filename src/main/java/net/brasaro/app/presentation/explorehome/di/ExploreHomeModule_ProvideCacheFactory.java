/*
 * Supplies an okhttp3 Cache by calling ExploreHomeModule.provideCache with a Context from its
 * provider, and rejects a null result.
 */
package net.brasaro.app.presentation.explorehome.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * A {@link Factory} for {@link Cache} instances.
 *
 * <p>Constructs instances of {@link Cache} from {@link net.brasaro.app.presentation.explorehome.di.ExploreHomeModule}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExploreHomeModule_ProvideCacheFactory implements Factory<Cache> {
  private final ExploreHomeModule module;

  private final Provider<Context> contextProvider;

  public ExploreHomeModule_ProvideCacheFactory(ExploreHomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Nothing is stored, so each get() reads the context again and calls the module again, creating
  // a new Cache each time.
  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(ExploreHomeModule module,
      Provider<Context> contextProvider) {
    return proxyProvideCache(module, contextProvider.get());
  }

  public static ExploreHomeModule_ProvideCacheFactory create(ExploreHomeModule module,
      Provider<Context> contextProvider) {
    return new ExploreHomeModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache proxyProvideCache(ExploreHomeModule instance, Context context) {
    // A null from provideCache raises a NullPointerException carrying this message instead of
    // reaching the objects that depend on it.
    return Preconditions.checkNotNull(instance.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
