package net.brasaro.app.di.modules;

import net.brasaro.app.di.rails.RailsBaseModule;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsRNPaymentPresenter;

/** Module of the React Native rail payment screen: the rails base bindings and its presenter. */
public class ActivityModule extends RailsBaseModule {
    public RailsRNPaymentPresenter provideRailsRNPaymentPresenter() {
        return new RailsRNPaymentPresenter();
    }
}
