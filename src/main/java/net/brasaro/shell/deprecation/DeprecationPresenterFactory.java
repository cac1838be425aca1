/*
 * Builds KillSwitchPresenter objects for Dagger from seven providers: an ExternalNavigator,
 * StringResources, an ACGConfigurationRepository, an AnalyticsDispatcher, a
 * KillSwitchDialogFactory, AppBuildInfo and a String. create() wraps the providers, and get()
 * resolves them all and calls newInstance(). newInstance() can also be called directly with ready
 * values.
 */
package net.brasaro.shell.deprecation;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.system.navigation.ExternalNavigator;

public final class DeprecationPresenterFactory implements Factory<KillSwitchPresenter> {
  private final Provider<ExternalNavigator> navigator;

  private final Provider<StringResources> resources;

  private final Provider<ACGConfigurationRepository> configRepository;

  private final Provider<AnalyticsDispatcher> analyticsDispatcher;

  /**
   * Supplies the KillSwitchDialogFactory that is handed to the presenter as its fifth argument.
   */
  private final Provider<KillSwitchDialogFactory> deprecationChecker;

  private final Provider<AppBuildInfo> appBuildInfo;

  /**
   * A plain String provider. Whatever binding Dagger supplies for it becomes the presenter's last
   * constructor argument.
   */
  private final Provider<String> appIdentifier;

  public DeprecationPresenterFactory(Provider<ExternalNavigator> navigator, Provider<StringResources> resources, Provider<ACGConfigurationRepository> configRepository, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<KillSwitchDialogFactory> deprecationChecker, Provider<AppBuildInfo> appBuildInfo, Provider<String> appIdentifier) {
    this.navigator = navigator;
    this.resources = resources;
    this.configRepository = configRepository;
    this.analyticsDispatcher = analyticsDispatcher;
    this.deprecationChecker = deprecationChecker;
    this.appBuildInfo = appBuildInfo;
    this.appIdentifier = appIdentifier;
  }

  public static DeprecationPresenterFactory create(Provider<ExternalNavigator> navigator, Provider<StringResources> resources, Provider<ACGConfigurationRepository> configRepository, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<KillSwitchDialogFactory> deprecationChecker, Provider<AppBuildInfo> appBuildInfo, Provider<String> appIdentifier) {
    return new DeprecationPresenterFactory(navigator, resources, configRepository, analyticsDispatcher, deprecationChecker, appBuildInfo, appIdentifier);
  }

  /**
   * Passes its arguments straight to the KillSwitchPresenter constructor in the same order. Adding
   * or reordering a dependency therefore means changing the fields, the constructor, create(),
   * newInstance() and get() together.
   */
  public static KillSwitchPresenter newInstance(ExternalNavigator navigator, StringResources resources, ACGConfigurationRepository configRepository, AnalyticsDispatcher analyticsDispatcher, KillSwitchDialogFactory deprecationChecker, AppBuildInfo appBuildInfo, String appIdentifier) {
    return new KillSwitchPresenter(navigator, resources, configRepository, analyticsDispatcher, deprecationChecker, appBuildInfo, appIdentifier);
  }

  @Override
  public KillSwitchPresenter get() {
    // Each call resolves every provider again, in declaration order, and builds a new presenter,
    // because nothing is cached.
    return newInstance(navigator.get(), resources.get(), configRepository.get(), analyticsDispatcher.get(), deprecationChecker.get(), appBuildInfo.get(), appIdentifier.get());
  }
}
