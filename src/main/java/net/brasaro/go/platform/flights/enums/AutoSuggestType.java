package net.brasaro.go.platform.flights.enums;

public enum AutoSuggestType {

    ORIGIN_CHOOSER,
    DESTINATION_CHOOSER,
    ORIGIN_CHOOSER_ONBOARDING,
    BOTH;

    /**
     * Only DESTINATION_CHOOSER counts here. BOTH returns false.
     */
    /**
     * The chooser of the autosuggest contract's type; the two enums list their constants in the
     * same order (origin, destination, origin onboarding, both).
     */
    public static AutoSuggestType fromContract(net.brasaro.autosuggestcontract.AutoSuggestType type) {
        return values()[type.ordinal()];
    }

    public boolean isDestinationChooser() {
        return this == DESTINATION_CHOOSER;
    }
}
