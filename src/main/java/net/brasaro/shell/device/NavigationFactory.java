/*
 * Dagger factory supplying the BrowserNavigator binding: each get() fetches a PrivacyRepository
 * from its provider and passes it to AppModule.provideNavigationRouter, whose result is returned
 * after a null check.
 */
package net.brasaro.shell.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyRepository;

public final class NavigationFactory implements Factory<net.brasaro.shell.system.navigation.BrowserNavigator> {
  private final AppModule appModule;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  public NavigationFactory(AppModule appModule,
      Provider<PrivacyRepository> privacyRepositoryProvider) {
    this.appModule = appModule;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
  }

  @Override
  public net.brasaro.shell.system.navigation.BrowserNavigator get() {
    return provideNavigationRouter(appModule, privacyRepositoryProvider.get());
  }

  public static NavigationFactory create(AppModule appModule,
      Provider<PrivacyRepository> privacyRepositoryProvider) {
    return new NavigationFactory(appModule, privacyRepositoryProvider);
  }

  public static net.brasaro.shell.system.navigation.BrowserNavigator provideNavigationRouter(
      AppModule instance, PrivacyRepository privacyRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time instead of a null field later.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationRouter(privacyRepository));
  }
}
