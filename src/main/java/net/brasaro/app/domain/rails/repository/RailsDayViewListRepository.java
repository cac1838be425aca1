/*
 * Declares the contract for loading the day-view rail list for a search parameter, delivered as
 * one asynchronous result.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;

import rx.Single;

public interface RailsDayViewListRepository {
    Single<RailListResultEntity> getRailsList(RailsListServiceParameter parameter);
}
