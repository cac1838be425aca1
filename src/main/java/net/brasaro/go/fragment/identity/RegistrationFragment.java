/*
 * Runs the native email-and-password registration screen as the view half of a presenter pair. It
 * inflates the shared identity layout, places the registration form inside it, and sends each
 * email edit, password edit and register tap to the injected AuthenticationRegistrationPresenter.
 * The presenter answers through the AuthenticationRegistrationView methods: it can flip the
 * progress view, show inline errors or dialogs, open a URL, hand over to login or close the
 * screen. The fragment registers as the presenter's view in onResumeVirtual and unregisters in
 * onPauseVirtual. The last error and the password-visibility flag go into saved state, so dialog
 * follow-ups and the show/hide toggle survive recreation.
 */
package net.brasaro.go.fragment.identity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.content.res.AppCompatResources;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.presentation.android.TextWatcherAdapter;
import net.brasaro.go.R;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.error.RegistrationPageErrors;
import net.brasaro.go.module.identity.RegistrationModule;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.travellerid.core.errors.AuthenticationRegistrationError;
import net.brasaro.travellerid.core.presenters.AuthenticationRegistrationPresenter;
import net.brasaro.travellerid.core.views.AuthenticationRegistrationView;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.ViewExtension;
import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * Fragment that handles user registration.
 */
public class RegistrationFragment extends IdentityWithThirdPartyLoginFragmentBase implements ErrorDialogFragment.ErrorDialogCallback, AuthenticationRegistrationView {

    private static final String TAG = "RegistrationFragment";

    /**
     * Bundle key for the ordinal of cachedError. onCreate restores it by indexing
     * AuthenticationRegistrationError.values(), so reordering that enum would turn a saved value
     * into a different error.
     */
    private static final String KEY_CACHED_ERROR = "CachedRegistrationError";
    /**
     * Bundle key for passIsHided; onSaveInstanceState writes it and onCreateView reads it.
     */
    private static final String KEY_PASSWORD_IS_HIDED = "passishided";
    /**
     * Analytics context key on the show-password icon; its value is the visibility state as the
     * text "true" or "false".
     */
    private static final String ANALYTICS_PROP_NEW_STATE = "NewState";
    /**
     * Prefix for child-fragment-manager tags. Each dialog is shown under this prefix plus its
     * callback tag, for example "ErrorDialogFragment" + "ERROR_DIALOG".
     */
    private static final String ERROR_DIALOG_TAG = "ErrorDialogFragment";
    /**
     * Callback tag given to the generic error dialog; onErrorAcknowledge compares against it to
     * pick a follow-up from cachedError.
     */
    private static final String ERROR_DIALOG_TAG_ERROR_DIALOG = "ERROR_DIALOG";
    /**
     * Callback tag for the email confirmation dialog; acknowledging that dialog asks the presenter
     * to move to login.
     */
    private static final String ERROR_DIALOG_TAG_EMAIL_CONFIRMATION_DIALOG = "EMAIL_CONFIRMATION_DIALOG";

    // Native Registration views and customisation
    protected EditText usernameEditText;
    protected EditText passwordEditText;
    protected CheckBox subscribeSkyscannerCheckBox;
    protected GoImageView showPasswordImageView;
    protected TextView termsAndPolicyTextView;
    protected GoTextView registerTextButton;

    /**
     * True while the password is masked. It starts masked, onShowHidePasswordClicked flips it, and
     * it survives recreation through saved state.
     */
    protected boolean passIsHided = true;

    /**
     * Last error passed to showErrorAlert, inline ones included. onErrorAcknowledge reads it to
     * choose between the login hand-over and a resend request; it stays null until the first
     * error.
     */
    private AuthenticationRegistrationError cachedError;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    /**
     * Host callback resolved in onAttach; showLoginScreen and onErrorAcknowledge use it to switch
     * to login with an email.
     */
    private RegistrationFragmentTransactionListener registrationFragmentTransactionListener;

