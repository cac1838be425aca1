/*
 * Static setters that the Dagger component calls to fill AutoSuggestFragment's presenter,
 * facebookAnalytics and navigationHelper fields; each one only assigns the given value with no
 * null check, so those fields must be reachable from this package.
 */
package net.brasaro.go.platform.flights.fragment.search;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestScreenPresenter;

public final class AutoSuggestFragment_MembersInjector {
  public static void injectPresenter(AutoSuggestFragment instance, AutoSuggestScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFacebookAnalytics(AutoSuggestFragment instance,
      FacebookAnalyticsHelper facebookAnalytics) {
    instance.facebookAnalytics = facebookAnalytics;
  }

  public static void injectNavigationHelper(AutoSuggestFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
