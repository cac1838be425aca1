/*
 * Drives the terms and order-review step of the booking flow. It shows the step 1 email, the terms
 * from the shared data provider and each price change. It also shows the terms switch only after a
 * non-empty terms entity has arrived. That fact is held in termsCallBacked, saved and restored
 * with instance state, and applied through checkSwitchCanOpen after each event that may re-render
 * the view. Next proceeds only when the switch is checked.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.os.Bundle;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingStep3FragmentView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class RailsDBookingStep3FragmentPresenter extends RailsDBookingBaseFragmentPresenter<RailsDBookingStep3FragmentView> {

    /**
     * Bundle key for termsCallBacked, used by both onSaveInstanceState and onLoadInstanceState.
     */
    private String BUNDLE_KEY_termsCallBacked = "bundle_key_termsCallBacked";

    /**
     * Whether termsInfoEntity has callBacked; the switch is shown only then
     */
    private boolean termsCallBacked = false;

    public RailsDBookingStep3FragmentPresenter(SchedulerProvider schedulerProvider, BehaviorSubject<RailsDBookingViewModel> viewModelSubject) {
        super(schedulerProvider, viewModelSubject);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Saving the flag lets a recreated presenter show the switch at once instead of waiting
        // for the terms entity to arrive again.
        state.putBoolean(BUNDLE_KEY_termsCallBacked, termsCallBacked);
    }

    @Override
    public void onLoadInstanceState(Bundle state) {
        super.onLoadInstanceState(state);
        // If the key is absent, the flag keeps its default of false.
        if (state.containsKey(BUNDLE_KEY_termsCallBacked)) {
            // The view may not be attached yet at restore time. checkSwitchCanOpen skips a null
            // view, and the flag is applied on a later call.
            termsCallBacked = state.getBoolean(BUNDLE_KEY_termsCallBacked);

            //check switch can be opened
            checkSwitchCanOpen();
        }
    }

    @Override
    public void onTakeView() {
        super.onTakeView();
    }

    @Override
    protected void registerScriptions() {
        //show ticket policy when click on tips
        subscriptions.add(view.onPolicyReadMoreClicked()
                .map(new Func1<Void, String>() {
                    @Override
                    public String call(Void aVoid) {
                        // The URL is read from the view model's latest value at click time, so it
                        // follows any later update to the shared subject.
                        return viewModelSubject.getValue().getTicketRestrictionUrl();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String ticketPolicyPageUrl) {
                        view.navToTicketPolicyPage(ticketPolicyPageUrl);
                    }
                }));

        //update email info when Step1 sharedDataProvider update
        subscriptions.add(sharedDataProvider.getStep1Info()
                .subscribe(new Action1<RailsDBookingStep1InputInfo>() {
                    @Override
                    public void call(RailsDBookingStep1InputInfo info) {
                        // Only the email from step 1 is shown on this step.
                        view.setUpStep1InfoView(info.getEmail());
                    }
                }));

        //show terms info when we get termsInfoEntity
        subscriptions.add(sharedDataProvider.getTermsInfoEntity()
                .subscribe(new Action1<RailsTermsInfoEntity>() {
                    @Override
                    public void call(RailsTermsInfoEntity termsInfoEntity) {
                        //set terms analytics data
                        view.setRailsTermsRequestAnalytics(termsInfoEntity);
                        //set up view
                        if (termsInfoEntity.getTerms().size() > 0) {
                            // An empty terms list leaves both the flag and the switch unchanged,
                            // so the switch stays hidden until a non-empty entity arrives.
                            view.setUpTermsInfoView(termsInfoEntity);
                            termsCallBacked = true;
                            //check switch can be opened
                            checkSwitchCanOpen();
                        }
                    }
                }));

        //show price info when the price changes
        subscriptions.add(sharedDataProvider.priceChangedObservable()
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsDBookingViewModel>() {
                    @Override
                    public void call(RailsDBookingViewModel railsDBookingViewModel) {
                        // Refreshing the price section is followed by re-applying the switch
                        // visibility from the flag.
                        view.setUpOrderPriceInfoView(railsDBookingViewModel);
                        //check switch can be opened
                        checkSwitchCanOpen();
                    }
                }));

        //when click on next from bottom toolbar
        subscriptions.add(view.onNextClicked()
                .map(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        // The switch state is read from the view at click time, not tracked by the
                        // presenter.
                        return view.getTermsSwitchChecked();
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean switchChecked) {
                        //go on only when the terms switch is checked
                        if (switchChecked) {
                            //nav to next step
                            view.navToNextStep(null);
                        } else {
                            // With the switch unchecked, focus moves to the service frame and the
                            // flow does not advance.
                            view.setFocusToServiceFrame();
                        }
                    }
                }));

        //when order creation starts
        subscriptions.add(sharedDataProvider.startCreateOrder()
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   // The switch visibility is re-applied after the view reacts to
                                   // order creation starting.
                                   view.onStartCreateOrder();
                                   //check switch can be opened
                                   checkSwitchCanOpen();
                               }
                           }
                ));

        //order entity result and errors are ignored here
        subscriptions.add(this.sharedDataProvider.getOrderEntity()
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsOrderEntity>() {
                    @Override
                    public void call(RailsOrderEntity resultItem) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    @Override
    public void onDropView() {
        super.onDropView();
    }


    /**
     * check switch can be opened
     */
    private void checkSwitchCanOpen() {
        // Before the view is taken or after it is dropped, the view is null. The flag is kept and
        // applied on the next call that has a view.
        if (view != null) {
            view.setSwitchVisibility(termsCallBacked);
        }
    }
}