    @Inject
    AuthenticationRegistrationPresenter registrationPresenter;

    /**
     * Attaches an empty argument bundle; this class reads no arguments from it.
     */
    public static RegistrationFragment newInstance() {
        RegistrationFragment fragment = new RegistrationFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved at attach time so the listener is ready before any presenter callback or dialog
        // acknowledgement needs it.
        registrationFragmentTransactionListener = getFragmentListener(context, RegistrationFragmentTransactionListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RegistrationFragmentComponent) getViewScopedComponent()).inject(this);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CACHED_ERROR)) {
            // Rebuilds the enum from the saved ordinal; a saved 2, for example, becomes
            // values()[2].
            cachedError = AuthenticationRegistrationError.values()[savedInstanceState.getInt(KEY_CACHED_ERROR)];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_identity_base, container, false);

        // Load specific xml layout into the content holder of the base indentity fragment
        inflater.inflate(R.layout.fragment_registration, (ViewGroup) view.findViewById(net.brasaro.go.R.id.content), true);

        subscribeSkyscannerCheckBox = (CheckBox) view.findViewById(R.id.subscribeScyscannerCheckBox);
        // The initial subscription choice comes from the configuration repository, not from a
        // fixed default.
        subscribeSkyscannerCheckBox.setChecked(acgConfigurationRepository.getBoolean(R.string.tid_subscribe_email_checkbox_value));

        passwordEditText = (EditText) view.findViewById(R.id.passwordEditText);

        usernameEditText = (EditText) view.findViewById(R.id.userEditText);
        showPasswordImageView = (GoImageView) view.findViewById(R.id.showPassword);
        termsAndPolicyTextView = (TextView) view.findViewById(R.id.termsPolicyTextView);
        registerTextButton = (GoTextView) view.findViewById(R.id.registrationRegisterButton);

        // Every edit goes to the presenter and clears any inline error on either field.
        usernameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                onMailTextChanged(s);
            }
        });
        passwordEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                onPasswordTextChanged(s);
            }
        });

        // Taps pass through a debounced listener, so quick repeats are filtered before they reach
        // onRegistrationClicked.
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.registrationRegisterButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onRegistrationClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.showPassword, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onShowHidePasswordClicked();
            }
        });
        setTermsAndPolicyText();

        // Only the flag is restored here; onResumeVirtual later applies it to the field's input
        // type through updatePasswordVisibility.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PASSWORD_IS_HIDED)) {
            passIsHided = savedInstanceState.getBoolean(KEY_PASSWORD_IS_HIDED);
        }
        getActivity().setTitle(localizationManager.getLocalizedString(net.brasaro.go.R.string.tid_register_nocaps));
        showPasswordImageView.setContentDescription(localizationManager.getLocalizedString(R.string.tid_showpass));

        // This must run after the views are bound, because the providers are attached to
        // showPasswordImageView and registerTextButton.
        setupAnalyticsProvider();

        return view;
    }

    /**
     * The eye icon first reports NewState "false", and each toggle replaces that provider. The
     * register button reads the checkbox inside fillContext, so it reports the checked state at
     * event time, not at setup time.
     */
    private void setupAnalyticsProvider() {
        showPasswordImageView.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> contextMap) {
                contextMap.put(ANALYTICS_PROP_NEW_STATE, String.valueOf(false));
            }
        });

        registerTextButton.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> map) {
                map.put(getString(R.string.analytics_name_event_tid_travel_inspiration),
                        String.valueOf(subscribeSkyscannerCheckBox.isChecked()));
            }
        });
    }


    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // After registering as the presenter's view, the password field is set to match
        // passIsHided, including a value restored from saved state.
        travellerIdentity.reattachPresenterFor(this, AuthenticationRegistrationView.class);
        updatePasswordVisibility();
    }

    @Override
    public void onPauseVirtual() {
        super.onPauseVirtual();
        // Unregisters on pause, mirroring the reattach in onResumeVirtual.
        travellerIdentity.detachPresenterFor(this, AuthenticationRegistrationView.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored only when an error exists; a missing key leaves cachedError null after restore.
        if (cachedError != null) {
            outState.putInt(KEY_CACHED_ERROR, cachedError.ordinal());
        }
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_PASSWORD_IS_HIDED, passIsHided);
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.analytics_name_screen_registration);
    }

    @Override
    protected Drawable getHomeIndicator() {
        // The home indicator is a close icon, not a back arrow.
        return AppCompatResources.getDrawable(getActivity(), R.drawable.ic_close_light);
    }

    public void onRegistrationClicked() {
        // Sends a property-less tracking event first, then submits with the subscription choice.
        // Outcomes come back through showErrorAlert, the animation callbacks or the navigation
        // callbacks.
        appsFlyerHelper.sendEvent("RegisterRequested", new HashMap<>());
        registrationPresenter.submitWithPassword(passwordEditText.getText().toString(), passwordEditText.getText().toString(), subscribeSkyscannerCheckBox.isChecked());
    }

    public void onShowHidePasswordClicked() {
        // Flips the state; for example, true (masked) becomes false, and updatePasswordVisibility
        // then shows the characters.
        passIsHided = !passIsHided;

        // fillContext reads passIsHided when the event is sent. After flipping from masked to
        // shown, NewState is therefore "true".
        showPasswordImageView.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> contextMap) {
                contextMap.put(ANALYTICS_PROP_NEW_STATE, String.valueOf(!passIsHided));
            }
        });

        updatePasswordVisibility();
    }


    @Override // implements AuthenticationRegistrationView
    public void setSubmitButtonIsEnabled(boolean enabled) {
        // Intentionally empty: the submit button always stays enabled.
    }

    /**
     * Forwards the current email text and clears stale inline errors on both fields.
     */
    void onMailTextChanged(CharSequence text) {
        registrationPresenter.emailUpdated(text.toString());
        cancelInputErrors();
    }

    void onPasswordTextChanged(CharSequence text) {
        registrationPresenter.passwordUpdated(text.toString());
        cancelInputErrors();
    }


    @Override // implements AuthenticationRegistrationView
    public void startRegisteringAnimation() {
        // Switches the base class's flipper to its second child while the request runs;
        // stopRegisteringAnimation switches it back to the first.
        flipper.setDisplayedChild(1);
    }

    @Override // implements AuthenticationRegistrationView
    public void stopRegisteringAnimation() {
        flipper.setDisplayedChild(0);
    }


    @Override // implements AuthenticationRegistrationView
    public void showEmailConfirmationAlert(String emailToValidate) {
        SLOG.d(TAG, "showEmailConfirmationAlert");

        // The same configuration flag picks both the title and the message. When it is on, the
        // wording says the email was resent; otherwise the no-resend wording is used.
        int titleId = acgConfigurationRepository.getBoolean(R.string.config_nid_enabled) ?
                R.string.msg_verifyemailresent_title : R.string.tid_error_noresendverifydialogtitle;
        int messageId = acgConfigurationRepository.getBoolean(R.string.config_nid_enabled) ?
                R.string.msg_verifyemailresent : R.string.tid_error_noresendverifydialogmessage;

        // The dialog is tagged so that acknowledging it goes to loginSelectedOnConfirmEmailAlert
        // in onErrorAcknowledge.
        ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(titleId),
                localizationManager.getLocalizedString(messageId),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                null,
                ERROR_DIALOG_TAG_EMAIL_CONFIRMATION_DIALOG,
                localizationManager.getLocalizedString(R.string.analytics_name_error_registration_email_confirmation),
                true)
                .show(getChildFragmentManager(), ERROR_DIALOG_TAG + ERROR_DIALOG_TAG_EMAIL_CONFIRMATION_DIALOG);
    }

    @Override // implements AuthenticationRegistrationView
    public void showErrorAlert(AuthenticationRegistrationError error) {
        SLOG.d(TAG, "Error registering: " + error);
        // The error is cached before branching, so inline errors are remembered and saved too.
        cachedError = error;
        // Field-level errors appear inline on the matching field instead of in a dialog. The next
        // edit, a visibility toggle or a dialog cancel clears them.
        if (error == AuthenticationRegistrationError.InvalidEmail) {
            usernameEditText.setError(localizationManager.getLocalizedString(R.string.tid_provideemailaddress));
        } else if (error == AuthenticationRegistrationError.PasswordTooShort) {
            passwordEditText.setError(localizationManager.getLocalizedString(R.string.tid_error_passwordtooshortdialogmessage));
        } else {
            // The button label defaults to OK. UserAlreadyExists gets the login label, which
            // matches onErrorAcknowledge opening login with the typed email.
            int cancelTextId = R.string.common_okcaps;
            switch (error) {
                case InvalidEmail:
                    cancelTextId = R.string.common_tryagaincaps;
                    break;
                case UserAlreadyExists:
                    cancelTextId = R.string.tid_login;
                    break;
            }

            // RegistrationPageErrors maps each error to its title and message resources, which are
            // then localized.
            ErrorDialogFragment
                    .newInstance(
                            localizationManager.getLocalizedString(RegistrationPageErrors.getErrorTitle(error)),
                            localizationManager.getLocalizedString(RegistrationPageErrors.getErrorString(error)),
                            localizationManager.getLocalizedString(cancelTextId),
                            null,
                            ERROR_DIALOG_TAG_ERROR_DIALOG,
                            localizationManager.getLocalizedString(R.string.analytics_name_error_registration),
                            true)
                    .show(getChildFragmentManager(), ERROR_DIALOG_TAG + ERROR_DIALOG_TAG_ERROR_DIALOG);
        }
    }

    @Override // implements AuthenticationRegistrationView
    public void leaveScreen() {
        // Closes the screen through the base class listener.
        listener.onClose();
    }

    @Override // implements AuthenticationRegistrationView
    public void goToUrl(String url) {
        SLOG.i(TAG, "Got To URL invoked");
        // Opens the URL with ACTION_VIEW, restricted by the browsable category to apps that accept
        // links from a browser.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(i);
    }

    @Override
    public void showLoginScreen(String email) {
        SLOG.d(TAG, "showLoginScreen, email: " + email);
        // Hands the email to the host so the login screen can start with it.
        registrationFragmentTransactionListener.onEndRegisterShowLoginScreen(email);
    }

    @Override
    public void showEmailWasSent() {
        SLOG.d(TAG, "showEmailWasSent");
    }

    public void setEmailText(String email) {
        // Ignored if called before onCreateView binds the field. Setting the text also fires
        // afterTextChanged, so the presenter receives the email too.
        if (usernameEditText != null) {
            usernameEditText.setText(email);
        }
    }


    // ErrorDialogCallback

    @Override
    public void onErrorCancel(String tag) {
        // Cancelling only clears inline errors; it does not call the presenter.
        cancelInputErrors();
    }

    @Override
    public void onErrorAcknowledge(String tag) {
        // For the generic dialog the action depends on cachedError: UserAlreadyExists opens login
        // with the current email text, UnconfirmedEmail asks for a resend, and any other error
        // does nothing more.
        if (ERROR_DIALOG_TAG_ERROR_DIALOG.equals(tag)) {
            switch (cachedError) {
                case UserAlreadyExists:
                    registrationFragmentTransactionListener.onEndRegisterShowLoginScreen(usernameEditText.getText().toString());
                    break;
                case UnconfirmedEmail:
                    registrationPresenter.resendConfirmationEmailSelected();
                    break;
            }
        } else if (ERROR_DIALOG_TAG_EMAIL_CONFIRMATION_DIALOG.equals(tag)) {
            registrationPresenter.loginSelectedOnConfirmEmailAlert();
        }
    }

    /**
     * Fills the two localized link texts into the sign-up sentence and makes the first occurrence
     * of each clickable. With "By signing up you agree to Terms and Privacy", "Terms" starts at
     * index 27, so its span covers [27, 32). If a link text is missing, indexOf gives -1 and
     * setSpan throws; the catch then leaves the text empty.
     */
    private void setTermsAndPolicyText() {
        try {
            String terms = localizationManager.getLocalizedString(R.string.tid_termsofservice);
            String privacyPolicy = localizationManager.getLocalizedString(R.string.tid_privacypolicy);

            String termsAndPolicyText = localizationManager.getLocalizedString(R.string.tid_signupmessage, new String[]{terms, privacyPolicy});
            SpannableString spannableString = new SpannableString(termsAndPolicyText);
            ClickableSpan termsAndServices = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The tap is logged to analytics before the presenter handles the selection.
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(),
                            getString(R.string.analytics_name_event_tid_terms_of_service));
                    registrationPresenter.termsOfServiceSelected();
                }
            };

            ClickableSpan privacyAndPolicy = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(),
                            getString(R.string.analytics_name_event_tid_privacy_policy));
                    registrationPresenter.privacyPolicySelected();
                }
            };


            //Make the "Terms of Service" substring clickable
            spannableString.setSpan(termsAndServices, termsAndPolicyText.indexOf(terms), termsAndPolicyText.indexOf(terms) + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //Make the "Privacy Policy" substring clickable
            spannableString.setSpan(privacyAndPolicy, termsAndPolicyText.indexOf(privacyPolicy), termsAndPolicyText.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            termsAndPolicyTextView.setText(spannableString);
            termsAndPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // Falls back to empty text, so a formatting or span failure does not stop the screen
            // from loading.
            termsAndPolicyTextView.setText("");
        }
    }

    /**
     * Applies passIsHided to the field, the icon and its content description.
     */
    protected void updatePasswordVisibility() {
        if (passIsHided) {
            hidePassword();

        } else {
            showPassword();
        }
    }

    protected void hidePassword() {
        // Toggling visibility also clears inline errors.
        cancelInputErrors();
        showPasswordImageView.setContentDescription(localizationManager.getLocalizedString(R.string.tid_showpass));
        showPasswordImageView.setImageResource(R.drawable.ic_visibility);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The cursor is put back at the end of the text after the input type change.
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    /**
     * Removes inline error markers from both fields. Edits, visibility changes and dialog cancels
     * all call this.
     */
    protected void cancelInputErrors() {
        usernameEditText.setError(null);
        passwordEditText.setError(null);
    }

    protected void showPassword() {
        cancelInputErrors();
        showPasswordImageView.setContentDescription(localizationManager.getLocalizedString(R.string.tid_hidepass));
        showPasswordImageView.setImageResource(R.drawable.ic_visibility_off);
        // The visible-password variation shows the characters.
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @Override
    protected RegistrationFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // coreComponent must be an AppComponent, or this cast fails. The fragment itself goes into
        // RegistrationModule when the component is built.
        final AppComponent appComponent = (AppComponent) coreComponent;
        return DaggerRegistrationFragment_RegistrationFragmentComponent.builder()
                .appComponent(appComponent)
                .registrationModule(new RegistrationModule(this))
                .build();
    }

    @Override
    protected int getToolbarTitle() {
        // The same string resource that onCreateView sets as the activity title.
        return R.string.tid_register_nocaps;
    }

    /**
     * onCreate casts getViewScopedComponent() to this type and injects through it.
     */
    public interface RegistrationFragmentComponent extends FragmentComponent<RegistrationFragment> {
    }

    /**
     * Implemented by the host and resolved in onAttach; it receives the email to show on the login
     * screen.
     */
    public interface RegistrationFragmentTransactionListener {
        void onEndRegisterShowLoginScreen(String email);
    }
}
