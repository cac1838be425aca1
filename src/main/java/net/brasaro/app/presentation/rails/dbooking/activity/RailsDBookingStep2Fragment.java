/*
 * Payment-card step of a rail booking flow. It builds a form with card number, holder, expiry and
 * CVV fields, and once the next button has been pressed it pushes each edit to the presenter as a
 * RailsDBookingPendingCheckInfo. The presenter answers through the success and failure callbacks,
 * which set icons and error state. The expiry field takes no typing: a click or focus on it is
 * exposed as an observable so the presenter can open a month picker, and the picked value flows
 * back through a subject before focus moves to the CVV field. View fields stay null until
 * initContentViews runs, and most callbacks return early until then.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.content.res.AppCompatResources;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import dagger.Component;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.entity.rails.dbooking.RailExpiryDatePickerResult;
import net.brasaro.app.presentation.rails.dbooking.activity.dialog.RailExpiryDatePicker;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingBaseFragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep2FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.view.EditTextWithTextWatcher;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPendingCheckInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class RailsDBookingStep2Fragment extends RailsDBookingBaseFragment implements View.OnFocusChangeListener,
        RailsDBookingStep2FragmentView,
        RailExpiryDatePicker.RailCalendarMonthDialogListener {

    /**
     * Set by the members injector during inject(), and handed to the base class through
     * getAndInitPressenter.
     */
    @Inject
    RailsDBookingStep2FragmentPresenter pressenter;
    private TextInputLayout cardNumberInput;
    private GoImageView cardNumberCheckIcon;

    private TextInputLayout holderNameInput;
    private GoImageView holderNameCheckIcon;

    private EditTextWithTextWatcher expiryDateInput;
    private GoImageView expiryDateCheckIcon;
    private TextInputLayout railCardExpiryDateHolder;

    private TextInputLayout cardCVVInput;
    private GoImageView cardCVVCheckIcon;

    private final String space = " ";
    /**
     * A BehaviorSubject replays the latest pending check to a new subscriber, so a presenter that
     * subscribes late still sees the last edit.
     */
    private BehaviorSubject<RailsDBookingPendingCheckInfo> afterTextChangedSubject = BehaviorSubject.create();
    /**
     * A PublishSubject only delivers picks made after subscription; earlier picks are not
     * replayed.
     */
    PublishSubject<RailExpiryDatePickerResult> datePickerApplyEvents = PublishSubject.create();
    private RailExpiryDatePicker datePicker;
    /**
     * Last digits-only card number that was formatted, compared on each edit to stop the setText
     * inside formatPaymentCardNum from formatting again.
     */
    private String preCardNumStr = "";

    public RailsDBookingStep2Fragment() {
    }

    /**
     * The view model travels as a parcelable fragment argument, so it is kept when the system
     * recreates the fragment.
     */
    public static RailsDBookingStep2Fragment newInstance(RailsDBookingViewModel railsDBookingViewModel) {
        RailsDBookingStep2Fragment fragment = new RailsDBookingStep2Fragment();
        Bundle args = new Bundle();
        args.putParcelable("bundle_key_view_model", railsDBookingViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RailsDBookingBaseFragmentPresenter getAndInitPressenter() {
        return pressenter;
    }

    @Override
    protected EditText getEditText() {
        // Returns null before the views are inflated or while detached, so callers such as the
        // root click handler must accept null.
        return getActivity() != null && cardNumberInput != null ? cardNumberInput.getEditText() : null;
    }

    @Override
    public void navToNextStep(Object data) {
        navigation.onNext(1, data);
    }

    @Override
    public RailsDBookingStep2Info getStep2Info() {
        // Returns null before the form exists, so the caller has to treat null as no data.
        if (getActivity() == null || cardNumberInput == null || cardCVVInput == null) {
            return null;
        }

        // Grouping spaces are removed, so "4111 1111 1111 1111" is read as "4111111111111111".
        String cardNum = cardNumberInput.getEditText().getText().toString().trim().replace(space, "");
        String cardHolder = holderNameInput.getEditText().getText().toString().trim();
        String expiryDate = expiryDateInput.getText().toString().trim();
        String cvv = cardCVVInput.getEditText().getText().toString().trim();

        return new RailsDBookingStep2Info(cardNum, cardHolder, expiryDate, cvv);
    }

    @Override
    public void onCardNumCheckFailed() {
        setUpInputFailed(cardNumberInput, cardNumberCheckIcon);
    }

    @Override
    public void onCardNumCheckSuccess() {
        setUpInputSuccess(cardNumberInput, cardNumberCheckIcon);
    }

    @Override
    public void onHolderCheckFailed() {
        setUpInputFailed(holderNameInput, holderNameCheckIcon);
    }

    @Override
    public void onCardHolderCheckSuccess() {
        setUpInputSuccess(holderNameInput, holderNameCheckIcon);
    }

    @Override
    public void onExpiryDateCheckFailed() {
        setUpInputFailed(railCardExpiryDateHolder, expiryDateCheckIcon);
    }

    @Override
    public void onExpiryDateCheckSuccess() {
        setUpInputSuccess(railCardExpiryDateHolder, expiryDateCheckIcon);
    }

    @Override
    public void onCardCVVCheckFailed() {
        setUpInputFailed(cardCVVInput, cardCVVCheckIcon);
    }

    @Override
    public void onCardCVVCheckSuccess() {
        setUpInputSuccess(cardCVVInput, cardCVVCheckIcon);
    }

    @Override
    public void onDateTimeSelected(@NonNull RailExpiryDatePickerResult expiryDatePickerResult) {
        // The pick is emitted before focus moves, so the presenter receives the date first and the
        // user then lands on the CVV field.
        datePickerApplyEvents.onNext(expiryDatePickerResult);
        final EditText cvvEditText = cardCVVInput.getEditText();
        if (cvvEditText != null) {
            cvvEditText.setFocusable(true);
            cvvEditText.requestFocus();
            // Places the caret after any existing CVV text.
            cvvEditText.setSelection(cvvEditText.getText().toString().length());
            showKeyboard(cvvEditText);
            // Asks for the keyboard a second time 300 ms later through the view's message queue,
            // in addition to the immediate request.
            cvvEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(cvvEditText);
                }
            }, 300);
        }

    }

    /**
     * Clears the error state and shows a 14 by 12 dp check icon. The layout params are changed in
     * place.
     */
    private void setUpInputSuccess(TextInputLayout layout, GoImageView icon) {
        FragmentActivity activity = getActivity();
        if (activity == null || layout == null || icon == null) {
            return;
        }

        layout.setError(null);
        layout.setErrorEnabled(false);

        icon.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.height = UiUtil.dpToPx(12, activity);
        layoutParams.width = UiUtil.dpToPx(14, activity);

        icon.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_rails_checked));
    }

    /**
     * Enables the error state and shows a 16 by 16 dp error icon.
     */
    private void setUpInputFailed(TextInputLayout layout, GoImageView icon) {
        FragmentActivity activity = getActivity();
        if (activity == null || layout == null || icon == null) {
            return;
        }
        layout.setErrorEnabled(true);
        // A single space as the error text puts the layout into its error styling while showing no
        // readable message.
        layout.setError(space);
        icon.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.height = UiUtil.dpToPx(16, activity);
        layoutParams.width = UiUtil.dpToPx(16, activity);
        icon.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_rail_error));
    }

    @Override
    public Observable<RailsDBookingPendingCheckInfo> afterTextChanged() {
        return afterTextChangedSubject;
    }

    @Override
    public Observable<RailExpiryDatePickerResult> onDatePickerApplyTapped() {
        return datePickerApplyEvents;
    }

    @Override
    public Observable<Void> onExpiryDateHolderClicked() {
        // RxView.clicks installs the field's click listener when it is subscribed. The focus
        // listener from setUpExpiryEdit calls performClick, so gaining focus also emits here.
        return RxView.clicks(expiryDateInput);
    }

    @Override
    public void setUpHistoryData(RailsDBookingStep2Info historyInfo) {
        // Each field is filled only when its saved value is non-empty, so an empty saved value
        // leaves the current text. Every setText runs afterTextChanged, which regroups the card
        // number and, after a next tap, queues a check.
        if (getActivity() == null || cardNumberInput == null || cardCVVInput == null || historyInfo == null) {
            return;
        }

        if (!StringUtil.isEmpty(historyInfo.getCardNum()) && cardNumberInput.getEditText() != null) {
            cardNumberInput.getEditText().setText(historyInfo.getCardNum());
        }

        if (!StringUtil.isEmpty(historyInfo.getCardHolder()) && holderNameInput.getEditText() != null) {
            holderNameInput.getEditText().setText(historyInfo.getCardHolder());
        }

        if (!StringUtil.isEmpty(historyInfo.getExpiryDate()) && expiryDateInput != null) {
            expiryDateInput.setText(historyInfo.getExpiryDate());
        }

        if (!StringUtil.isEmpty(historyInfo.getCvv()) && cardCVVInput.getEditText() != null) {
            cardCVVInput.getEditText().setText(historyInfo.getCvv());
        }
    }

    @Override
    public void showKeyboard() {
        if (getActivity() == null || cardNumberInput == null) {
            return;
        }
        showKeyboard(cardNumberInput.getEditText());
    }

    @Override
    public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(EditText editText, Editable s) {
        // Formatting runs before the next-button guard, so the number is grouped even before the
        // user has tried to continue.
        if (editText.getId() == R.id.rail_card_number_input_text) {
            formatPaymentCardNum(editText, s);
        }

        // Checks are only sent after the user has pressed next once, so untouched fields do not
        // show errors early.
        if (!hasNextButtonClicked) {
            return;
        }

        String text = s.toString();
        text = text.trim();
        if (editText.getId() == R.id.rail_card_number_input_text) {
            text = text.replaceAll(" ", "");
        }
        // The type code is 0 for the card number, 1 for the holder and 2 for the expiry. Any other
        // field, which includes the CVV, gets 3.
        RailsDBookingPendingCheckInfo waitCheckInfo = new RailsDBookingPendingCheckInfo(getDateTypeById(editText.getId()), text);
        afterTextChangedSubject.onNext(waitCheckInfo);
    }

    private void formatPaymentCardNum(EditText editText, Editable s) {
        // Works on digits only, so the old spaces never affect where the new ones go.
        String cardNumStr = s.toString().trim().replaceAll(space, "");
        // The setText below runs afterTextChanged again with the same digits; this equality check
        // ends that second pass.
        if (preCardNumStr != null && preCardNumStr.equals(cardNumStr)) {
            return;
        }
        preCardNumStr = cardNumStr;
        int len = cardNumStr.length();
        int i = 0;
        StringBuilder bd = new StringBuilder();
        // Adds a space after every fourth character unless it is the last one. For "123456789"
        // spaces follow i=3 and i=7, giving "1234 5678 9". For "12345678" the space after i=7 is
        // skipped, giving "1234 5678".
        while (i < len) {
            bd.append(cardNumStr.charAt(i));
            if ((i + 1) % 4 == 0 && (i != (len - 1))) {
                bd.append(space);
            }
            i++;
        }

        int length = bd.length();

        // The caret is always moved to the end, so an edit in the middle of the number jumps the
        // cursor to the end.
        editText.setText(bd.toString());
        editText.setSelection(length);
    }

    @Override
    protected void initContentViews() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Inflated with attachToRoot false and added below, so the layout params come from
        // contentContainer.
        final View paymentRootView = LayoutInflater.from(activity).inflate(R.layout.rail_dbooking_payment_card, contentContainer, false);
        // A tap on an empty part of the form hides the keyboard.
        paymentRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(getEditText());
            }
        });
        contentContainer.addView(paymentRootView);

        cardNumberInput = (TextInputLayout) paymentRootView.findViewById(R.id.rail_card_number_input);
        cardNumberCheckIcon = (GoImageView) paymentRootView.findViewById(R.id.rail_card_number_checked);


        holderNameInput = (TextInputLayout) paymentRootView.findViewById(R.id.rail_card_holder_input);
        holderNameCheckIcon = (GoImageView) paymentRootView.findViewById(R.id.rail_card_holder_checked);

        railCardExpiryDateHolder = (TextInputLayout) paymentRootView.findViewById(R.id.railCardExpiryDateHolder);
        expiryDateInput = (EditTextWithTextWatcher) paymentRootView.findViewById(R.id.rail_card_expiry_date_input_text);
        expiryDateCheckIcon = (GoImageView) paymentRootView.findViewById(R.id.rail_card_expiry_date_checked);


        cardCVVInput = (TextInputLayout) paymentRootView.findViewById(R.id.rail_card_cvv_layout);
        cardCVVCheckIcon = (GoImageView) paymentRootView.findViewById(R.id.rail_card_cvv_checked);

        ((EditTextWithTextWatcher) cardNumberInput.getEditText()).addTextWatcherWithView(this);
        ((EditTextWithTextWatcher) holderNameInput.getEditText()).addTextWatcherWithView(this);
        expiryDateInput.addTextWatcherWithView(this);
        ((EditTextWithTextWatcher) cardCVVInput.getEditText()).addTextWatcherWithView(this);

        super.watchNext(cardCVVInput);

        // The condition always returns true, so it never stops the action.
        UiUtil.conditionalGlobalLayoutListener(paymentRootView, new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        }, new Action0() {
            @Override
            public void call() {
                // The root view is only ever stretched, to at least the scroll view's height, and
                // never shrunk.
                if (scrollView.getHeight() > paymentRootView.getHeight()) {
                    paymentRootView.getLayoutParams().height = scrollView.getHeight();
                }
            }
        });
        // The expiry field is left out here because setUpExpiryEdit gives it its own focus
        // listener.
        cardNumberInput.getEditText().setOnFocusChangeListener(this);
        holderNameInput.getEditText().setOnFocusChangeListener(this);
        cardCVVInput.getEditText().setOnFocusChangeListener(this);
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (getActivity() == null || view == null || cardNumberInput == null) {
            return;
        }

        // Only gaining focus is logged; losing focus does nothing.
        if (hasFocus) {
            String eventName = getEditTextAnalyticsName(view);
            if (!StringUtil.isEmpty(eventName)) {
                AnalyticsDispatcher.getInstance().logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        eventName);
            }
        }
    }

    /**
     * Matches fields by object identity. The expiry field, like any unlisted view, yields null and
     * so is not logged here.
     */
    private String getEditTextAnalyticsName(View view) {
        if (view == null || cardNumberInput == null || cardCVVInput == null) {
            return null;
        }
        String eventName;
        if (view == cardNumberInput.getEditText()) {
            eventName = getString(R.string.analytics_name_card_number_field);
        } else if (view == holderNameInput.getEditText()) {
            eventName = getString(R.string.analytics_name_card_holder_field);
        } else if (view == cardCVVInput.getEditText()) {
            eventName = getString(R.string.analytics_name_card_cvv_field);
        } else {
            eventName = null;
        }
        return eventName;
    }

    @Override
    protected void setUpContentViews() {
        if (getActivity() == null || cardNumberInput == null || cardCVVInput == null) {
            return;
        }

        // INVISIBLE keeps the icons' space, so showing an icon later does not shift the fields.
        cardNumberCheckIcon.setVisibility(View.INVISIBLE);
        holderNameCheckIcon.setVisibility(View.INVISIBLE);
        expiryDateCheckIcon.setVisibility(View.INVISIBLE);
        cardCVVCheckIcon.setVisibility(View.INVISIBLE);
        setUpExpiryEdit();
    }

    @Override
    public void showDatePicker(final boolean canChangeYear, @Nullable final RailExpiryDatePickerResult defaultValue) {
        // A new picker is made on each call and kept so that hideDatePicker can dismiss it.
        this.datePicker = RailExpiryDatePicker.newInstance(canChangeYear, defaultValue);
        if (!datePicker.isAdded()) {
            datePicker.show(getChildFragmentManager(), "RailCalendarPicker");
            // The expiry field's analytics event is sent here, because onFocusChange does not log
            // that field.
            AnalyticsDispatcher.getInstance().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    getSelfParentPicker(),
                    getString(R.string.analytics_name_card_expire_date_field));
        }
    }

    @Override
    public void hideDatePicker() {
        // Dismissing a dialog after the host has saved its state can throw; any failure is only
        // logged.
        try {
            if (datePicker != null && datePicker.isVisible()) {
                datePicker.dismiss();
            }
        } catch (Throwable t) {
            SLOG.d(getClass().getSimpleName(), "hide date picker error", t);
        }
    }

    private void setUpExpiryEdit() {
        if (getActivity() == null || expiryDateInput == null) {
            return;
        }

        final EditText expiryEdit = expiryDateInput;
        // TYPE_NULL blocks typed input, so the value comes only from the picker. The field stays
        // focusable so focus can be turned into a click.
        expiryEdit.setInputType(InputType.TYPE_NULL);
        expiryEdit.setFocusable(true);

        expiryEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && expiryDateInput != null) {
                    // Gaining focus is forwarded as a click on the expiry field
                    expiryDateInput.performClick();
                }
            }
        });
    }

    @Override
    protected void inject() {
        super.inject();
        ((RailsDBookingStep2ActivityComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    protected RailsDBookingStep2ActivityComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // The core component must also be a FlightsPlatformComponent, or the cast throws
        // ClassCastException.
        return DaggerRailsDBookingStep2Fragment_RailsDBookingStep2ActivityComponent.builder()
                .railsDBookingModule(new RailsDBookingModule())
                .flightsPlatformComponent(((FlightsPlatformComponent) coreComponent))
                .build();
    }

    /**
     * Maps a field id to the type code placed in RailsDBookingPendingCheckInfo.
     */
    private int getDateTypeById(int editId) {
        int resultType;
        switch (editId) {
            case R.id.rail_card_number_input_text:
                resultType = 0;
                break;
            case R.id.rail_card_holder_input_text:
                resultType = 1;
                break;
            case R.id.rail_card_expiry_date_input_text:
                resultType = 2;
                break;
            default:
                resultType = 3;
                break;

        }

        return resultType;
    }


    /**
     * Gets its dependencies from FlightsPlatformComponent and RailsDBookingModule and injects this
     * fragment.
     */
    @Component(dependencies = FlightsPlatformComponent.class, modules = RailsDBookingModule.class)
    interface RailsDBookingStep2ActivityComponent extends ActivityComponent<RailsDBookingStep2Fragment> {

    }
}
