/*
 * Connects the app's traveller login to the Google Play services credentials API. init must run
 * before connect, which opens the client and records the current activity. The first successful
 * connection in a session tries to save the logged-in user's credentials. loadCredentials asks for
 * stored credentials and either signs in with them or starts a resolution UI on the activity.
 * handleOnActivityResult receives that UI's outcome and tells the cases apart by request code. The
 * activity reference, the isResolving flag and the pending runAfterResolve callback are shared by
 * these paths, and saveState and loadState keep isResolving across activity recreation.
 */
package net.brasaro.app.presentation.smartlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.Map;

import net.brasaro.app.domain.common.flag.Flag;
import net.brasaro.app.presentation.googleapi.SmartLockGoogleApiFactory;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.travellerid.core.LoginResult;
import net.brasaro.travellerid.core.LoginResultCallback;
import net.brasaro.utilities.SLOG;

public class SmartLockHandlerImpl implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        SmartLockHandler,
        LoginResultCallback {

    /**
     * Persisted flag, read with a default of false. Once it is true, loadCredentials returns early
     * unless a forced email resolve is asked for. It is set after a successful load, after any
     * read resolution result, or when a user is found already logged in.
     */
    private final Storage<Boolean> alreadyLoggedInAtLeastOnceStorage;
    private final TravellerIdentityHandler travellerIdentity;
    /**
     * Session-wide flag, so the automatic save in onConnected runs only once even if connect is
     * called for several activities.
     */
    private final Flag triedSavingCredentialsOnConnectInThisSession;
    private final SmartLockGoogleApiFactory smartLockGoogleApiFactory;
    /**
     * Set by connect and cleared by disconnect, so it is null between activities. Resolutions, the
     * email consumer lookup, analytics and login result forwarding all depend on it.
     */
    private GoActivityBase activity;
    private GoogleApiClient credentialsClient;
    /**
     * True while a resolution UI started here is showing. handleOnActivityResult clears it, and
     * until then resolveResult refuses to start a second one.
     */
    private boolean isResolving;
    /**
     * Callback to run after a save resolution ends or cannot be shown. Only the save path sets it,
     * and runResolution clears it.
     */
    private Runnable runAfterResolve;

    public SmartLockHandlerImpl(TravellerIdentityHandler travellerIdentity,
                                Storage<Boolean> alreadyLoggedInAtLeastOnceStorage,
                                Flag triedSavingCredentialsOnConnectInThisSession,
                                SmartLockGoogleApiFactory smartLockGoogleApiFactory) {
        this.travellerIdentity = travellerIdentity;
        this.alreadyLoggedInAtLeastOnceStorage = alreadyLoggedInAtLeastOnceStorage;
        this.triedSavingCredentialsOnConnectInThisSession = triedSavingCredentialsOnConnectInThisSession;
        this.smartLockGoogleApiFactory = smartLockGoogleApiFactory;
    }

    @Override
    public void init(Context context) {
        SLOG.d(TAG, "init");
        // Passes this handler as both connection and failure listener, so onConnected fires after
        // a successful connect.
        credentialsClient = smartLockGoogleApiFactory.newGoogleApiClient(context, this, this);
    }

    @Override
    public void connect(GoActivityBase activity) {
        SLOG.d(TAG, "connect " + activity);
        // Any exception from connect is swallowed, including a null client when init was skipped.
        // In that case activity is not recorded.
        try {
            credentialsClient.connect();
            this.activity = activity;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void loadCredentials(final boolean resolveIfNotAbleToAutoSignIn, final boolean forceResolveEvenWithoutPassword) {
        SLOG.d(TAG, "loadCredentials");

        // Each step is checked because the identity handler or its user may be null; a null
        // anywhere counts as not logged in.
        boolean isTravellerLoggedIn = travellerIdentity != null
                && travellerIdentity.user() != null
                && travellerIdentity.user().isLoggedIn();
        boolean isAlreadyLoggedInAtLeastOnce = alreadyLoggedInAtLeastOnceStorage.load(false);

        if (isTravellerLoggedIn && !isAlreadyLoggedInAtLeastOnce) {
            // We are already logged in, but we haven't used smart lock before. So we simply
            // skip requesting credentials, and start using smart lock only after the next proper login.
            alreadyLoggedInAtLeastOnceStorage.save(true);
            return;
        }

        if (isAlreadyLoggedInAtLeastOnce && !forceResolveEvenWithoutPassword) { // already logged in before, no need for automatic auth unless it's a forced resolve (email only)
            return;
        }

        try {
            CredentialRequest credentialRequest = new CredentialRequest.Builder()
                    .setSupportsPasswordLogin(true)
                    .build();

            Auth.CredentialsApi.request(credentialsClient, credentialRequest).setResultCallback(
                    new ResultCallback<CredentialRequestResult>() {
                        @Override
                        public void onResult(CredentialRequestResult credentialRequestResult) {
                            // Example: with resolveIfNotAbleToAutoSignIn true and force false, a
                            // SIGN_IN_REQUIRED status is ignored and any other failure starts a
                            // resolution with RC_READ. With force true, SIGN_IN_REQUIRED starts
                            // RC_READ_EMAIL instead, which only fills the email. With
                            // resolveIfNotAbleToAutoSignIn false, no UI is ever shown.
                            if (credentialRequestResult.getStatus().isSuccess()) {
                                processRetrievedCredential(credentialRequestResult.getCredential(), false);
                                // Marks smart lock as used, so later unforced calls return early.
                                alreadyLoggedInAtLeastOnceStorage.save(true);
                            } else if (resolveIfNotAbleToAutoSignIn) {
                                Status status = credentialRequestResult.getStatus();
                                if (status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
                                    if (forceResolveEvenWithoutPassword) {
                                        resolveResult(status, RC_READ_EMAIL);
                                    }
                                } else {
                                    resolveResult(status, RC_READ);
                                }
                            }
                        }
                    });
        } catch (Exception ex) {
            // Catches errors from building or sending the request, such as a null client. They are
            // logged, and no resolution or sign-in follows.
            logError(ex, "loadCredentials not successful");
        }
    }

    @Override
    public void saveCredentials(final Runnable runAfterSaving) {
        SLOG.d(TAG, "saveCredentials");
        try {
            // With no logged-in user there is nothing to save. The callback runs at once so the
            // caller can continue.
            if (travellerIdentity == null || travellerIdentity.user() == null || !travellerIdentity.user().isLoggedIn()) {
                SLOG.d(TAG, "Did not save credentials because user is not logged in");
                if (runAfterSaving != null) {
                    runAfterSaving.run();
                }
                return;
            }

            String username = travellerIdentity.user().username();
            // The username becomes the credential id. Without one, saving stops here, and the
            // callback still runs when one was given.
            if (username == null || username.isEmpty()) {
                if (runAfterSaving != null) {
                    logError("Empty username");
                    runAfterSaving.run();
                }
                return;
            }

            Credential.Builder builder = new Credential.Builder(username);

            // Only the password provider stores a password, taken from the credential store's
            // "Password" entry. The two social providers get an account type instead, and any
            // other provider saves just the username.
            final String provider = travellerIdentity.user().provider();
            if ("Skyscanner".equals(provider)) {
                String password = travellerIdentity.getCredentialStore().credentials().data().get("Password");
                builder.setPassword(password);
            } else if ("Google".equals(provider)) {
                builder.setAccountType("https://accounts.google.com");
            } else if ("Facebook".equals(provider)) {
                builder.setAccountType("https://www.facebook.com");
            }

            Auth.CredentialsApi.save(credentialsClient, builder.build()).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {

                            // A failure that has no resolution is handled like success, so the
                            // flow continues. Only a resolvable failure defers the callback to
                            // runAfterResolve.
                            if (status.isSuccess() || !status.hasResolution()) {
                                SLOG.d(TAG, "SAVE: OK");
                                if (runAfterSaving != null) {
                                    runAfterSaving.run();
                                }
                            } else {
                                SLOG.d(TAG, "SAVE: NOT OK" + status);
                                // Stored before resolveResult so that runResolution can fire it
                                // after the dialog's result, or at once if no dialog can be shown.
                                SmartLockHandlerImpl.this.runAfterResolve = runAfterSaving;
                                resolveResult(status, RC_SAVE);
                            }
                        }
                    });
        } catch (Exception ex) {
            // Any failure before the save request goes out still runs the callback, so the caller
            // is not left waiting.
            logError(ex, "saveCredentials not successful");
            if (runAfterSaving != null) {
                runAfterSaving.run();
            }
        }
    }

    @Override
    public void disableAutoSignIn() {
        SLOG.d(TAG, "disableAutoSignIn");
        try {
            Auth.CredentialsApi.disableAutoSignIn(credentialsClient);
        } catch (Exception ex) {
            SLOG.e(TAG, "disableAutoSignIn not successful", ex);
        }
    }

    @Override
    public void disconnect() {
        SLOG.d(TAG, "disconnect " + activity);
        try {
            // activity is cleared even if disconnect throws. Afterwards, resolutions fall back to
            // running the pending callback, and analytics events are dropped.
            credentialsClient.disconnect();
        } catch (Exception ignored) {
        } finally {
            activity = null;
        }
    }

    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code routes the result. RC_SAVE ends a save resolution and releases its
        // pending callback whatever the outcome. Both read codes mark smart lock as used and, on
        // RESULT_OK, take the chosen credential from the intent extra.
        switch (requestCode) {
            case RC_SAVE:
                if (resultCode == Activity.RESULT_OK) {
                    SLOG.d(TAG, "Credential Save: OK");
                } else {
                    logError("Credential Save Error");
                }
                runResolution();
                break;
            case RC_READ:
            case RC_READ_EMAIL:
                alreadyLoggedInAtLeastOnceStorage.save(true);
                if (resultCode == Activity.RESULT_OK) {
                    // RC_READ_EMAIL only fills in the email; RC_READ signs in with the id and
                    // password.
                    boolean onlyEmail = requestCode == RC_READ_EMAIL;
                    processRetrievedCredential((Credential) data.getParcelableExtra(Credential.EXTRA_KEY), onlyEmail);
                    logAccountSelected();
                } else {
                    logError("Credential Read Error");
                }
                break;
        }
        // Reset for every request code, including ones not routed above, so the next resolution
        // can start.
        isResolving = false;
    }

    @Override
    public void sendSmartLockLoginAnalytics(String signInProvider) {
        logEvent(R.string.analytics_name_event_successfullogin_with_smartlock);
    }

    @Override
    public void onConnected(Bundle bundle) {
        SLOG.d(TAG, "onConnected " + bundle);
        // Checking and then setting the shared flag limits the automatic save to the first
        // connection of the session. The null callback means nothing waits on it.
        if (!triedSavingCredentialsOnConnectInThisSession.isSet()) {
            saveCredentials(null);
            triedSavingCredentialsOnConnectInThisSession.set(true);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        SLOG.d(TAG, "onConnectionSuspended " + cause);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        SLOG.d(TAG, "onConnectionFailed " + connectionResult);
    }

    @Override
    public void handleLoginResult(LoginResult loginResult) {
        SLOG.d(TAG, "handleLoginResult" + (loginResult != null ? loginResult.getStatus() : ""));
        // Passes on the result of the login started in processRetrievedCredential, but only when
        // the current activity implements the callback. Otherwise the result is dropped.
        if (activity != null && activity instanceof LoginResultCallback) {
            ((LoginResultCallback) activity).handleLoginResult(loginResult);
        }
    }

    /**
     * Shows the status's resolution UI on the current activity under the given request code, and
     * handleOnActivityResult receives the outcome. If no UI can be shown (no resolution, no
     * activity, or the intent fails to send), the pending callback runs right away instead.
     */
    private void resolveResult(Status status, int requestCode) {
        if (isResolving) {
            SLOG.w(TAG, "resolveResult: already resolving.");
            // a resolution is already in progress, so the pending callback is dropped
            runAfterResolve = null;
            return;
        }
        SLOG.d(TAG, "resolveResult " + status);
        if (status.hasResolution()) {
            SLOG.d(TAG, "STATUS: RESOLVING");
            try {
                if (activity != null) {
                    status.startResolutionForResult(activity, requestCode);
                    isResolving = true;
                    logResolving();
                } else {
                    runResolution();
                }
            } catch (IntentSender.SendIntentException e) {
                runResolution();
                SLOG.e(TAG, "STATUS: Failed to send resolution.", e);
            }
        } else {
            runResolution();
            SLOG.e(TAG, "STATUS: FAIL");
        }
    }

    /**
     * Runs the pending callback and then clears it, so each stored callback fires at most once; a
     * null value does nothing.
     */
    private void runResolution() {
        if (runAfterResolve != null) {
            runAfterResolve.run();
        }
        runAfterResolve = null;
    }

    /**
     * With emailOnly, the credential id goes to the activity's email consumer fragment, if it has
     * one. Otherwise the id and password are used to log in, with this handler as callback so the
     * result reaches the activity through handleLoginResult.
     */
    private void processRetrievedCredential(Credential credential, boolean emailOnly) {
        if (emailOnly) {
            if (activity != null && credential.getId() != null) {
                SmartLockEmailConsumer smartLockEmailConsumer = activity.getListenerFragment(SmartLockEmailConsumer.class);
                if (smartLockEmailConsumer != null) {
                    smartLockEmailConsumer.onSmartLockEmailRetrieved(credential.getId());
                    logEmailFilled();
                }
            }
        } else {
            try {
                travellerIdentity.login(credential.getId(), credential.getPassword(), this);
                logAutoSignin();
            } catch (Exception ex) {
                logError(ex, ex.getMessage());
            }
        }
    }

    private static final String TAG = "SmartLockHandler";
    /**
     * Request codes for resolution intents. They must differ from one another so
     * handleOnActivityResult can tell save, full read and email-only read apart.
     */
    private static final int RC_SAVE = 1;
    private static final int RC_READ = 3;
    private static final int RC_READ_EMAIL = 2;

    private void logEmailFilled() {
        logEvent(R.string.analytics_name_event_smartlock_email_filled);
    }

    private void logAccountSelected() {
        logEvent(R.string.analytics_name_event_smartlock_account_selected);
    }

    private void logAutoSignin() {
        logEvent(R.string.analytics_name_event_smartlock_signin);
    }

    private void logResolving() {
        logEvent(R.string.analytics_name_event_smartlock_selector_appeared);
    }

    /**
     * The message travels only inside the Error. Because the second argument is empty, no
     * description is set and the "Type" context value is empty.
     */
    private void logError(String message) {
        logError(new Error(message), "");
    }

    /**
     * Writes the message to the local log, then reports a high-severity smart-lock error event.
     * The event carries the message under the "Type" context key, and as its description when the
     * message is not empty.
     */
    private void logError(final Throwable er, final String errorMessage) {
        SLOG.e(TAG, errorMessage);
        try {
            ErrorEvent errorEvent = ErrorEvent
                    .create(er, AppErrorType.SmartLockError, TAG)
                    .withSeverity(ErrorSeverity.High)
                    .withExtensionDataProvider(new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> context) {
                            context.put("Type", errorMessage);
                        }
                    });
            if (!TextUtils.isEmpty(errorMessage)) {
                errorEvent.withDescription(errorMessage);
            }
            errorEvent.log();
        } catch (Exception ignore) {
            // error reporting should not break the flow
        }


    }

    private void logEvent(int stringResourceId) {
        try {
            // Takes both the picker and the event name string from the current activity. When
            // activity is null the call throws and the catch drops the event, so events after
            // disconnect are lost.
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, activity.getSelfParentPicker(), activity.getString(stringResourceId));
        } catch (Exception ignore) {
            // analytics should not break the flow
        }
    }

    @Override
    public void saveState(Bundle outState) {
        // Only isResolving is saved; the pending callback and the activity are not. A recreated
        // handler therefore still blocks a new resolution until the earlier result arrives.
        outState.putBoolean("SmartLockIsResolving", isResolving);
    }

    @Override
    public void loadState(Bundle savedInstanceState) {
        // A null bundle, as on first creation, leaves isResolving unchanged.
        if (savedInstanceState != null) {
            isResolving = savedInstanceState.getBoolean("SmartLockIsResolving");
        }
    }
}
