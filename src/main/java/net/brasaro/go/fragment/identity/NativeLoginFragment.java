/*
 * Shows an email and password login form inside a shared identity layout and passes what the user
 * does to an injected login presenter, which answers through the AuthenticationLoginView methods
 * to show progress, errors, success or navigation. Text watchers send every edit of both fields to
 * the presenter, while the login button and the keyboard Done action submit the password. The view
 * is reattached to its presenter on resume and detached on pause. Whether the password is masked
 * lives in passIsHided, survives recreation through the saved state and is applied to the field on
 * each resume.
 */
package net.brasaro.go.fragment.identity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.content.res.AppCompatResources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.android.TextWatcherAdapter;
import net.brasaro.go.R;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.listener.identity.LoginFragmentTransactionListener;
import net.brasaro.go.module.identity.NativeLoginModule;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.nid.entity.ForgottenPasswordNavigationParam;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.views.AuthenticationLoginView;
import net.brasaro.utilities.ViewExtension;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class NativeLoginFragment extends IdentityWithThirdPartyLoginFragmentBase implements AuthenticationLoginView {
    /**
     * Filled in onCreate from the view-scoped component; the watchers and click handlers set up in
     * onCreateView use it, which relies on onCreate running first in the fragment lifecycle.
     */
    @Inject
    AuthenticationLoginPresenter presenter;
    @Inject
    AppsFlyerHelper appsFlyerHelper;
    @Inject
    GlobalLoginLogoutHandler globalLoginLogoutHandler;
    @Inject
    NavigationHelper navigationHelper;

    protected EditText passwordEditText;
    protected TextInputLayout passwordInputLayout;
    protected EditText usernameEditText;
    protected TextInputLayout userNameInputLayout;
    protected ImageView showPasswordImageView;

    /**
     * True while the password is masked; the show/hide button flips it, onSaveInstanceState stores
     * it, and only updatePasswordVisibility applies it to the field.
     */
    protected boolean passIsHided = true;

    /**
     * Set in onAttach from the host; loginSuccess reports through it.
     */
    private LoginFragmentTransactionListener listener;

    /**
     * USERNAME is the argument key for a prefilled email; PASSWORD_IS_HIDDEN is the saved-state
     * key for the masking flag.
     */
    private static final String USERNAME = "username";
    private static final String PASSWORD_IS_HIDDEN = "passishided";

    public static NativeLoginFragment newInstance() {
        NativeLoginFragment fragment = new NativeLoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The email is only copied into the field on first creation, not when the fragment is restored
     * from saved state.
     */
    public static NativeLoginFragment newInstance(String email) {
        NativeLoginFragment fragment = new NativeLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USERNAME, email);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.navdrawer_login;
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.analytics_name_screen_native_login);
    }

    public interface NativeLoginFragmentComponent extends FragmentComponent<NativeLoginFragment> {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NativeLoginFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = getFragmentListener(context, LoginFragmentTransactionListener.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The login form is inflated into the shared layout's content container with attachToRoot
        // true, so the lookups below search both layouts.
        View rootView = inflater.inflate(R.layout.fragment_identity_base, container, false);
        inflater.inflate(R.layout.fragment_native_login, (ViewGroup) rootView.findViewById(R.id.content), true);
        passwordEditText = (EditText) rootView.findViewById(R.id.passwordEditText);
        passwordInputLayout = (TextInputLayout) rootView.findViewById(R.id.password_input);
        usernameEditText = (EditText) rootView.findViewById(R.id.userEditText);
        userNameInputLayout = (TextInputLayout) rootView.findViewById(R.id.user_input);
        showPasswordImageView = (ImageView) rootView.findViewById(R.id.showPassword);

        // The watcher is added before the argument prefill below, so that setText and setEmailText
        // also push the email to the presenter.
        usernameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                onMailTextChanged(editable);
            }
        });

        passwordEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                onPasswordTextChanged(editable);
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.forgotPasswordTextView, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onForgotPasswordClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.showPassword, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onShowHidePasswordClicked();
            }
        });


        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.nativeLoginButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onLoginButtonClicked(v);
            }
        });

        // Returns true only when a non-empty password was submitted; otherwise the Done key falls
        // back to its default handling. Unlike the button, this path skips the empty-email check
        // and the login analytics.
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return actionId == EditorInfo.IME_ACTION_DONE && onPasswordDone();
            }
        });

        // On recreation the field keeps its own restored text, so the argument is applied only on
        // first creation.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            if (arguments != null && arguments.containsKey(USERNAME)) {
                usernameEditText.setText(arguments.getString(USERNAME));
            }
        }

        // The flag is only read here; onResumeVirtual applies it to the field.
        if (savedInstanceState != null && savedInstanceState.containsKey(PASSWORD_IS_HIDDEN)) {
            passIsHided = savedInstanceState.getBoolean(PASSWORD_IS_HIDDEN);
        }

        return rootView;
    }

    private boolean onPasswordDone() {
        if (!passwordEditText.getText().toString().isEmpty()) {
            presenter.submitWithPassword(passwordEditText.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Visibility is reapplied after reattaching so that a restored unmasked state shows, for
        // example passIsHided false after rotation makes the text visible again.
        travellerIdentity.reattachPresenterFor(this, AuthenticationLoginView.class);
        updatePasswordVisibility();
    }

    @Override
    public void onPauseVirtual() {
        super.onPauseVirtual();
        travellerIdentity.detachPresenterFor(this, AuthenticationLoginView.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PASSWORD_IS_HIDDEN, passIsHided);
    }

    @Override
    protected Drawable getHomeIndicator() {
        return AppCompatResources.getDrawable(getActivity(), R.drawable.ic_close_light);

    }

    void onMailTextChanged(CharSequence charSequence) {
        presenter.emailUpdated(charSequence.toString());
    }

    void onPasswordTextChanged(CharSequence charSequence) {
        presenter.passwordUpdated(charSequence.toString());
    }

    public void onForgotPasswordClicked() {
        presenter.forgottenPasswordSelected();
    }

    public void onShowHidePasswordClicked() {
        passIsHided = !passIsHided;
        updatePasswordVisibility();
    }

    /**
     * Analytics are logged on every tap, even when validation fails. Old errors are cleared first,
     * and email is checked before password, so at most one error shows; for example, both fields
     * empty gives only the no-email error. The keyboard is hidden in every case.
     */
    public void onLoginButtonClicked(View view) {
        logUserLoginAnalytics();
        cancelInputErrors();
        if (TextUtils.isEmpty(usernameEditText.getText())) {
            userNameInputLayout.setError(localizationManager.getLocalizedString(R.string.tid_error_noemail));

        } else if (TextUtils.isEmpty(passwordEditText.getText())) {
            passwordInputLayout.setError(localizationManager.getLocalizedString(R.string.tid_error_nopassword));
        } else {
            presenter.submitWithPassword(passwordEditText.getText().toString());
        }
        hideKeyboard(view);
    }

    @Override
    public void goToRegistrationView() {

    }

    @Override
    public void setLoginButtonEnabled(boolean enabled) {

    }

    /**
     * Does nothing until onCreateView has assigned the field.
     */
    public void setEmailText(String email) {
        if (usernameEditText != null) {
            usernameEditText.setText(email);
        }
    }

    @Override
    public void showActivityIndicator() {
        // Switches the flipper to its second child; hideActivityIndicator returns it to the first.
        flipper.setDisplayedChild(1);
    }

    @Override
    public void hideActivityIndicator() {
        flipper.setDisplayedChild(0);
    }

    @Override
    public void showLoginErrorAlert(AuthenticationLoginError authenticationLoginError) {
        showLoginError(authenticationLoginError);
    }

    @Override
    public void loginSuccess() {
        // Sends a LoginSuccess event tagged with Provider Email plus the helper's filled
        // parameters, then informs the global handler, then the host listener, in that order.
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("Provider", "Email");
        appsFlyerHelper.fillUtidParams(eventValues);
        appsFlyerHelper.sendEvent("LoginSuccess", eventValues);
        globalLoginLogoutHandler.onLogin();
        listener.onLoginSuccess();
    }

    @Override
    public void showEmailWasSent() {
    }

    @Override
    public void goToUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void goToForgottenPasswordScreen() {
        // Carries the current email text, which may be empty, to the forgotten-password screen.
        ForgottenPasswordNavigationParam navigationParam = new ForgottenPasswordNavigationParam(usernameEditText.getText().toString());
        navigationHelper.navigateToForgottenPassword(getContext(), navigationParam);
    }

    /**
     * passIsHided true gives the masked input type and the ic_visibility icon; false gives the
     * visible type and ic_visibility_off.
     */
    protected void updatePasswordVisibility() {
        if (passIsHided) {
            hidePassword();
        } else {
            showPassword();
        }
    }

    protected void hidePassword() {
        // Hiding clears only the password error, while showPassword clears both field errors
        // through cancelInputErrors.
        passwordInputLayout.setError(null);
        showPasswordImageView.setImageResource(R.drawable.ic_visibility);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Moves the cursor back to the end of the text after the input type change.
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    protected void cancelInputErrors() {
        userNameInputLayout.setError(null);
        passwordInputLayout.setError(null);
    }

    protected void showPassword() {
        cancelInputErrors();
        showPasswordImageView.setImageResource(R.drawable.ic_visibility_off);
        // Same text class as in hidePassword, with the visible-password variation instead of the
        // masked one.
        passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @Override
    protected NativeLoginFragmentComponent createViewScopedComponent(CoreComponent parentComponent, ActivityComponentBase activityComponent) {
        // Builds the component from the parent cast to AppComponent and a NativeLoginModule
        // holding this fragment; any other parent type throws ClassCastException here.
        return DaggerNativeLoginFragment_NativeLoginFragmentComponent
                .builder()
                .appComponent((AppComponent) parentComponent)
                .nativeLoginModule(new NativeLoginModule(this))
                .build();
    }
}
