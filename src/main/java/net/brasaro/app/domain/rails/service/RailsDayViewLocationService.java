/*
 * Declares the service that returns a single location entity for an auto-suggest request
 * parameter.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsAutoSuggestRequestParameter;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestLocationEntity;

import rx.Single;

public interface RailsDayViewLocationService {
    Single<RailsAutoSuggestLocationEntity> getAutoSuggest(RailsAutoSuggestRequestParameter parameter);
}
