/*
 * Signs a user in with a Google account and turns that into an email-plus-token map for the
 * caller's credentials handler. A credential request opens the account picker (request 8001). On
 * OK, the chosen name is saved to shared preferences, and a GoogleApiClient is built and connected
 * for it. Once connected, or after a resolution activity (request 8002) returns OK, a LoginTask on
 * a background thread fetches the token and posts the outcome to the UI thread. Intents are
 * launched only while a ScopeHandler is attached.
 */
package net.brasaro.travellerid.providers.googlePlus.provider;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.Plus;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.brasaro.travellerid.core.presenters.ScopeHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyCredentialsHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

public class GoogleProvider implements ThirdPartyProvider {

    private static final String TAG = GoogleProvider.class.getSimpleName();

    /**
     * A single thread runs each LoginTask in turn, off the UI thread, because
     * GoogleAuthUtil.getToken is a blocking network call.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Held weakly, so if the handler has been collected the outcome is dropped, since every use
     * checks get() for null first.
     */
    private WeakReference<ThirdPartyCredentialsHandler> credentialsHandlerReference;

    /**
     * Null until an account name is known, either from preferences in the constructor or from the
     * picker; refresh and logout treat null as nothing to do.
     */
    private GoogleApiClient client;
    private Context context;
    private ScopeHandler scope;

    /**
     * Set while a resolution activity is showing so further connection failures don't launch a
     * second one; cleared when the 8002 result arrives or sending the intent fails.
     */
    boolean intentInProgress = false;

    public GoogleProvider(Context context) {
        this.context = context;

        SharedPreferences sharedPreferences = context.getSharedPreferences("GOOGLE_SHARED_PREFS", Context.MODE_PRIVATE);
        // A saved account lets the client reconnect when the provider is created; with none, the
        // client stays null until the picker returns an account.
        if (sharedPreferences.contains("KEY_ACCOUNT_NAME")) {
            String accountName = sharedPreferences.getString("KEY_ACCOUNT_NAME", "<not found>");
            log("Found saved account name: " + accountName);
            client = buildClientForAccount(context, accountName);
            log("Attempting to connect client...");
            client.connect();
        }
    }

    @Override
    public void credentialsForSkyscannerAsync(ThirdPartyCredentialsHandler credentialsHandler, LoginWithThirdPartyView loginWithThirdPartyView) {
        log("credential request");
        // Replaces any earlier handler, so only the latest request's handler receives the outcome.
        this.credentialsHandlerReference = new WeakReference<>(credentialsHandler);
        showAccountChooser();
    }

    @Override
    public void attachScope(ScopeHandler scopeHandler) {
        this.scope = scopeHandler;

        log("attach scope");
    }

    @Override
    public void detachScope(ScopeHandler scopeHandler) {
        log("detach scope");
        // Only clears the scope if it is the one attached, so a late detach from an older screen
        // doesn't remove a newer one.
        if (scope == scopeHandler) {
            scope = null;
            // Google logout happens explicitly
        }
    }

    @Override
    public void logout() {
        try {
            if (client != null && context != null) {
                log("actually logging out");
                // Removes the saved account name and cached token and clears the token on an
                // AsyncTask thread, as clearToken is a blocking call.
                new GooglePlusClearTokenTask().execute();
                Plus.AccountApi.clearDefaultAccount(client);
                client.disconnect();
                client.connect();
            } else {
                log("can't logout, client is null");
            }
        } catch (Exception e) {
            // Any exception here is logged and not rethrown, so logout never throws to its caller.
            error("Problem logging out", e);
        }
    }

