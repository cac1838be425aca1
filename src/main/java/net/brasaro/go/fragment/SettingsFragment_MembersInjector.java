/*
 * Fills the four injected fields of a SettingsFragment from providers. The constructor, or create,
 * keeps one provider per field. injectMembers asks each provider for an instance and writes it
 * through the static inject methods, in the order the fields are declared. The static setters can
 * also assign one field on its own, since the fields are package-private.
 */
package net.brasaro.go.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.presenter.SettingsPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.IsLoggedInProvider;

@SuppressWarnings("unchecked")
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Same as calling the constructor; the providers are only stored here, so no instance is
   * produced until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider) {
    return new SettingsFragment_MembersInjector(
        presenterProvider,
        navigationHelperProvider,
        configurationRepositoryProvider,
        isLoggedInProvider);
  }

  private final Provider<SettingsPresenter> presenterProvider;
  private final Provider<NavigationHelper> navigationHelperProvider;
  private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;
  private final Provider<IsLoggedInProvider> isLoggedInProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> presenterProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider,
      Provider<IsLoggedInProvider> isLoggedInProvider) {  
    // The asserts check for null only when assertions are enabled; otherwise a null provider fails
    // later with a NullPointerException when injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
    assert configurationRepositoryProvider != null;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    assert isLoggedInProvider != null;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    // A null fragment is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared instance, depending on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectIsLoggedInProvider(instance, isLoggedInProvider.get());
  }

  /**
   * Writes straight to the package-private field, which works because this class is in the same
   * package as the fragment.
   */
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationHelper(SettingsFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectConfigurationRepository(
      SettingsFragment instance, ACGConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectIsLoggedInProvider(SettingsFragment instance, IsLoggedInProvider isLoggedInProvider) {
    instance.isLoggedInProvider = isLoggedInProvider;
  }
}
