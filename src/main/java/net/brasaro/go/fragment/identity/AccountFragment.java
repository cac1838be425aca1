/*
 * Builds the account screen that offers Google, Facebook and email-registration entry points, plus
 * links to an existing-account login and to the terms and privacy text. The static factories pack
 * launch options into the arguments Bundle. onCreate reads them, onCreateView builds and colours
 * the views according to isOnboarding, and onResumeVirtual refreshes third-party button visibility
 * and, when a forced start was requested, triggers one login straight away. The two third-party
 * presenters are attached in start, detached in stop and pause, and all of that is skipped when
 * config_china_build_flag is set. Results come back through onActivityResult and the
 * AuthenticationLoginView callbacks, which hand navigation to the listener.
 */
package net.brasaro.go.fragment.identity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.R;
import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.shell.ui.view.GoButton;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.fragment.OnboardingFragment;
import net.brasaro.go.fragment.identity.delegate.AccountFragmentDelegate;
import net.brasaro.go.general.home.view.LoginClickableSpan;
import net.brasaro.go.general.home.view.TermsOfServicePrivacyPolicyClickableSpan;
import net.brasaro.go.module.identity.AccountModule;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter;
import net.brasaro.travellerid.core.views.AuthenticationLoginView;
import net.brasaro.travellerid.providers.facebook.bridge.FacebookBridge;
import net.brasaro.travellerid.providers.googlePlus.bridge.GoogleBridge;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.ViewExtension;
import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * The fragment holding the register/login buttons
 * User can be forced straight into a third-party login (Google or Facebook)
 */
public class AccountFragment extends IdentityWithThirdPartyLoginFragmentBase implements AccountFragmentDelegate, AuthenticationLoginView {

    /**
     * Key under which the factories store a colour resource id, not a resolved colour;
     * onCreateView resolves it with ContextCompat.getColor before painting accountRoot.
     */
    protected static final String BUNDLE_BACKGROUND_COLOUR_KEY = "bundle_background_color";

    /**
     * The two social buttons are assigned in onViewCreated, which runs after onCreateView returns,
     * so they are still null while onCreateView and its setup helpers run; initThirdPartyUi
     * null-checks them.
     */
    protected GoButton facebookLoginButton;
    protected GoButton googlePlusLoginButton;
    protected GoButton registerButton;
    protected ProgressBar progressBar;
    protected View accountRoot;

    @Inject
    AuthenticationLoginPresenter authenticationPresenter;

    /**
     * Both presenter fields have the same type, so which one drives Google and which drives
     * Facebook is decided only by the provider each is injected from.
     */
    @Inject
    LoginWithThirdPartyPresenter googlePlusPresenter;

    @Inject
    LoginWithThirdPartyPresenter facebookPresenter;

    @Inject
    TravellerIdentityConfigurator travellerIdentityConfigurator;

    @Inject
    FacebookAnalyticsHelper facebookAnalyticsHelper;

    @Inject
    protected NavigationHelper navigationHelper;

    /**
     * Request code handed to LoginClickableSpan for the existing-account link; it is protected, so
     * a subclass can change it before onCreateView builds that span.
     */
    protected int loginRequestCode = 207;
    /**
     * Set once a forced-start login has been triggered, so later resumes do not start it again; it
     * is not written to the saved state, so a recreated fragment starts with it false.
     */
    private boolean isAfterLogin;
    /**
     * Read before onCreateView runs; it decides the close toolbar, the settings button and the
     * text and link colours.
     */
    private boolean isOnboarding;

    @Override
    public String getName() {
        // getContext() is null when the fragment is detached, so this must only be called while it
        // is attached.
        return getContext().getString(R.string.analytics_name_screen_account);
    }

    public static AccountFragment newInstanceBasicForOnboardingActivity(int backGroundColor, boolean checkPS) {
        // Onboarding variant: no forced login, isOnboarding true, so the close toolbar shows and
        // the settings button is hidden.
        return newInstance(null, backGroundColor, checkPS, true);
    }

