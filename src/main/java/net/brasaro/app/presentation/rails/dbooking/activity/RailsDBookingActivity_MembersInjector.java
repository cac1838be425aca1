/*
 * Assigns each of the activity's four injected fields directly from the supplied instance, with no
 * null checks. The fields are package-private, so this class only compiles while it stays in the
 * activity's package.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;


import net.brasaro.app.presentation.rails.dbooking.braintree.NativeJavaBraintreeHelper;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingActivityPresenter;
import net.brasaro.app.presentation.rails.util.RailsDBookingAnalyticsManager;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;

public final class RailsDBookingActivity_MembersInjector {

    public static void injectPresenter(RailsDBookingActivity instance, RailsDBookingActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBraintreeHelper(RailsDBookingActivity instance, NativeJavaBraintreeHelper braintreeHelper) {
        instance.braintreeHelper = braintreeHelper;
    }

    public static void injectRailsPlatformAnalyticsHelper(RailsDBookingActivity instance, RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
        instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
    }

    public static void injectRailsDBookingAnalyticsManager(RailsDBookingActivity instance, RailsDBookingAnalyticsManager railsDBookingAnalyticsManager) {
        instance.railsDBookingAnalyticsManager = railsDBookingAnalyticsManager;
    }
}
