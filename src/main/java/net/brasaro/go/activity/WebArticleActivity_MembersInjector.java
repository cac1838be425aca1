/*
 * Fills the three injected fields of a WebArticleActivity from providers supplied at construction.
 * injectMembers takes one value from each provider per call and hands it to the matching static
 * helper, which assigns the activity field directly. The helpers can also be called on their own
 * with a ready value, without going through a provider.
 */
package net.brasaro.go.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.WebArticleDeeplinkGenerator;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;

public final class WebArticleActivity_MembersInjector implements MembersInjector<WebArticleActivity> {
  @Override
  public void injectMembers(WebArticleActivity instance) {
    // Each call asks every provider again, so an activity injected twice gets whatever the
    // providers return the second time.
    injectCustomTabsHandler(instance, customTabsHandlerProvider.get());
    injectWebArticleDeeplinkGenerator(instance, webArticleDeeplinkGeneratorProvider.get());
    injectDeeplinkPageValidator(instance, deeplinkPageValidatorProvider.get());
  }

  private final Provider<CustomTabsHandler> customTabsHandlerProvider;
  private final Provider<WebArticleDeeplinkGenerator> webArticleDeeplinkGeneratorProvider;
  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  public WebArticleActivity_MembersInjector(
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<WebArticleDeeplinkGenerator> webArticleDeeplinkGeneratorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider) {
    this.customTabsHandlerProvider = customTabsHandlerProvider;
    this.webArticleDeeplinkGeneratorProvider = webArticleDeeplinkGeneratorProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
  }

  /**
   * Assigns the value as given; the activity field is reached directly, so it must not be private.
   */
  public static void injectCustomTabsHandler(WebArticleActivity instance, CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  public static void injectWebArticleDeeplinkGenerator(
      WebArticleActivity instance, WebArticleDeeplinkGenerator webArticleDeeplinkGenerator) {
    instance.webArticleDeeplinkGenerator = webArticleDeeplinkGenerator;
  }

  public static void injectDeeplinkPageValidator(
      WebArticleActivity instance, DeeplinkPageValidator deeplinkPageValidator) {
    instance.deeplinkPageValidator = deeplinkPageValidator;
  }
}
