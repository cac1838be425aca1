/*
 * Sets the two injected fields of AboutFragment in one of two ways. injectMembers pulls one value
 * from each provider per call and assigns them. The static setters are called directly by a
 * component that already holds the values. Provider order matches constructor order: share
 * provider first, then analytics helper.
 */
package net.brasaro.go.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.share.SocialUrlProvider;

public final class AboutFragment_MembersInjector
    implements MembersInjector<AboutFragment> {

  @Override
  public void injectMembers(AboutFragment instance) {
    injectShareProvider(instance, shareProviderProvider.get());
    injectFacebookAnalytics(instance, facebookAnalyticsProvider.get());
  }

  private final Provider<SocialUrlProvider> shareProviderProvider;
  private final Provider<FacebookAnalyticsHelper> facebookAnalyticsProvider;

  public AboutFragment_MembersInjector(
      Provider<SocialUrlProvider> shareProviderProvider,Provider<FacebookAnalyticsHelper> facebookAnalyticsProvider) {
    this.shareProviderProvider = shareProviderProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
  }

  /**
   * Static so a component can set the field without an injector instance. It writes the
   * package-private field directly.
   */
  public static void injectShareProvider(AboutFragment instance,SocialUrlProvider shareProvider) {
    instance.shareProvider = shareProvider;
  }

  public static void injectFacebookAnalytics(AboutFragment instance,FacebookAnalyticsHelper facebookAnalytics) {
    instance.facebookAnalytics = facebookAnalytics;
  }
}
