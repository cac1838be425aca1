/*
 * Declares the accommodations search entry point: getAccommodations takes the search config and
 * returns a pending poll result that yields an AccommodationsResult or a SkyException.
 */
package net.brasaro.go.sdk.hotelssdk.clients;

import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;

public interface HotelsAccommodationsClient extends ClientBase {
    SimplePendingPollResult<AccommodationsResult, SkyException> getAccommodations(AccommodationConfig searchConfig);
}