    public static AccountFragment newInstanceBasicForIdentityActivity(int backGroundColor, boolean checkPS) {
        return newInstance(null, backGroundColor, checkPS, false);
    }

    /**
     * Only factory that sets a forced start; it fixes a white background and always asks for the
     * Play Services check.
     */
    public static AccountFragment newInstanceForIdentityActivity(TidForceStart launchConfiguration) {
        return newInstance(launchConfiguration, R.color.white, true, false);
    }

    private static AccountFragment newInstance(TidForceStart launchConfiguration, int backGroundColor, boolean checkPS, boolean isOnboarding) {
        AccountFragment fragment = new AccountFragment();
        Bundle bundle = new Bundle();
        if (launchConfiguration != null) {
            // Stores the enum ordinal, which onResumeVirtual maps back through
            // TidForceStart.values(), so it reads back correctly only while the constant order is
            // unchanged. The mere presence of this key makes isForceStart true.
            bundle.putInt("forcestart", launchConfiguration.ordinal());
        }
        bundle.putInt(BUNDLE_BACKGROUND_COLOUR_KEY, backGroundColor);
        bundle.putBoolean("CheckGooglePlayServices", checkPS);
        bundle.putBoolean("IsOnboarding", isOnboarding);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AccountFragmentComponent) getViewScopedComponent()).inject(this);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The Play Services check and the argument read happen only on first creation; on
        // recreation isOnboarding comes from the value onSaveInstanceState wrote, and no second
        // dialog is shown.
        if (savedInstanceState == null) {
            // Defaults to true when the key is missing, although every factory writes it.
            if (getArguments().getBoolean("CheckGooglePlayServices", true)
                    && !acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)) {
                // Request code 10 must match the check at the top of onActivityResult, which
                // finishes Google setup after the user resolves Play Services.
                playServicesUtil.showGooglePlayServicesResolutionDialog(getActivity(), 10);
            }
            // Must be set here, before onCreateView, because the view setup helpers read it.
            isOnboarding = getArguments().getBoolean("IsOnboarding", false);
        } else {
            isOnboarding = savedInstanceState.getBoolean("IsOnboarding", false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set drawables on buttons
        facebookLoginButton = (GoButton) view.findViewById(R.id.facebookLoginButton);
        setButtonDrawable(facebookLoginButton, R.drawable.ic_btn_facebook_18dp);

        googlePlusLoginButton = (GoButton) view.findViewById(R.id.googlePlusLoginButton);
        setButtonDrawable(googlePlusLoginButton, R.drawable.ic_btn_google_18dp);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only isOnboarding is persisted here; the forced-start argument survives through the
        // arguments Bundle, and isAfterLogin is not saved.
        outState.putBoolean("IsOnboarding", isOnboarding);
    }

    @Override
    protected AccountFragmentComponent createViewScopedComponent(CoreComponent applicationComponent, ActivityComponentBase coreActivityComponent) {
        // AccountModule receives this fragment twice; onCreate casts getViewScopedComponent() back
        // to AccountFragmentComponent to inject the @Inject fields.
        return DaggerAccountFragment_AccountFragmentComponent.builder()
                .appComponent((AppComponent) applicationComponent)
                .accountModule(new AccountModule(this, this))
                .build();
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
        // Attach here and detach in onStopVirtual are guarded by the same flag, so each attach has
        // a matching detach as long as the flag does not change in between.
        if (!acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)) {
            googlePlusPresenter.attachScope(this);
            facebookPresenter.attachScope(this);
        }
    }

    @Override
    public void onStopVirtual() {
        super.onStopVirtual();
        if (!acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)) {
            googlePlusPresenter.detachScope(this);
            facebookPresenter.detachScope(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Two-stage inflation: the shared identity shell first, then the account content added
        // into its content container with attachToRoot true.
        View view = inflater.inflate(R.layout.fragment_identity_base, container, false);
        final View content = view.findViewById(R.id.content);

        inflater.inflate(R.layout.fragment_account_v2, (ViewGroup) content, true);
        registerButton = (GoButton) view.findViewById(R.id.registerButton);
        setButtonDrawable(registerButton, R.drawable.ic_email_black_18dp);
        accountRoot = view.findViewById(R.id.accountRoot);
        progressBar = (ProgressBar) view.findViewById(com.tianxun.android.zh.R.id.progress);
        // All four listeners are installed through the same helper; going by its name it skips an
        // id the layout lacks, and taps are delivered through DebouncedClickListener.
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.googlePlusLoginButton,
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        onGooglePlusLogin(v);
                    }
                });
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.facebookLoginButton,
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        onFacebookLogin(v);
                    }
                });
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, R.id.registerButton,
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        onRegistrationButtonClicked();
                    }
                });
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(view, com.tianxun.android.zh.R.id.settingsButton,
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        onSettingsButtonClicked();
                    }
                });
        // Every setup helper below reads isOnboarding, which onCreate has already set.
        hideActivityActionBarTitle();
        setUpCloseNavigation(view);
        setUpSubtitleAnimation(view);
        setUpSocialNetworkButtonTexts(view);
        setUpLogInButtonSpan(view);
        setUpTermsOfServiceAndPrivacyPolicySpan(view);
        setupSettingsButton(view);

        final Bundle arguments = getArguments();
        // Each factory writes this key, so the branch runs for every factory-built instance. For
        // example, newInstanceForIdentityActivity stores R.color.white, which is resolved here to
        // the actual colour.
        if (arguments != null && arguments.containsKey(BUNDLE_BACKGROUND_COLOUR_KEY)) {
            accountRoot.setBackgroundColor(ContextCompat.getColor(getContext(), arguments.getInt(BUNDLE_BACKGROUND_COLOUR_KEY)));
            getActivity().setTitle(localizationManager.getLocalizedString(R.string.navdrawer_login));
        }

        // Outside onboarding the title and both subtitles are recoloured gray; during onboarding
        // they keep the layout's colours.
        if (!isOnboarding) {
            int colorGray = ContextCompat.getColor(getContext(), R.color.gray_secondary);
            ((TextView) view.findViewById(R.id.accountTitle)).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_primary));
            ((TextView) view.findViewById(R.id.accountSubtitleOne)).setTextColor(colorGray);
            ((TextView) view.findViewById(R.id.accountSubtitleTwo)).setTextColor(colorGray);
        }
        return view;
    }

    protected void onGooglePlusLogin(View view) {
        // Also reached from the forced start in onResumeVirtual, where the view passed is the
        // button field set in onViewCreated.
        logUserLoginAnalytics();
        googlePlusPresenter.logIn();
        hideKeyboard(view);
    }

    protected void onFacebookLogin(View view) {
        logUserLoginAnalytics();
        facebookPresenter.logIn();
        hideKeyboard(view);
    }

    /**
     * Google is shown only when Play Services is available and the flag is off, and hidden
     * otherwise. Facebook is only ever hidden here, when the flag is on; otherwise it keeps its
     * layout visibility. This runs on each resume and after a successful Play Services resolution.
     */
    private void initThirdPartyUi() {
        if (googlePlusLoginButton != null) {
            if (playServicesUtil.isPlayServicesAvailable()
                    && !acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)) {
                googlePlusLoginButton.setVisibility(View.VISIBLE);
            } else {
                googlePlusLoginButton.setVisibility(View.GONE);
            }
        }

        if (facebookLoginButton != null && acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)) {
            facebookLoginButton.setVisibility(View.GONE);
        }
    }

    private void setupSettingsButton(View view) {
        final TextView settingsButton = (TextView) view.findViewById(com.tianxun.android.zh.R.id.settingsButton);
        if (isOnboarding) {
            settingsButton.setVisibility(View.GONE);
        } else {
            settingsButton.setVisibility(View.VISIBLE);
        }
    }

    private void hideActivityActionBarTitle() {
        // The cast throws if the host is not an AppCompatActivity; a missing action bar is
        // tolerated.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void setUpCloseNavigation(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.accountToolbar);
        // The close button exists only during onboarding; a tap is logged and forwarded only when
        // a listener is set.
        if (isOnboarding) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(R.drawable.ic_close_light);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getString(R.string.analytics_name_close_button));
                        listener.onClose();
                    }
                }
            });
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    private void setUpSubtitleAnimation(View view) {
        ViewFlipper flipper = (ViewFlipper) view.findViewById(R.id.accountSubtitleFlipper);
        // Timing per 3000 ms cycle: the outgoing subtitle fades over 750 ms starting at once, and
        // the incoming one waits 750 ms and then fades in over 750 ms, so the old text is gone
        // before the new one appears.
        flipper.setFlipInterval(3000);

        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(750);
        fadeInAnimation.setStartOffset(750);

        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(750);
        fadeOutAnimation.setStartOffset(0);

        flipper.setInAnimation(fadeInAnimation);
        flipper.setOutAnimation(fadeOutAnimation);

        flipper.startFlipping();
    }

    private void setUpSocialNetworkButtonTexts(View view) {
        // These locals shadow the fields and look up the same ids, because the fields are not
        // assigned until onViewCreated.
        final GoButton facebookLoginButton = (GoButton) view.findViewById(R.id.facebookLoginButton);
        facebookLoginButton.setText(localizationManager.getLocalizedString(R.string.profile_facebookloginbutton));

        final GoButton googleLoginButton = (GoButton) view.findViewById(R.id.googlePlusLoginButton);
        googleLoginButton.setText(localizationManager.getLocalizedString(R.string.profile_googleloginbutton));
    }

    private void setUpLogInButtonSpan(View view) {
        String nativeLoginString = localizationManager.getLocalizedString(R.string.onboard_login);
        TextView tv = (TextView) view.findViewById(R.id.nativeLoginButton);

        if (!isOnboarding) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_500));
        }

        // The login word is inserted into the localized sentence, and the span is later placed by
        // searching for that same word in the merged text.
        String mergedString = localizationManager.getLocalizedString(R.string.onboard_alreadyhaveanaccount, new String[]{nativeLoginString});
        SpannableString mergedlabel = new SpannableString(mergedString);

        // This is a colour resource id handed to the span: white during onboarding, blue
        // elsewhere.
        int textColour = isOnboarding ? R.color.white : R.color.blue_500;

        spanTextPartExcExclusive(mergedlabel, new LoginClickableSpan(view.getContext(), textColour, navigationHelper, loginRequestCode), nativeLoginString);
        tv.setText(mergedlabel);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setUpTermsOfServiceAndPrivacyPolicySpan(View view) {
        TextView textView = (TextView) view.findViewById(R.id.termsOfServicePrivacyPolicyText);

        if (!isOnboarding) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_500));
        }

        //structure of the string is: translation for terms @@tag[number]+@@ and translation for policy @@tag[number]+@@
        String fullString = localizationManager.getLocalizedString(R.string.profile_consent);

        List<String> clickableStrings = new ArrayList<>();
        // Group 1 is the text between an opening and a closing tag and cannot contain '@'. For
        // example, "Agree to @@tag1@@Terms@@tag1@@ and @@tag2@@Privacy@@tag2@@" yields "Terms" and
        // then "Privacy".
        Matcher m = Pattern.compile("@@tag[0-9]*@@([^@]*)@@tag[0-9]*@@").matcher(fullString);
        try {
            // At most two matches are kept: the first becomes the terms link and the second the
            // privacy link. Any further tagged parts lose their tags below but get no span.
            for (int i = 0; m.find() && i < 2; i++) {
                if (i == 0) {
                    // Replacing the pattern inside the whole match leaves just its group 1 text.
                    clickableStrings.add(i, m.group(0).replaceAll("@@tag[0-9]*@@([^@]*)@@tag[0-9]*@@", "$1"));
                } else {
                    clickableStrings.add(i, m.group(0).replaceAll("@@tag[0-9]*@@([^@]*)@@tag[0-9]*@@", "$1"));
                }
            }
        } catch (Throwable t) {
            // empty catch block on purpose; only the strings found before the failure get spans
        }

        // remove tags from input
        fullString = fullString.replaceAll("@@tag[0-9]*@@([^@]*)@@tag[0-9]*@@", "$1");

        SpannableString spannedTreatStr = new SpannableString(fullString);
        int textColour = isOnboarding ? R.color.white : R.color.blue_500;

        // Each span is added only if its text was captured, and it lands on the first place that
        // text occurs in the stripped string.
        if (!clickableStrings.isEmpty() && clickableStrings.get(0) != null) {
            spanTextPartExcExclusive(spannedTreatStr, new TermsOfServicePrivacyPolicyClickableSpan(getContext(), localizationManager, TermsOfServicePrivacyPolicyClickableSpan.Type.TermsOfService, textColour), clickableStrings.get(0));
        }

        if (clickableStrings.size() > 1 && clickableStrings.get(1) != null) {
            spanTextPartExcExclusive(spannedTreatStr, new TermsOfServicePrivacyPolicyClickableSpan(getContext(), localizationManager, TermsOfServicePrivacyPolicyClickableSpan.Type.PrivacyPolicy, textColour), clickableStrings.get(1));
        }

        textView.setText(spannedTreatStr);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Spans only the first occurrence of part and does nothing when part is absent. For "Already
     * have an account? Log in" with part "Log in", indexOf gives 25 and the span covers 25 to 31.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
     */
    private void spanTextPartExcExclusive(SpannableString str, Object spanObj, String part) {
        int parIndex = str.toString().indexOf(part);
        if (parIndex >= 0) {
            str.setSpan(spanObj, parIndex, parIndex + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Reattached on each resume and detached again in onPauseVirtual.
        travellerIdentity.reattachPresenterFor(this, AuthenticationLoginView.class);

        // The forced login fires on the first resume only; isAfterLogin blocks it afterwards.
        if (isForceStart() && !isAfterLogin) {
            // Any forced-start value other than GoogleLogin takes the Facebook path.
            if (TidForceStart.values()[getArguments().getInt("forcestart")] == TidForceStart.GoogleLogin) {
                onGooglePlusLogin(googlePlusLoginButton);
            } else {
                onFacebookLogin(facebookLoginButton);
            }

            isAfterLogin = true;
        }

        // Refreshing visibility on each resume means a Play Services change made while paused is
        // reflected here.
        initThirdPartyUi();
    }

    @Override
    public void onPauseVirtual() {
        super.onPauseVirtual();
        travellerIdentity.detachPresenterFor(this, AuthenticationLoginView.class);
        if (!acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)) {
            // Third-party presenters are detached by provider name, under the same flag check as
            // onStopVirtual.
            travellerIdentity.detachPresenterFor(this, GoogleBridge.getGoogleSdk().getProvider().name());
            travellerIdentity.detachPresenterFor(this, FacebookBridge.getFacebookSdk().getProvider().name());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This request code is handled entirely here and never reaches super or the presenters,
        // even when Play Services is still unavailable.
        if (requestCode == 10) {
            if (playServicesUtil.isPlayServicesAvailable()) {
                travellerIdentityConfigurator.setupThirdPartyBridges();
                initThirdPartyUi();
            }
            return;
        }
        // A result with code 201 is forwarded only to an OnboardingFragment parent; without such a
        // parent it falls through to the normal path below.
        if (resultCode == 201) {
            // If we are in onboarding, relay results directly to the onboarding fragment
            final Fragment parentFragment = getParentFragment();
            final OnboardingFragment fragment = parentFragment instanceof OnboardingFragment ?
                    (OnboardingFragment) parentFragment : null;

            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        // Every other result goes to super first, then to the Facebook presenter and then to the
        // Google presenter; both presenters see each of these results.
        super.onActivityResult(requestCode, resultCode, data);
        facebookPresenter.onActivityResult(this, requestCode, resultCode, data);
        googlePlusPresenter.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onGetActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes this second entry path through the same result handling.
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Drawable getHomeIndicator() {
        return AppCompatResources.getDrawable(getActivity(), R.drawable.ic_navigation_back_light_24dp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setLoginButtonEnabled(boolean enabled) {
    }

    protected void onRegistrationButtonClicked() {
        // Registration is logged to Facebook analytics before the presenter handles the selection.
        facebookAnalyticsHelper.logEvent(getString(R.string.facebook_analytics_name_event_user_register));
        authenticationPresenter.registerSelected();
    }

    @Override
    public void showActivityIndicator() {
        SLOG.i("AccountFragment", "showActivityIndicator");
    }

    @Override
    public void hideActivityIndicator() {
        SLOG.i("AccountFragment", "hideActivityIndicator");
    }

    @Override
    public void showLoginErrorAlert(AuthenticationLoginError error) {
        showLoginError(error);
    }

    @Override
    public void goToRegistrationView() {
        SLOG.i("AccountFragment", "goToRegistrationView");
        // listener is used without a null check here, so it must be set before the presenter calls
        // back.
        listener.onShowRegistrationScreen();
    }

    @Override
    public void goToForgottenPasswordScreen() {
        // No forgotten password screen here
    }

    @Override
    public void loginSuccess() {
        SLOG.i("AccountFragment", "Login Success");
        listener.onLoginSuccess();
    }

    @Override
    public void showEmailWasSent() {
        SLOG.i("AccountFragment", "showEmailWasSent");
    }

    @Override
    public void goToUrl(String url) {
        SLOG.i("AccountFragment", "Got To URL invoked");
        // Opens the URL in whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when no app can.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showInvalidThirdPartyCredentialsErrorAlert() {
        // A low-severity error event is logged before the dialog is shown; the dialog tag is
        // "ErrorDialogFragment" followed by its id string.
        ErrorEvent.create(new Exception("Invalid 3rd party credentials"), AppErrorType.AuthenticationError, "AccountFragment").withSeverity(ErrorSeverity.Low).log();
        ErrorDialogFragment
                .newInstance(
                        localizationManager.getLocalizedString(R.string.tid_error_loginerrordialogtitle),
                        localizationManager.getLocalizedString(R.string.tid_error_loginerrordialogmessage),
                        localizationManager.getLocalizedString(R.string.tid_register),
                        localizationManager.getLocalizedString(R.string.common_cancelcaps),
                        "INVALID_THIRDPARTY_CREDENTIALS_DIALOG",
                        localizationManager.getLocalizedString(R.string.analytics_name_error_login_invalid_third_party_login),
                        true)
                .show(getChildFragmentManager(), "ErrorDialogFragmentINVALID_THIRDPARTY_CREDENTIALS_DIALOG");
    }

    /**
     * Three outcomes: without a forced start, the base behaviour runs; with a forced start and a
     * logged-in user, success is reported directly; with a forced start and no logged-in user,
     * nothing happens, and the base method is not called.
     */
    @Override
    public void hideThirdPartyLoginActivityIndicator() {
        //Be sure to check if this came from a force start, because then we need to check if the user is logged in here
        if (!isForceStart()) {
            // We are not force started, let's treat it as normal
            super.hideThirdPartyLoginActivityIndicator();
        } else if (travellerIdentity.user().isLoggedIn()) {
            //We are force started and the user is logged in
            this.listener.onLoginSuccess();
        }
    }

    private boolean isForceStart() {
        // True only for instances built by newInstanceForIdentityActivity with a non-null
        // configuration.
        return getArguments() != null && getArguments().containsKey("forcestart");
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.navdrawer_login;
    }

    private void onSettingsButtonClicked() {
        SLOG.i("AccountFragment", "onSettingsButtonClicked");
        listener.onShowSettingsScreen();
    }

    /**
     * Dagger component taking bindings from AppComponent and AccountModule; FragmentComponent
     * supplies the inject method used in onCreate.
     */
    @dagger.Component(
            dependencies = AppComponent.class,
            modules = AccountModule.class
    )
    interface AccountFragmentComponent extends FragmentComponent<AccountFragment> {
    }
}
