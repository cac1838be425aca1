/*
 * Holds a provider name and a copied map of credential fields, such as Email, Password or
 * PhoneNumber. Equality and hashing cover both the provider and the whole map.
 */
package net.brasaro.identity.travellerid.core;

import java.util.HashMap;
import java.util.Map;

public class LoginCredentials {
    private final String provider;
    private final Map<String, String> credentials;

    public LoginCredentials(String email, String password) {
        // Email-and-password logins always get this fixed provider name.
        this.provider = "Skyscanner";
        credentials = new HashMap<>();
        credentials.put("Email", email);
        credentials.put("Password", password);
    }

    public LoginCredentials(String provider, Map<String, String> credentials) {
        this.provider = provider;
        // The map is copied, so later changes to the caller's map do not alter these credentials;
        // a null map throws here.
        this.credentials = new HashMap<>(credentials);
    }

    public String getEmail() {
        return credentials.get("Email");
    }

    public String getPassword() {
        return credentials.get("Password");
    }

    /**
     * Prefers a non-null Email, then a non-null PhoneNumber, and otherwise returns an empty
     * string. For example, a map holding only PhoneNumber returns that number.
     */
    public String getIdentifier() {
        if (credentials.containsKey("Email") && credentials.get("Email") != null) {
            return credentials.get("Email");
        }
        if (credentials.containsKey("PhoneNumber") && credentials.get("PhoneNumber") != null) {
            return credentials.get("PhoneNumber");
        }
        return "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LoginCredentials that = (LoginCredentials) o;

        return (credentials != null ? credentials.equals(that.credentials) : that.credentials == null)
                && (provider != null ? provider.equals(that.provider) : that.provider == null);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects produce equal hashes.
        int result = provider != null ? provider.hashCode() : 0;
        result = 31 * result + (credentials != null ? credentials.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginCredentials{" +
                "provider='" + provider + '\'' +
                ", credentials=" + credentials + '}';
    }
}
