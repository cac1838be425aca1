package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

/**
 * Thrown if any exception occurs whilst building a UserDetails object
 */

public class UserDetailsException extends Exception {

    /**
     * This is a checked exception, so each validating setter must declare it. The message states
     * which rule failed.
     */
    public UserDetailsException(String message) {
        super(message);
    }
}
