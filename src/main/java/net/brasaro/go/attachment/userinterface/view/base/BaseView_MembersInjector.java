/*
 * Dagger members injector that sets BaseView.localizationManager. injectMembers takes a value from
 * the provider on each call. The static method assigns a given instance directly.
 */
package net.brasaro.go.attachment.userinterface.view.base;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BaseView_MembersInjector implements MembersInjector<BaseView> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public BaseView_MembersInjector(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public void injectMembers(BaseView instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  public static void injectLocalizationManager(
      BaseView instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
