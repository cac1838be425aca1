/*
 * An empty class with no fields or methods; only its type exists.
 */
package net.brasaro.go.platform.flights.configuration;

public class AutosuggestPermissionConfiguration {
}
