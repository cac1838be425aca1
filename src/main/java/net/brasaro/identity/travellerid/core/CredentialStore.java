/*
 * Reads saved login credentials, checks whether any exist, and clears them.
 */
package net.brasaro.identity.travellerid.core;

@Deprecated
public interface CredentialStore {
    LoginCredentials getCredentials();

    void clear();

    boolean hasCredentials();
}
