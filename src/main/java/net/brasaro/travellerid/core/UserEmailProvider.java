package net.brasaro.travellerid.core;

/**
 * Gives the signed-in user's email address.
 */
public interface UserEmailProvider {
    String userEmail();
}
