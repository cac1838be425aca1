/*
 * Account operations for a remote user: it combines logged-in state and email and id lookup with
 * async login, cookie retrieval, confirmation-email resend, logout and the utid.
 */
package net.brasaro.travellerid.core;

public interface RemoteUser extends IsLoggedInProvider, UserEmailProvider, UserIdProvider {

    void loginAsync(
            final LoginCredentials loginCredentials,
            final LoginResultCallback loginResultCallback);

    String userId();

    String provider();

    void retrieveAccountCookieAsync(AccountCookieResultCallback callback);

    void resendConfirmation(ResendEmailResultCallback callback);

    void resendConfirmation(LoginCredentials loginCredentials, ResendEmailResultCallback activityResultCallback);

    void logout();

    boolean isLoggedIn();

    String getUtid();
}
