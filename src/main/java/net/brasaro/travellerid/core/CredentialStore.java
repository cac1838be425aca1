package net.brasaro.travellerid.core;

/**
 * Keeps the signed-in user's credentials, verified user id, tracking ids and service token
 * between runs.
 */
public interface CredentialStore {
    void storeCredentials(LoginCredentials credentials);

    boolean containsVerifiedCredentials();

    String lastKnownEmailForProvider(String provider);

    LoginCredentials credentials();

    void wipe();

    void verifyCredentials(String userId);

    String userId();

    String provider();

    String getAnonymousTrackingId();

    String getUtid();

    void setUtid(String utid);

    void saveAuthToken(AuthToken token);

    AuthToken loadAuthToken();
}
