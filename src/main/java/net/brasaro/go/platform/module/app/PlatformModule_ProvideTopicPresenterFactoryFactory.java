/*
 * Supplies a TopicPresenterFactory that the module assembles from eight dependencies: the topic
 * and meta-search repositories, a scheduler provider, a deeplink page validator, a topic deeplink
 * generator, a location permission checker, a location provider and a localization manager. get()
 * passes the stored providers to provideInstance, which resolves each one and hands the values to
 * proxyProvideTopicPresenterFactory, which calls the module and refuses a null result. The
 * constructor, create, provideInstance and the module call all use the same nine-argument order,
 * so adding or reordering a dependency means changing all four together.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.app.domain.topic.repository.TopicRepository;
import net.brasaro.app.domain.topicmetasearch.repository.TopicMetaSearchRepository;
import net.brasaro.app.presentation.topic.presenter.TopicPresenterFactory;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Keeps no result between calls: each get() resolves all eight providers and calls the module
 * again, so this class never caches or shares a TopicPresenterFactory itself.
 */
public final class PlatformModule_ProvideTopicPresenterFactoryFactory implements Factory<TopicPresenterFactory> {
    /**
     * Module whose provideTopicPresenterFactory builds the result; it is held by reference, so any
     * state it keeps is seen by every get() call.
     */
    private PlatformModule module;

    private Provider<TopicRepository> topicRepositoryProvider;

    private Provider<TopicMetaSearchRepository> topicMetaSearchRepositoryProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

    private Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider;

    private Provider<LocationPermissionChecker> locationPermissionCheckerProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<LocalizationManager> localizationManagerProvider;

    /**
     * Only stores the module and providers; nothing is resolved here, so building the factory
     * triggers none of the dependencies.
     */
    public PlatformModule_ProvideTopicPresenterFactoryFactory(PlatformModule module, Provider<TopicRepository> topicRepositoryProvider, Provider<TopicMetaSearchRepository> topicMetaSearchRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider, Provider<LocationPermissionChecker> locationPermissionCheckerProvider, Provider<LocationProvider> locationProvider, Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.topicRepositoryProvider = topicRepositoryProvider;
        this.topicMetaSearchRepositoryProvider = topicMetaSearchRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
        this.topicDeeplinkGeneratorProvider = topicDeeplinkGeneratorProvider;
        this.locationPermissionCheckerProvider = locationPermissionCheckerProvider;
        this.locationProvider = locationProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the arguments in the same order.
     */
    public static PlatformModule_ProvideTopicPresenterFactoryFactory create(PlatformModule module, Provider<TopicRepository> topicRepositoryProvider, Provider<TopicMetaSearchRepository> topicMetaSearchRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider, Provider<LocationPermissionChecker> locationPermissionCheckerProvider, Provider<LocationProvider> locationProvider, Provider<LocalizationManager> localizationManagerProvider) {
        return new PlatformModule_ProvideTopicPresenterFactoryFactory(module, topicRepositoryProvider, topicMetaSearchRepositoryProvider, schedulerProvider, deeplinkPageValidatorProvider, topicDeeplinkGeneratorProvider, locationPermissionCheckerProvider, locationProvider, localizationManagerProvider);
    }

    /**
     * Delegates to provideInstance with the stored fields, so the instance path and the static
     * path share one construction routine.
     */
    @Override
    public TopicPresenterFactory get() {  
        return provideInstance(module, topicRepositoryProvider, topicMetaSearchRepositoryProvider, schedulerProvider, deeplinkPageValidatorProvider, topicDeeplinkGeneratorProvider, locationPermissionCheckerProvider, locationProvider, localizationManagerProvider);
    }

    public static TopicPresenterFactory provideInstance(PlatformModule module, Provider<TopicRepository> topicRepositoryProvider, Provider<TopicMetaSearchRepository> topicMetaSearchRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<TopicDeeplinkGenerator> topicDeeplinkGeneratorProvider, Provider<LocationPermissionChecker> locationPermissionCheckerProvider, Provider<LocationProvider> locationProvider, Provider<LocalizationManager> localizationManagerProvider) { 
        // Java evaluates these get() calls left to right, from topicRepositoryProvider to
        // localizationManagerProvider, and all of them run before the module method; if one
        // throws, the later providers are not resolved and the module is never called.
        return proxyProvideTopicPresenterFactory(module, topicRepositoryProvider.get(), topicMetaSearchRepositoryProvider.get(), schedulerProvider.get(), deeplinkPageValidatorProvider.get(), topicDeeplinkGeneratorProvider.get(), locationPermissionCheckerProvider.get(), locationProvider.get(), localizationManagerProvider.get());
    }

    /**
     * Takes values that are already resolved, so a caller that holds the dependencies can build
     * the presenter factory without Provider wrappers.
     */
    public static TopicPresenterFactory proxyProvideTopicPresenterFactory(PlatformModule instance, TopicRepository topicRepository, TopicMetaSearchRepository topicMetaSearchRepository, SchedulerProvider schedulerProvider, DeeplinkPageValidator deeplinkPageValidator, TopicDeeplinkGenerator topicDeeplinkGenerator, LocationPermissionChecker locationPermissionChecker, LocationProvider locationProvider, LocalizationManager localizationManager) {  
        // A null from the module triggers a NullPointerException carrying this message, so callers
        // of get() can rely on a non-null TopicPresenterFactory.
        return Preconditions.checkNotNull(instance.provideTopicPresenterFactory(topicRepository, topicMetaSearchRepository, schedulerProvider, deeplinkPageValidator, topicDeeplinkGenerator, locationPermissionChecker, locationProvider, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
