/*
 * Four fixed outcome values, from dismissed through negative.
 */
package net.brasaro.go.platform.flights.model.pqs;

public enum PqsOutcome {
    DISMISSED,
    POSITIVE,
    NO_BOOKING,
    NEGATIVE
}
