/*
 * Accepts a value only when it splits on commas into exactly two numbers, with latitude within 90
 * and longitude within 180 either way. Every other value gives false, not an error.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate coordinates param type: "latitude,longitude", as the current location macro
 * writes them.
 */
public class CoordinatesRule implements DeeplinkTypeValidationRule {

    @Override
    public Single<Boolean> validate(String paramValue) {
        String[] parts = paramValue.split(",");
        // "1,2,3" fails here, and so does "45,", since split drops the trailing empty part.
        if (parts.length != 2) {
            return Single.just(false);
        }
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            // " 48.1, 11.6" trims and passes, while "91,0" fails on latitude.
            return Single.just(Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180);
        } catch (NumberFormatException e) {
            return Single.just(false);
        }
    }

    @Override
    public String getName() {
        return "coordinates";
    }
}
