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
 * Data is shared among all steps
 */
public interface RailsDbookingSharedDataProvider {
    /**
     * share data between step1 and other steps
     */
    Observable<RailsDBookingStep1InputInfo> getStep1Info();

    /**
     * share data between step2 and other steps
     */
    Observable<RailsDBookingStep2Info> getStep2Info();

    /**
     * share data between step3 and yourcard step
     */
    Observable<RailsTermsInfoEntity> getTermsInfoEntity();

    /**
     * share data between step3 and yourcard step
     */
    Observable<RailsDBookingViewModel> priceChangedObservable();

    /**
     * share startCreateOrder event between step3 and yourcard step
     */
    Observable<String> startCreateOrder();

    /**
     * share data between yourcard step and other steps
     */
    Observable<RailsDBookingNonceViewModel> getNonce();

    /**
     * share data between yourcard step and other steps
     */
    Observable<RailsOrderEntity> getOrderEntity();

    /**
     * share data between threedsecure step and other steps
     */
    Observable<RailsD3secureResultViewModel> on3dsBack();
}
