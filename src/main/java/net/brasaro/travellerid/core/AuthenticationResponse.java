package net.brasaro.travellerid.core;

import okhttp3.Response;

/**
 * The outcome of an account service request: the HTTP response with the accounts cookie it set,
 * or, when no response came, an error code (1: the server's certificate could not be verified,
 * 2: the connection failed) or the exception that stopped the request.
 */
public class AuthenticationResponse {

    public final Response httpResponse;
    public final String accountsCookie;
    public final int error;
    public final Exception exception;

    public AuthenticationResponse(Response httpResponse, String accountsCookie) {
        this.httpResponse = httpResponse;
        this.accountsCookie = accountsCookie;
        this.error = 0;
        this.exception = null;
    }

    public AuthenticationResponse(int error) {
        this.httpResponse = null;
        this.accountsCookie = null;
        this.error = error;
        this.exception = null;
    }

    public AuthenticationResponse(Exception exception) {
        this.httpResponse = null;
        this.accountsCookie = null;
        this.error = 0;
        this.exception = exception;
    }
}
