/*
 * Implements the rail card repository by delegating every rail card list request to an injected
 * rail card service.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.domain.rails.service.RailCardService;
import net.brasaro.app.entity.rails.dayview.RailCardListEntity;

import rx.Single;

public class RailsDayViewRailCardRepositoryImpl implements RailsDayViewRailCardRepository {

    private RailCardService railCardService;

    public RailsDayViewRailCardRepositoryImpl(RailCardService railCardService) {
        this.railCardService = railCardService;
    }

    @Override
    public Single<RailCardListEntity> getRailCardList(String marketingCarrierCode, String segmentId) {
        // Both strings are forwarded in the same order they arrive; swapping them here would send
        // each value in the other's place.
        return railCardService.getRailCardList(marketingCarrierCode, segmentId);
    }
}
