package net.brasaro.travellerid.core;

import okhttp3.Request;

/**
 * Adds the signed-in user's accounts cookie, and the traveller id as context, to a request of the
 * traveller-ID services. A user who is not signed in (no token) gets no cookie.
 */
class AuthenticatedHeaderDecorator {

    private final AuthenticationTokenProvider tokenProvider;
    private final CredentialStore credentialStore;

    AuthenticatedHeaderDecorator(AuthenticationTokenProvider tokenProvider, CredentialStore credentialStore) {
        this.tokenProvider = tokenProvider;
        this.credentialStore = credentialStore;
    }

    /**
     * Reads the token, which may refresh it: call off the main thread.
     */
    Request.Builder decorate(Request.Builder builder) {
        AuthToken token = tokenProvider.token().getToken();
        if (token != null && token.getSsAccounts() != null) {
            builder.addHeader("Cookie", "ssaccounts=" + token.getSsAccounts());
        }
        String utid = credentialStore.getUtid();
        if (utid != null && !utid.isEmpty()) {
            builder.addHeader("Traveller-Context", utid);
        }
        return builder;
    }
}
