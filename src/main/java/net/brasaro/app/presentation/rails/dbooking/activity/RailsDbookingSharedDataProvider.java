package net.brasaro.app.presentation.rails.dbooking.activity;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsD3secureResultViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingNonceViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.Observable;

/**
 * What the booking activity shares with its step fragments: the steps' input, the order, the
 * payment nonce, terms, price changes and the 3-D Secure result.
 */
public interface RailsDbookingSharedDataProvider {
    Observable<RailsDBookingStep1InputInfo> getStep1Info();

    Observable<RailsDBookingStep2Info> getStep2Info();

    Observable<RailsOrderEntity> getOrderEntity();

    Observable<RailsDBookingNonceViewModel> getNonce();

    Observable<RailsTermsInfoEntity> getTermsInfoEntity();

    Observable<RailsDBookingViewModel> priceChangedObservable();

    Observable<String> startCreateOrder();

    Observable<RailsD3secureResultViewModel> on3dsBack();
}
