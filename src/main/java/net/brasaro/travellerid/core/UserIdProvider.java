package net.brasaro.travellerid.core;

/**
 * Gives the signed-in user's id.
 */
public interface UserIdProvider {
    String userId();
}
