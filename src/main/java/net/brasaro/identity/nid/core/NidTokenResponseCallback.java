/*
 * Turns AppAuth's token request result into exactly one outcome on an RxJava SingleEmitter. A
 * library error is passed on as it is. A response is first wrapped in a logged-in NIDAuthState,
 * and it succeeds only if its access token expiry lies after the injected clock's current time.
 * create() is the only way to get an instance, and it sends a diagnostic log entry with the
 * current stack trace before returning the callback.
 */
package net.brasaro.identity.nid.core;

import android.annotation.SuppressLint;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import net.openid.appauth.AuthorizationException;
import net.brasaro.identity.network2.AnalyticsErrorLogger;
import net.brasaro.identity.nid.entity.Clock;
import net.brasaro.identity.nid.entity.IdSource;
import net.brasaro.identity.nid.entity.NIDAuthState;
import net.brasaro.identity.utils.error.IdentityErrorCode;
import net.brasaro.identity.utils.error.IdentityException;
import net.brasaro.schemas.Apps;

@SuppressLint("NoDateUsage")
public class NidTokenResponseCallback implements net.openid.appauth.AuthorizationService.TokenResponseCallback {

    /**
     * These fields are set once by the private constructor and only read afterwards.
     */
    private String clientId;
    private io.reactivex.SingleEmitter<NIDAuthState> emitter;
    private Clock timestampSource;

    private NidTokenResponseCallback(String clientId, io.reactivex.SingleEmitter<NIDAuthState> emitter, Clock timestampSource) {
        this.clientId = clientId;
        this.emitter = emitter;
        this.timestampSource = timestampSource;
    }

    /**
     * The install id and the error logger are used only for the log entry and are not kept by the
     * callback. If logging throws, no callback is created.
     */
    public static net.openid.appauth.AuthorizationService.TokenResponseCallback create(String clientId,
                                                  io.reactivex.SingleEmitter<NIDAuthState> emitter,
                                                  Clock timestampSource,
                                                  IdSource idSource,
                                                  AnalyticsErrorLogger analyticsErrorLogger) {
        // A new Throwable is built but never thrown, only to capture the call stack at this point.
        // The printed trace goes into the log entry so that the code path that created the
        // callback can be seen.
        StringWriter stringWriter = new StringWriter();
        Throwable throwable = new Throwable();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        String str = "installID: " + idSource.getId() + "\nmessage: TokenResponseCallback created:";
        analyticsErrorLogger.logAppsMessage(
                Apps.LogMessage.newBuilder()
                        .setComponent(Apps.Component.IDENTITY)
                        .setStatusCode(-1000)
                        .setMessage(str)
                        .setException(Apps.LogMessage.Exception.newBuilder()
                                              .setStacktrace(stringWriter.toString())
                                              .build())
                        .build());

        return new NidTokenResponseCallback(clientId, emitter, timestampSource);
    }

    /**
     * Uses a strict comparison, so a token whose expiry equals the clock's current instant counts
     * as stale. For example, with the clock at 60,000 ms and expiry at 60,000 ms, before() is
     * false.
     */
    private boolean isTokenFresh(NIDAuthState authState) {
        Date currentDate = timestampSource.getDate();
        return currentDate.before(authState.getAccessTokenExpirationDate());
    }

    @Override
    public void onTokenRequestCompleted(net.openid.appauth.TokenResponse tokenResponse, AuthorizationException exception) {
        // When AppAuth reports an error, tokenResponse is not read at all, and the exception is
        // emitted unchanged.
        if (exception != null) {
            emitter.onError(exception);
        } else {
            // The expiration time is read as milliseconds since the epoch, as java.util.Date
            // expects. An expiry of 61,000 ms checked against a clock at 1,000 ms is fresh and is
            // emitted as a success.
            NIDAuthState authState = new NIDAuthState(clientId,
                                                      tokenResponse.accessToken,
                                                      tokenResponse.refreshToken,
                                                      tokenResponse.idToken,
                                                      new Date(tokenResponse.accessTokenExpirationTime),
                                                      NIDAuthState.Type.LoggedIn);

            if (isTokenFresh(authState)) {
                emitter.onSuccess(authState);
            } else {
                // A response whose expiry has already passed is rejected with
                // InvalidTokenReceived, so subscribers never receive an expired state.
                emitter.onError(new IdentityException(IdentityErrorCode.InvalidTokenReceived));
            }
        }
    }
}
