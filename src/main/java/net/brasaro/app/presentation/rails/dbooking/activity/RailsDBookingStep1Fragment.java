/*
 * Email entry step of the rail booking flow: it adds an email card to the base fragment's content
 * container and shows an error or check icon on the field as the presenter reports the format
 * result. Text changes reach afterTextChanged(EditText, Editable) through the custom EditText
 * watcher. From there they are pushed, trimmed and without repeats, into a BehaviorSubject that
 * observers get from afterTextChanged(). Nothing is pushed until the base fragment records a
 * next-button click. Overrides give the base the presenter, the email field and the content views.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.content.res.AppCompatResources;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import javax.inject.Inject;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingBaseFragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep1FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.view.EditTextWithTextWatcher;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.subjects.BehaviorSubject;

public class RailsDBookingStep1Fragment extends RailsDBookingBaseFragment implements RailsDBookingStep1FragmentView {

    /**
     * Handed to the base fragment through getAndInitPressenter.
     */
    @Inject
    RailsDBookingStep1FragmentPresenter pressenter;

    @Inject
    LocalisationAttributorFactory localisationAttributorFactory;
    /**
     * Keeps the last pushed value, so afterTextChanged can compare with getValue() and skip
     * repeats; a new subscriber receives that last value at once.
     */
    private BehaviorSubject<String> afterTextChangedSubject = BehaviorSubject.create();

    /**
     * Both are set in initContentViews, and every method here that uses them returns early while
     * they are null.
     */
    TextInputLayout inputLayout;
    GoImageView emailCheckedIcon;

    interface RailsDBookingSetp1ActivityComponent extends ActivityComponent<RailsDBookingStep1Fragment> {
    }

    /**
     * Only the view model goes into the arguments, under bundle_key_view_model.
     */
    public static RailsDBookingStep1Fragment newInstance(RailsDBookingViewModel viewModel) {
        RailsDBookingStep1Fragment fragment = new RailsDBookingStep1Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_view_model", viewModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RailsDBookingBaseFragmentPresenter getAndInitPressenter() {
        return pressenter;
    }

    @Override
    protected EditText getEditText() {
        // Null until initContentViews has inflated the email card.
        if (inputLayout == null) {
            return null;
        }

        return inputLayout.getEditText();
    }

    @Override
    public void navToNextStep(Object data) {
        navigation.onNext(0, data);
    }

    @Override
    public void onEmailFormatError() {
        FragmentActivity activity = getActivity();

        // Does nothing when detached or before the card views exist.
        if (activity == null || inputLayout == null || emailCheckedIcon == null) {
            return;
        }

        final EditText editText = inputLayout.getEditText();

        // Focus is forced back into the field so the user can correct the address.
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }

        emailCheckedIcon.setVisibility(View.VISIBLE);
        inputLayout.setEnabled(true);
        // A single space puts the layout into its error state without a visible message, and the
        // icon shows the error instead.
        inputLayout.setError(" ");
        ViewGroup.LayoutParams layoutParams = emailCheckedIcon.getLayoutParams();
        // The error icon is 16 by 16 dp, while the success check is 14 dp wide by 12 dp high.
        layoutParams.height = UiUtil.dpToPx(16, activity);
        layoutParams.width = UiUtil.dpToPx(16, activity);

        Drawable errorIcon = AppCompatResources.getDrawable(activity, R.drawable.ic_rail_error);
        emailCheckedIcon.setImageDrawable(errorIcon);
    }

    @Override
    public void onEmailFormatSuccess() {
        FragmentActivity activity = getActivity();

        if (activity == null || inputLayout == null || emailCheckedIcon == null) {
            return;
        }

        // Clearing and disabling the error removes the error state set by onEmailFormatError.
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
        emailCheckedIcon.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = emailCheckedIcon.getLayoutParams();
        layoutParams.height = UiUtil.dpToPx(12, activity);
        layoutParams.width = UiUtil.dpToPx(14, activity);

        Drawable checkIcon = AppCompatResources.getDrawable(activity, R.drawable.ic_rails_checked);
        emailCheckedIcon.setImageDrawable(checkIcon);
    }

    @Override
    public String getInputEmailTextString() {
        // Returns an empty string rather than null when the field is not ready, so callers always
        // get a string.
        if (inputLayout == null || inputLayout.getEditText() == null) {
            return "";
        }

        return inputLayout.getEditText().getText().toString().trim();
    }

    @Override
    public Observable<String> afterTextChanged() {
        return afterTextChangedSubject;
    }

    @Override
    public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(EditText editText, Editable s) {
        // Edits are ignored until the next button has been pressed once; only after that does
        // typing feed validation.
        if (hasNextButtonClicked == false) {
            return;
        }

        if (inputLayout == null || inputLayout.getEditText() == null) {
            return;
        }

        String text = inputLayout.getEditText().getText().toString().trim();

        if (!text.equals(afterTextChangedSubject.getValue())) {
            afterTextChangedSubject.onNext(text);
        }
    }

    @Override
    protected void initContentViews() {
        final FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with contentContainer as parent for its layout params, but added to it
        // explicitly below.
        final View emailRootView = inflater.inflate(R.layout.rail_dbooking_email_card, contentContainer, false);
        // Tapping the card outside the field hides the keyboard.
        emailRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(getEditText());
            }
        });
        contentContainer.addView(emailRootView);
        inputLayout = (TextInputLayout) emailRootView.findViewById(R.id.rail_user_email_input);
        inputLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                if (hasFocus && null != v) {
                    // The email field analytics event is sent 300 ms after the field gains focus.
                    // Its name is read now, while the fragment is attached: the screen may be
                    // gone by the time the event is sent.
                    final String emailFieldName = getString(R.string.analytics_name_email_field);
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsDispatcher.getInstance()
                                .logSpecial(CoreAnalyticsEvent.EVENT,
                                    getSelfParentPicker(),
                                    emailFieldName);
                        }
                    }, 300);
                }
            }
        });

        emailCheckedIcon = (GoImageView) emailRootView.findViewById(R.id.checkIcon);

        // The layout must use EditTextWithTextWatcher for this field, or the cast throws
        // ClassCastException. Registering this fragment is what routes the field's text callbacks
        // to the three watcher methods above.
        final EditTextWithTextWatcher editText = (EditTextWithTextWatcher) inputLayout.getEditText();

        if (editText != null) {
            editText.addTextWatcherWithView(this);
        }

        super.watchNext(inputLayout);
        // The condition always returns true. When the action runs, a card shorter than the scroll
        // view is stretched to its height; for example, a 500 px card in an 800 px scroll view
        // becomes 800 px.
        UiUtil.conditionalGlobalLayoutListener(emailRootView, new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        }, new Action0() {
            @Override
            public void call() {
                if (scrollView.getHeight() > emailRootView.getHeight()) {
                    emailRootView.getLayoutParams().height = scrollView.getHeight();
                }
            }
        });

        if (editText != null) {
            editText.requestFocus();
            // Focus is taken now, but the keyboard is requested 300 ms later, re-reading the field
            // from inputLayout at that time.
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(inputLayout.getEditText());
                }
            }, 300);
        }
    }

    @Override
    protected void setUpContentViews() {
        FragmentActivity activity = getActivity();

        if (activity != null && emailCheckedIcon != null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift when
            // a result icon appears.
            emailCheckedIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void inject() {
        // Base injection runs first; the cast relies on getViewScopedComponent returning the
        // component built below.
        super.inject();
        RailsDBookingSetp1ActivityComponent component = (RailsDBookingSetp1ActivityComponent) getViewScopedComponent();
        component.inject(this);
    }

    @Override
    protected RailsDBookingSetp1ActivityComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponentBase) {
        // The core component must be a FlightsPlatformComponent, or the cast throws
        // ClassCastException; activityComponentBase is not used.
        return DaggerRailsDBookingStep1Fragment_RailsDBookingSetp1ActivityComponent.builder()
            .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
            .railsDBookingModule(new RailsDBookingModule())
            .build();
    }
}
