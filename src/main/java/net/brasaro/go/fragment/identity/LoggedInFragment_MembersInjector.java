/*
 * Fills the five injected fields of LoggedInFragment. It holds one Provider per dependency, and
 * injectMembers asks each one for a value and passes it to a static setter that assigns the
 * package-private field directly.
 */
package net.brasaro.go.fragment.identity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;

public final class LoggedInFragment_MembersInjector implements MembersInjector<LoggedInFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call runs get() again; whether
   * that gives a new instance depends on the provider's scope.
   */
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
  private final Provider<AuthenticationAccountPresenter> presenterProvider;
  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;
  private final Provider<CustomTabsHandler> customTabsHandlerProvider;
  private final Provider<NIDManager> nidManagerProvider;

  public LoggedInFragment_MembersInjector(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AuthenticationAccountPresenter> presenterProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDManager> nidManagerProvider) {
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.customTabsHandlerProvider = customTabsHandlerProvider;
    this.nidManagerProvider = nidManagerProvider;
  }

  /**
   * Static factory equal to the constructor; the argument order must match the constructor's.
   */
  public static MembersInjector<LoggedInFragment> create(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AuthenticationAccountPresenter> presenterProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDManager> nidManagerProvider) {
    return new LoggedInFragment_MembersInjector(acgConfigurationRepositoryProvider, presenterProvider,
        travellerIdentityProvider, customTabsHandlerProvider, nidManagerProvider);
  }

  /**
   * Each field gets its own get() call, and no setter reads another field, so the order doesn't
   * matter for correctness.
   */
  @Override
  public void injectMembers(LoggedInFragment instance) {
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTravellerIdentity(instance, travellerIdentityProvider.get());
    injectCustomTabsHandler(instance, customTabsHandlerProvider.get());
    injectNidManager(instance, nidManagerProvider.get());
  }

  /**
   * Each static setter works on its own and writes the field directly, which is possible because
   * the fields are package-private and this class is in the same package.
   */
  public static void injectAcgConfigurationRepository(LoggedInFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  public static void injectPresenter(LoggedInFragment instance, AuthenticationAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTravellerIdentity(LoggedInFragment instance,
      TravellerIdentityHandler travellerIdentity) {
    instance.travellerIdentity = travellerIdentity;
  }

  public static void injectCustomTabsHandler(LoggedInFragment instance, CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  public static void injectNidManager(LoggedInFragment instance, NIDManager nidManager) {
    instance.nidManager = nidManager;
  }
}
