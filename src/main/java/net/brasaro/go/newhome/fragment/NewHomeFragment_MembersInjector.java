/*
 * Static setters that write each dependency straight into a NewHomeFragment field, one method per
 * field: the navigation helper, the scheduler provider, the two presenters and the configuration
 * repository. Each method writes only its own field and returns nothing, so the calls can run in
 * any order. A field stays null on the fragment until its setter has run.
 */
package net.brasaro.go.newhome.fragment;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.newhome.presenter.recentsearch.RecentSearchPresenter;
import net.brasaro.go.newhome.presenter.watchedflights.WatchedFlightsPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class NewHomeFragment_MembersInjector {
  public static void injectNavigationHelper(NewHomeFragment fragment, NavigationHelper navigationHelper) {
    fragment.navigationHelper = navigationHelper;
  }
  
  public static void injectSchedulerProvider(NewHomeFragment fragment, SchedulerProvider schedulerProvider) {
    fragment.schedulerProvider = schedulerProvider;
  }
  
  public static void injectRecentSearchesPresenter(NewHomeFragment fragment, RecentSearchPresenter recentSearchesPresenter) {
    fragment.recentSearchesPresenter = recentSearchesPresenter;
  }
  
  public static void injectWatchedFlightsPresenter(NewHomeFragment fragment, WatchedFlightsPresenter watchedFlightsPresenter) {
    fragment.watchedFlightsPresenter = watchedFlightsPresenter;
  }
  
  public static void injectAcgConfigurationRepository(NewHomeFragment fragment, ACGConfigurationRepository acgConfigurationRepository) {
    fragment.acgConfigurationRepository = acgConfigurationRepository;
  }
}
