/*
 * Combines an InspirationFeedV2Repository and an InspirationFeedV3Repository into the
 * CompositeInspirationFeedRepository binding by calling the module's provideFeedRepositoryImpl.
 * get() resolves the V2 provider before the V3 provider on each call and hands both to the static
 * method. That method throws a NullPointerException if the module returns null.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.repository.network.CompositeInspirationFeedRepository;
import net.brasaro.app.data.inspirationfeeds.repository.network.InspirationFeedV2Repository;
import net.brasaro.app.data.inspirationfeeds.repository.network.InspirationFeedV3Repository;

public final class InspirationFeedRepositoryFactory
        implements Factory<CompositeInspirationFeedRepository> {
  private final InspirationFeedModule module;

  /**
   * Provider of the InspirationFeedV2Repository that the module receives first.
   */
  private final Provider<InspirationFeedV2Repository> remoteRepositoryProvider;

  /**
   * The field holds a provider of InspirationFeedV3Repository, whose value reaches the module as
   * the second argument.
   */
  private final Provider<InspirationFeedV3Repository> requestFactoryProvider;

  public InspirationFeedRepositoryFactory(InspirationFeedModule module,
      Provider<InspirationFeedV2Repository> remoteRepositoryProvider,
      Provider<InspirationFeedV3Repository> requestFactoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static InspirationFeedRepositoryFactory create(InspirationFeedModule module,
      Provider<InspirationFeedV2Repository> remoteRepositoryProvider,
      Provider<InspirationFeedV3Repository> requestFactoryProvider) {
    return new InspirationFeedRepositoryFactory(module, remoteRepositoryProvider, requestFactoryProvider);
  }

  /**
   * Both repositories must already be resolved; this method touches no provider and calls the
   * module once.
   */
  public static CompositeInspirationFeedRepository provideInspirationFeedRepository(
      InspirationFeedModule module, InspirationFeedV2Repository remoteRepository,
      InspirationFeedV3Repository requestFactory) {
    CompositeInspirationFeedRepository feedRepositoryImpl = module.provideFeedRepositoryImpl(remoteRepository, requestFactory);
    Preconditions.checkNotNullFromProvides(feedRepositoryImpl);
    return feedRepositoryImpl;
  }

  @Override
  public CompositeInspirationFeedRepository get() {
    return provideInspirationFeedRepository(module, remoteRepositoryProvider.get(), requestFactoryProvider.get());
  }
}
