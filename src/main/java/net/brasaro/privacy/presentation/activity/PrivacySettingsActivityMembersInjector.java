/*
 * Sets the presenter and DisclaimerFormatter fields of a PrivacySettingsActivity. injectMembers
 * fetches each value from its provider and passes it to a static method that only assigns the
 * field.
 */
package net.brasaro.privacy.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.privacy.settings.presenter.PrivacySettingsPresenter;
import net.brasaro.shell.util.string.DisclaimerFormatter;

public final class PrivacySettingsActivityMembersInjector implements MembersInjector<PrivacySettingsActivity> {
  private final Provider<PrivacySettingsPresenter> presenterProvider;

  private final Provider<DisclaimerFormatter> stringsProvider;

  public PrivacySettingsActivityMembersInjector(Provider<PrivacySettingsPresenter> presenterProvider,
      Provider<DisclaimerFormatter> stringsProvider) {
    this.presenterProvider = presenterProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public void injectMembers(PrivacySettingsActivity instance) {
    // Presenter first, formatter second; if the formatter provider throws, the presenter field is
    // already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectStrings(instance, stringsProvider.get());
  }

  public static void injectStrings(PrivacySettingsActivity instance, DisclaimerFormatter strings) {
    // The formatter ends up in disclaimerSpannableFactory.
    instance.disclaimerSpannableFactory = strings;
  }

  public static void injectPresenter(PrivacySettingsActivity instance,
      PrivacySettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
