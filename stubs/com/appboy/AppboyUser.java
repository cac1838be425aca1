// Stand-in for the Braze (Appboy) Android SDK's user, which no registry serves: only its id.
package com.appboy;

/**
 * The Braze user the SDK reports events for.
 */
public class AppboyUser {
    private final String userId;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
