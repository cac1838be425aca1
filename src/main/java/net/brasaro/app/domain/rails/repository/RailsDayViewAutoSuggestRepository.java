/*
 * Declares the domain contract for fetching an auto-suggest list as a Single, so callers depend on
 * this interface rather than on the service-backed class.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsAutoSuggestRequestParameter;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;

import rx.Single;

public interface RailsDayViewAutoSuggestRepository {
    Single<RailsAutoSuggestListEntity> getAutoSuggest(RailsAutoSuggestRequestParameter parameter);
}
