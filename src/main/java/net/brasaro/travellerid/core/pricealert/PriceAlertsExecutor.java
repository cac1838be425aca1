/*
 * Runs the price alert HTTP calls: listing alerts, creating one, and switching a subscription on
 * or off. Each call runs synchronously and returns the OkHttp response together with an error code
 * in a PriceAlertsResponse. Every method first asks the token provider for a token and takes its
 * starting error from the result. It then builds the request through the client factory and the
 * URI set, and overwrites the error only if the call throws. The header provider decorates only
 * the list request, and the body provider serializes only created alerts.
 */
package net.brasaro.travellerid.core.pricealert;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

import net.brasaro.travellerid.core.AuthenticationTokenProvider;
import net.brasaro.travellerid.core.HttpClientFactory;
import net.brasaro.travellerid.core.PriceAlertsHttpExecutor;
import net.brasaro.travellerid.core.PriceAlertsResponse;
import net.brasaro.travellerid.core.TidUris;
import net.brasaro.travellerid.core.TokenResult;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.pricealert.body.PriceAlertBodyProvider;
import net.brasaro.travellerid.core.pricealert.header.PriceAlertHeaderProvider;
import net.brasaro.travellerid.core.pricealert.pojo.Alert;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PriceAlertsExecutor implements PriceAlertsHttpExecutor {

    /**
     * The collaborators are all injected once and never replaced, so one executor always uses the
     * same factory, URIs and providers.
     */
    private final HttpClientFactory factory;
    private final TidUris uris;
    private final AuthenticationTokenProvider tokenProvider;
    private final PriceAlertHeaderProvider headerProvider;
    private final PriceAlertBodyProvider bodyProvider;

    public PriceAlertsExecutor(HttpClientFactory authenticationHttpClientFactory,
                               TidUris uris,
                               AuthenticationTokenProvider tokenProvider,
                               PriceAlertHeaderProvider headerProvider,
                               PriceAlertBodyProvider bodyProvider) {
        this.uris = uris;
        this.factory = authenticationHttpClientFactory;
        this.tokenProvider = tokenProvider;
        this.headerProvider = headerProvider;
        this.bodyProvider = bodyProvider;
    }

    @Override
    public PriceAlertsResponse getPriceAlerts() {
        // Only the token result's error is used here; the request itself comes from the factory.
        TokenResult tokenResult = tokenProvider.token();
        // A null token result gives Unrecognised. The starting error is kept even when the request
        // then succeeds.
        AuthenticationLoginError error = authenticationLoginErrorFromTokenResult(tokenResult);
        // Stays null if the call throws, so callers receive a null response paired with the
        // failure code.
        Response response = null;
        try {
            OkHttpClient client = factory.okHttpClient();
            Request.Builder request = factory.createOkHttpGet(uris.getPriceAlerts());
            // The header provider gets the builder before build(), so it can add headers such as
            // Authorization.
            response = client.newCall(headerProvider.getRequestHeaders(request).build()).execute();
        } catch (IOException e) {
            // execute() reports network failures and timeouts as IOException.
            error = AuthenticationLoginError.HttpIoException;
        } catch (Exception e) {
            error = AuthenticationLoginError.Unrecognised;
            // Storing the exception on the shared Unrecognised constant replaces whatever
            // exception was stored there before.
            error.exception = e;
        }
        return new PriceAlertsResponse(response, error);
    }

    @Override
    public PriceAlertsResponse createPriceAlert(Alert alert) {
        TokenResult tokenResult = tokenProvider.token();
        AuthenticationLoginError error = authenticationLoginErrorFromTokenResult(tokenResult);
        Response response = null;
        try {
            // An inbound date of ANYTIME is cleared to null, and AlertInfo's NON_NULL rule then
            // leaves it out of the JSON. This changes the caller's own alert object.
            if (alert.getAlertInfo().getInboundDate() != null && alert.getAlertInfo().getInboundDate().equals("ANYTIME")) {
                alert.getAlertInfo().setInboundDate(null);
            }
            // A serialization failure is a JsonProcessingException, which extends IOException, so
            // here it is reported as HttpIoException.
            String jsonBody = bodyProvider.getRequestBody(alert);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
            Request.Builder request = factory.createOkHttpPost(uris.createPriceAlerts(), body);
            response = factory.okHttpClient().newCall(request.build()).execute();
        } catch (IOException e) {
            error = AuthenticationLoginError.HttpIoException;
        } catch (Exception e) {
            error = AuthenticationLoginError.Unrecognised;
            error.exception = e;
        }
        return new PriceAlertsResponse(response, error);
    }

    @Override
    public PriceAlertsResponse changePriceAlertSubscriptionState(String id, boolean subscribed) {
        TokenResult tokenResult = tokenProvider.token();
        AuthenticationLoginError error = authenticationLoginErrorFromTokenResult(tokenResult);
        Response response = null;
        try {
            // Built by concatenation. For example, subscribed=true gives {"SubscriptionActive":
            // true}.
            String jsonBody = "{\"SubscriptionActive\": " + Boolean.toString(subscribed) + "}";
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
            Request.Builder request = factory.createOkHttpPut(uris.changePriceAlertSubscriptionState(id), body);
            response = factory.okHttpClient().newCall(request.build()).execute();
        } catch (JsonProcessingException e) {
            error = AuthenticationLoginError.JsonSerialization;
        } catch (IOException e) {
            error = AuthenticationLoginError.HttpIoException;
        } catch (Exception e) {
            error = AuthenticationLoginError.Unrecognised;
            error.exception = e;
        }
        return new PriceAlertsResponse(response, error);
    }

    /**
     * Gives the starting error: the token result's own code, or Unrecognised when the provider
     * returned null.
     */
    private AuthenticationLoginError authenticationLoginErrorFromTokenResult(TokenResult tokenResult) {
        return tokenResult != null ? tokenResult.getError() : AuthenticationLoginError.Unrecognised;
    }
}
