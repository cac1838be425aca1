/*
 * Contract between the step 2 presenter and its fragment. The view exposes input events as
 * observables and a snapshot of the form. The presenter calls back with per-field check results,
 * picker control, saved data and keyboard requests.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import androidx.annotation.Nullable;

import net.brasaro.app.entity.rails.dbooking.RailExpiryDatePickerResult;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPendingCheckInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;

import rx.Observable;

public interface RailsDBookingStep2FragmentView extends RailsDBookingBaseFragmentView {

    /**
     * Emits the edited field type and its trimmed text, sent only after the next button was
     * pressed.
     */
    Observable<RailsDBookingPendingCheckInfo> afterTextChanged();

    Observable<RailExpiryDatePickerResult> onDatePickerApplyTapped();

    Observable<Void> onExpiryDateHolderClicked();

    /**
     * May be null before the form is built.
     */
    RailsDBookingStep2Info getStep2Info();

    void onCardNumCheckFailed();

    void onCardNumCheckSuccess();

    void onHolderCheckFailed();

    void onCardHolderCheckSuccess();

    void onExpiryDateCheckFailed();

    void onExpiryDateCheckSuccess();

    void onCardCVVCheckFailed();

    void onCardCVVCheckSuccess();

    /**
     * A null default leaves the picker's starting value to the picker.
     */
    void showDatePicker(boolean canChangeYear, @Nullable RailExpiryDatePickerResult defaultValue);

    void hideDatePicker();

    void setUpHistoryData(RailsDBookingStep2Info historyInfo);

    void showKeyboard();
}
