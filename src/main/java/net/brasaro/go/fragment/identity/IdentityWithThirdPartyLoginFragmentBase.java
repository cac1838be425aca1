/*
 * Serves as the base for identity screens that offer Facebook and Google sign-in. It receives
 * injected services, reattaches the third-party login presenters on every resume unless the China
 * build flag is set, and implements the LoginWithThirdPartyView callbacks that those presenters
 * drive. Results go out through the LoginFragmentTransactionListener obtained from the host on
 * attach, through analytics events, and through ErrorDialogFragment instances shown in the child
 * fragment manager. A ViewFlipper shows child 1 while a third-party login indicator is up and
 * child 0 otherwise. Subclasses supply the toolbar title and home indicator.
 */
package net.brasaro.go.fragment.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ViewFlipper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.shell.ui.view.GoButton;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.error.LoginPageErrors;
import net.brasaro.go.listener.identity.LoginFragmentTransactionListener;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.presenters.ScopeHandler;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;
import net.brasaro.travellerid.providers.facebook.bridge.FacebookBridge;
import net.brasaro.travellerid.providers.googlePlus.bridge.GoogleBridge;
import net.brasaro.utilities.SLOG;

public abstract class IdentityWithThirdPartyLoginFragmentBase extends GoFragmentBase implements ScopeHandler, LoginWithThirdPartyView {

    /**
     * Package-private so the members injector in this package can assign it; injected fields must
     * be set before onResumeVirtual or any callback runs.
     */
    @Inject
    PlayServicesUtil playServicesUtil;

    /**
     * Protected so subclasses can use the same handler for their own presenter calls.
     */
    @Inject
    protected TravellerIdentityHandler travellerIdentity;
    @Inject
    FacebookAnalyticsHelper facebookAnalyticsHelper;
    @Inject
    ACGConfigurationRepository acgConfigurationRepository;
    @Inject
    AppsFlyerHelper appsFlyerHelper;
    @Inject
    GlobalLoginLogoutHandler globalLoginLogoutHandler;

    /**
     * Stays null until onViewCreated runs, and stays null if the layout has no R.id.flipper; the
     * indicator methods check for that.
     */
    protected ViewFlipper flipper;
    /**
     * Obtained from the host in onAttach and used without a null check in
     * handleThirdPartyLoginSuccess.
     */
    protected LoginFragmentTransactionListener listener;
    private Context context;

