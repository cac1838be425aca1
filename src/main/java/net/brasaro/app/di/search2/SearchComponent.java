/*
 * Dagger component that fills the injected fields of a NearbyMapFragment. Its Builder requires an
 * AppComponent and supplies a default TopicMetaSearchModule if none is set. Construction wires
 * three pass-through providers over the AppComponent into a memoized MapPresenter provider. Each
 * accept call runs injectMembers, which sets the scheduler, presenter and maps-availability fields
 * through the static setters of SearchMembersInjector.
 */
package net.brasaro.app.di.search2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.category.cache.CategoryDataRepository;
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository;
import net.brasaro.app.di.modules.AppComponent;
import net.brasaro.app.di.search.SearchDependencyFactory;
import net.brasaro.app.di.search.TopicMetaSearchModule;
import net.brasaro.app.map.presenter.MapPresenter;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SearchComponent implements NearbyMapFragment.NearbyMapInjector {
  private final AppComponent appComponent;

  private Provider<NearbyMetaSearchRepository> appProvider;

  private Provider<CategoryDataRepository> serviceProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<MapPresenter> presenterProvider;

  /**
   * initialize must run here, before any injection, because injectMembers reads presenterProvider,
   * and that field is null until initialize sets it.
   */
  private SearchComponent(TopicMetaSearchModule configModule, AppComponent componentModule) {
    this.appComponent = componentModule;
    initialize(configModule, componentModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TopicMetaSearchModule configModule,
      final AppComponent componentModule) {
    this.appProvider = new PresenterProviderFactory(componentModule);
    this.serviceProvider = new ServiceProviderFactory(componentModule);
    this.schedulerProvider = new SchedulerProviderFactory(componentModule);
    // The three providers are built first because SearchDependencyFactory takes them. DoubleCheck
    // memoizes the result, so the first get creates the MapPresenter and later injections from
    // this component reuse that one instance.
    this.presenterProvider = DoubleCheck.provider(SearchDependencyFactory.create(configModule, appProvider, serviceProvider, schedulerProvider));
  }

  @Override
  public void accept(NearbyMapFragment fragment) {
    injectMembers(fragment);
  }

  private NearbyMapFragment injectMembers(NearbyMapFragment fragment) {
    // The scheduler and the maps-availability helper come straight from appComponent on every
    // injection. checkNotNullFromComponent throws NullPointerException if the component returns
    // null.
    SearchMembersInjector.setSchedulerProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider()));
    // Every fragment injected by this component receives the same cached presenter.
    SearchMembersInjector.setPresenter(fragment, presenterProvider.get());
    SearchMembersInjector.setRouter(fragment, Preconditions.checkNotNullFromComponent(appComponent.getGoogleMapsFeatureAvailability()));
    return fragment;
  }

  public static final class Builder {
    private TopicMetaSearchModule configModule;

    private AppComponent componentModule;

    private Builder() {
    }

    /**
     * An unset config module is replaced by a fresh default one. A missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public NearbyMapFragment.NearbyMapInjector build() {
      if (configModule == null) {
        this.configModule = new TopicMetaSearchModule();
      }
      Preconditions.checkBuilderRequirement(componentModule, AppComponent.class);
      return new SearchComponent(configModule, componentModule);
    }

    public Builder setConfigModule(TopicMetaSearchModule configModule) {
      // The setters reject null at once through checkNotNull, so build only sees null for a module
      // that was never set.
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder setComponentModule(AppComponent componentModule) {
      this.componentModule = Preconditions.checkNotNull(componentModule);
      return this;
    }
  }

  /**
   * Forwards to getTopicMetaSearchRepository on every get and caches nothing; the two classes
   * below follow the same pattern with their own getters.
   */
  private static class PresenterProviderFactory implements Provider<NearbyMetaSearchRepository> {
    private final AppComponent appComponent;

    PresenterProviderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NearbyMetaSearchRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTopicMetaSearchRepository());
    }
  }

  private static class ServiceProviderFactory implements Provider<CategoryDataRepository> {
    private final AppComponent appComponent;

    ServiceProviderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryDataRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCategoryDataRepository());
    }
  }

  private static class SchedulerProviderFactory implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProviderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider());
    }
  }
}
