/*
 * Declares the service that creates a rail order from a creation parameter via a post call.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderParameter;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import rx.Single;

public interface RailsCreateOrderService {
    Single<RailsOrderEntity> post(RailsCreateOrderParameter parameter);
}
