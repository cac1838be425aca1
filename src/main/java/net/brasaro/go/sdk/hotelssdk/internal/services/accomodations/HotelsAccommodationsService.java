/*
 * Fetches accommodations from the hotels service as an AccommodationsDto for one config, culture
 * settings and cancellation token, with an offset and size; both overloads declare SkyException
 * and CancellationException.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.accomodations;

import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.AccommodationsDto;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public interface HotelsAccommodationsService {
    AccommodationsDto getAccommodations(AccommodationConfig accConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, int offset, int size) throws SkyException, CancellationException;

    /**
     * Also takes a lastUpdate mark, the kind of value HotelsGeneralSession keeps from an earlier
     * answer for the polls after the first.
     */
    AccommodationsDto getAccommodations(AccommodationConfig accConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, long lastUpdate, int offset, int size) throws SkyException, CancellationException;
}
