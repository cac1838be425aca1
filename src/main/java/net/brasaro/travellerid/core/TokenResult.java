/*
 * Immutable result of a token request that pairs an AuthToken with an AuthenticationLoginError,
 * either of which may be null; equals and hashCode treat two results with the same token and error
 * as equal.
 */
package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;

public class TokenResult {

    private final AuthToken token;
    private final AuthenticationLoginError error;

    public TokenResult(AuthToken token, AuthenticationLoginError error) {
        this.token = token;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TokenResult that = (TokenResult) o;

        // The error is compared by reference, while the token uses equals and two nulls count as
        // equal.
        if (error != that.error) return false;
        if (token != null ? !token.equals(that.token) : that.token != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    public AuthToken getToken() {
        return token;
    }

    public AuthenticationLoginError getError() {
        return error;
    }
}
