/*
 * Declares the service that returns the day-view rail list result for a list parameter.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;

import rx.Single;

public interface RailsListService {
    Single<RailListResultEntity> getRailsList(RailsListServiceParameter parameter);
}
