/*
 * Adapts AppAuth's token response callback to an RxJava SingleEmitter, turning a completed token
 * request into an NIDAuthState or an error. Each instance serves one request. It carries the login
 * provider label and the clock used to build and check the resulting state.
 */
package net.brasaro.nid.core;

import java.util.Date;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;
import net.brasaro.nid.entity.NIDAuthState;
import net.brasaro.identity.nid.entity.Clock;
import net.brasaro.nid.entity.NIDErrorCodes;
import net.brasaro.nid.entity.NIDException;

import rx.SingleEmitter;

public class NIDTokenResponseCallback implements AuthorizationService.TokenResponseCallback {

    private SingleEmitter<NIDAuthState> mEmitter;
    private String loginProvider;
    private Clock dateProvider;

    private NIDTokenResponseCallback(String loginProvider,
                                     SingleEmitter<NIDAuthState> emitter,
                                     Clock dateProvider) {
        this.loginProvider = loginProvider;
        this.mEmitter = emitter;
        this.dateProvider = dateProvider;
    }

    public static AuthorizationService.TokenResponseCallback create(String loginProvider,
                                                                    SingleEmitter<NIDAuthState> emitter,
                                                                    Clock dateProvider) {
        return new NIDTokenResponseCallback(loginProvider, emitter, dateProvider);
    }


    @Override
    public void onTokenRequestCompleted(TokenResponse response,
                                        AuthorizationException ex) {
        // An AppAuth failure is passed on unchanged; NIDManager maps it to an NID exception after
        // logging out.
        if (ex != null) {
            mEmitter.onError(ex);
            return;
        }

        // Every successful response becomes a LoggedIn state, and the expiry time in milliseconds
        // becomes the Date checked below.
        NIDAuthState authState = new NIDAuthState(loginProvider,
                response.accessToken,
                response.refreshToken,
                response.idToken,
                new Date(response.accessTokenExpirationTime),
                NIDAuthState.AuthStateType.LoggedIn);

        // Rejects a token the local clock already sees as expired. Example: expiry 09:00 with the
        // clock at 09:01 gives InvalidTokenReceived, and so does an expiry equal to now.
        if (isTokenValid(authState)) {
            mEmitter.onSuccess(authState);
        } else {
            mEmitter.onError(new NIDException(NIDErrorCodes.InvalidTokenReceived));
        }
    }

    private boolean isTokenValid(NIDAuthState authState) {
        return dateProvider.getDate().before(authState.getAccessTokenExpirationDate());
    }

}
