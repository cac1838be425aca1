/*
 * Sets the localizationManager field of a BaseAnalytics from a Provider. create wraps the
 * provider; each injectMembers call fetches one LocalizationManager and hands it to the static
 * inject method, which writes the field directly.
 */
package net.brasaro.go.attachment.core.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BaseAnalytics_MembersInjector implements MembersInjector<BaseAnalytics> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public BaseAnalytics_MembersInjector(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<BaseAnalytics> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new BaseAnalytics_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(BaseAnalytics instance) {
    // get() runs on every call, so whether instances share one manager depends on the provider's
    // binding.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  public static void injectLocalizationManager(
      BaseAnalytics instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
