/*
 * Fills a ThemedHotelsWidgetFragment's three fields from providers: injectMembers calls get once
 * on each provider and passes the value to a static setter that assigns one field. The public
 * setters can also set a single field without any provider.
 */
package net.brasaro.themedhotels.widget.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class WidgetMembersInjector implements MembersInjector<ThemedHotelsWidgetFragment> {
  private final Provider<ViewModelFactory> cultureProvider;

  private final Provider<NavigationRouter> localeProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public WidgetMembersInjector(Provider<ViewModelFactory> cultureProvider,
      Provider<NavigationRouter> localeProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.cultureProvider = cultureProvider;
    this.localeProvider = localeProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public void injectMembers(ThemedHotelsWidgetFragment instance) {
    // Fields are set in this order, so if a provider throws, the fields after it stay unassigned
    // for that fragment.
    injectCulture(instance, cultureProvider.get());
    injectLocale(instance, localeProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
  }

  /**
   * The setter assigns the field directly, so currencyFormatter must not be private in the
   * fragment, which is in this package.
   */
  public static void injectCurrencyFormatter(ThemedHotelsWidgetFragment instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectLocale(ThemedHotelsWidgetFragment instance, NavigationRouter locale) {
    // The NavigationRouter goes into the field named featureFlags. Trace it through this setter, not
    // by the field's name.
    instance.featureFlags = locale;
  }

  /**
   * The parameter named culture carries the ViewModelFactory, which is stored in viewModelFactory.
   */
  public static void injectCulture(ThemedHotelsWidgetFragment instance,
      ViewModelFactory culture) {
    instance.viewModelFactory = culture;
  }
}
