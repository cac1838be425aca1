/*
 * Injects a MoreFlightsTimelineFragment by taking an ObvaTroPresenter from its provider and
 * assigning it to the fragment's presenter field. The static setConfig does the assignment itself,
 * so it can also be called without an injector instance.
 */
package app.dashboard.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.shell.di2.NavigationRouter;
import inspiration.obvatro.presenter.ObvaTroPresenter;

public final class DashboardMembersInjector implements MembersInjector<MoreFlightsTimelineFragment> {
  private final Provider<LegacyNavigationHelper> commonProvider;

  private final Provider<NavigationRouter> shellProvider;

  private final Provider<ObvaTroPresenter> configProvider;

  public DashboardMembersInjector(Provider<LegacyNavigationHelper> commonProvider,
      Provider<NavigationRouter> shellProvider,
      Provider<ObvaTroPresenter> configProvider) {
    this.commonProvider = commonProvider;
    this.shellProvider = shellProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(MoreFlightsTimelineFragment instance) {
    // A new get() is made on each injection, so whether fragments share one presenter depends on
    // how the provider is bound.
    setConfig(instance, configProvider.get());
  }

  public static void setConfig(MoreFlightsTimelineFragment instance,
      ObvaTroPresenter config) {
    instance.presenter = config;
  }

}
