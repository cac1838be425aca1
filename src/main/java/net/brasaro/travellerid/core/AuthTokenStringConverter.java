package net.brasaro.travellerid.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an {@link AuthToken} into the string the credential store keeps, and back. A string that
 * does not parse gives no token, so the session is fetched again.
 */
public class AuthTokenStringConverter {

    public String authTokenToString(AuthToken token) {
        if (token == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("accessToken", token.getAccessToken());
            json.put("unixExpiry", token.getUnixExpiry());
            json.put("ssAccounts", token.getSsAccounts());
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public AuthToken stringToAuthToken(String value) {
        try {
            JSONObject json = new JSONObject(value);
            return new AuthToken(
                    json.optString("accessToken", null),
                    json.getLong("unixExpiry"),
                    json.optString("ssAccounts", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
