/*
 * Builds the BrazeConfigurator from nine dependencies, each resolved from its own provider and
 * passed to BrazeModule.createBrazeConfigurator. get() pulls every provider in constructor order
 * and forwards the values by position to provideInstance. provideInstance calls the module and
 * rejects a null result with a NullPointerException. The output type matches the BrazeConfigurator
 * provider that ActivityBindingProvider in this package takes. Each get() repeats all nine lookups
 * and the module call, with no caching.
 */
package net.brasaro.go.di2;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.go.app.appsflyer.BrazeConfigurator;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.appboy.AppboyNavigatorWrapper;
import net.brasaro.shell.appboy.AppboySdkManager;
import net.brasaro.shell.appboy.BrazeDeeplinkNavigator;
import net.brasaro.shell.appboy.BrazeNotificationFactory;
import net.brasaro.shell.enummaps.InAppMessageDelegate;
import net.brasaro.shell.enummaps.InAppMessageViewFactory;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AppComponentProvider implements Factory<BrazeConfigurator> {
  private final BrazeModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the InAppMessageDelegate; ShellHandlerProvider in this package produces that type
   * from a BrazeActionLogger.
   */
  private final javax.inject.Provider<InAppMessageDelegate> shellHandlerProvider;

  /**
   * Supplies the AppboySdkManager, which is passed on as brazeWrapper; DependencyProvider yields
   * that type from BrazeModule.brazeWrapper().
   */
  private final javax.inject.Provider<AppboySdkManager> configProvider;

  private final javax.inject.Provider<AuthStateProvider> authStateProvider;

  private final javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider;

  /**
   * Despite its name, this provider yields the BrazeDeeplinkNavigator. Likewise dataProvider,
   * eventProvider and themeProvider below yield the AppboyNavigatorWrapper,
   * BrazeNotificationFactory and InAppMessageViewFactory. When editing, match these fields by
   * type, not by name.
   */
  private final javax.inject.Provider<BrazeDeeplinkNavigator> activityProvider;

  private final javax.inject.Provider<AppboyNavigatorWrapper> dataProvider;

  private final javax.inject.Provider<BrazeNotificationFactory> eventProvider;

  private final javax.inject.Provider<InAppMessageViewFactory> themeProvider;

  public AppComponentProvider(BrazeModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<InAppMessageDelegate> shellHandlerProvider,
      javax.inject.Provider<AppboySdkManager> configProvider,
      javax.inject.Provider<AuthStateProvider> authStateProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider,
      javax.inject.Provider<BrazeDeeplinkNavigator> activityProvider,
      javax.inject.Provider<AppboyNavigatorWrapper> dataProvider,
      javax.inject.Provider<BrazeNotificationFactory> eventProvider,
      javax.inject.Provider<InAppMessageViewFactory> themeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.shellHandlerProvider = shellHandlerProvider;
    this.configProvider = configProvider;
    this.authStateProvider = authStateProvider;
    this.acgRepositoryProvider = acgRepositoryProvider;
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
    this.eventProvider = eventProvider;
    this.themeProvider = themeProvider;
  }

  public static AppComponentProvider create(BrazeModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<InAppMessageDelegate> shellHandlerProvider,
      javax.inject.Provider<AppboySdkManager> configProvider,
      javax.inject.Provider<AuthStateProvider> authStateProvider,
      javax.inject.Provider<ACGConfigurationRepository> acgRepositoryProvider,
      javax.inject.Provider<BrazeDeeplinkNavigator> activityProvider,
      javax.inject.Provider<AppboyNavigatorWrapper> dataProvider,
      javax.inject.Provider<BrazeNotificationFactory> eventProvider,
      javax.inject.Provider<InAppMessageViewFactory> themeProvider) {
    return new AppComponentProvider(module, applicationProvider, shellHandlerProvider, configProvider, authStateProvider, acgRepositoryProvider, activityProvider, dataProvider, eventProvider, themeProvider);
  }

  public static BrazeConfigurator provideInstance(BrazeModule module, Application application,
      InAppMessageDelegate shellHandler, AppboySdkManager brazeWrapper,
      AuthStateProvider authStateProvider, ACGConfigurationRepository acgRepository,
      BrazeDeeplinkNavigator activityProvider, AppboyNavigatorWrapper dataProvider,
      BrazeNotificationFactory brazeNotificationFactory, InAppMessageViewFactory themeProvider) {
    BrazeConfigurator configurator = module.createBrazeConfigurator(application, shellHandler, brazeWrapper, authStateProvider, acgRepository, activityProvider, dataProvider, brazeNotificationFactory, themeProvider);
    // A null from the module becomes a NullPointerException here, so get() never hands back a null
    // configurator.
    Preconditions.checkNotNullFromProvides(configurator);
    return configurator;
  }

  @Override
  public BrazeConfigurator get() {
    // Each provider's get() runs in field order before the module is invoked, so a provider that
    // throws stops the build before createBrazeConfigurator runs.
    return provideInstance(module, applicationProvider.get(), shellHandlerProvider.get(), configProvider.get(), authStateProvider.get(), acgRepositoryProvider.get(), activityProvider.get(), dataProvider.get(), eventProvider.get(), themeProvider.get());
  }
}
