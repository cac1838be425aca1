/*
 * Fills the six injected fields of RailsTripDetailActivity, namely presenter, comma provider,
 * navigation router, localisation attributor factory, AppsFlyer helper and configuration manager.
 * It holds one provider for each field, supplied through create or the constructor. injectMembers
 * asks each provider for a value and writes it into the matching field through a static setter.
 * The activity's inject method calls the component's inject, which uses this class, so these
 * fields are only usable after inject has run.
 */
package net.brasaro.app.presentation.rails.detailview.activity.tripdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsDetailViewActivityPresenter;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;

public final class RailsTripDetailActivity_MembersInjector implements MembersInjector<RailsTripDetailActivity> {
  /**
   * Calls get once per provider for each injection. Whether the same instance comes back each time
   * depends on the provider's scope.
   */
  @Override
  public void injectMembers(RailsTripDetailActivity instance) {
    // The presenter is written first; the other fields follow, and no setter reads another field,
    // so the order does not change the outcome.
    injectPresenter(instance, presenterProvider.get());
    injectCommaProvider(instance, commaProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectLocalisationAttributorFactory(instance, localisationAttributorFactoryProvider.get());
    injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
  }

  /**
   * Each provider field is final and set once in the constructor.
   */
  private final Provider<RailsDetailViewActivityPresenter> presenterProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationRouter> navigationHelperProvider;

  private final Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<ACGConfigurationManager> acgConfigurationRepositoryProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Without them a null provider is
   * stored and fails later with a NullPointerException in injectMembers.
   */
  public RailsTripDetailActivity_MembersInjector(
      Provider<RailsDetailViewActivityPresenter> presenterProvider,
      Provider<CommaProvider> commaProvider, Provider<NavigationRouter> navigationHelperProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ACGConfigurationManager> acgConfigurationRepositoryProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert commaProvider != null;
    this.commaProvider = commaProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
    assert localisationAttributorFactoryProvider != null;
    this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
    assert appsFlyerHelperProvider != null;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    assert acgConfigurationRepositoryProvider != null;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  /**
   * Static factory that just forwards its six providers to the constructor in the same order.
   */
  public static MembersInjector<RailsTripDetailActivity> create(
      Provider<RailsDetailViewActivityPresenter> presenterProvider,
      Provider<CommaProvider> commaProvider, Provider<NavigationRouter> navigationHelperProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<ACGConfigurationManager> acgConfigurationRepositoryProvider) {
    return new RailsTripDetailActivity_MembersInjector(
        presenterProvider,
        commaProvider,
        navigationHelperProvider,
        localisationAttributorFactoryProvider,
        appsFlyerHelperProvider,
        acgConfigurationRepositoryProvider);
  }

  /**
   * Each static setter assigns the activity's field directly. This works only because those fields
   * are package-private and this class sits in the same package, so making a field private would
   * break this setter.
   */
  public static void injectPresenter(
      RailsTripDetailActivity instance, RailsDetailViewActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommaProvider(
      RailsTripDetailActivity instance, CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }

  public static void injectNavigationHelper(
      RailsTripDetailActivity instance, NavigationRouter navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectLocalisationAttributorFactory(
      RailsTripDetailActivity instance, LocalisationAttributorFactory localisationAttributorFactory) {
    instance.localisationAttributorFactory = localisationAttributorFactory;
  }

  public static void injectAppsFlyerHelper(
      RailsTripDetailActivity instance, AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  public static void injectAcgConfigurationRepository(
      RailsTripDetailActivity instance, ACGConfigurationManager acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
