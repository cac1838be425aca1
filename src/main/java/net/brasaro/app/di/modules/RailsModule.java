/*
 * Builds the referral presenter by aiming one Retrofit builder at the rails booking base URL and
 * creating both referral services from the single Retrofit instance this gives.
 */
package net.brasaro.app.di.modules;

import net.brasaro.app.data.rails.referral.service.RailsReferralConfigurationBaseService;
import net.brasaro.app.data.rails.referral.service.RailsReferralRegisterBaseService;
import net.brasaro.app.di.rails.RailsBaseModule;
import net.brasaro.app.presentation.rails.referral.presenter.ReferralPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsUrlUtil;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import retrofit2.Retrofit;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Module of the rails referral onboarding screen: the referral services on the rails booking
 * host. forceProductionUrl takes the production host whatever the configuration says.
 */
public class RailsModule extends RailsBaseModule {
    private final boolean forceProductionUrl;

    public RailsModule(boolean forceProductionUrl) {
        this.forceProductionUrl = forceProductionUrl;
    }

    public ReferralPresenter provideReferralPresenter(Retrofit.Builder baseBuilder, boolean isProductionUrl,
                                                      TravellerIdentityHandler travellerIdentityHandler) {
        // Either flag picks the production host, so isProductionUrl true with forceProductionUrl
        // false still gives it; baseUrl is set on the passed builder itself, which keeps this host
        // afterwards.
        Retrofit retrofit = baseBuilder.baseUrl(RailsUrlUtil.getDbookingBaseUrl(forceProductionUrl || isProductionUrl)).build();
        // The presenter receives the io scheduler, then the Android main-thread scheduler.
        return new ReferralPresenter(retrofit.create(RailsReferralConfigurationBaseService.class),
                retrofit.create(RailsReferralRegisterBaseService.class), travellerIdentityHandler,
                Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
