/*
 * Sets the three dependencies of an OfferDialogFragment by writing straight into its fields.
 * injectMembers takes one value from each stored Provider and hands it to the matching static
 * setter. The static setters can also be called directly with plain values, outside the graph.
 */
package net.brasaro.hotelscoupon.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class HotelsCouponMembersInjector implements MembersInjector<OfferDialogFragment> {
    private final Provider<HotelsCouponDialogLauncher> couponContract;
    private final Provider<MiniEventsLogger> miniEventsLogger;
    private final Provider<AnalyticsDispatcher> analyticsDispatcher;

    public HotelsCouponMembersInjector(Provider<HotelsCouponDialogLauncher> provider, Provider<MiniEventsLogger> provider2, Provider<AnalyticsDispatcher> provider3) {
        this.couponContract = provider;
        this.miniEventsLogger = provider2;
        this.analyticsDispatcher = provider3;
    }

    @Override
    public void injectMembers(OfferDialogFragment instance) {
        // The couponContract provider ends up in the fragment's hotelsCouponNavigator field, so
        // the provider name and the field name differ. Each of the three writes touches a
        // different field.
        injectCouponContract(instance, couponContract.get());
        injectMiniEventsLogger(instance, miniEventsLogger.get());
        injectAnalyticsDispatcher(instance, analyticsDispatcher.get());
    }

    /**
     * This is a plain field write with no null check, so whatever value is passed, including null,
     * lands in the fragment as is.
     */
    public static void injectAnalyticsDispatcher(OfferDialogFragment offerDialogFragment, AnalyticsDispatcher analyticsDispatcher) {
        offerDialogFragment.analyticsDispatcher = analyticsDispatcher;
    }

    public static void injectCouponContract(OfferDialogFragment offerDialogFragment, HotelsCouponDialogLauncher hotelsCouponDialogLauncher) {
        offerDialogFragment.hotelsCouponNavigator = hotelsCouponDialogLauncher;
    }

    public static void injectMiniEventsLogger(OfferDialogFragment offerDialogFragment, MiniEventsLogger miniEventsLogger) {
        offerDialogFragment.miniEventsLogger = miniEventsLogger;
    }
}
