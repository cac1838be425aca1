/*
 * Supplies a PerimeterXManager from four collaborators: the ACG configuration repository, a
 * PollTimerPauser, a PerimeterXWrapper and an AppLaunchMonitoringGateway. get() forwards the held
 * Providers to provideInstance. That method resolves each one and calls
 * PlatformModule.providePerimeterXManager through the proxy method, which refuses a null result.
 * No instance is kept, so repeated get() calls run the module method each time.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.app.data.common.perimeterx.PerimeterXWrapper;
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PlatformModule_ProvidePerimeterXManagerFactory implements Factory<PerimeterXManager> {
  private final PlatformModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Like the other fields, this stays a Provider until provideInstance runs, so building the
   * factory does not create a PollTimerPauser.
   */
  private final Provider<PollTimerPauser> pollTimerPauserProvider;

  private final Provider<PerimeterXWrapper> perimeterXWrapperProvider;

  private final Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider;

  public PlatformModule_ProvidePerimeterXManagerFactory(PlatformModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PollTimerPauser> pollTimerPauserProvider,
      Provider<PerimeterXWrapper> perimeterXWrapperProvider,
      Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.pollTimerPauserProvider = pollTimerPauserProvider;
    this.perimeterXWrapperProvider = perimeterXWrapperProvider;
    this.appLaunchMonitoringGatewayProvider = appLaunchMonitoringGatewayProvider;
  }

  @Override
  public PerimeterXManager get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, pollTimerPauserProvider, perimeterXWrapperProvider, appLaunchMonitoringGatewayProvider);
  }

  public static PerimeterXManager provideInstance(PlatformModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PollTimerPauser> pollTimerPauserProvider,
      Provider<PerimeterXWrapper> perimeterXWrapperProvider,
      Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider) {
    // Dependencies are resolved in argument order: repository, pauser, wrapper, then gateway. A
    // failure in any of them prevents the module call.
    return proxyProvidePerimeterXManager(module, acgConfigurationRepositoryProvider.get(), pollTimerPauserProvider.get(), perimeterXWrapperProvider.get(), appLaunchMonitoringGatewayProvider.get());
  }

  public static PlatformModule_ProvidePerimeterXManagerFactory create(PlatformModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PollTimerPauser> pollTimerPauserProvider,
      Provider<PerimeterXWrapper> perimeterXWrapperProvider,
      Provider<AppLaunchMonitoringGateway> appLaunchMonitoringGatewayProvider) {
    // Same as calling the constructor directly; the four Providers must be passed in the order the
    // constructor declares.
    return new PlatformModule_ProvidePerimeterXManagerFactory(module, acgConfigurationRepositoryProvider, pollTimerPauserProvider, perimeterXWrapperProvider, appLaunchMonitoringGatewayProvider);
  }

  public static PerimeterXManager proxyProvidePerimeterXManager(PlatformModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      PollTimerPauser pollTimerPauser, PerimeterXWrapper perimeterXWrapper,
      AppLaunchMonitoringGateway appLaunchMonitoringGateway) {
    // The four parameter types differ, so a misordered call fails to compile. A null from the
    // module becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.providePerimeterXManager(acgConfigurationRepository, pollTimerPauser, perimeterXWrapper, appLaunchMonitoringGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
