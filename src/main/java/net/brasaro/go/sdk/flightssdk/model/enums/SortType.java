/*
 * Names the keys by which results can be sorted; UNKNOWN comes first, with ordinal 0.
 */
package net.brasaro.go.sdk.flightssdk.model.enums;

public enum
SortType {
    UNKNOWN, PRICE, CARRIER, DURATION, OUTBOUNDARRIVETIME, OUTBOUNDDEPARTTIME, INBOUNDARRIVETIME, INBOUNDDEPARTTIME
}