    /**
     * Holds the last error passed to showLoginError; it survives recreation through the
     * saved-instance bundle.
     */
    private AuthenticationLoginError cachedError;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Keeping the application context rather than the Activity avoids holding the activity
        // after it is destroyed.
        this.context = context.getApplicationContext();
        listener = getFragmentListener(context, LoginFragmentTransactionListener.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle stores the enum ordinal, so the error maps back by its position in values();
        // for example, 2 restores the third constant.
        if (savedInstanceState != null && savedInstanceState.containsKey("CachedIdentityError")) {
            this.cachedError = AuthenticationLoginError.values()[savedInstanceState.getInt("CachedIdentityError")];
        }

        // Runs only on first creation: the window resizes for the keyboard and starts with it
        // hidden. On recreation the window's existing mode is left unchanged.
        if (savedInstanceState == null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flipper = (ViewFlipper) view.findViewById(R.id.flipper);
    }

    /**
     * A null button is ignored. The icon goes in the start position at its intrinsic size, with
     * zero padding, and the other three positions are cleared.
     */
    protected void setButtonDrawable(GoButton button, int iconResId) {
        if (button != null) {
            button.setCompoundDrawablePadding(0);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), iconResId, null), null, null, null);
        }
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();

        // When the China build flag is false, the Google and Facebook presenters are reattached by
        // provider name on every resume, so callbacks reach this fragment again.
        if(!acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)){
            travellerIdentity.reattachPresenterFor(this, GoogleBridge.getGoogleSdk().getProvider().name());
            travellerIdentity.reattachPresenterFor(this, FacebookBridge.getFacebookSdk().getProvider().name());
        }

        // The title is localized from the resource id that getToolbarTitle returns. The step is
        // skipped when the host is not an AppCompatActivity or has no action bar.
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar actionBar = activity.getSupportActionBar();

            if (actionBar != null) {
                actionBar.setTitle(localizationManager.getLocalizedString(getToolbarTitle()));
                actionBar.setHomeAsUpIndicator(getHomeIndicator());
            }
        }

    }

    /**
     * Subclasses will provide the icon that should be shown in the toolbar as back navigation
     *
     * @return Drawable representing the home/cross indicator.
     */
    protected abstract Drawable getHomeIndicator();

    /**
     * Subclasses will provide the title that should be displayed in the toolbar
     *
     * @return string resource of the toolbar title.
     */
    protected abstract int getToolbarTitle();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key is written only when an error was shown; onCreate checks containsKey, so a
        // missing key means nothing is restored.
        if (this.cachedError != null) {
            outState.putInt("CachedIdentityError", this.cachedError.ordinal());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * The fragment must be attached here, since getActivity() returns null otherwise;
     * postToUiThread guards against that case, but this method does not.
     */
    @Override
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void postToUiThread(Runnable runnable) {
        // When the fragment is detached, the runnable is silently dropped.
        if(getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * The error is cached for state saving before it is mapped to the title and message resource
     * ids.
     */
    protected void showLoginError(AuthenticationLoginError identityError) {
        this.cachedError = identityError;
        int titleId = LoginPageErrors.getErrorTitle(identityError);
        int messageId = LoginPageErrors.getErrorString(identityError);

        // With config_nid_enabled false, EmailNotYetVerified switches to the no-resend dialog
        // texts, the same pair that showEmailNotYetVerifiedErrorAlert uses.
        if (!acgConfigurationRepository.getBoolean(R.string.config_nid_enabled) && identityError.equals(AuthenticationLoginError.EmailNotYetVerified)) {
            titleId = R.string.tid_error_noresendverifydialogtitle;
            messageId = R.string.tid_error_noresendverifydialogmessage;
        }

        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(titleId),
                localizationManager.getLocalizedString(messageId),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                null,
                "LOGIN_ERROR_DIALOG",
                localizationManager.getLocalizedString(R.string.analytics_name_error_login_general), true);

        // Any exception from show() is swallowed here, unlike the other dialog methods, where such
        // an exception propagates.
        try {
            dialogFragment.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            // A failure to show the dialog is ignored.
        }
    }

    //region Login ActivityIndicator

    @Override
    public void showThirdPartyLoginActivityIndicator() {
        // Switches to the indicator child at once, on the calling thread.
        if (flipper != null) {
            flipper.setDisplayedChild(1);
        }
    }

    @Override
    public void hideThirdPartyLoginActivityIndicator() {
        if (flipper != null) {
            // Posting queues the switch back to child 0 on the flipper's UI thread, so the
            // callback may come from any thread.
            flipper.post(new Runnable() {
                @Override
                public void run() {
                    flipper.setDisplayedChild(0);
                }
            });
        }
    }

    //endregion

    //region Login Callbacks

    @Override
    public void handleThirdPartyLoginSuccess(String providerType) {
        SLOG.d("IdentityFragment", "handleThirdPartyLoginSuccess for: " + providerType);

        Map<String, Object> params = new HashMap<>();

        String appsFlyerProvider;
        // Maps provider names for the event: "Facebook" stays "Facebook", "Google" becomes
        // "GooglePlus", and anything else becomes "unknown".
        if ("Facebook".equals(providerType)) {
            appsFlyerProvider = "Facebook";
        } else if ("Google".equals(providerType)) {
            appsFlyerProvider = "GooglePlus";
        } else {
            appsFlyerProvider = "unknown";
        }

        params.put("Provider", appsFlyerProvider);
        // The helper receives the map before sendEvent, so anything it adds goes out with the
        // LoginSuccess event.
        appsFlyerHelper.fillUtidParams(params);
        appsFlyerHelper.sendEvent("LoginSuccess", params);

        // The order is analytics, then the global login handler, then the host listener.
        globalLoginLogoutHandler.onLogin();
        listener.onLoginSuccess();
    }

    @Override
    public void showThirdPartyError(String errorMessage) {
        SLOG.d("IdentityFragment", "showThirdPartyError");
        // There is no title, and the message is shown exactly as passed, without localization.
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                null, errorMessage,
                localizationManager.getLocalizedString(R.string.common_okcaps),
                null, "",
                localizationManager.getLocalizedString(R.string.analytics_name_error_third_party),
                true);

        dialogFragment.show(getChildFragmentManager(), "");
    }

    public void showEmailWasSent() {
        SLOG.d("IdentityFragment", "showEmailWasSent");
        // Uses the overload that takes the localization manager and raw resource ids instead of
        // resolved strings.
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(localizationManager,
                R.string.tid_emailsentdialogtitle,
                R.string.tid_emailsentdialogmessage,
                R.string.common_okcaps, null,
                R.string.analytics_name_email_was_sent, true);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void handleThirdPartyLoginCancellation() {
        SLOG.d("IdentityFragment", "handleThirdPartyLoginCancellation");
    }

    @Override
    public void handleProviderNotAvailable(String providerType) {
        SLOG.d("IdentityFragment", "handleProviderNotAvailable");
    }

    //endregion

    //region Error Dialogs

    @Override
    public void showInvalidThirdPartyEmailAlert() {
        SLOG.d("IdentityFragment", "showInvalidThirdPartyEmailAlert");

        // Offers both OK and Cancel buttons.
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(R.string.tid_error_mailnotvaliddialogtitle),
                localizationManager.getLocalizedString(R.string.tid_error_mailnotvaliddialogmessage),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                localizationManager.getLocalizedString(R.string.common_cancelcaps),
                "INVALID_THIRDPARTY_EMAIL_DIALOG",
                localizationManager.getLocalizedString(R.string.analytics_name_error_invalid_third_party_email), true);

        dialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showInvalidThirdPartyCredentialsErrorAlert() {
        SLOG.d("IdentityFragment", "showInvalidThirdPartyCredentialsErrorAlert");

        // The positive button carries the register label rather than OK.
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(R.string.tid_error_loginerrordialogtitle),
                localizationManager.getLocalizedString(R.string.tid_error_loginerrordialogmessage),
                localizationManager.getLocalizedString(R.string.tid_register),
                localizationManager.getLocalizedString(R.string.common_cancelcaps),
                "INVALID_THIRDPARTY_CREDENTIALS_DIALOG",
                localizationManager.getLocalizedString(R.string.analytics_name_error_login_invalid_third_party_login), true);

        dialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showEmailNotYetVerifiedErrorAlert() {
        SLOG.d("IdentityFragment", "showEmailNotYetVerifiedErrorAlert");

        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(R.string.tid_error_noresendverifydialogtitle),
                localizationManager.getLocalizedString(R.string.tid_error_noresendverifydialogmessage),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                localizationManager.getLocalizedString(R.string.common_cancelcaps),
                localizationManager.getLocalizedString(R.string.analytics_name_error_login_email_not_verified),
                "EMAIL_NOT_YET_VERIFIED_DIALOG",
                true);

        dialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showThirdPartyEmailConflictAlert() {
        SLOG.d("IdentityFragment", "showThirdPartyEmailConflictAlert");

        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(R.string.tid_error_thirdpartynativeconflictdialogtitle),
                localizationManager.getLocalizedString(R.string.tid_error_thirdpartynativeconflictdialogmessage),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                null, "",
                localizationManager.getLocalizedString(R.string.analytics_name_error_login_third_party_email_conflict), true);

        dialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showServerErrorAlert() {
        SLOG.d("IdentityFragment", "showServerErrorAlert");

        // Reuses the no-network title and message; only the analytics name sets it apart from the
        // no-connection and unrecognised dialogs.
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogtitle),
                localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogmessage),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                null, "",
                localizationManager.getLocalizedString(R.string.analytics_name_error_server), true);

        dialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showNoConnectionErrorAlert() {
        SLOG.d("IdentityFragment", "showNoConnectionErrorAlert");
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogtitle),
                localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogmessage),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                null, "",
                localizationManager.getLocalizedString(R.string.analytics_name_error_no_connection), true);
        dialogFragment.show(getChildFragmentManager(), "");

    }

    @Override
    public void showUnrecognisedErrorAlert() {
        SLOG.d("IdentityFragment", "showUnrecognisedErrorAlert");
        showUnrecognizedDialog();
    }

    private void showUnrecognizedDialog() {
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(
                localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogtitle),
                localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogmessage),
                localizationManager.getLocalizedString(R.string.common_okcaps),
                null, "",
                localizationManager.getLocalizedString(R.string.analytics_name_error_unrecognised), true);

        dialogFragment.show(getChildFragmentManager(), "");
    }

    //endregion

    protected void logUserLoginAnalytics() {
        // The event name is read through getString from the fragment's resources, so the fragment
        // must be attached when this is called.
        facebookAnalyticsHelper.logEvent(getString(R.string.facebook_analytics_name_event_user_login));
    }

}
