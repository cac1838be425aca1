/*
 * Exposes HotelsDetailRoomOptionsFragmentModule.providePresenter as a Dagger Factory. The instance
 * keeps the module plus eight Providers, one for each service parameter of providePresenter. get()
 * hands them to the static provideInstance, which resolves every Provider and passes the results
 * to proxyProvidePresenter. That last step calls the module and rejects a null presenter. The
 * per-screen values PricesConfig, PriceType and showAll never pass through this class, because
 * they come from the module object it holds.
 */
package net.brasaro.app.di.hotels.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailRoomOptionsFragmentPresenter;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class HotelsDetailRoomOptionsFragmentModule_ProvidePresenterFactory implements Factory<HotelsDetailRoomOptionsFragmentPresenter> {
  /**
   * This module is the source of pricesConfig, priceType and showAll. The same module object
   * serves every get() call, so each presenter receives whatever those fields hold at that moment.
   */
  private final HotelsDetailRoomOptionsFragmentModule module;

  /**
   * The eight Providers below match providePresenter's service parameters one for one, in the
   * order the positional calls below use.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<HotelsPushCampaignAnalyticsHandler> hotelsPushCampaignAnalyticsHandlerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider;

  /**
   * The constructor only stores references. No Provider is resolved until get() runs, so creating
   * the factory never triggers creation of any dependency.
   */
  public HotelsDetailRoomOptionsFragmentModule_ProvidePresenterFactory(
      HotelsDetailRoomOptionsFragmentModule module, Provider<Context> contextProvider,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<HotelsPushCampaignAnalyticsHandler> hotelsPushCampaignAnalyticsHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hotelsPollingDataHandlerProvider = hotelsPollingDataHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.hotelsPushCampaignAnalyticsHandlerProvider = hotelsPushCampaignAnalyticsHandlerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.saaSquatchReferralManagerProvider = saaSquatchReferralManagerProvider;
  }

  @Override
  public HotelsDetailRoomOptionsFragmentPresenter get() {
    // get() delegates to the static path, so it and external callers of provideInstance build
    // presenters the same way. Each call yields a new presenter.
    return provideInstance(module, contextProvider, hotelsPollingDataHandlerProvider, schedulerProvider, localizationManagerProvider, appsFlyerHelperProvider, hotelsPushCampaignAnalyticsHandlerProvider, acgConfigurationRepositoryProvider, saaSquatchReferralManagerProvider);
  }

  public static HotelsDetailRoomOptionsFragmentPresenter provideInstance(
      HotelsDetailRoomOptionsFragmentModule module, Provider<Context> contextProvider,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<HotelsPushCampaignAnalyticsHandler> hotelsPushCampaignAnalyticsHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider) {
    // All eight Providers are resolved in argument order, context first and referral manager last,
    // before the module is called. If any get() throws, no presenter is created and the later
    // Providers are not read.
    return proxyProvidePresenter(module, contextProvider.get(), hotelsPollingDataHandlerProvider.get(), schedulerProvider.get(), localizationManagerProvider.get(), appsFlyerHelperProvider.get(), hotelsPushCampaignAnalyticsHandlerProvider.get(), acgConfigurationRepositoryProvider.get(), saaSquatchReferralManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory every time and caches nothing.
   */
  public static HotelsDetailRoomOptionsFragmentModule_ProvidePresenterFactory create(
      HotelsDetailRoomOptionsFragmentModule module, Provider<Context> contextProvider,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<HotelsPushCampaignAnalyticsHandler> hotelsPushCampaignAnalyticsHandlerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SaaSquatchReferralManager> saaSquatchReferralManagerProvider) {
    return new HotelsDetailRoomOptionsFragmentModule_ProvidePresenterFactory(module, contextProvider, hotelsPollingDataHandlerProvider, schedulerProvider, localizationManagerProvider, appsFlyerHelperProvider, hotelsPushCampaignAnalyticsHandlerProvider, acgConfigurationRepositoryProvider, saaSquatchReferralManagerProvider);
  }

  /**
   * Can be called without a factory instance when the module and all eight dependencies are
   * already at hand.
   */
  public static HotelsDetailRoomOptionsFragmentPresenter proxyProvidePresenter(
      HotelsDetailRoomOptionsFragmentModule instance, Context context,
      HotelsPollingDataHandler hotelsPollingDataHandler, SchedulerProvider schedulerProvider,
      LocalizationManager localizationManager, AppsFlyerHelper appsFlyerHelper,
      HotelsPushCampaignAnalyticsHandler hotelsPushCampaignAnalyticsHandler,
      ACGConfigurationRepository acgConfigurationRepository,
      SaaSquatchReferralManager saaSquatchReferralManager) {
    // The module's result is checked before it is returned. A null result raises a
    // NullPointerException with this message, so callers of get() never receive null through this
    // path.
    return Preconditions.checkNotNull(instance.providePresenter(context, hotelsPollingDataHandler, schedulerProvider, localizationManager, appsFlyerHelper, hotelsPushCampaignAnalyticsHandler, acgConfigurationRepository, saaSquatchReferralManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
