/*
 * Declares the contract for loading detail-view segments for a search parameter as a single
 * asynchronous result.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.detailview.service.RailsSegmentsSearchParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;

import rx.Single;

public interface RailsDetailViewSegmentsRepository {
    Single<RailsDetailSegmentsResult> getSegments(RailsSegmentsSearchParameter parameter);
}
