/*
 * Assembles the GlobalLoginLogoutHandler from eight inputs: two configurators, a Context, the
 * recent-searches and price-alerts data handlers, a referral manager, an upcoming-flights
 * migration and a GlobalLoginLogout. get() hands the module and all eight providers to
 * provideInstance, which resolves them one by one. It passes the values to
 * proxyProvideGlobalLogoutHandler, where the module's provideGlobalLogoutHandler is called and a
 * null result is rejected. The last input is the same type that
 * TravellerIdentityModule_ProvideGlobalLoginLogoutFactory supplies.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.datahandler.GlobalLoginLogout;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.upcomingflights.UpcomingFlightsMigration;
import net.brasaro.pricealerts.PriceAlertsDataHandler;

public final class TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory implements Factory<GlobalLoginLogoutHandler> {
  /**
   * The module whose provideGlobalLogoutHandler does the actual construction; this class only
   * gathers the arguments for it.
   */
  private final TravellerIdentityModule module;

  private final Provider<KahunaConfigurator> kahunaConfiguratorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider;

  private final Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider;

  private final Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider;

  private final Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider;

  private final Provider<GlobalLoginLogout> globalLoginLogoutProvider;

  /**
   * Stores the nine references without calling any provider. Building the factory therefore
   * creates none of the dependencies; they are made only when get() runs.
   */
  public TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory(TravellerIdentityModule module,
      Provider<KahunaConfigurator> kahunaConfiguratorProvider, Provider<Context> contextProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider,
      Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider,
      Provider<GlobalLoginLogout> globalLoginLogoutProvider) {
    this.module = module;
    this.kahunaConfiguratorProvider = kahunaConfiguratorProvider;
    this.contextProvider = contextProvider;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.appsFlyerConfiguratorProvider = appsFlyerConfiguratorProvider;
    this.priceAlertsDataHandlerProvider = priceAlertsDataHandlerProvider;
    this.saaSquatchReferralManagerProvider = saaSquatchReferralManagerProvider;
    this.upcomingFlightsMigrationProvider = upcomingFlightsMigrationProvider;
    this.globalLoginLogoutProvider = globalLoginLogoutProvider;
  }

  @Override
  public GlobalLoginLogoutHandler get() {
    return provideInstance(module, kahunaConfiguratorProvider, contextProvider, recentSearchesDataHandlerProvider, appsFlyerConfiguratorProvider, priceAlertsDataHandlerProvider, saaSquatchReferralManagerProvider, upcomingFlightsMigrationProvider, globalLoginLogoutProvider);
  }

  /**
   * The get() calls run in parameter order, from the first configurator through to
   * GlobalLoginLogout last. If one throws, the providers after it are skipped and no handler is
   * built. Values are matched to provideGlobalLogoutHandler by position, so a change to that
   * method's parameters must be reflected in this method, the proxy and the constructor.
   */
  public static GlobalLoginLogoutHandler provideInstance(TravellerIdentityModule module,
      Provider<KahunaConfigurator> kahunaConfiguratorProvider, Provider<Context> contextProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider,
      Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider,
      Provider<GlobalLoginLogout> globalLoginLogoutProvider) {
    return proxyProvideGlobalLogoutHandler(module, kahunaConfiguratorProvider.get(), contextProvider.get(), recentSearchesDataHandlerProvider.get(), appsFlyerConfiguratorProvider.get(), priceAlertsDataHandlerProvider.get(), saaSquatchReferralManagerProvider.get(), upcomingFlightsMigrationProvider.get(), globalLoginLogoutProvider.get());
  }

  /**
   * Only forwards to the constructor; nothing is resolved at this point.
   */
  public static TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory create(
      TravellerIdentityModule module, Provider<KahunaConfigurator> kahunaConfiguratorProvider,
      Provider<Context> contextProvider,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider,
      Provider<UpcomingFlightsMigration> upcomingFlightsMigrationProvider,
      Provider<GlobalLoginLogout> globalLoginLogoutProvider) {
    return new TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory(module, kahunaConfiguratorProvider, contextProvider, recentSearchesDataHandlerProvider, appsFlyerConfiguratorProvider, priceAlertsDataHandlerProvider, saaSquatchReferralManagerProvider, upcomingFlightsMigrationProvider, globalLoginLogoutProvider);
  }

  /**
   * Lets code that already holds all eight values build the handler without providers. The module
   * method is still the only place the handler is made.
   */
  public static GlobalLoginLogoutHandler proxyProvideGlobalLogoutHandler(
      TravellerIdentityModule instance, KahunaConfigurator kahunaConfigurator, Context context,
      RecentSearchesDataHandler recentSearchesDataHandler,
      AppsFlyerConfigurator appsFlyerConfigurator, PriceAlertsDataHandler priceAlertsDataHandler,
      SaaSquatchReferralManager saaSquatchReferralManager,
      UpcomingFlightsMigration upcomingFlightsMigration, GlobalLoginLogout globalLoginLogout) {
    // A null handler from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideGlobalLogoutHandler(kahunaConfigurator, context, recentSearchesDataHandler, appsFlyerConfigurator, priceAlertsDataHandler, saaSquatchReferralManager, upcomingFlightsMigration, globalLoginLogout), "Cannot return null from a non-@Nullable @Provides method");
  }
}
