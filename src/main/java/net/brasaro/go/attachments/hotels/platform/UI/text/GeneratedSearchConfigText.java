/*
 * Combines the date-range text and the guests-and-rooms text of an AccommodationConfig, separated
 * by the comma provider's string.
 */
package net.brasaro.go.attachments.hotels.platform.UI.text;

import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;

public class GeneratedSearchConfigText extends BaseGeneratedText {

    /**
     * Takes any Object, but generateTextByObject casts it, so anything other than an
     * AccommodationConfig throws ClassCastException during construction.
     */
    public GeneratedSearchConfigText(Object model) {
        super(model);
    }

    @Override
    protected void generateTextByObject() {
        AccommodationConfig accommodationConfig = (AccommodationConfig) model;
        generatedText = new GeneratedCheckInCheckOutText(accommodationConfig) + commaProvider.getComma()
                + new GeneratedGuestsAndRoomsText(accommodationConfig);
    }
}
