package net.brasaro.travellerid.core;

/**
 * The traveller identity service's session: its access token, the time it expires (Unix seconds)
 * and the accounts cookie that ends the session on sign-out.
 */
public class AuthToken {

    /** A token that expires within this many seconds is renewed before use. */
    static final long EXPIRY_MARGIN_SECONDS = 5 * 60;

    private final String accessToken;
    private final long unixExpiry;
    private final String ssAccounts;

    public AuthToken(String accessToken, long unixExpiry, String ssAccounts) {
        this.accessToken = accessToken;
        this.unixExpiry = unixExpiry;
        this.ssAccounts = ssAccounts;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getUnixExpiry() {
        return unixExpiry;
    }

    public String getSsAccounts() {
        return ssAccounts;
    }

    public boolean isCloseToExpiry() {
        return isCloseToExpiry(System.currentTimeMillis() / 1000);
    }

    boolean isCloseToExpiry(long nowUnixSeconds) {
        return unixExpiry - nowUnixSeconds <= EXPIRY_MARGIN_SECONDS;
    }
}
