package net.brasaro.travellerid.core;

/**
 * Single-method source of login state; implementations decide how it is checked.
 */
public interface IsLoggedInProvider {
    /**
     * Checks if the user is logged in.
     *
     * @return True if user is successfully logged in, else {@code false}
     */
    boolean isLoggedIn();
}
