/*
 * Single boolean query, hasPermission(), implemented by AndroidLocationPermissionChecker.
 */
package net.brasaro.shell.location;

public interface LocationPermissionChecker {
    boolean hasPermission();
}
