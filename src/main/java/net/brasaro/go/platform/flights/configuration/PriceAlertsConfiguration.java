/*
 * Supplies price alert settings: an update interval as a long and a label.
 */
package net.brasaro.go.platform.flights.configuration;

public interface PriceAlertsConfiguration {
    long getUpdateInterval();

    String getLabel();
}
