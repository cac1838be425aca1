/*
 * Lets the step-three presenter drive the review screen: it reads taps and the terms switch, fills
 * the email, terms and prices, switches to the loading state, and logs terms analytics.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.Observable;

public interface RailsDBookingStep3FragmentView extends RailsDBookingBaseFragmentView {
    Observable<Void> onPolicyReadMoreClicked();

    void navToTicketPolicyPage(String ruleLink);

    void setUpStep1InfoView(String s);

    Boolean getTermsSwitchChecked();

    void setUpTermsInfoView(RailsTermsInfoEntity termsInfoEntity);

    void setSwitchVisibility(boolean visible);

    void setFocusToServiceFrame();

    void setUpOrderPriceInfoView(RailsDBookingViewModel orderInfoEntity);

    void onStartCreateOrder();

    void setRailsTermsRequestAnalytics(RailsTermsInfoEntity railsTermsInfoEntity);
}
