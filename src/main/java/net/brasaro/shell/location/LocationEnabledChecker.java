/*
 * Single boolean query, isEnabled(), left to implementations to answer.
 */
package net.brasaro.shell.location;

public interface LocationEnabledChecker {
    boolean isEnabled();
}
