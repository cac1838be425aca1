/*
 * Logs users in against a remote authentication endpoint and keeps the resulting auth token both
 * in memory and in the CredentialStore. It tells registered observers about login, logout and
 * authentication failure. Network work goes through the injected Runner as Task objects, whose
 * steps run as onPreExecute, then doInBackground, then onPostExecute; the blocking HTTP calls sit
 * in doInBackground. Static tables turn status codes into LoginResult and ResendEmailResult
 * values. token() reloads or refreshes the token when needed and logs the user out on 400 or 401.
 */
package net.brasaro.travellerid.core;

import android.util.SparseArray;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

import net.brasaro.nid.entity.NIDAnalyticsConstants;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.utils.Runner;
import net.brasaro.travellerid.core.utils.Task;
import net.brasaro.travellerid.core.utils.TidLogger;

import okhttp3.Response;

public class SkyscannerAuthenticator
        implements ExtendedRemoteUser, AuthenticationTokenProvider, UserEmailProvider, UserIdProvider {

    private static final String COMPONENT_NAME = SkyscannerAuthenticator.class.getName();
    /**
     * Maps status codes to shared LoginResult values. These are both HTTP codes and the local
     * codes 0, 1, 4030 and 4031 produced by acquireToken. Codes missing from the table are turned
     * into unrecognised by the caller.
     */
    private final static SparseArray<LoginResult> loginResults;
    private final static SparseArray<ResendEmailResult> resendEmailResults;
    /**
     * Status codes after which the stored credentials are wiped. Both of them map to
     * badCredentials.
     */
    private final static HashSet<Integer> LOGOUT_ON_STATUS_CODES;

    static {
        loginResults = new SparseArray<>();
        loginResults.put(0, LoginResult.noConnection());
        loginResults.put(1, LoginResult.unrecognised());
        loginResults.put(200, LoginResult.success());
        loginResults.put(201, LoginResult.emailSent());
        loginResults.put(202, LoginResult.invalidEmail());
        loginResults.put(400, LoginResult.badCredentials());
        loginResults.put(401, LoginResult.badCredentials());
        loginResults.put(4030, LoginResult.notConfirmed());
        loginResults.put(4031, LoginResult.tooMany());
        loginResults.put(409, LoginResult.conflict());
        loginResults.put(503, LoginResult.serverError());

        resendEmailResults = new SparseArray<>();
        resendEmailResults.put(200, ResendEmailResult.success());
        resendEmailResults.put(400, ResendEmailResult.badRequest());
        resendEmailResults.put(404, ResendEmailResult.userNotFound());
        resendEmailResults.put(503, ResendEmailResult.serverError());

        LOGOUT_ON_STATUS_CODES = new HashSet<>();
        LOGOUT_ON_STATUS_CODES.add(400);
        LOGOUT_ON_STATUS_CODES.add(401);
    }

    private final CredentialStore store;
    private final AuthenticationHttpExecutor executor;
    private final LoginProviders providers;
    private ObjectMapper objectMapper;
    private final TidLogger tidLogger;
    /**
     * Registering the same observer twice has no effect because these are sets.
     */
    private final HashSet<LoginObserver> loginObservers = new HashSet<>();
    private final HashSet<LogoutObserver> logoutObservers = new HashSet<>();
    private final HashSet<UtidChangeObserver> utidChangeObservers = new HashSet<>();
    private final HashSet<AuthenticationFailureObserver> authenticationFailureObservers = new HashSet<>();
    private final Runner<Void, Void> runner;
    /**
     * In-memory copy of the current token. setNewToken keeps it in step with the stored
     * AUTH_TOKEN, and token() reloads it from the store when it is null.
     */
    private AuthToken authToken;
    /**
     * Set by logout before its background task runs, so isLoggedIn reports false at once even
     * though the store is wiped later. loginAsync clears it.
     */
    private boolean loggingOut = false;

    public SkyscannerAuthenticator(AuthenticationHttpExecutor executor, Runner<Void, Void> runner, CredentialStore store, LoginProviders providers, ObjectMapper objectMapper, TidLogger tidLogger) {
        this.store = store;
        this.runner = runner;
        this.executor = executor;
        this.providers = providers;
        this.objectMapper = objectMapper;
        this.tidLogger = tidLogger;
    }

    private class AuthTokenResult {
        public final AuthToken token;
        public final String userId;
        private final int status;

        private AuthTokenResult(AuthToken token, String userId, int status) {
            this.token = token;
            this.userId = userId;
            this.status = status;
        }
    }

    /**
     * Performs one blocking authentication request and reduces it to a token, a user id and a
     * status code. The stored traveller id is sent, or an empty string when there is none. The
     * status stays 0 (noConnection) when there is no response or no HTTP response. It becomes 1
     * when the executor flags error 1 or a 200 body cannot be read. Otherwise it is the HTTP code,
     * with 403 rewritten to 4030 or 4031. The token and user id are only filled in from a readable
     * 200 body.
     */
    private AuthTokenResult acquireToken(LoginCredentials credentials) {
        String travellerId = store.getUtid();
        if (travellerId == null) {
            travellerId = "";
        }
        final AuthenticationResponse authenticationResponse = executor.postAuthentication(credentials, travellerId);
        AuthToken token = null;
        String userId = null;
        int statusCode = 0;
        if (authenticationResponse != null && authenticationResponse.error == 1) {
            statusCode = 1;
        } else
        if (authenticationResponse != null && authenticationResponse.httpResponse != null) {
            final Response response = authenticationResponse.httpResponse;
            statusCode = response.code();
            if (statusCode == 200) {
                // A read failure here is reported as local code 1, which maps to unrecognised.
                try {
                    if (response.body() != null) {
                        AuthResponse obj = objectMapper.readValue(response.body().byteStream(), AuthResponse.class);
                        if (obj != null) {
                            if (obj.getAuthToken() != null) {
                                String serviceToken = obj.getAuthToken().getAccessToken();
                                long unixExpiry = obj.getAuthToken().getUnixExpiry();
                                // The token keeps the accounts cookie from the response envelope.
                                // logout later uses it to delete the session, and
                                // retrieveAccountCookieAsync hands it out.
                                String ssAccounts = authenticationResponse.accountsCookie;
                                token = new AuthToken(serviceToken, unixExpiry, ssAccounts);
                            }
                            userId = obj.getUserId();
                        }
                    }
                } catch (IOException e) {
                    // unexpected
                    statusCode = 1;
                }
            } else {
                if (statusCode == 403) {
                    statusCode = statusCodeForForbiddenResponse(response);
                }
            }
            // The body is closed whatever the status was.
            if (response.body() != null) {
                response.body().close();
            }
        }

        return new AuthTokenResult(token, userId, statusCode);
    }

    /**
     * Defaults to 4030 and switches to 4031 only when the JSON body has an IpBlocked field, at any
     * depth, holding boolean true. For example, {"IpBlocked": true} gives 4031, while an empty
     * body, unparseable text or the string value "true" keeps 4030.
     */
    private int statusCodeForForbiddenResponse(Response response) {
        int statusCode = 4030; // Email not confirmed
        try {
            if (response.body() != null) {
                String body = response.body().string();
                if (body.length() > 0) {
                    JsonNode jsonNode = objectMapper.readTree(body);
                    if (jsonNode != null) {
                        JsonNode ipBlocked = jsonNode.findValue("IpBlocked");
                        if (isTrue(ipBlocked)) {
                            statusCode = 4031; // Too many requests
                        }
                    }
                }
            }
        } catch (IOException e) {
            // unexpected
        }
        return statusCode;
    }

    @Override
    public void loginAsync(final LoginCredentials credentials, final LoginResultCallback callback) {
        // Cleared first so that an earlier logout does not hide this new login from isLoggedIn.
        loggingOut = false;
        runner.onExecute(new Task<Void, Void>() {
            private AuthTokenResult result;

            @Override
            public void onPreExecute() {
                // Credentials are stored before the request, which also drops any earlier
                // verification. A failed login therefore leaves them stored but unverified, unless
                // its status triggers a wipe.
                store.storeCredentials(credentials);
            }

            @Override
            public Void doInBackground(Void... params) {
                result = acquireToken(credentials);
                return null;
            }

            @Override
            public void onPostExecute(Void param) {
                // The in-memory and stored token become whatever came back, which is null for
                // every status except a readable 200.
                setNewToken(result.token);

                int statusCode = result.status;
                LoginResult loginResult = loginResults.get(statusCode);
                if (loginResult == null) {
                    loginResult = LoginResult.unrecognised();
                }
                // Analytics report the provider as "Email" when it is Skyscanner or missing.
                String loginProvider = credentials.provider();
                if (loginProvider == null || "Skyscanner".equals(loginProvider)) {
                    loginProvider = "Email";
                }
                if (statusCode == 200) {
                    // Marking the credentials verified is what makes isLoggedIn and token() treat
                    // the user as logged in.
                    store.verifyCredentials(result.userId);
                    for (LoginObserver loginObserver : loginObservers) {
                        loginObserver.onSuccessfulLogin(result.userId);
                    }
                    tidLogger.logLoginEvent(loginProvider, COMPONENT_NAME);
                } else {
                    tidLogger.logLoginError(new Exception(loginResult.getStatus().name()), loginProvider, COMPONENT_NAME);
                }
                // On 400 or 401, failure observers are told and the store is wiped before the
                // callback runs.
                if (LOGOUT_ON_STATUS_CODES.contains(statusCode)) {
                    handleAuthenticationFailure();
                }
                if (callback != null) {
                    callback.handleLoginResult(loginResult);
                }
            }
        });
    }

    @Override
    public void resendConfirmation(final ResendEmailResultCallback callback) {
        runner.onExecute(new Task<Void, Void>() {
            // Stays UnspecifiedFailure when there are no stored credentials, no data map, no
            // response, or a status outside the resend table.
            private ResendEmailResult result = ResendEmailResult.unspecifiedError();

            @Override
            public void onPreExecute() {

            }

            @Override
            public Void doInBackground(Void... voids) {
                LoginCredentials credentials = store.credentials();
                if (credentials != null) {
                    Map<String,String> ui = credentials.data();
                    if (ui != null) {
                        String provider = credentials.provider();
                        String email = ui.get("Email");
                        if (email == null) {
                            // Falls back to the last email saved for this provider when the
                            // current credential map has none.
                            email = store.lastKnownEmailForProvider(provider);
                        }
                        Response response = executor.postResendEmail(email, provider);
                        if (response != null) {
                            int status = response.code();
                            // The response is closed right after its code is read, and its body is
                            // never read.
                            response.close();
                            ResendEmailResult result = resendEmailResults.get(status);
                            if (result != null) {
                                this.result = result;
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                if (callback != null) {
                    callback.handleEmailResendResult(result);
                }
            }
        });
    }

    @Override
    public void resendConfirmation(final LoginCredentials credentials, final ResendEmailResultCallback callback) {
        // Storing these credentials first means the resend below reads them. It also clears
        // verification.
        store.storeCredentials(credentials);
        resendConfirmation(callback);
    }

    @Override
    public void retrieveAccountCookieAsync(final AccountCookieResultCallback callback) {
        runner.onExecute(new Task<Void, Void>() {
            private String cookie = "";
            private AuthenticationLoginError error;

            @Override
            public void onPreExecute() {

            }

            @Override
            public Void doInBackground(Void... params) {
                // token() can block on a credential refresh and a network call, which is why it
                // runs in the background here. The cookie stays empty when no token results.
                TokenResult result = token();
                if (result.getToken() != null) {
                    cookie = result.getToken().getSsAccounts();
                }
                error = result.getError();
                return null;
            }

            @Override
            public void onPostExecute(Void param) {
                if (callback != null) {
                    AccountCookieResult result = new AccountCookieResult(cookie, error);
                    callback.handleAccountCookieResult(result);
                }
            }
        });
    }

    @Override
    public void logout() {
        loggingOut = true;
        runner.onExecute(new TaskAdapter() {
            @Override
            public Void doInBackground(Void... params) {
                // The token is fetched before logoutInternal wipes the store. After the wipe,
                // token() no longer finds verified credentials, and the session cookie needed for
                // deleteSession would be lost.
                TokenResult tokenResult = token();
                AuthToken authToken = tokenResult.getToken();
                logoutInternal(LogoutCause.DUE_TO_USER);
                if (authToken != null) {
                    executor.deleteSession(authToken.getSsAccounts());
                }
                tidLogger.logEvent(NIDAnalyticsConstants.Logout, COMPONENT_NAME, null);
                return null;
            }
        });
    }

    /**
     * Each logout observer gets the stored provider name. A NullPointerException from one observer
     * is swallowed, so the others are still notified and the wipe always happens.
     */
    private void logoutInternal(LogoutCause cause) {
        if (store.credentials() != null) {
            for (LogoutObserver logoutObserver : logoutObservers) {
                try {
                    logoutObserver.onLogout(store.credentials().provider(), cause);
                } catch (NullPointerException e) {
                    // ignore
                }
            }
        }
        store.wipe();
    }

    /**
     * Failure observers run first, while the stored credentials still exist, and then the store is
     * wiped.
     */
    private void handleAuthenticationFailure() {
        for (AuthenticationFailureObserver observer : authenticationFailureObservers) {
            observer.handleFailure();
        }
        store.wipe();
    }

    @Override
    public String userEmail() {
        LoginCredentials credentials = store.credentials();
        if (credentials == null) {
            return null;
        }
        // Returns null when no credentials are stored or the map has no Email entry.
        return credentials.data().get("Email");
    }

    @Override
    public String userId() {
        return store.userId();
    }

    @Override
    public String provider() {
        return store.provider();
    }

    @Override
    public boolean isLoggedIn() {
        return store.containsVerifiedCredentials() && !loggingOut;
    }

    /**
     * Returns InvalidCredentials with no token when the stored credentials are not verified.
     * Otherwise it uses the cached or stored token and only goes to the network when that token is
     * missing or close to expiry. This makes blocking calls, so it must not run on the thread that
     * handles onPostExecute.
     */
    @Override
    public TokenResult token() {
        TokenResult result = new TokenResult(null, AuthenticationLoginError.InvalidCredentials);
        if (store.containsVerifiedCredentials()) {
            // From here the error defaults to Unrecognised and is replaced by Success whenever a
            // token ends up set.
            result = new TokenResult(null, AuthenticationLoginError.Unrecognised);
            if (authToken == null) {
                authToken = store.loadAuthToken();
            }
            if (authToken == null || authToken.isCloseToExpiry()) {
                // If a third-party provider is registered under the stored provider name, its
                // credentials are refreshed first. Storing them clears verification, so the
                // previous user id is read beforehand and applied again.
                ThirdPartyProvider provider = providers.providerFor(store.credentials().provider());
                if (provider != null) {
                    String userId = store.userId();
                    Map<String,String> oldCredentials = store.credentials().data();
                    Map<String,String> newCredentials = provider.refreshCredentialsInBackground(oldCredentials);
                    store.storeCredentials(new LoginCredentials(provider.name(), newCredentials));
                    store.verifyCredentials(userId);
                }
                AuthTokenResult authTokenResult = acquireToken(store.credentials());
                // On 400 or 401 the user is logged out with DUE_TO_ERROR. The token is always null
                // for these codes, so the result stays InvalidCredentials.
                if (LOGOUT_ON_STATUS_CODES.contains(authTokenResult.status)) {
                    logoutInternal(LogoutCause.DUE_TO_ERROR);
                    result = new TokenResult(authTokenResult.token, AuthenticationLoginError.InvalidCredentials);
                }
                // Any other failure also clears the token, which leaves the error as Unrecognised.
                setNewToken(authTokenResult.token);
            }
            if (authToken != null) {
                result = new TokenResult(authToken, AuthenticationLoginError.Success);
            }
        }
        return result;
    }

    @Override
    public void subscribeLogin(LoginObserver loginObserver) {
        loginObservers.add(loginObserver);
    }

    @Override
    public void subscribeLogout(LogoutObserver logoutObserver) {
        logoutObservers.add(logoutObserver);
    }

    @Override
    public void unsubscribeLogout(LogoutObserver logoutObserver) {
        logoutObservers.remove(logoutObserver);
    }

    @Override
    public void subscribeAuthenticationFailure(AuthenticationFailureObserver authenticationFailureObserver) {
        authenticationFailureObservers.add(authenticationFailureObserver);
    }

    @Override
    public String getUtid() {
        return store.getUtid();
    }

    @Override
    public void setUnauthenticatedTravellerId(String utid) {
        // Observers are notified after the new id is stored, so they can read it back through
        // getUtid.
        store.setUtid(utid);

        for (UtidChangeObserver observer : utidChangeObservers) {
            observer.onUtidChange();
        }
    }

    /**
     * A missing node or a non-boolean one counts as false.
     */
    private static boolean isTrue(JsonNode value) {
        return value == null ? false : value.booleanValue();
    }

    private void setNewToken(AuthToken authToken) {
        this.authToken = authToken;
        store.saveAuthToken(authToken);
    }
}
