/*
 * Produces the ExploreHomeDataSource by giving ExploreHomeModule a provider of
 * ExploreInspirationGroupsRepositoryImpl. Unlike most factories in this package, it hands over the
 * provider itself, so the module decides when, and how often, a repository is obtained.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource;
import net.brasaro.app.explorehome.inspirationgroups.repository.ExploreInspirationGroupsRepositoryImpl;

public final class ExploreHomeDataSourceFactory implements Factory<ExploreHomeDataSource> {
  private final ExploreHomeModule module;

  /**
   * Never resolved in this class; it is forwarded whole to the module.
   */
  private final Provider<ExploreInspirationGroupsRepositoryImpl> presenter;

  public ExploreHomeDataSourceFactory(
      ExploreHomeModule module,
      Provider<ExploreInspirationGroupsRepositoryImpl> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override
  public ExploreHomeDataSource get() {
    // Passes presenter unresolved, so building the data source does not itself construct a
    // repository; a null data source from the module throws NullPointerException.
    return proxyProvideExploreHomeDataSource(module, presenter);
  }

  public static ExploreHomeDataSourceFactory create(
      ExploreHomeModule module, Provider<ExploreInspirationGroupsRepositoryImpl> presenter) {
    return new ExploreHomeDataSourceFactory(module, presenter);
  }

  public static ExploreHomeDataSource proxyProvideExploreHomeDataSource(
      ExploreHomeModule instance,
      Provider<ExploreInspirationGroupsRepositoryImpl> presenter) {
    ExploreHomeDataSource result = instance.provideExploreHomeDataSource(presenter);
    return Preconditions.checkNotNullFromProvides(result);
  }
}
