/*
 * Runs Facebook login and hands the result to a ThirdPartyCredentialsHandler. A screen must call
 * attachScope before credentialsForSkyscannerAsync, which registers callbacks on a fresh
 * CallbackManager and starts a read-permission login from the scope's fragment or activity. The
 * screen must forward onActivityResult so the SDK can deliver the outcome. On success a Graph 'me'
 * request fetches the email, and the handler receives a map with Email and FacebookToken keys;
 * cancellations and errors go to its cancellation or failure methods. The handler is held weakly,
 * so results are dropped if it has been collected.
 */
package net.brasaro.travellerid.providers.facebook.provider;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.brasaro.travellerid.core.presenters.ScopeHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyCredentialsHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

import org.json.JSONObject;

class FacebookProvider implements ThirdPartyProvider {

    /**
     * Set on the SDK right before each login.
     */
    private final String mAppId;
    private LinkedList<String> mBasePermissions; // the permissions we ask the user for, plus email
    /**
     * Recreated on each login request; until the first one it is null, so onActivityResult does
     * nothing.
     */
    private CallbackManager mCallbackManager;
    /**
     * Screen that hosts the login UI; while it is null, a login request is reported as a
     * cancellation.
     */
    private ScopeHandler mScope;
    /**
     * Weak, so a pending login does not keep the handler alive; it is replaced on every login
     * request.
     */
    private WeakReference<ThirdPartyCredentialsHandler> credentialsHandlerReference;

    FacebookProvider(String appId, List<String> basePermissions) {
        this.mAppId = appId;
        // Copies the list, so adding 'email' later never changes the caller's list; a null
        // argument throws NullPointerException here.
        this.mBasePermissions = new LinkedList<>(basePermissions);
    }

    @Override
    public void logout() {
    }

    @Override
    public Map<String, String> refreshCredentialsInBackground(Map<String, String> previousCredentials) {
        // No token refresh happens; the previous credentials are returned as they are.
        return previousCredentials;
    }

    @Override
    public void credentialsForSkyscannerAsync(final ThirdPartyCredentialsHandler handler, LoginWithThirdPartyView loginWithThirdPartyView) {
        // Stored before the scope check, so even a request that is cancelled replaces the previous
        // handler.
        credentialsHandlerReference = new WeakReference<>(handler);
        if (mScope == null) {
            // With no attached screen there is nothing to launch login from, so cancellation is
            // reported synchronously.
            handler.handleCancellation();
            return;
        }
        FacebookSdk.setApplicationId(mAppId);

        // A fresh manager for each request; onActivityResult forwards to whichever manager is
        // current.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d("FacebookFixDebug", "FB Login onSuccess callback");
                        // The token comes from the SDK's current access token, not from
                        // loginResult.
                        GraphRequest request = GraphRequest.newMeRequest(
                                AccessToken.getCurrentAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        HashMap<String, String> fbCredentials = new HashMap<>();
                                        // A null Graph result gives an empty email instead of a
                                        // failure, and optString also gives an empty string when
                                        // the field is missing.
                                        String email = object == null ? "" : object.optString("email");
                                        fbCredentials.put("Email", email);
                                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                                        // Without a current token the login counts as a failure,
                                        // even though Facebook reported success.
                                        if (accessToken != null) {
                                            String token = accessToken.getToken();
                                            fbCredentials.put("FacebookToken", token);
                                            // The weak reference is checked at each use because
                                            // the handler may be collected while the request is in
                                            // flight.
                                            if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                                                credentialsHandlerReference.get().handleSuccess(fbCredentials, email);
                                            }
                                        } else {
                                            if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                                                credentialsHandlerReference.get().handleFailure("", "");
                                            }
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Email is among the requested profile fields and is the only one read in
                        // onCompleted.
                        parameters.putString("fields", "id,name,link,email");
                        request.setParameters(parameters);
                        // The result arrives later in onCompleted.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                            credentialsHandlerReference.get().handleCancellation();
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // Only a cancel-type exception whose message contains one of these two
                        // phrases counts as a user cancellation. Any other error, including a
                        // cancel exception with other text, becomes a failure with empty strings.
                        if(e instanceof FacebookOperationCanceledException &&
                                e.getMessage() != null &&
                                (e.getMessage().contains("Operation canceled")||
                                        e.getMessage().contains("User canceled log in"))){
                            if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                                credentialsHandlerReference.get().handleCancellation();
                            }
                            return;
                        }
                        if (credentialsHandlerReference != null && credentialsHandlerReference.get() != null) {
                            credentialsHandlerReference.get().handleFailure("", "");
                        }
                    }
                });

        // The list persists across logins, so the contains check keeps 'email' from being added
        // twice on repeated attempts.
        if (mBasePermissions != null) {
            // we always ask for the 'email' permission so let's add it as well
            if (!mBasePermissions.contains("email")) {
                mBasePermissions.add("email");
            }
        } else {
            mBasePermissions = new LinkedList<>(Arrays.asList("email"));
        }

        // Launches from the fragment when the scope has one, otherwise from its activity.
        if (mScope.getFragment() != null) {
            LoginManager.getInstance().logInWithReadPermissions(mScope.getFragment(), mBasePermissions);
        } else {
            LoginManager.getInstance().logInWithReadPermissions(mScope.getActivity(), mBasePermissions);
        }

    }

    @Override
    public String name() {
        return "Facebook";
    }

    @Override
    public void attachScope(ScopeHandler scope) {
        mScope = scope;
    }

    @Override
    public void detachScope(ScopeHandler scope) {
        // Clears only when the same scope detaches, so a late detach from an older screen does not
        // drop a newer one.
        if (mScope == scope)
            mScope = null;
    }

    @Override
    public void onActivityResult(ScopeHandler scope, int requestCode, int resultCode, Intent data) {
        // Ignored until a login has created a manager; the scope argument is not used.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
