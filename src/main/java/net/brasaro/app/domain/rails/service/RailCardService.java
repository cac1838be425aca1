/*
 * Declares the service that supplies a rail card list for a marketing carrier code and segment id.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.entity.rails.dayview.RailCardListEntity;

import rx.Single;

public interface RailCardService {
    Single<RailCardListEntity> getRailCardList(String marketingCarrierCode,
                                               String segmentId);
}
