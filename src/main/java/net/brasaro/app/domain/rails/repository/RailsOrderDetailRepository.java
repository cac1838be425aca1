/*
 * Loads an order's detail by passing the request parameter to the injected service and returning
 * the resulting stream.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailParameter;
import net.brasaro.app.domain.rails.service.RailsGetOrderDetailService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import rx.Observable;

public class RailsOrderDetailRepository {
    private RailsGetOrderDetailService service;

    public RailsOrderDetailRepository(RailsGetOrderDetailService service) {
        this.service = service;
    }

    /**
     * Unlike the other repositories here this returns an Observable, so subscribers must allow for
     * zero or several order emissions.
     */
    public Observable<RailsOrderEntity> get(RailsGetOrderDetailParameter parameter) {
        return service.get(parameter);
    }
}
