/*
 * Declares the contract for fetching a rail card list keyed by a marketing carrier code and a
 * segment id.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.entity.rails.dayview.RailCardListEntity;

import rx.Single;

public interface RailsDayViewRailCardRepository {
    Single<RailCardListEntity> getRailCardList(String marketingCarrierCode,
                                               String segmentId);
}
