/*
 * Fills a TravellerStatsFragment's three fields from providers. injectMembers calls get once on
 * each provider, in the order view-model factory, router, resource locale provider. Each static
 * setter assigns one field and can also be called on its own.
 */
package net.brasaro.travellerstats;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class TravellerStatsMembersInjector implements MembersInjector<TravellerStatsFragment> {
  /**
   * Supplies the ViewModelFactory, which injectAppConfig stores in viewModelFactory.
   */
  private final Provider<ViewModelFactory> appConfigProvider;

  private final Provider<NavigationRouter> localeProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public TravellerStatsMembersInjector(Provider<ViewModelFactory> appConfigProvider,
      Provider<NavigationRouter> localeProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.appConfigProvider = appConfigProvider;
    this.localeProvider = localeProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  @Override
  public void injectMembers(TravellerStatsFragment instance) {
    // A throwing provider leaves the fields after it unassigned.
    injectAppConfig(instance, appConfigProvider.get());
    injectLocale(instance, localeProvider.get());
    injectResourceLocale(instance, resourceLocaleProvider.get());
  }

  /**
   * Assigns the router to the fragment's navigationHelper field.
   */
  public static void injectLocale(TravellerStatsFragment instance, NavigationRouter locale) {
    // The NavigationRouter goes into the field named statsNavigationHelper. Trace it through this
    // setter, not by the field's name.
    instance.navigationHelper = locale;
  }

  /**
   * Direct field writes like this one need the fragment's fields to be non-private and visible
   * within this package.
   */
  public static void injectResourceLocale(TravellerStatsFragment instance,
      ResourceLocaleProvider resourceLocale) {
    instance.resourceLocaleProvider = resourceLocale;
  }

  public static void injectAppConfig(TravellerStatsFragment instance,
      ViewModelFactory appConfig) {
    instance.viewModelFactory = appConfig;
  }
}
