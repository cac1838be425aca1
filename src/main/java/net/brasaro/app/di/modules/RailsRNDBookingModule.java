package net.brasaro.app.di.modules;

import net.brasaro.app.di.rails.RailsBaseModule;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsRNDBookingPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;

/** Module of the React Native booking steps screen: the rails base bindings and its presenter. */
public class RailsRNDBookingModule extends RailsBaseModule {
    public RailsRNDBookingPresenter provideRailsRNDBookingPresenter(RailsPlatformAnalyticsHelper analyticsHelper) {
        return new RailsRNDBookingPresenter(analyticsHelper);
    }
}
