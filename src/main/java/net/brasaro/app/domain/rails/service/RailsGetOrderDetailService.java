/*
 * Declares the order-detail service, which returns an Observable of order entities instead of a
 * Single.
 */
package net.brasaro.app.domain.rails.service;

import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailParameter;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import rx.Observable;

public interface RailsGetOrderDetailService {
    Observable<RailsOrderEntity> get(RailsGetOrderDetailParameter parameter);
}
