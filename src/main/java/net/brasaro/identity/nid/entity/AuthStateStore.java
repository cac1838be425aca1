/*
 * A contract for reading the current NIDAuthState and replacing it.
 */
package net.brasaro.identity.nid.entity;

public interface AuthStateStore {
    void setAuthState(NIDAuthState newAuthState);

    NIDAuthState getAuthState();
}
