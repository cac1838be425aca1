/*
 * OkHttp interceptor for Route Happy calls. It rebuilds each outgoing request with a fixed Auth
 * value, a versioned Accept media type and the current Accept-Language. A request event is logged
 * before the call proceeds, and a response event is logged only when the HTTP status is
 * successful. Because acceptLanguage can be replaced through the setter, each request carries
 * whatever value is set when that request is intercepted.
 */
package net.brasaro.go.bookingdetails.routehappy.data.service;

import android.util.Log;

import java.io.IOException;

import net.brasaro.schemas.Generic;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RouteHappyInterceptor implements Interceptor {

    private static final String TAG = "RouteHappyInterceptor";
    /**
     * These constants are the field keys of the mini-event messages. Each event carries a single
     * key-value pair.
     */
    private static final String EVENT_TYPE_ROUTE_HAPPY_REQUEST = "RouteHappyRequest";
    private static final String EVENT_TYPE_ROUTE_HAPPY_RESPONSE = "RouteHappyResponse";

    /**
     * This field is not final so the setter can change it. It is read afresh on every intercept
     * call.
     */
    private String acceptLanguage;
    private final MiniEventsLogger miniEventsLogger;

    public RouteHappyInterceptor(String acceptLanguage, MiniEventsLogger miniEventsLogger) {
        this.acceptLanguage = acceptLanguage;
        this.miniEventsLogger = miniEventsLogger;
    }

    private void logRequest() {
        Generic.GenericMessage message =
                Generic.GenericMessage.newBuilder().putFields(EVENT_TYPE_ROUTE_HAPPY_REQUEST, "Sent").build();
        miniEventsLogger.logMiniEvent(message);
        Log.d(TAG, "Route Happy sent");
    }

    /**
     * Failed responses return early, so they produce no event and no debug log.
     */
    private void logResponse(boolean success) {
        if (!success) {
            return;
        }

        Generic.GenericMessage message =
                Generic.GenericMessage.newBuilder().putFields(EVENT_TYPE_ROUTE_HAPPY_RESPONSE, "Succeeded").build();
        miniEventsLogger.logMiniEvent(message);
        Log.d(TAG, "Route Happy received");
    }

    /**
     * Sets the value of the Accept-Language header sent with each request.
     */
    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any existing value with the same name instead of adding a second one.
        // OkHttp rejects a null header value, so acceptLanguage must be non-null by the time a
        // request is intercepted. The method and body are copied unchanged from the original
        // request.
        Request request = original.newBuilder()
                .header("Auth", "EXAMPLE_PARTNER:YOUR_API_KEY")
                .header("Accept", "application/vnd.api.v3+json")
                .header("Accept-Language", acceptLanguage)
                .method(original.method(), original.body())
                .build();


        // The request event is logged before proceeding. If proceed throws an IOException, no
        // response event is logged and the exception reaches the caller.
        logRequest();
        Response response = chain.proceed(request);
        logResponse(response.isSuccessful());
        return response;
    }
}
