/*
 * Fills the three injected fields of a LoginFinishedFragment: acgConfigurationRepository,
 * navigationHelper and viewModelFactory. The instance path holds one Provider per dependency and
 * resolves them inside injectMembers. The static methods each set a single field from a value the
 * caller already has. Both paths write the same fields, so whichever runs last decides the value.
 */
package net.brasaro.login.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ConfigMembersInjector implements MembersInjector<LoginFinishedFragment> {
  private final Provider<ViewModelFactory> baseActivityProvider;

  private final Provider<NavigationRouter> sessionManagerProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ConfigMembersInjector(Provider<ViewModelFactory> baseActivityProvider, Provider<NavigationRouter> sessionManagerProvider, Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Calls get() on each provider once per call, then assigns the result, so running it again
   * reassigns all three fields.
   */
  @Override
  public void injectMembers(LoginFinishedFragment instance) {
    instance.acgConfigurationRepository = configRepositoryProvider.get();
    instance.navigationHelper = sessionManagerProvider.get();
    instance.viewModelFactory = baseActivityProvider.get();
  }

  public static void injectConfigRepository(LoginFinishedFragment instance, ACGConfigurationRepository configRepository) {
    instance.acgConfigurationRepository = configRepository;
  }

  public static void injectSessionManager(LoginFinishedFragment instance, NavigationRouter sessionManager) {
    instance.navigationHelper = sessionManager;
  }

  public static void injectBaseActivity(LoginFinishedFragment instance, ViewModelFactory baseActivity) {
    instance.viewModelFactory = baseActivity;
  }
}
