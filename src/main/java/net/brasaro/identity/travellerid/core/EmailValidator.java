/*
 * Decides whether a string counts as an email address; the rule depends on the implementation.
 */
package net.brasaro.identity.travellerid.core;

public interface EmailValidator {
    boolean isValid(String email);
}
