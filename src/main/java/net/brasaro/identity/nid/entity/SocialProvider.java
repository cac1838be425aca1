/*
 * Lists the supported social sign-in providers and exposes the key string of each one.
 */
package net.brasaro.identity.nid.entity;

public enum SocialProvider {
    FACEBOOK("Facebook", 11112, "facebook"), GOOGLE("Google", 11113, "google-oauth2");

    private final String key;

    SocialProvider(String displayName, Integer scanner2Id, String key) {
        this.key = key;
    }

    /**
     * Returns the third constructor argument, for example "google-oauth2" for GOOGLE.
     */
    public String getKey() {
        return key;
    }
}
