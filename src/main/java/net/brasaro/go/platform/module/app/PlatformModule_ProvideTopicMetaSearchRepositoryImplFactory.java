/*
 * Supplies a TopicMetaSearchRepository to Dagger, built by the module's
 * provideTopicMetaSearchRepositoryImpl from a TopicMetaSearchService, a TopicMetaSearchMapper and
 * a SchedulerProvider. get() passes the three providers to provideInstance, which resolves them
 * and calls the proxy. The proxy invokes the module and turns a null result into a
 * NullPointerException. No repository is retained, so each get() call builds one through the
 * module.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.topicmetasearch.mapper.TopicMetaSearchMapper;
import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService;
import net.brasaro.app.domain.topicmetasearch.repository.TopicMetaSearchRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory implements Factory<TopicMetaSearchRepository> {
  private final PlatformModule module;

  private final Provider<TopicMetaSearchService> topicMetaSearchServiceProvider;

  private final Provider<TopicMetaSearchMapper> topicMetaSearchMapperProvider;

  /**
   * A Dagger Provider of a SchedulerProvider; calling get() on it returns the SchedulerProvider
   * object that the module receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the references only; neither the service, the mapper nor the scheduler source is
   * resolved here.
   */
  public PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory(PlatformModule module,
      Provider<TopicMetaSearchService> topicMetaSearchServiceProvider,
      Provider<TopicMetaSearchMapper> topicMetaSearchMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.topicMetaSearchServiceProvider = topicMetaSearchServiceProvider;
    this.topicMetaSearchMapperProvider = topicMetaSearchMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TopicMetaSearchRepository get() {
    // Hands the stored providers to the static path, so a request through this instance and a
    // direct provideInstance call behave the same way.
    return provideInstance(
        module,
        topicMetaSearchServiceProvider,
        topicMetaSearchMapperProvider,
        schedulerProvider);
  }

  public static TopicMetaSearchRepository provideInstance(PlatformModule module,
      Provider<TopicMetaSearchService> topicMetaSearchServiceProvider,
      Provider<TopicMetaSearchMapper> topicMetaSearchMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Resolves the service, then the mapper, then the scheduler source, one provider call each,
    // before the single module call.
    return proxyProvideTopicMetaSearchRepositoryImpl(
        module,
        topicMetaSearchServiceProvider.get(),
        topicMetaSearchMapperProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory create(
      PlatformModule module,
      Provider<TopicMetaSearchService> topicMetaSearchServiceProvider,
      Provider<TopicMetaSearchMapper> topicMetaSearchMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory(
        module,
        topicMetaSearchServiceProvider,
        topicMetaSearchMapperProvider,
        schedulerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without
   * providers.
   */
  public static TopicMetaSearchRepository proxyProvideTopicMetaSearchRepositoryImpl(
      PlatformModule instance, TopicMetaSearchService topicMetaSearchService,
      TopicMetaSearchMapper topicMetaSearchMapper, SchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTopicMetaSearchRepositoryImpl(topicMetaSearchService, topicMetaSearchMapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
