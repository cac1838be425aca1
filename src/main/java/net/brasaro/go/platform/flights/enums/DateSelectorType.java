/*
 * Enumerates three date selector kinds: outbound, inbound and none.
 */
package net.brasaro.go.platform.flights.enums;

public enum DateSelectorType {
    OUTBOUND,
    INBOUND,
    NONE
}
