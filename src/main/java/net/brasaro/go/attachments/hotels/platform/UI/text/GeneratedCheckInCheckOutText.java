/*
 * Renders an AccommodationConfig's check-in and check-out dates as one string. Each date is
 * formatted with the localization manager's date format pattern, and the two are joined by " - ".
 */
package net.brasaro.go.attachments.hotels.platform.UI.text;

import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;

public class GeneratedCheckInCheckOutText extends BaseGeneratedText {

    public GeneratedCheckInCheckOutText(AccommodationConfig model) {
        super(model);
    }

    @Override
    protected void generateTextByObject() {
        AccommodationConfig accommodationConfig = (AccommodationConfig) model;
        // Both dates use the same pattern, so the result reads as "<check-in> - <check-out>".
        generatedText = String.format("%s - %s",
                localizationManager.formatLocalDate(accommodationConfig.getCheckIn(),
                        localizationManager.getDateFormat().toPattern()),
                localizationManager.formatLocalDate(accommodationConfig.getCheckOut(),
                        localizationManager.getDateFormat().toPattern())
        );
    }
}
