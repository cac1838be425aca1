/*
 * Validates the payment card fields of a booking step: card number, holder name, expiry date and
 * CVV. As text changes, each field is checked on the computation scheduler by checkInput, and
 * afterCheck then marks that field as passed or failed on the main scheduler. A Next click re-runs
 * all four validators on the view's current Step2 info and navigates only when every one passes.
 * Info restored in onLoadInstanceState is held in a BehaviorSubject, so the view receives it once
 * registerScriptions subscribes, even if the restore happened earlier. The expiry field opens a
 * date picker, and the picked value is written back through setUpHistoryData.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.os.Bundle;

import net.brasaro.app.entity.rails.dbooking.RailExpiryDatePickerResult;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingStep2FragmentView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.PaymentCardValidator;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPendingCheckInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Presenter for Rails DBooking inner Step2 Fragment
 */
public class RailsDBookingStep2FragmentPresenter extends RailsDBookingBaseFragmentPresenter<RailsDBookingStep2FragmentView> {

    /**
     * step2Info restored from saved state
     */
    private BehaviorSubject<RailsDBookingStep2Info> historyStep2InfoSubject = BehaviorSubject.create();

    public RailsDBookingStep2FragmentPresenter(SchedulerProvider schedulerProvider, BehaviorSubject<RailsDBookingViewModel> viewModelSubject) {
        super(schedulerProvider, viewModelSubject);
    }

    @Override
    public void onLoadInstanceState(Bundle state) {
        super.onLoadInstanceState(state);
        // On a fresh start the key is absent, so nothing is emitted and the view keeps its empty
        // fields.
        if (state != null && state.containsKey("bundle_key_step2_info")) {
            RailsDBookingStep2Info info = state.getParcelable("bundle_key_step2_info");
            if (info != null) {
                // The BehaviorSubject keeps this value, so the subscriber added later in
                // registerScriptions still receives it and fills the view.
                historyStep2InfoSubject.onNext(info);
            }
        }
    }

