/*
 * Supplies a MetaMapper by delegating to the module's no-argument provideMetaMapper, with the same
 * get(), provideInstance and proxy chain as the other factories here.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.inspirationfeeds.model.mapper.MetaMapper;

public final class InspirationFeedFragmentModule_ProvideMetaMapperFactory implements Factory<MetaMapper> {
  private final InspirationFeedFragmentModule module;

  public InspirationFeedFragmentModule_ProvideMetaMapperFactory(InspirationFeedFragmentModule module) {
    this.module = module;
  }

  @Override
  public MetaMapper get() {
    return provideInstance(module);
  }

  public static MetaMapper provideInstance(InspirationFeedFragmentModule module) {
    return proxyProvideMetaMapper(module);
  }

  public static InspirationFeedFragmentModule_ProvideMetaMapperFactory create(
      InspirationFeedFragmentModule module) {
    return new InspirationFeedFragmentModule_ProvideMetaMapperFactory(module);
  }

  public static MetaMapper proxyProvideMetaMapper(InspirationFeedFragmentModule instance) {
    // The module is called on every get(), with no caching in this class, and a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideMetaMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
