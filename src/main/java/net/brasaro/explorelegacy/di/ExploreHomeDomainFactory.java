/*
 * Supplies an ExploreWideSectionFeed from ExploreLegacyModule.createExploreHomeUseCase, feeding it
 * string resources and the ACG configuration repository. get() resolves the two providers in that
 * order on each call and hands them to the static proxy. The proxy null-checks the module's result
 * before returning it.
 */
package net.brasaro.explorelegacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ExploreHomeDomainFactory implements Factory<ExploreWideSectionFeed> {
    private final ExploreLegacyModule module;
    private final Provider<StringResources> resourcesProvider;
    /**
     * Holds the constructor argument named acgConfigurationRepositoryProvider; both names refer to
     * the same provider.
     */
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ExploreHomeDomainFactory(ExploreLegacyModule module, Provider<StringResources> resourcesProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = acgConfigurationRepositoryProvider;
    }

    public static ExploreHomeDomainFactory create(ExploreLegacyModule module, Provider<StringResources> resourcesProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new ExploreHomeDomainFactory(module, resourcesProvider, acgConfigurationRepositoryProvider);
    }

    /**
     * Lets a caller that already holds resources and a repository build the feed without a factory
     * instance.
     */
    public static ExploreWideSectionFeed proxyProvideExploreHome(ExploreLegacyModule instance, StringResources resources, ACGConfigurationRepository acgRepository) {
        ExploreWideSectionFeed exploreHomeUseCase = instance.createExploreHomeUseCase(resources, acgRepository);
        // Throws NullPointerException here if the module returns no feed.
        Preconditions.checkNotNullFromProvides(exploreHomeUseCase);
        return (ExploreWideSectionFeed) exploreHomeUseCase;
    }

    public ExploreWideSectionFeed get() {
        // Resources are resolved before the repository, and the module builds the feed again on
        // every call.
        return proxyProvideExploreHome(this.module, this.resourcesProvider.get(), this.repositoryProvider.get());
    }
}