    @Override
    protected void registerScriptions() {
        // Full validation on Next works from a snapshot taken from the view at click time, not
        // from the per-field results the text-change stream produced.
        subscriptions.add(this.view.onNextClicked()
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //first, show data check fail warning
                        view.onEditTextStateChange(true);
                        RailsDBookingStep2Info info = view.getStep2Info();
                        if (info == null) return;
                        // Each validator runs even after an earlier one fails, so every field gets
                        // its own success or failure state in one click instead of stopping at the
                        // first bad field.
                        boolean valid = true;
                        //check input info
                        if (PaymentCardValidator.isCardNumValid(info.getCardNum())) {
                            view.onCardNumCheckSuccess();
                        } else {
                            view.onCardNumCheckFailed();
                            valid = false;
                        }
                        if (PaymentCardValidator.isHolderNameValid(info.getCardHolder())) {
                            view.onCardHolderCheckSuccess();
                        } else {
                            view.onHolderCheckFailed();
                            valid = false;
                        }
                        if (PaymentCardValidator.isExpiryDateValid(info.getExpiryDate())) {
                            view.onExpiryDateCheckSuccess();
                        } else {
                            view.onExpiryDateCheckFailed();
                            valid = false;
                        }
                        if (PaymentCardValidator.isCardCVVValid(info.getCvv())) {
                            view.onCardCVVCheckSuccess();
                        } else {
                            view.onCardCVVCheckFailed();
                            valid = false;
                        }
                        // Navigation needs all four checks to pass. For example, a valid card
                        // number, holder and expiry with a bad CVV leave valid false, mark only
                        // the CVV field as failed and stay on this step.
                        if (valid) {
                            view.navToNextStep(info);
                        }
                    }
                })
        );

        //check user input one by one
        subscriptions.add(this.view.afterTextChanged()
                .observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .onBackpressureBuffer()
                .map(new Func1<RailsDBookingPendingCheckInfo, RailsDBookingPendingCheckInfo>() {
                    @Override
                    public RailsDBookingPendingCheckInfo call(RailsDBookingPendingCheckInfo info) {
                        // Validation runs on the computation scheduler. The buffer before this
                        // step queues text-change events that arrive faster than they are checked,
                        // so none are dropped.
                        return checkInput(info);
                    }
                })
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsDBookingPendingCheckInfo>() {
                               @Override
                               public void call(RailsDBookingPendingCheckInfo info) {
                                   // Results come back on the main scheduler before afterCheck
                                   // touches the view.
                                   afterCheck(info);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Under RxJava rules an error ends this chain, so text changes
                                   // after it get no per-field check from this subscription.
                                   SLOG.e("RailsDBookingStep2FragmentPresenter", "check input error!", throwable);
                               }
                           }
                )
        );

        //set up view with restored step2Info
        subscriptions.add(historyStep2InfoSubject
                .subscribe(new Action1<RailsDBookingStep2Info>() {
                    @Override
                    public void call(RailsDBookingStep2Info info) {
                        // The same view call also shows a picked expiry date, so it takes a whole
                        // Step2 info rather than a single field.
                        view.setUpHistoryData(info);
                    }
                })
        );

        //after click on expiry data, we should show date picker
        subscriptions.add(this.view.onExpiryDateHolderClicked()
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new GoSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        RailsDBookingStep2Info info = view.getStep2Info();
                        // The picker is prefilled from the current expiry text. When the view has
                        // no Step2 info, or the text does not split into two parts, it opens with
                        // null.
                        view.showDatePicker(true, info == null ? null : buildDatePickerResult(view.getStep2Info().getExpiryDate()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

        //after pick the date, we should close date picker and modify expiry date
        subscriptions.add(this.view.onDatePickerApplyTapped()
                .subscribe(new Action1<RailExpiryDatePickerResult>() {
                    @Override
                    public void call(RailExpiryDatePickerResult railExpiryDatePickerResult) {
                        view.hideDatePicker();
                        RailsDBookingStep2Info info = view.getStep2Info();
                        if (info != null) {
                            // A copy of the current info with only the expiry date replaced is
                            // pushed back, so the other fields are rewritten with the values they
                            // already held.
                            view.setUpHistoryData(info.toBuilder().setExpiryDate(railExpiryDatePickerResult.getCardExpiryDate()).build()); //show the picked expiry date
                        }
                    }
                }));

        //show Keyboard when step1 info arrives
        subscriptions.add(sharedDataProvider.getStep1Info()
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsDBookingStep1InputInfo>() {
                    @Override
                    public void call(RailsDBookingStep1InputInfo step1InputInfo) {
                        //show the keyboard
                        view.showKeyboard();
                    }
                })
        );
    }

    /**
     * After check, we should show success or fail change for Edit Text
     *
     * @param info PendingCheckInfo
     */
    private void afterCheck(RailsDBookingPendingCheckInfo info) {
        // The data type codes are 0 for card number, 1 for holder name and 2 for expiry date, and
        // any other value counts as CVV. They must match the switch in checkInput.
        switch (info.getDataType()) {
            case 0:
                if (info.isValid()) {
                    view.onCardNumCheckSuccess();
                } else {
                    view.onCardNumCheckFailed();
                }
                break;
            case 1:
                if (info.isValid()) {
                    view.onCardHolderCheckSuccess();
                } else {
                    view.onHolderCheckFailed();
                }
                break;
            case 2:
                if (info.isValid()) {
                    view.onExpiryDateCheckSuccess();
                } else {
                    view.onExpiryDateCheckFailed();
                }
                break;
            default: // CVV
                if (info.isValid()) {
                    view.onCardCVVCheckSuccess();
                } else {
                    view.onCardCVVCheckFailed();
                }
                break;
        }
    }

    /**
     * Real operation for input info check
     *
     * @param info PendingCheckInfo
     * @return result info
     */
    private RailsDBookingPendingCheckInfo checkInput(RailsDBookingPendingCheckInfo info) {
        // A new info carrying the check result is returned through toBuilder, and afterCheck reads
        // that result through isValid. The same type codes as in afterCheck pick the validator,
        // and the default branch sends every unknown code to the CVV check.
        switch (info.getDataType()) {
            case 0:
                return info.toBuilder().setCheckResult(PaymentCardValidator.isCardNumValid(info.getInputText())).build();
            case 1:
                return info.toBuilder().setCheckResult(PaymentCardValidator.isHolderNameValid(info.getInputText())).build();
            case 2:
                return info.toBuilder().setCheckResult(PaymentCardValidator.isExpiryDateValid(info.getInputText())).build();
            default: // CVV
                return info.toBuilder().setCheckResult(PaymentCardValidator.isCardCVVValid(info.getInputText())).build();
        }
    }

    /**
     * build RailExpiryDatePickerResult from string
     *
     * @param dateStr date string
     * @return result
     */
    private RailExpiryDatePickerResult buildDatePickerResult(String dateStr) {
        // The slash is escaped for the regex split. For example, "aa/bb" gives two parts and a
        // picker result. "aabb" gives one part, and "aa/" also gives one because String.split
        // drops trailing empty strings, so both return null.
        String[] dataArray = dateStr.split("\\/");
        if (dataArray.length == 2) {
            return new RailExpiryDatePickerResult(dataArray[0], dataArray[1]);
        }
        return null;
    }
}
