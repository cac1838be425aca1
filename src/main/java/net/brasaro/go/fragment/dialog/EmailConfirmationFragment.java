/*
 * A fragment where the user types an email address, driven by an EmailValidationPresenter obtained
 * from TravellerIdentity. onCreate restores any saved error, injects dependencies through the
 * view-scoped component and creates the presenter. onCreateView builds the layout and passes each
 * text change and each debounced OK tap to the presenter. The presenter answers through the
 * EmailValidationView callbacks, which toggle the button, swap the spinner and content, and show
 * alert dialogs. The last login error is kept in cachedError so that acknowledging the login
 * dialog can decide whether to ask for a resend link.
 */
package net.brasaro.go.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.error.LoginPageErrors;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.presenters.EmailValidationPresenter;
import net.brasaro.travellerid.core.views.EmailValidationView;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class EmailConfirmationFragment extends GoFragmentBase implements ErrorDialogFragment.ErrorDialogCallback, EmailValidationView {
    TravellerIdentity travellerIdentity;

    ACGConfigurationRepository acgConfigurationRepository;

    private EmailValidationPresenter presenter;
    /**
     * Holds the error last shown by showErrorAlert. It is saved as its enum ordinal across state
     * restore and is read in onErrorAcknowledge.
     */
    private AuthenticationLoginError cachedError;

    ProgressBar progressBar;
    View content;
    EditText emailTextEntry;
    Button submitButton;

    public static EmailConfirmationFragment newInstance() {
        return new EmailConfirmationFragment();
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.analytics_name_screen_email_confirmation);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focuses the email field and asks for the soft keyboard once the activity exists.
        // getActivity() must be non-null here to reach the input method service.
        emailTextEntry.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(emailTextEntry, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The error is restored before super.onCreate. The saved ordinal maps back through
        // values(), so a saved 2 becomes values()[2]. This depends on the enum order being the
        // same at save time and at restore time.
        if (savedInstanceState != null && savedInstanceState.containsKey("CachedIdentityError")) {
            cachedError = AuthenticationLoginError.values()[savedInstanceState.getInt("CachedIdentityError")];
        }
        super.onCreate(savedInstanceState);
        ((EmailConfirmationFragmentComponent) getViewScopedComponent()).inject(this);
        // travellerIdentity is only set by the inject call just above, so the presenter has to be
        // created after it. onCreateView later hands this presenter to the text watcher.
        presenter = travellerIdentity.makePresenterFor(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_emailvalidation, container, false);

        emailTextEntry = (EditText)v.findViewById(R.id.email_validation_input);
        submitButton = (Button)v.findViewById(R.id.email_validation_input_ok_button);
        content = v.findViewById(R.id.content);
        progressBar = (ProgressBar)v.findViewById(R.id.progressBar);

        // Every edit sends the whole current text to the presenter, which can then enable or
        // disable OK through setSubmitButtonEnabled.
        emailTextEntry.addTextChangedListener(new EmailWatcher(presenter));
        emailTextEntry.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(emailTextEntry, 0);

        // OK starts disabled when the field is empty. Here only the presenter's
        // setSubmitButtonEnabled callback turns it back on.
        if (emailTextEntry.getText().toString().isEmpty()) {
            submitButton.setEnabled(false);
        }

        final TextView logInSub = (TextView) v.findViewById(R.id.email_validation_sign);
        logInSub.setText(localizationManager.getLocalizedString(R.string.tid_provideemailaddress));

        submitButton.setText(localizationManager.getLocalizedString(R.string.common_okcaps));
        // Taps go through DebouncedClickListener to presenter.submit(). The result comes back
        // through the view callbacks, such as showActivityIndicator or showErrorAlert.
        submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.submit();
            }
        });

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The key is written only after an error has been shown. This lets onCreate's containsKey
        // check tell "no error" apart from a real error.
        if (cachedError != null) {
            savedInstanceState.putInt("CachedIdentityError", cachedError.ordinal());
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Paired with detachPresenterFor in onPauseVirtual, and keyed by the EmailValidationView
        // type.
        travellerIdentity.reattachPresenterFor(this, EmailValidationView.class);
    }

    @Override
    public void onPauseVirtual() {
        super.onPauseVirtual();
        travellerIdentity.detachPresenterFor(this, EmailValidationView.class);
    }

    @Override
    public void setSubmitButtonEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void showEmailConfirmationAlert(String email) {
        String title = localizationManager.getLocalizedString(R.string.tid_error_noresendverifydialogtitle);
        String message = localizationManager.getLocalizedString(R.string.tid_error_noresendverifydialogmessage);
        String okLabel = localizationManager.getLocalizedString(R.string.common_okcaps);

        // The "EMAIL_CONFIRMATION_DIALOG" tag makes onErrorAcknowledge remove this fragment when
        // the dialog is acknowledged.
        ErrorDialogFragment.newInstance(
                title,
                message,
                okLabel,
                null,
                "EMAIL_CONFIRMATION_DIALOG",
                getString(R.string.analytics_name_error_email_confirmation),
                true
        ).show(getChildFragmentManager(), "");
    }

    @Override
    public void showErrorAlert(AuthenticationLoginError error) {
        int positiveButtonTextResourceId = R.string.common_okcaps;
        // Only InvalidEmail switches the button label to "try again"; every other error keeps OK.
        switch (error) {
            case InvalidEmail:
                positiveButtonTextResourceId = R.string.common_tryagaincaps;
                break;
        }

        // Stored before the dialog is shown so that onErrorAcknowledge can later act on the same
        // error.
        cachedError = error;

        int errorTitleResourceId = LoginPageErrors.getErrorTitle(error);
        int errorMessageResourceId = LoginPageErrors.getErrorString(error);

        // When config_nid_enabled is false and the error is EmailNotYetVerified, the
        // LoginPageErrors title and message are swapped for the no-resend texts. With the flag
        // true, or with any other error, the LoginPageErrors texts stay.
        if (!acgConfigurationRepository.getBoolean(R.string.config_nid_enabled) && error.equals(AuthenticationLoginError.EmailNotYetVerified)) {
            errorMessageResourceId = R.string.tid_error_noresendverifydialogmessage;
            errorTitleResourceId = R.string.tid_error_noresendverifydialogtitle;
        }

        String title = localizationManager.getLocalizedString(errorTitleResourceId);
        String message = localizationManager.getLocalizedString(errorMessageResourceId);
        String okLabel = localizationManager.getLocalizedString(positiveButtonTextResourceId);


        // The "LOGIN_ERROR_DIALOG" tag routes acknowledgement to the cachedError check in
        // onErrorAcknowledge.
        ErrorDialogFragment.newInstance(
            title,
            message,
            okLabel,
            null,
            "LOGIN_ERROR_DIALOG",
            getString(R.string.analytics_name_error_login_email),
            true
        ).show(getChildFragmentManager(), "");
    }

    @Override
    public void showThirdPartyEmailConflictAlert() {
        ErrorDialogFragment.newInstance(
            localizationManager,
            R.string.tid_error_thirdpartynativeconflictdialogtitle,
            R.string.tid_error_thirdpartynativeconflictdialogmessage,
            R.string.common_okcaps,
            null,
            R.string.analytics_name_error_login_third_party_email_conflict,
            true
        ).show(getChildFragmentManager(), "");
    }

    @Override
    public void showAlreadySentAlert() {
        // Reuses the login-error path with EmailNotYetVerified. Acknowledging this dialog
        // therefore calls presenter.resendLinkPressed.
        showErrorAlert(AuthenticationLoginError.EmailNotYetVerified);
    }

    @Override
    public void showActivityIndicator() {
        // The spinner and the content swap visibility. INVISIBLE rather than GONE keeps the
        // content's layout space.
        progressBar.setVisibility(View.VISIBLE);
        content.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideActivityIndicator() {
        progressBar.setVisibility(View.INVISIBLE);
        content.setVisibility(View.VISIBLE);
    }

    @Override
    public void exitToSearchScreen() {
        // This callback and the two after it only write a debug log. They neither navigate nor
        // show a toast.
        SLOG.d("EmailConfirmationFragment", "exitToSearchScreen()");
    }

    @Override
    public void toastThirdPartyLoginSuccess(String s) {
        SLOG.d("EmailConfirmationFragment", "toastThirdPartyLoginSuccess(String s)");
    }

    @Override
    public void toastEmailSent() {
        SLOG.d("EmailConfirmationFragment", "toastEmailSent()");
    }

    @Override
    public void exitToTrunkScreen() {
        // Closes the screen by removing this fragment from the activity's fragment manager.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onErrorAcknowledge(String tag) {
        // For the login dialog, only a cached EmailNotYetVerified asks the presenter to resend the
        // link; any other cached error does nothing here.
        if ("LOGIN_ERROR_DIALOG".equals(tag)) {
            switch (cachedError) {
                case EmailNotYetVerified:
                    presenter.resendLinkPressed();
                    break;
            }
        } else if ("EMAIL_CONFIRMATION_DIALOG".equals(tag)) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public void onErrorCancel(String tag) {

    }

    /*********
     * DAGGER
     *********/

    @Override
    protected EmailConfirmationFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // Builds the component from the core component, cast to AppComponent. The module instance
        // is only null-checked by the builder.
        return DaggerEmailConfirmationFragment_EmailConfirmationFragmentComponent.builder()
                .appComponent((AppComponent)coreComponent)
                .emailConfirmationModule(new EmailConfirmationModule())
                .build();
    }

    public interface EmailConfirmationFragmentComponent extends FragmentComponent<EmailConfirmationFragment> {
    }

    public class EmailConfirmationModule {
    }

    /***********
     * Helpers *
     ***********/

    private static class EmailWatcher implements TextWatcher {
        private final EmailValidationPresenter presenter;

        public EmailWatcher(EmailValidationPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //  this method must be implemented to satisfy the TextWatcher interface
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //  this method must be implemented to satisfy the TextWatcher interface
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Called after each edit with the full text, so typing "ab" sends "a" and then "ab" to
            // the presenter.
            presenter.fieldUpdatedWithEmail(s.toString());
        }
    }
}
