/*
 * Implements the day-view list repository by delegating each list request to an injected list
 * service with no transformation of its own.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.domain.rails.service.RailsListService;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;

import rx.Single;

public class RailsDayViewListRepositoryImpl implements RailsDayViewListRepository {

    /**
     * Set only by the constructor; a null value is not checked and fails on the first list
     * request.
     */
    private RailsListService listService;

    public RailsDayViewListRepositoryImpl(RailsListService listService) {
        this.listService = listService;
    }

    @Override
    public Single<RailListResultEntity> getRailsList(RailsListServiceParameter parameter) {
        // The service's Single is returned directly, so errors are not caught or mapped here.
        return listService.getRailsList(parameter);
    }

}
