/*
 * Implements the auto-suggest repository by passing each request to an injected service, which
 * keeps the domain contract apart from whatever supplies the results.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsAutoSuggestRequestParameter;
import net.brasaro.app.domain.rails.service.RailsDayViewAutoSuggestService;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;

import rx.Single;

public class RailsDayViewAutoSuggestRepositoryImpl implements RailsDayViewAutoSuggestRepository {

    /**
     * Assigned once in the constructor and never replaced; a null service is accepted here and
     * fails only at the first lookup.
     */
    private RailsDayViewAutoSuggestService autoSuggestService;

    public RailsDayViewAutoSuggestRepositoryImpl(RailsDayViewAutoSuggestService autoSuggestService) {
        this.autoSuggestService = autoSuggestService;
    }

    @Override
    public Single<RailsAutoSuggestListEntity> getAutoSuggest(RailsAutoSuggestRequestParameter parameter) {
        // Hands back the service's Single as is, so its emissions and errors reach the caller
        // directly.
        return autoSuggestService.getAutoSuggest(parameter);
    }
}
