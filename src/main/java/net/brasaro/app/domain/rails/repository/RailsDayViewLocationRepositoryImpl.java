/*
 * Implements the location repository by forwarding each auto-suggest request to an injected
 * location service and returning its single location result.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsAutoSuggestRequestParameter;
import net.brasaro.app.domain.rails.service.RailsDayViewLocationService;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestLocationEntity;

import rx.Single;

public class RailsDayViewLocationRepositoryImpl implements RailsDayViewLocationRepository {

    /**
     * Only the constructor sets this; nothing checks for null, so a missing service shows up at
     * the first call.
     */
    private RailsDayViewLocationService locationService;

    public RailsDayViewLocationRepositoryImpl(RailsDayViewLocationService locationService) {
        this.locationService = locationService;
    }

    @Override
    public Single<RailsAutoSuggestLocationEntity> getAutoSuggest(RailsAutoSuggestRequestParameter parameter) {
        // Passes the request through and returns the service's Single unchanged, so any failure
        // comes straight from the service.
        return locationService.getAutoSuggest(parameter);
    }
}
