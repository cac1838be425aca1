/*
 * Renders an AccommodationConfig's guest count and room count as one localized string, built by
 * the transformer helpers.
 */
package net.brasaro.go.attachments.hotels.platform.UI.text;

import net.brasaro.go.attachments.hotels.platform.core.util.HotelsTransformerUtil;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;

public class GeneratedGuestsAndRoomsText extends BaseGeneratedText {

    public GeneratedGuestsAndRoomsText(AccommodationConfig model) {
        super(model);
    }

    @Override
    protected void generateTextByObject() {
        AccommodationConfig accommodationConfig = (AccommodationConfig) model;
        // No space is added here: the separator is exactly the comma provider's string placed
        // between the adult text and the room text.
        generatedText = HotelsTransformerUtil.getAdultText(accommodationConfig.getGuestsNumber(), localizationManager) + commaProvider.getComma()
                + HotelsTransformerUtil.getRoomText(accommodationConfig.getRoomsNumber(), localizationManager);
    }
}
