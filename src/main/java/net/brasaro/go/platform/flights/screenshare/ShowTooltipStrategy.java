package net.brasaro.go.platform.flights.screenshare;

/**
 * Decides whether a feature tooltip is shown, and is told once the user has used the feature.
 */
public interface ShowTooltipStrategy {

    boolean shouldShowTooltip();

    void featureSelected();
}
