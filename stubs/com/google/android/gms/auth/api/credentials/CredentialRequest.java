// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls.
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequest {
    private final boolean supportsPasswordLogin;

    private CredentialRequest(boolean supportsPasswordLogin) {
        this.supportsPasswordLogin = supportsPasswordLogin;
    }

    public static final class Builder {
        private boolean supportsPasswordLogin;

        public Builder setSupportsPasswordLogin(boolean supportsPasswordLogin) {
            this.supportsPasswordLogin = supportsPasswordLogin;
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest(supportsPasswordLogin);
        }
    }
}
