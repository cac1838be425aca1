package net.brasaro.travellerid.core;

/**
 * The current traveller as the app asks about them: whether signed in, and their id, name and
 * sign-in provider.
 */
public interface TidUser {
    boolean isLoggedIn();

    String userId();

    String username();

    String provider();
}
