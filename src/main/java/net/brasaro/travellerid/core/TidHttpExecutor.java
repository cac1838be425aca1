/*
 * Sends account HTTP calls (resend confirmation email, registration, login, session deletion)
 * through a shared OkHttpClient, building JSON bodies from the given credentials and the user's
 * market, locale and channel, and URLs from TidUris. Each call blocks in execute(), so these
 * methods belong on a background thread. Registration and login wrap the outcome in
 * AuthenticationResponse: an unverified SSL peer gives code 1, other I/O failures give code 2, and
 * any other exception is wrapped as is. Login also pulls the ssaccounts cookie from the reply,
 * which deleteSession later sends back.
 */
package net.brasaro.travellerid.core;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TidHttpExecutor implements AuthenticationHttpExecutor {

    private static final String TAG = TidHttpExecutor.class.getCanonicalName();

    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final TidUris uris;
    private final UserProperties userProperties;
    private final OkHttpClient okHttpClient;
    private ObjectMapper objectMapper;

    public TidHttpExecutor(final TidUris uris,
                           final UserProperties userProperties,
                           final OkHttpClient okHttpClient,
                           final ObjectMapper objectMapper) {
        this.uris = uris;
        this.userProperties = userProperties;
        this.okHttpClient = okHttpClient;
        this.objectMapper = objectMapper;
    }

    @Override
    public Response postResendEmail(String email, String countryCode) {
        // Stays null when the call throws, so callers must check for null; a non-null Response is
        // returned open and is the caller's to close.
        Response response = null;
        JSONObject request = new JSONObject();

        try {
            request.put("Email", email);
            // The country code is sent under the "Provider" key.
            request.put("Provider", countryCode);
        } catch (JSONException e) {
            Log.e(TAG, "Failed to build registration request", e);
        }

        final Request.Builder builder = new Request.Builder()
                .url(uris.getResendEmail())
                .addHeader("User-Agent", userProperties.getUserAgent())
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(JSON, request.toString()));

        try {
            response = okHttpClient.newCall(builder.build()).execute();
        } catch (IOException e) {
            Log.e(TAG, "Registration request failed", e);
        } catch (Exception e){
        }
        return response;
    }

    public AuthenticationResponse postRegistration(final LoginCredentials credentials, boolean alertSubscriptionStatus, String travellerContext) {
        AuthenticationResponse response;
        JSONObject request = new JSONObject();

        try {
            request.put("Market", userProperties.getCountryCode());
            request.put("Locale", userProperties.getLanguageCode());
            request.put("channel", userProperties.getDeviceType());
            // Email and Password are read from the credentials map by key; the password is sent
            // twice, as password and passwordretype.
            request.put("email", credentials.data().get("Email"));
            request.put("password", credentials.data().get("Password"));
            request.put("passwordretype", credentials.data().get("Password"));
            request.put("DefaultSubscriptionStatus", alertSubscriptionStatus);
        } catch (JSONException e) {
            Log.e(TAG, "Failed to build registration request", e);
        }


        final Request.Builder requestBuilder = new Request.Builder()
                .url(uris.getRegistration())
                .addHeader("User-Agent", userProperties.getUserAgent())
                .addHeader("Content-Type", "application/json");

        // The Traveller-Context header is added only for a non-null, non-empty context.
        if(travellerContext != null && !travellerContext.isEmpty()){
            requestBuilder.addHeader("Traveller-Context", travellerContext);
        }

        requestBuilder.post(RequestBody.create(JSON, request.toString()));

        try {
            // Registration passes no session cookie to the response.
            response = new AuthenticationResponse(okHttpClient.newCall(requestBuilder.build()).execute(), null);
        } catch (SSLPeerUnverifiedException e){
            response = new AuthenticationResponse(1);
            Log.e(TAG, Log.getStackTraceString(e));
        } catch (IOException e) {
            response = new AuthenticationResponse(2);
            Log.e(TAG, Log.getStackTraceString(e));
        } catch (Exception e){
            response = new AuthenticationResponse(e);
        }

        return response;
    }

    @Override
    public AuthenticationResponse postAuthentication(LoginCredentials credentials, String travellerContext) {
        Map<String, Object> loginRequest = new HashMap<String, Object>();
        loginRequest.put("Provider", credentials.provider());
        loginRequest.put("Market", userProperties.getCountryCode());
        loginRequest.put("Locale", userProperties.getLanguageCode());
        loginRequest.put("channel", userProperties.getDeviceType());
        // The credentials map is nested as one JSON object under "Credentials" when Jackson
        // serializes the whole map.
        loginRequest.put("Credentials", credentials.data());

        String jsonLoginRequest = null;
        try {
            jsonLoginRequest = objectMapper.writeValueAsString(loginRequest);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "Failed to convert request body to JSON", e);
        }

        AuthenticationResponse response;
        try {
            final Request.Builder builder = new Request.Builder()
                    .url(uris.getAuthentication())
                    .addHeader("User-Agent", userProperties.getUserAgent())
                    .addHeader("Content-Type", "application/json");

            if(travellerContext != null && !travellerContext.isEmpty()){
                builder.addHeader("Traveller-Context", travellerContext);
            }

            builder.post(RequestBody.create(JSON, jsonLoginRequest));

            final Response httpResponse = okHttpClient.newCall(builder.build()).execute();
            // The cookie is read from the same HTTP response before it is wrapped.
            response = new AuthenticationResponse(httpResponse, getAccountsCookieValue(httpResponse));
        } catch (SSLPeerUnverifiedException e) {
            response = new AuthenticationResponse(1);
        } catch (IOException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            response = new AuthenticationResponse(2);
        } catch (Exception e) {
            response = new AuthenticationResponse(e);
        }

        return response;
    }

    @Override
    public void deleteSession(String cookie) {
        // Sends DELETE to the same authentication URL used for login, with the session cookie in a
        // Cookie header.
        final Request.Builder builder = new Request.Builder()
                .url(uris.getAuthentication())
                .addHeader("Cookie", "ssaccounts=" + cookie)
                .delete();

        try {
            // The response is closed at once to release the connection; its status and body are
            // not read.
            okHttpClient.newCall(builder.build()).execute().close();
        } catch (IOException e) {
            Log.e(TAG, "Failed to delete session from Social TravellerIdentity", e);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the value of the first Set-Cookie entry whose parsed name is exactly "ssaccounts",
     * or null if there is none. The substring test is only a quick filter, and the name check
     * rejects lookalikes such as "xssaccounts=". Example: "ssaccounts=abc; Path=/; HttpOnly"
     * parses to one cookie named ssaccounts, giving "abc". Entries that HttpCookie.parse rejects
     * are skipped and the scan continues.
     */
    private String getAccountsCookieValue(Response response) {
        List<String> cookies = response.headers("Set-Cookie");

        if (cookies == null) {
            return null;
        }

        for (String cookie : cookies) {
            if (cookie != null && cookie.contains("ssaccounts=")) {
                try {
                    List<HttpCookie> parsedCookies = HttpCookie.parse(cookie);
                    for (HttpCookie parsedCookie : parsedCookies) {
                        if (parsedCookie.getName().equals("ssaccounts")) {
                            return parsedCookie.getValue();
                        }
                    }
                } catch (Exception e) {
                    //Ignore cookies that cannot be parsed
                }
            }
        }
        return null;
    }
}
