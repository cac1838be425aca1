/*
 * Declares the service that returns an auto-suggest list for a request parameter, which the
 * auto-suggest repository delegates to.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsAutoSuggestRequestParameter;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;

import rx.Single;

public interface RailsDayViewAutoSuggestService {
    Single<RailsAutoSuggestListEntity> getAutoSuggest(RailsAutoSuggestRequestParameter parameter);
}
