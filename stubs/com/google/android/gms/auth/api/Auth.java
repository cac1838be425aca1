// Stand-in for the Google Play services auth SDK (play-services-auth), which no registry serves: only the members this app calls.
package com.google.android.gms.auth.api;

import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import android.os.Handler;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * The credentials API of this stand-in keeps no credentials: its client never connects, and
 * every request answers that the API is not connected.
 */
public final class Auth {
    public static final Api<Api.ApiOptions.NoOptions> CREDENTIALS_API = UnavailableApi.create("Auth.CREDENTIALS_API");

    public static final CredentialsApi CredentialsApi = new UnconnectedCredentialsApi();

    private Auth() {
    }
    /**
     * The client never connects, so every call answers API_NOT_CONNECTED and finds no credential.
     */
    private static final class UnconnectedCredentialsApi implements CredentialsApi {
        private static Status notConnected() {
            return new Status(CommonStatusCodes.API_NOT_CONNECTED, "The credentials API is not available");
        }

        @Override
        public PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request) {
            final Status status = notConnected();
            return new CompletedResult<CredentialRequestResult>(new CredentialRequestResult() {
                @Override
                public Credential getCredential() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }

        @Override
        public PendingResult<Status> save(GoogleApiClient client, Credential credential) {
            return new CompletedResult<>(notConnected());
        }

        @Override
        public void disableAutoSignIn(GoogleApiClient client) {
            // Auto sign-in never happens here, so there is nothing to turn off.
        }
    }

    /**
     * A result that is already known. Callbacks get it on the main thread, as they would from a
     * client created there.
     */
    private static final class CompletedResult<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        CompletedResult(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public synchronized void cancel() {
            canceled = true;
        }

        @Override
        public synchronized boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(final ResultCallback<? super R> callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!isCanceled()) {
                        callback.onResult(result);
                    }
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
