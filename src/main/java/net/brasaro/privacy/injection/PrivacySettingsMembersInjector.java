/*
 * Fills four fields of a PrivacyPolicyDialog after the dialog has been constructed: a presenter, a
 * DisclaimerFormatter, a NavigationRouter and an ACGConfigurationRepository. injectMembers pulls
 * one value from each stored provider and hands it to the matching static inject method, which
 * does nothing more than a field assignment. The static methods are public, so a single field can
 * also be set without going through the providers.
 */
package net.brasaro.privacy.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.privacy.settings.presenter.PrivacyPolicyPresenter;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.util.string.DisclaimerFormatter;

public final class PrivacySettingsMembersInjector implements MembersInjector<PrivacyPolicyDialog> {
  /**
   * No provider is asked for a value in the constructor; values are fetched only when
   * injectMembers runs, once per call.
   */
  private final Provider<PrivacyPolicyPresenter> presenterProvider;

  private final Provider<DisclaimerFormatter> stringsProvider;

  private final Provider<NavigationRouter> navigatorProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public PrivacySettingsMembersInjector(Provider<PrivacyPolicyPresenter> presenterProvider,
      Provider<DisclaimerFormatter> stringsProvider, Provider<NavigationRouter> navigatorProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.stringsProvider = stringsProvider;
    this.navigatorProvider = navigatorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public void injectMembers(PrivacyPolicyDialog instance) {
    // Fields are set in this fixed order, and each provider's get() runs just before its own
    // assignment, so an exception from a later provider leaves the earlier fields already
    // assigned.
    injectPresenter(instance, presenterProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(PrivacyPolicyDialog instance,
      ACGConfigurationRepository configRepository) {
    instance.configurationRepository = configRepository;
  }

  public static void injectStrings(PrivacyPolicyDialog instance,
      DisclaimerFormatter strings) {
    // The formatter is written to the field named disclaimerSpannableFactory.
    instance.disclaimerSpannableFactory = strings;
  }

  public static void injectPresenter(PrivacyPolicyDialog instance,
      PrivacyPolicyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(PrivacyPolicyDialog instance,
      NavigationRouter navigator) {
    // The router is written to the field named shellNavigationHelper.
    instance.shellNavigationHelper = navigator;
  }
}
