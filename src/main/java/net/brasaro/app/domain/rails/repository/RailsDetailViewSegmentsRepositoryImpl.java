/*
 * Implements the segments repository by forwarding each request to an injected detail-view service
 * and returning its Single.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.detailview.service.RailsSegmentsSearchParameter;
import net.brasaro.app.domain.rails.service.RailsDetailViewService;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;

import rx.Single;

public class RailsDetailViewSegmentsRepositoryImpl implements RailsDetailViewSegmentsRepository {

    /**
     * Set only by the constructor and not checked for null, so a missing service fails at the
     * first segment request.
     */
    private RailsDetailViewService detailViewService;

    public RailsDetailViewSegmentsRepositoryImpl(RailsDetailViewService detailViewService) {
        this.detailViewService = detailViewService;
    }

    @Override
    public Single<RailsDetailSegmentsResult> getSegments(RailsSegmentsSearchParameter parameter) {
        // No mapping or error handling is added, so the caller receives exactly what the service
        // emits.
        return detailViewService.getSegments(parameter);
    }
}
