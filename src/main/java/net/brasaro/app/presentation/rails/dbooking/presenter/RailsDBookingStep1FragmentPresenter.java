/*
 * Validates the email typed in this step. Each text change is checked on the computation
 * scheduler, and the view is told on the main thread whether the format is valid. A next click
 * rechecks the field's current text and, when it is valid, navigates on with the email. The
 * presenter plugs into the base class through registerScriptions, so both streams join the base
 * subscriptions and are cleared on drop.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingStep1FragmentView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.travellerid.core.SkyscannerEmailValidator;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class RailsDBookingStep1FragmentPresenter extends RailsDBookingBaseFragmentPresenter<RailsDBookingStep1FragmentView> {

    /**
     * Decides validity for both the live check and the next click, so the two give the same answer
     * for the same text.
     */
    SkyscannerEmailValidator emailValidator;

    public RailsDBookingStep1FragmentPresenter(SchedulerProvider schedulerProvider, BehaviorSubject<RailsDBookingViewModel> viewModelSubject,
                                               SkyscannerEmailValidator emailValidator) {
        super(schedulerProvider, viewModelSubject);
        this.emailValidator = emailValidator;
    }

    @Override
    protected void registerScriptions() {
        // Each next click rereads the field instead of reusing the last text event, so the email
        // passed forward is what the field holds at click time.
        subscriptions.add(view.onNextClicked()
                .observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .map(new Func1<Void, RailsDBookingStep1InputInfo>() {
                    @Override
                    public RailsDBookingStep1InputInfo call(Void unused) {
                        // The view is read here from the computation thread.
                        String emailStr = view.getInputEmailTextString();
                        if (emailValidator.isValid(emailStr)) {
                            // Only the email is filled in; the second field stays null at this
                            // step.
                            return new RailsDBookingStep1InputInfo(emailStr, null);
                        } else {
                            // null stands for an invalid email and travels downstream as a normal
                            // item, not as an error.
                            return null;
                        }
                    }
                })
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsDBookingStep1InputInfo>() {
                    @Override
                    public void call(RailsDBookingStep1InputInfo inputInfo) {
                        if (inputInfo == null) {
                            view.onEmailFormatError();
                        } else {
                            view.onEmailFormatSuccess();
                            view.navToNextStep(inputInfo);
                        }
                        // Runs on both outcomes, so the field is re-enabled whether or not
                        // navigation happened.
                        view.onEditTextStateChange(true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is only logged; after it this stream ends, and later next
                        // clicks are not handled until registerScriptions runs again.
                        SLOG.e("RailsDBookingStep1FragmentPresenter", "error on step1 next clicked", throwable);
                    }
                }));

        // Every text change is validated in the order it arrives; the buffer below holds text
        // events until the validation step asks for them.
        subscriptions.add(view.afterTextChanged()
                .observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .onBackpressureBuffer()
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String emailStr) {
                        // An empty string is judged by the validator alone; no extra check is made
                        // here.
                        return emailValidator.isValid(emailStr);
                    }
                })
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isEmailValid) {
                        if (isEmailValid) {
                            view.onEmailFormatSuccess();
                        } else {
                            view.onEmailFormatError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // As with the click stream, an error ends live checking until the next
                        // subscription.
                        SLOG.e("RailsDBookingStep1FragmentPresenter", "error on checking step1 next email", throwable);
                    }
                }));
    }

}
