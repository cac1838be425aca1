/*
 * Dagger Factory that builds an AppStartThirdPartySdkGateway from five SDK configurators and
 * helpers plus the Application, all passed to AppStartModule.provideAppStartThirdPartySdkGateway.
 * The constructor stores the module and six providers; get passes them to the static
 * provideInstance, which resolves each one and calls the proxy. The proxy throws
 * NullPointerException with a fixed message if the module returns null. Nothing is cached, so each
 * get repeats every resolution.
 */
package net.brasaro.app.application.launch;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartThirdPartySdkGateway;
import net.brasaro.app.domain.common.facebook.FacebookConfigurator;
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.KahunaConfigurator;

public final class AppStartModule_ProvideAppStartThirdPartySdkGatewayFactory implements Factory<AppStartThirdPartySdkGateway> {
  private AppStartModule module;

  private Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider;

  private Provider<FacebookConfigurator> facebookConfiguratorProvider;

  private Provider<KahunaConfigurator> kahunaConfiguratorProvider;

  private Provider<BranchHelper> branchHelperProvider;

  private Provider<PerimeterXManager> perimeterXManagerProvider;

  /**
   * Supplies the Application passed as the last module argument.
   */
  private Provider<Application> applicationProvider;

  /**
   * Keeps the module and providers as given; no provider is called until get.
   */
  public AppStartModule_ProvideAppStartThirdPartySdkGatewayFactory(AppStartModule module, Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider, Provider<FacebookConfigurator> facebookConfiguratorProvider, Provider<KahunaConfigurator> kahunaConfiguratorProvider, Provider<BranchHelper> branchHelperProvider, Provider<PerimeterXManager> perimeterXManagerProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.appsFlyerConfiguratorProvider = appsFlyerConfiguratorProvider;
    this.facebookConfiguratorProvider = facebookConfiguratorProvider;
    this.kahunaConfiguratorProvider = kahunaConfiguratorProvider;
    this.branchHelperProvider = branchHelperProvider;
    this.perimeterXManagerProvider = perimeterXManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStartThirdPartySdkGateway get() {
    return provideInstance(module, appsFlyerConfiguratorProvider, facebookConfiguratorProvider, kahunaConfiguratorProvider, branchHelperProvider, perimeterXManagerProvider, applicationProvider);
  }

  public static AppStartThirdPartySdkGateway provideInstance(AppStartModule module, Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider, Provider<FacebookConfigurator> facebookConfiguratorProvider, Provider<KahunaConfigurator> kahunaConfiguratorProvider, Provider<BranchHelper> branchHelperProvider, Provider<PerimeterXManager> perimeterXManagerProvider, Provider<Application> applicationProvider) {
    // Providers are resolved in argument order, from appsFlyerConfiguratorProvider to
    // applicationProvider; if one throws, the later ones are not read and the module is not
    // called.
    return proxyProvideAppStartThirdPartySdkGateway(module, appsFlyerConfiguratorProvider.get(), facebookConfiguratorProvider.get(), kahunaConfiguratorProvider.get(), branchHelperProvider.get(), perimeterXManagerProvider.get(), applicationProvider.get());
  }

  public static AppStartThirdPartySdkGateway proxyProvideAppStartThirdPartySdkGateway(AppStartModule instance, AppsFlyerConfigurator appsFlyerConfigurator, FacebookConfigurator facebookConfigurator, KahunaConfigurator kahunaConfigurator, BranchHelper branchHelper, PerimeterXManager perimeterXManager, Application application) {
    // Forwards the six values unchanged and returns the module's gateway once it passes the
    // non-null check.
    return Preconditions.checkNotNull(instance.provideAppStartThirdPartySdkGateway(appsFlyerConfigurator, facebookConfigurator, kahunaConfigurator, branchHelper, perimeterXManager, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
