package net.brasaro.travellerid.core;

import okhttp3.Response;

/**
 * The traveller-ID account service calls the authenticator makes: log in, resend the confirmation
 * email and end the server session. Calls are blocking.
 */
public interface AuthenticationHttpExecutor {

    Response postResendEmail(String email, String countryCode);

    AuthenticationResponse postAuthentication(LoginCredentials credentials, String travellerContext);

    void deleteSession(String cookie);
}