    @Override
    public void onActivityResult(final ScopeHandler scope, final int requestCode, final int resultCode, Intent intent) {
        log("activity result");
        switch (requestCode) {
            // Result of the account picker started by showAccountChooser.
            case 8001:
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        log("request account / cancelled");
                        if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                            credentialsHandlerReference.get().handleCancellation();
                        }
                        break;
                    case Activity.RESULT_OK:
                        String accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                        // Saved before connecting so that onConnected finds an account name and
                        // generateCredentialMap reads this account.
                        sharedPrefs().edit().putString("KEY_ACCOUNT_NAME", accountName).apply();

                        log("request account / ok / " + accountName);
                        if (client != null) {
                            client.disconnect();
                        }
                        // Any earlier client was disconnected above and is replaced by one bound
                        // to the new account; when it connects, onConnected starts LoginTask if a
                        // handler and scope are set.
                        client = buildClientForAccount(scope.getApplicationContext(), accountName);
                        client.connect();
                        break;
                }
                break;
            // Result of a resolution activity, started either by FailedListener or by LoginTask
            // for a user-recoverable auth error.
            case 8002:
                // Cleared for every result code so a later connection failure can start a new
                // resolution.
                intentInProgress = false;
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        log("request resolution / cancelled");
                        if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                            credentialsHandlerReference.get().handleCancellation();
                        }
                        break;
                    case Activity.RESULT_OK:
                        log("request resolution / ok");
                        // If already connected, the token fetch is retried directly; if neither
                        // connected nor connecting, connect is called and onConnected starts the
                        // login; a connection in progress is left to finish.
                        if (client.isConnected() && scope != null) {
                            executorService.execute(new LoginTask(scope));
                        } else if (!client.isConnecting()) {
                            client.connect();
                        }
                        break;
                }
                break;
        }
    }

    private GoogleApiClient buildClientForAccount(Context context, String accountName) {

        // The two scopes match those in the token request in generateCredentialMap; failures go to
        // FailedListener and successful connections to ConnectionCallbacks.
        return new GoogleApiClient.Builder(context)
                .addOnConnectionFailedListener(new FailedListener())
                .addConnectionCallbacks(new ConnectionCallbacks())
                .addApi(Plus.API)
                .addScope(new Scope("https://www.googleapis.com/auth/plus.profile.emails.read"))
                .addScope(new Scope("profile"))
                .setAccountName(accountName)
                .build();
    }

    @Override
    public Map<String, String> refreshCredentialsInBackground(Map<String, String> existingCredentialsMap) {
        if (client == null) {
            return existingCredentialsMap;
        }
        log("Refreshing credentials");
        // Blocks the calling thread, polling once a second while connecting, so this must not run
        // on the UI thread; if connecting stops without success the loop ends and the token fetch
        // is still tried.
        if ((!client.isConnected()) && !client.isConnecting()) {
            log("Client not connected, initiating connection...");
            client.connect();
        }
        while (!client.isConnected() && client.isConnecting()) {
            try {
                Thread.sleep(1000);
                log("Waiting for client to connect");
            } catch (InterruptedException e) {
                error("Failure when waiting for service connection:", e);
            }
        }
        log("Client connected");
        Map<String, String> result = null;
        try {
            result = generateCredentialMap();
            log("Successfully refreshed credentials:");
            for (String key : result.keySet()) {
                log(key);
            }
        } catch (Exception e) {
            error("Error when retrieving credentials:", e);
        }
        // Any failure leaves result null, so the caller's existing map comes back and a failed
        // refresh never erases credentials.
        return result != null ? result : existingCredentialsMap;
    }

    private static void error(String message, Exception e) {
        Log.e(TAG, message, e);
    }

    private static void log(String message) {
        Log.d(TAG, message);
    }

    private void showAccountChooser() {
        if (scope != null) {
            // Only accounts of type com.google are offered; the choice comes back to
            // onActivityResult as 8001, and with no scope attached nothing is launched.
            Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
            scope.startActivityForResult(intent, 8001);
        }
    }

    private HashMap<String, String> generateCredentialMap() throws IOException, GoogleAuthException {
        String accountName = sharedPrefs().getString("KEY_ACCOUNT_NAME", "");
        // getToken blocks and throws UserRecoverableAuthException when the user must first grant
        // consent, which LoginTask turns into a resolution activity.
        String token = GoogleAuthUtil.getToken(context, accountName, "oauth2:profile https://www.googleapis.com/auth/plus.profile.emails.read");
        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("Email", accountName);
        credentials.put("SocialToken", token);
        // The token is also stored so that logout can pass it to clearToken.
        sharedPrefs().edit().putString("KEY_", token).apply();

        return credentials;
    }

    private SharedPreferences sharedPrefs() {
        return context.getSharedPreferences("GOOGLE_SHARED_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public String name() {
        return "Google";
    }

    /**
     * Fetches credentials on the executor thread and hands the outcome to the handler on the UI
     * thread through the scope it was given.
     */
    private class LoginTask implements Runnable {

        private ScopeHandler scope;

        public LoginTask(ScopeHandler scope) {
            this.scope = scope;
        }

        @Override
        public void run() {
            // A user-recoverable error hands over to the resolution activity instead of reporting a failure
            boolean failed = false;
            try {

                final HashMap<String, String> credentials = generateCredentialMap();

                // The handler is read when the posted runnable runs, so it reaches whichever
                // handler is current at that moment.
                scope.postToUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                            credentialsHandlerReference.get().handleSuccess(credentials, credentials.get("Email"));
                        }
                    }
                });

                Log.i(TAG, "Google Plus login successful");
            } catch (UserRecoverableAuthException e) {
                GoogleProvider.error("handling user recoverable exception", e);
                scope.startActivityForResult(e.getIntent(), 8002);
            } catch (IOException e) {
                GoogleProvider.error("error getting access token", e);
                failed = true;
            } catch (GoogleAuthException e) {
                GoogleProvider.error("error getting access token", e);
                failed = true;
            }

            // Only IO and auth errors set failed, and the handler then receives handleFailure with
            // two empty strings.
            if (failed) {
                scope.postToUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                            credentialsHandlerReference.get().handleFailure("", "");
                        }
                    }
                });
            }
        }
    }

    private class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

        @Override
        public void onConnected(Bundle connectionHint) {
            GoogleProvider.log("service connected");
            // Called whenever the API client is connected.
            if (sharedPrefs().contains("KEY_ACCOUNT_NAME") && credentialsHandlerReference != null && scope != null) {
                GoogleProvider.log("login with email address");
                executorService.execute(new LoginTask(scope));
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            GoogleProvider.log("connection suspended");
            // The connection to Google Play services was lost for some reason.
            // We call connect() to attempt to re-establish the connection.
            client.connect();
        }
    }

    private class FailedListener implements GoogleApiClient.OnConnectionFailedListener {

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // Only logged when a resolution is already showing, the result has no resolution, or
            // no scope is attached.
            GoogleProvider.log("connection failed");
            // Could not connect to Google Play Services.
            // The user needs to select an account,
            // grant permissions or resolve an error in order to sign in.

            if (!intentInProgress && connectionResult.hasResolution() && scope != null) {
                GoogleProvider.log("no intent in progress, and result has resolution, so let's resolve it");
                try {
                    // Start an Activity that tries to resolve the error.
                    // Its outcome is handled in onActivityResult().
                    intentInProgress = true;
                    connectionResult.startResolutionForResult(scope.getActivity(), 8002);
                } catch (IntentSender.SendIntentException e) {
                    GoogleProvider.error("Failed to send intent", e);
                    // The intent was canceled before it was sent.  Retry connecting.
                    intentInProgress = false;
                    client.connect();
                }
            }
        }
    }

    /**
     * The account name and token are removed before clearToken runs, so even if clearing fails the
     * next provider finds no saved account and builds no client.
     */
    private class GooglePlusClearTokenTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String token = sharedPrefs().getString("KEY_", "");
                sharedPrefs().edit().remove("KEY_ACCOUNT_NAME").remove("KEY_").apply();
                GoogleAuthUtil.clearToken(context, token);
            } catch (GoogleAuthException e) {
                GoogleProvider.error("Failed to clear token", e);
            } catch (IOException e) {
                GoogleProvider.error("Failed to clear token", e);
            }
            return null;
        }
    }
}
