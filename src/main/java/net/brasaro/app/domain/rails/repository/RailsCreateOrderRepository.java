/*
 * Creates a rail order by forwarding the creation parameter to the injected service and returning
 * its result unchanged.
 */
package net.brasaro.app.domain.rails.repository;

import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderParameter;
import net.brasaro.app.domain.rails.service.RailsCreateOrderService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

import rx.Single;

public class RailsCreateOrderRepository {
    private RailsCreateOrderService service;

    public RailsCreateOrderRepository(RailsCreateOrderService service) {
        this.service = service;
    }

    public Single<RailsOrderEntity> get(RailsCreateOrderParameter parameter) {
        // Despite being named get, this calls the service's post method, so it is the
        // order-creation path and not a lookup.
        return service.post(parameter);
    }
}
