/*
 * Builds the room-options presenter for hotel details. Three per-screen values are captured once
 * at construction: the PricesConfig, the PriceType and the showAll flag. providePresenter merges
 * them with eight services passed in by the caller and forwards all eleven to the presenter
 * constructor in the constructor's own order.
 */
package net.brasaro.app.di.hotels.details;

import android.content.Context;

import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailRoomOptionsFragmentPresenter;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class HotelsDetailRoomOptionsFragmentModule {
    PricesConfig pricesConfig;
    PriceType priceType;
    boolean showAll;

    /**
     * Values are stored as given, and null is not checked here, so it would reach the presenter
     * unchanged.
     */
    public HotelsDetailRoomOptionsFragmentModule(PricesConfig pricesConfig, PriceType priceType, boolean showAll) {
        this.pricesConfig = pricesConfig;
        this.priceType = priceType;
        this.showAll = showAll;
    }

    public HotelsDetailRoomOptionsFragmentPresenter providePresenter(Context context,
                                                                     HotelsPollingDataHandler hotelsPollingDataHandler,
                                                                     SchedulerProvider schedulerProvider,
                                                                     LocalizationManager localizationManager,
                                                                     AppsFlyerHelper appsFlyerHelper,
                                                                     HotelsPushCampaignAnalyticsHandler hotelsPushCampaignAnalyticsHandler,
                                                                     ACGConfigurationRepository acgConfigurationRepository,
                                                                     SaaSquatchReferralManager saaSquatchReferralManager) {
        // The constructor order interleaves the module fields with the injected services:
        // pricesConfig and priceType follow context, and showAll sits between the push-campaign
        // handler and the configuration repository. A new presenter is built on each call.
        return new HotelsDetailRoomOptionsFragmentPresenter(context, pricesConfig, priceType, hotelsPollingDataHandler, schedulerProvider, localizationManager, appsFlyerHelper, hotelsPushCampaignAnalyticsHandler, showAll, acgConfigurationRepository, saaSquatchReferralManager);
    }
}
