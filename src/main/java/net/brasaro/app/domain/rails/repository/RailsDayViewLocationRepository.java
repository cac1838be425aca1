/*
 * Declares a location lookup that returns a location entity as a Single, even though the method is
 * named getAutoSuggest.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsAutoSuggestRequestParameter;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestLocationEntity;

import rx.Single;

public interface RailsDayViewLocationRepository {
    Single<RailsAutoSuggestLocationEntity> getAutoSuggest(RailsAutoSuggestRequestParameter parameter);
}
