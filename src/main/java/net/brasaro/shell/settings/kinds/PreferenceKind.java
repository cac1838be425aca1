/*
 * Closed set of two preference kinds, with no fields or methods.
 */
package net.brasaro.shell.settings.kinds;

public enum PreferenceKind {
    CURRENCY,
    MARKET
}
