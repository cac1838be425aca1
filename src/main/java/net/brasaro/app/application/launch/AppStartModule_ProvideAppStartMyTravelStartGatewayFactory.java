/*
 * Dagger Factory that builds an AppStartMyTravelInitGateway from the ACG configuration repository,
 * a MyTravelScheduledExecutor and a MyTravelErrorEventFactory. get passes the stored module and
 * three providers to provideInstance, which resolves each one and calls the proxy; the proxy calls
 * AppStartModule.provideAppStartMyTravelStartGateway and throws NullPointerException on a null
 * result. The method names say Start while the returned type says Init; both belong to this one
 * binding.
 */
package net.brasaro.app.application.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartMyTravelInitGateway;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class AppStartModule_ProvideAppStartMyTravelStartGatewayFactory implements Factory<AppStartMyTravelInitGateway> {
  private AppStartModule module;

  private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private Provider<MyTravelScheduledExecutor> myTravelScheduledExecutorProvider;

  /**
   * Supplies the error event factory passed as the third module argument.
   */
  private Provider<MyTravelErrorEventFactory> errorEventFactoryProvider;

  @Override
  public AppStartMyTravelInitGateway get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, myTravelScheduledExecutorProvider, errorEventFactoryProvider);
  }

  public static AppStartMyTravelInitGateway provideInstance(AppStartModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<MyTravelScheduledExecutor> myTravelScheduledExecutorProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider) {
    // Resolution order is configuration repository, executor, then error event factory, and
    // nothing is cached between calls.
    return proxyProvideAppStartMyTravelStartGateway(module, acgConfigurationRepositoryProvider.get(), myTravelScheduledExecutorProvider.get(), errorEventFactoryProvider.get());
  }

  public static AppStartMyTravelInitGateway proxyProvideAppStartMyTravelStartGateway(AppStartModule instance, ACGConfigurationRepository acgConfigurationRepository, MyTravelScheduledExecutor myTravelScheduledExecutor, MyTravelErrorEventFactory errorEventFactory) {
    return Preconditions.checkNotNull(instance.provideAppStartMyTravelStartGateway(acgConfigurationRepository, myTravelScheduledExecutor, errorEventFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
