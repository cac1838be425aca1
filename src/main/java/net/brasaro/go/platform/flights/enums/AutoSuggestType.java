package net.brasaro.go.platform.flights.enums;

public enum AutoSuggestType {

    ORIGIN_CHOOSER,
    DESTINATION_CHOOSER,
    ORIGIN_CHOOSER_ONBOARDING,
    BOTH;

    /**
     * Only DESTINATION_CHOOSER counts here. BOTH returns false.
     */
    public boolean isDestinationChooser() {
        return this == DESTINATION_CHOOSER;
    }
}
