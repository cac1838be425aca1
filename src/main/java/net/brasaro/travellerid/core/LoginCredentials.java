package net.brasaro.travellerid.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The credentials a user signs in with: the provider's name and the provider's own fields. The
 * email form stores its address and password under "Email" and "Password".
 */
public class LoginCredentials {

    public static final String TRAVELLER_IDENTITY_PROVIDER = "TravellerIdentity";

    private final String provider;
    private final Map<String, String> data;

    public LoginCredentials(String provider, Map<String, String> data) {
        this.provider = provider;
        this.data = data;
    }

    public LoginCredentials(String email, String password) {
        this.provider = TRAVELLER_IDENTITY_PROVIDER;
        this.data = new HashMap<>();
        this.data.put("Email", email);
        this.data.put("Password", password);
    }

    public String provider() {
        return provider;
    }

    public Map<String, String> data() {
        return data;
    }

    public String getEmail() {
        return data != null ? data.get("Email") : null;
    }

    public String getPassword() {
        return data != null ? data.get("Password") : null;
    }
}
