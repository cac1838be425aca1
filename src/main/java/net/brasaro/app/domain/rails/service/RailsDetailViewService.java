/*
 * Declares the service that returns detail-view segments for a segments search parameter as a
 * Single.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.detailview.service.RailsSegmentsSearchParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;

import rx.Single;

public interface RailsDetailViewService {
    Single<RailsDetailSegmentsResult> getSegments(RailsSegmentsSearchParameter parameter);
}
